package ar.com.weldevio.query.clause.impl.ansisql;

import ar.com.weldevio.query.clause.SetClause;
import ar.com.weldevio.query.condition.SetCondition;
import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementación SQL de la clausula {@link SetClause} que se utiliza para 
 * construir la clausula SET de un UPDATE.
 * 
 * @see SetCondition
 * 
 */
public class SQLSetClause implements SetClause {
	
	/**
	 * The list starts empty, so createClause returns "" until a condition is added.
	 */
	public SQLSetClause() {
		setConditions(new ArrayList<SetCondition>());
	}

	/**
	 * @return the conditions
	 */
	protected List<SetCondition> getConditions() {
		return conditions;
	}

	/**
	 * @param conditions the conditions to set
	 */
	protected void setConditions(List<SetCondition> conditions) {
		this.conditions = conditions;
	}
	
	/**
	 * Obtiene el tamaño de la colección de condiciones internas de la clausula.
	 * 
	 * @return			Tamaño de la colección de condiciones.
	 */
	protected int getConditionsSize() {
		return getConditions().size();
	}

	/**
	 * Crea una expresión SQL con las condiciones internas de la clausula
	 * para la construcción de la clausula SET de UPDATE. Si no hay
	 * condiciones retorna una cadena vacia.
	 * 
	 * @return			Expresión SQL para la clausula SET de UPDATE.
	 */
	@Override
	public String createClause() {

		StringBuilder strb = new StringBuilder();
		
		// With no conditions the whole clause is an empty string rather than a bare "SET".
		if(getConditionsSize() > 0) {
			strb.append(getName());
			strb.append(" ");
			// No separator is written here. Each condition carries its own, which addCondition
			// sets.
			for(SetCondition cond : getConditions()) {
				strb.append(cond.getQuery());
			}
		}
		
		return strb.toString();
	}
	
	/**
	 * Agrega una condición al final de la colección de condiciones internas.
	 * En caso de que exista al menos una condición se agrega la coma al final
	 * de la última para separar de la condición que se está agregando.
	 * 
	 * @param cond		Condición a agregar (SHOULD NOT BE NULL).
	 */
	protected void addCondition(SetCondition cond) {
		// Before appending, the current last condition gets the "," separator. This way every
		// condition except the newest has a comma, and the final one never ends with a trailing
		// comma.
		if(getConditionsSize() > 0) {
			SetCondition lastCond = getConditions().get(getConditionsSize() - 1);
			lastCond.setSeparator(SQLSetClause.SET_CONDITION_SEPARATOR);
		}
		// This must come after the separator update. Once added, the new condition would be the
		// last one and would receive the comma itself.
		getConditions().add(cond);
	}
	
	/**
	 * Retorna el nombre de la clausula.
	 * 
	 * @return			Nombre de clausula.
	 */
	@Override
	public String getName() {
		return "SET";
	}

	/**
	 * Agrega una condición a la colección de condiciones internas 
	 * utilizando nombres simples (no calificados).
	 * 
	 * @param paramName 		Parametro izquierdo de la condición.
	 * @param queryParam 		Parametro derecho de la condición.
	 */
	@Override
	public SetClause set(String paramName, Parameter queryParam) {
		// A plain name is treated as a name qualified by an empty base.
		return set("", paramName, queryParam);
	}

	/**
	 * Agrega una condición a la colección de condiciones internas utilizando
	 * el nombre simple del parametro izquierdo asociado a la condición y
	 * calificandolo con la base de datos indicada.
	 * 
	 * @param base 				Identificador de la base de datos.
	 * @param paramName			Parametro izquierdo de la condición.
	 * @param queryParam 		Parametro derecho de la condición.
	 */
	@Override
	public SetClause set(String base, String paramName, Parameter queryParam) {
		return set(
				new Parameter(base, paramName),
				queryParam);
	}

	/**
	 * Agrega una condición a la colección de condiciones internas utilizando
	 * el parametro asignado como parametro izquierdo asociado a la condición.
	 * 
	 * @param leftParam 		Parametro izquierdo de la condición.
	 * @param rightParam 		Parametro derecho de la condición.
	 */
	@Override
	public SetClause set(Parameter leftParam, Parameter rightParam) {
		
		addCondition(new SetCondition(leftParam, rightParam));
		
		return this;
	}

	/**
	 * Agrega una condición a la colección de condiciones internas siendo
	 * el parametro izquierdo asociado a la condición el parametro base entregado
	 * y el parametro derecho seleccionado a partir de una función definida por
	 * parametro.
	 * 
	 * @param leftParam 		Parametro izquierdo base de la condición.
	 * @param funcName 			Nombre de la función.
	 * @param funcParams 		Parametros de la funcion (en caso de existir).
	 */
	@Override
	public SetClause set(Parameter leftParam, String funcName,
			Parameter... funcParams) {
		return set(leftParam, new FunctionParameter(new Function(funcName, funcParams)));
	}
	
	/**
	 * Agrega una condición a la colección de condiciones internas considerando
	 * al parametro izquierdo como un parametro calificado a partir del parametro
	 * de la base de datos indicado y el parametro derecho seleccionado a partir 
	 * de una función definida por parametro.
	 * 
	 * @param base 				Identificador de la base de datos.
	 * @param paramName 		Parametro izquierdo de la condición.
	 * @param funcName 			Nombre de la función.
	 * @param funcParams 		Parametros de la funcion (en caso de existir).
	 * @return 					Clausula construida de la clase interna.
	 */
	@Override
	public SetClause set(String base, String paramName, String funcName,
			Parameter... funcParams) {
		return set(new Parameter(base, paramName), funcName, funcParams);
	}
	
	
	/**
	 * Agrega una condición a la colección de condiciones internas considerando
	 * al parametro izquierdo como un parametro simple y el parametro derecho
	 * seleccionado a partir de una función definida por parametro.
	 * 
	 * @param paramName 		Parametro izquierdo de la condición.
	 * @param funcName 			Nombre de la función.
	 * @param funcParams 		Parametros de la funcion (en caso de existir).
	 */
	@Override
	public SetClause set(String paramName, String funcName,
			Parameter... funcParams) {
		return set(new Parameter(paramName), funcName, funcParams);
	}
	
	
	/*
	 * Attributes.
	 */
	private List<SetCondition> conditions; 
	
	
	/**
	 * This is the separator placed on every condition that is followed by another one.
	 */
	private static final String SET_CONDITION_SEPARATOR = ",";
}
