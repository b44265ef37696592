package ar.com.weldevio.query.clause.impl.ansisql;

import ar.com.weldevio.query.clause.UpdateClause;
import ar.com.weldevio.query.param.impl.Parameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SQLUpdateClause implements UpdateClause {
	
	
	/**
	 * Varargs passed here go straight into the list and bypass the one-table limit enforced by
	 * addParameter.
	 */
	public SQLUpdateClause(Parameter... queryParams) {
		setParameters(new ArrayList<Parameter>());
		addAllQueryParameters(queryParams);
	}
	
	/**
	 * Agrega todos los parametros al final de la lista interna considerando el 
	 * valor como invocado en su forma plana.
	 * 
	 * @param queryParams		Valores de parametros. 
	 */	
	protected void addAllQueryParameters(Parameter... queryParams) {
		if (queryParams != null && queryParams.length > 0) {
			getParameters().addAll(Arrays.asList(queryParams));
		}
	}

	/**
	 * @return the parameters
	 */
	public List<Parameter> getParameters() {
		return parameters;
	}

	/**
	 * @param parameters the parameters to set
	 */
	protected void setParameters(List<Parameter> parameters) {
		this.parameters = parameters;
	}
	
	protected int getParamtersSize() {
		return getParameters().size();
	}
	
	

	/**
	 * Crea la clausula SQL UPDATE. El siguiente ejemplo muestra la estructura
	 * básica.
	 *			<ul>
	 *				<li>RETURN SQL: <b>UPDATE</b>
	 *									<b>base</b>.<parameter> 
	 *				</li>
	 *			</ul>
	 * 
	 * @return 			Clausula SQL UPDATE.
	 */
	@Override
	public String createClause() {
		StringBuilder strb = new StringBuilder();
		strb.append(getName());
		strb.append(" ");
		// ", " goes before every parameter after the first. The two else branches write the same
		// text, so two tables a, b render as "UPDATE a, b".
		if(getParamtersSize() > 0) {
			for(Parameter param : getParameters()) {
				int idx = getParameters().indexOf(param);
				if (idx == 0) {
					strb.append(param.getQuery());
				} else if(idx + 1 == getParameters().size()) {
					strb.append(", ");
					strb.append(param.getQuery());
				} else {
					strb.append(", ");
					strb.append(param.getQuery());					
				}
			}
		}
		
		return strb.toString();		
	}
	
	// Solo se admite una tabla: se ignoran los parametros posteriores al primero.
	protected void addParameter(Parameter param) {
		if (getParamtersSize() == 0) {
			getParameters().add(param);
		}
	}
	
	
	@Override
	public UpdateClause update(String tableName) {
		// A plain table name is treated as qualified by an empty base.
		return update("", tableName);
	}

	@Override
	public UpdateClause update(String base, String tableName) {
		addParameter(new Parameter(base, tableName));
		return this;
	}

	/**
	 * Retorna el nombre correspondiente a la clausula UPDATE.
	 * 
	 * @return 			Nombre de la clausula.
	 */	
	@Override
	public String getName() {
		return "UPDATE";
	}

	private List<Parameter> parameters;

}
