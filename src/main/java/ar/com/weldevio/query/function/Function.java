package ar.com.weldevio.query.function;

import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.type.Queryable;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders as name(p1,p2,...); the name is written exactly as given.
 */
public class Function implements Queryable {

	private String name = null;
	private List<Parameter> parameters = null;

	/**
	 * Constructor. Crea una función.
	 * 
	 * @param name String
	 * @param parameters Parameter...
	 */
	public Function(String name, Parameter... parameters){
		// The list must exist before addParameters runs, because addParameter appends to it.
		setParameters(new ArrayList<Parameter>());
		setName(name);
		addParameters(parameters);
	}
	
	/**
	 * Agrega Parámetros
	 * @param parameters
	 */
	protected void addParameters(Parameter... parameters){
		// A null or empty array leaves the parameter list empty.
		if(parameters != null && parameters.length > 0){
			for (Parameter parameter : parameters) {
				addParameter(parameter);
			}
		}
	}
	
	/**
	 * Retorna los parámetros asociados a la función.
	 * 
	 * @return List<Parameter>
	 */
	public List<Parameter> getParameters() {
		// Returns the live list, so changes made through it show up in getQuery.
		return parameters;
	}
	
	/**
	 * Agrega un parámetro.
	 * @param parameter Parameter
	 */
	public void addParameter(Parameter parameter){
		getParameters().add(parameter);
	}

	/**
	 * Setea los parámetros a la función.
	 * @param parameters List<Parameter>
	 */
	public void setParameters(List<Parameter> parameters) {
		this.parameters = parameters;
	}

	/**
	 * Retorna el nombre de la función.
	 * @return String
	 */
	public String getName() {
		return name;
	}

	/**
	 * Establece el nombre de la función.
	 * @param name String
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Retornara el nombre de la función.
	 * @return String
	 */
	protected String getQueryName(){
		return getName();
	}
	
	protected String getQueryParameters(){
		StringBuilder builder = new StringBuilder();
		int index = 0;
		for (Parameter param : getParameters()) {
			// The separator goes before every parameter except the first, so the parameters a, b,
			// c give "a,b,c".
			if(index++ == 0){
				builder.append(param.getQuery());
			}
			else{
				builder.append(getParameterSeparator());
				builder.append(param.getQuery());
			}
		}
		return builder.toString();
	}
	
	protected String getParameterSeparator(){
		return ",";
	}
	
	protected int getParametersSize(){
		return getParameters().size();
	}
	
	protected String getQueryOpenFunction(){
		return getParametersSize() > 0 ? "(" : "(";
	}
	
	protected String getQueryCloseFunction(){
		return getParametersSize() > 0 ? ")" : ")";
	}
	
	/**
	 * Retorna el query asociado a la función, con sus parámetros.
	 * 
	 * @return String
	 */
	public String getQuery() {
		StringBuilder builder = new StringBuilder();
		// Example: the name "MAX" with one parameter rendering as "x" gives "MAX(x)"; with no
		// parameters it gives "MAX()".
		builder.append(getName());
		builder.append(getQueryOpenFunction());
		builder.append(getQueryParameters());
		builder.append(getQueryCloseFunction());
		return builder.toString();
	}

	/**
	 * Indica si es una función de agregación
	 * 
	 * @return boolean
	 */
	public boolean isAggregateFunction() {
		return false;
	}
	
	/**
	 * Información sobre si tiene parámetros la función.
	 * 
	 * @return boolean
	 */
	public boolean hasParameters(){
		if(getParametersSize() > 0){
			return true;
		}
		else{
			return false;
		}
	}
	
	/**
	 * Obtiene un parámetro específico.
	 * @param i int
	 * @return Parameter
	 */
	public Parameter getParameterAt(int i){
		// An index at or past the end yields null instead of an exception.
		if(getParametersSize() > i){
			return getParameters().get(i);
		}
		else{
			return null;
		}
	}
}
