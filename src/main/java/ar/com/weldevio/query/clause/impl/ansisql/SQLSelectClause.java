package ar.com.weldevio.query.clause.impl.ansisql;

import ar.com.weldevio.query.clause.SelectClause;
import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Esta implementación de {@link SelectClause} crea las expresiones de SQL
 * ANSI para SELECT.
 * 
 * <p><b>Ejemplo:</b>
 * 
 * <pre>
 *     SELECT <parameters>
 * <pre>
 * 
 * <p>
 * Los parametros están agrupados según sean eliminados duplicados:
 * <pre>     
 *   DISTINCT <distinctParam1>, <distictParam2>, <distinctParam3> 
 * <pre>
 * 
 * <p>
 * De manera general el método {@link #createClause()} genera una expresión
 * SQL similar a:
 * 
 * <pre>
 * SELECT DISTINCT <distincts>, <parameters> 
 * </pre>
 * 
 *
 */
public class SQLSelectClause implements SelectClause {
	
	/**
	 * Both lists are created before any parameter is added, because addAllQueryParameters writes
	 * into the parameters list. With no arguments, createClause yields "SELECT *".
	 */
	public SQLSelectClause(Parameter... qparams) {
		setParameters(new ArrayList<Parameter>());
		setDistincts(new ArrayList<Parameter>());
		addAllQueryParameters(qparams);
	}

	/**
	 * Agrega todos los parametros al final de la lista interna considerando el 
	 * valor como invocado en su forma plana.
	 * 
	 * @param vparams			Valores de parametros. 
	 */
	protected void addAllQueryParameters(Parameter... vparams) {
		// A null array, passed explicitly, or an empty one leaves the list unchanged instead of
		// failing in Arrays.asList.
		if (vparams != null && vparams.length > 0) {
			getParameters().addAll(Arrays.asList(vparams));
		}
	}

	/**
	 * @return the distincts
	 */
	public List<Parameter> getDistincts() {
		return distincts;
	}

	/**
	 * @param distincts the distincts to set
	 */
	protected void setDistincts(List<Parameter> distincts) {
		this.distincts = distincts;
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

	
	/**
	 * Retorna el tamaño de la colección de elementos distinct (DISTINCT) que
	 * contiene la clausula.
	 * 
	 * @return			Tamaño de colección de distincts.
	 */
	protected int getDistinctsSize() {
		return getDistincts().size();
	}
	
	/**
	 * Retorna el tamaño de la colección de parametros seleccionados que 
	 * contiene la clausula.
	 * 
	 * @return			Tamaño de colección de parametros.
	 */	
	protected int getParametersSize() {
		return getParameters().size();
	}
	
	/**
	 * Crea la clausula SQL SELECT. El siguiente ejemplo muestra la estructura
	 * básica.
	 *			<ul>
	 *				<li>RETURN SQL: <b>SELECT [DISTINCT <param1, param2>]
	 *									<param1>, ..., <paramN>
	 *				</li>
	 *			</ul>
	 * @return 			Clausula SQL SELECT.
	 */
	@Override
	public String createClause() {
		// The distinct section comes before the plain parameters, separated by ", ". With both
		// lists empty the result is "SELECT *". With only distincts a and b it is
		// "SELECT DISTINCT a, b".
		StringBuilder strb = new StringBuilder();
		strb.append(getName());
		strb.append(" ");
		strb.append(getQueryDistincts());
		if (getDistinctsSize() > 0 && getParametersSize() > 0) {
			strb.append(", ");
		}
		strb.append(getQueryParameters());
		
		return strb.toString();

	}

	/**
	 * Obtiene la sección correspondiente a DISTINCT construida a partir de la
	 * lista de parametros interna. Si no existen parametros agregados a la
	 * colección de distincts retornará una cadena vacia.
	 * 
	 * @return		Porción de la clausula correspondiente a los distincts.
	 */
	protected String getQueryDistincts() {
		StringBuilder strb = new StringBuilder();
		// An empty distinct list yields an empty string, so the keyword DISTINCT never appears on
		// its own.
		if (getDistinctsSize() > 0) {
			strb.append("DISTINCT");
			strb.append(" ");
			strb.append(getQueryParameters(getDistincts()));
		}

		return strb.toString();
	}
	
	/**
	 * Obtiene la porción de SQL correspondiente a la lista de parametros
	 * indicada, separando cada parametro mediante ", ".
	 * 
	 * @param parameters	Lista de parametros a partir de la cual se construirá
	 * 						la porción de SQL.
	 * 
	 * @return				Porción de la clausula correspondiente a los parametros
	 * 						indicados.
	 */
	private String getQueryParameters(List<Parameter> parameters) {
		StringBuilder strb = new StringBuilder();

		// ", " goes before every element except the one at index 0. For a, b, c this gives "a, b,
		// c".
		for (int idx = 0; idx < parameters.size(); idx++) {
			Parameter param = parameters.get(idx);
			if (idx > 0) {
				strb.append(", ");
			}
			strb.append(param.getQuery());
		}

		return strb.toString();

	}

	/**
	 * Obtiene la sección correspondiente a los parametros seleccionados.
	 * Si la clausula no contiene parametros asociados se generara uno por defecto:
	 * '*'
	 * <br><br>
	 * Particularidad: si la clausula solo contiene parametros para DISTINCT 
	 * no existirán parametros para agregar a la lista.
	 * 
	 * @return			Porción de la clausula correspondiente a los parametros
	 * 					asociados a la clausula.
	 */
	protected String getQueryParameters() {
		StringBuilder strb = new StringBuilder();
		
		// "*" is used only when both lists are empty. When only distincts exist, this section
		// stays empty and the distinct list alone forms the select list.
		if(getParametersSize() > 0) {
			strb.append(getQueryParameters(getParameters()));
		} else if(getDistinctsSize()  == 0){
			strb.append("*");
		}
		
		return strb.toString();
	}

	/**
	 * Agrega un parametro a la clausula SELECT a partir del nombre indicado.
	 * Este metodo genera un Parameter internamente.
	 * 
	 * @param name		Nombre del parametro.
	 */
	@Override
	public SelectClause select(String name) {
		addParameter(new Parameter(name));
		return this;
	}
	
	/**
	 * Agrega un parametro a la lista interna de la clausula SELECT.
	 * 
	 * @param param Parametro con la definicion del parametro a agregar a la lista
	 *              interna de parametros.
	 */
	protected void addParameter(Parameter param) {
		getParameters().add(param);
	}
	
	/**
	 * Agrega un parametro a la lista interna de la clausula DISTINCT.
	 * 
	 * @param param Parametro con la definicion del parametro a agregar a la lista
	 *              interna de parametros.
	 */	
	protected void addDistinct(Parameter param) {
		getDistincts().add(param);		
	}

	/**
	 * Agrega un parametro a la clausula SELECT a partir del nombre y nombre 
	 * de la base de datos indicados.
	 * Este metodo genera un Parameter internamente.
	 * 
	 * @param base		Base de datos.
	 * @param name		Nombre del parametro.
	 */
	@Override
	public SelectClause select(String base, String name) {
		addParameter(new Parameter(base, name));
		return this;
	}

	/**
	 * Agrega un parametro a la clausula SELECT a partir de la base de datos,
	 * el nombre y el alias indicados.
	 * Este metodo genera un Parameter internamente.
	 * 
	 * @param base		Base de datos.
	 * @param name		Nombre del parametro.
	 * @param alias		Alias del parametro.
	 */
	@Override
	public SelectClause select(String base, String name, String alias) {
		// The alias is wrapped in double quotes as a delimited identifier. For example, alias
		// total becomes "total" with the quotes included.
		addParameter(new Parameter(base, name, 
					new StringBuilder("\"").append(alias).append("\"").toString()));
		return this;
	}
	
	/**
 	 * Agrega un parametro a la clausula SELECT.
	 * 
	 * @param param		Parametro a agregar.
	 */	
	@Override
	public SelectClause select(Parameter param) {
		addParameter(param);
		return this;
	}
	
	/**
	 * Agrega una función como parametro a la clausula SELECT a partir del
	 * nombre y lista de parametros indicados (varargs).
	 * Este metodo genera un Function + FunctionParameter wrapper 
	 * internamente.
	 * 
	 * @param name		Nombre de la función.
	 * @param params	Lista de argumentos de la funcion.
	 */
	@Override
	public SelectClause select(String name, Parameter... params) {
		
		// The function is wrapped in a FunctionParameter so it can sit in the same parameter list
		// and render like any other column.
		addParameter(new FunctionParameter(new Function(name, params)));

		return this;
	}
	
	/**
	 * Agrega una función como parametro a la clausula SELECT a partir del
	 * nombre, lista de parametros y alias indicados.
	 * Este metodo genera un Function + FunctionParameter wrapper 
	 * internamente.
	 * 
	 * @param name		Nombre de la función.
	 * @param alias		Alias de la función.
	 * @param params	Lista de argumentos de la funcion.
	 */	
	@Override
	public SelectClause select(String name, String alias, Parameter... params) {
		
		addParameter(
			new FunctionParameter(new Function(name, params), 
					new StringBuilder("\"").append(alias).append("\"").toString()));

		return this;
	}
	
	/**
	 * Agrega un arreglo de nombres de parametros a la lista asociada 
	 * a SELECT.
	 * Este metodo genera multiples Parameter internamente.
	 *
	 * @param names		Nombres de los parametros a agregar.
	 */
	@Override
	public SelectClause select(String[] names) {
		// A null or empty array adds nothing and returns the same clause.
		if(names != null && names.length > 0) {
			for (String name: names) {
				select(name);
			}			
			
			return this;
		}
		
		return this;
	}
	

	/**
	 * Agrega un arreglo de nombres como parametros asociados a la
	 * clausula para una base de datos indicada.
	 * Este metodo genera multiples Parameter internamente.
	 * 
	 * @param base	Base de datos.
	 * @param names	Nombres de los parametros a agregarse.
	 */
	@Override
	public SelectClause select(String base, String[] names) {
		if(names != null && names.length > 0) {
			for (String name: names) {
				select(base, name);
			}			
			
			return this;
		}
		
		return this;
	}	
	
	/**
	 * Agrega un parametro nombrado a la clausula como parametro DISTINCT.
 	 * Este metodo genera un Parameter internamente.
	 * 
	 * @param name		Nombre del parametro a agregar.
	 */
	@Override
	public SelectClause distinct(String name) {
		// This delegates with an empty base. That overload adds the parameter without an alias.
		return distinct("", name);
	}	

	/**
	 * Agrega un arreglo de parametros nombrados a la clausula
	 * como parametros DISTINCT.
	 * 
	 * @param names		Arreglo de nombres de los parametros a agregar.
	 */
	@Override
	public SelectClause distinct(String[] names) {
		// There is no null check here, so a null array throws NullPointerException. Each name goes
		// through distinct(name).
		for(String name : names) {
			distinct(name);
		}
		
		return this;
	}	
	
	/**
	 * Agrega un parametro nombrado, perteneciente a la base de datos indicada,
	 * a la clausula como parametro DISTINCT.	
 	 * Este metodo genera un Parameter internamente.
	 * 
	 * @param base		Base de datos del parametro indicado.
	 * @param name		Nombre del parametro a agregar.
	 */
	@Override
	public SelectClause distinct(String base, String name) {
		return distinct(new Parameter(base, name));
	}
	
	/**
	 * Agrega un parametro nombrado, perteneciente a la base de datos indicada,
	 * a la clausula como parametro DISTINCT.	
 	 * Este metodo genera un Parameter internamente.
	 * 
	 * @param base		Base de datos del parametro indicado.
	 * @param name		Nombre del parametro a agregar.
	 * @param alias		Alias para el parametro.
	 */	
	@Override
	public SelectClause distinct(String base, String name, String alias) {
		// The alias is always quoted. The shorter overloads add no alias at all.
		addDistinct(
				new Parameter(base, name, new StringBuilder("\"").
						append(alias).append("\"").toString()));

		return this;		
	}	
	
	/**
	 * Agrega un arreglo de parametros nombrados, perteneciente a la base de datos
	 * indicada, a la clausula como parametros DISTINCT.
	 * Este metodo genera multiples Parameter internamente.
	 * 
	 * @param base		Base de datos del parametro indicado.
	 * @param names		Nombres de los parametros a agregar.
	 */
	@Override
	public SelectClause distinct(String base, String[] names) {
		if(names != null && names.length > 0) {
			for (String name: names) {
				distinct(base, name);
			}			
			
			return this;
		}
		
		return this;
	}
	
	/**
	 * Retorna el nombre correspondiente a la clausula SELECT.
	 * 
	 * @return 			Nombre de la clausula.
	 */
	@Override
	public String getName(){
		return "SELECT";
	}

	/**
	 * Agrega a la colección de distinct un arreglo de parametros.
	 * 
	 * @param params	Arreglo de parametros a agregar como distinct.
	 */
	@Override
	public SelectClause distinct(Parameter... params) {
		
		// A null or empty array leaves the distinct list unchanged. Otherwise the parameters are
		// appended in array order.
		if(params != null && params.length > 0) {
			for (Parameter param: params) {
				addDistinct(param);
			}			
			
			return this;
		}
		
		return this;
	}
	
	/*
	 * Atributos.
	 */
	private List<Parameter> parameters;
	private List<Parameter> distincts;

}
