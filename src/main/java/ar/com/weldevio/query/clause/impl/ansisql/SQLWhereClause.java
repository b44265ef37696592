package ar.com.weldevio.query.clause.impl.ansisql;

import ar.com.weldevio.query.clause.WhereClause;
import ar.com.weldevio.query.condition.Condition;
import ar.com.weldevio.query.condition.GroupCondition;
import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.type.Comparator;
import ar.com.weldevio.query.util.Operator;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementación de la clausula WHERE utilizando ANSI SQL.
 * Esta clausula agrega una o mas condiciones. Las condiciones son aplicadas
 * (si son más de una) según el orden en el cual han sido agregadas.
 * 
 * @see Condition
 * 
 *
 */
public class SQLWhereClause implements WhereClause {
	
	public SQLWhereClause() {
		setConditions(new ArrayList<Condition>());
	}
	
	/**
	 * @return the conditions
	 */
	public List<Condition> getConditions() {
		return conditions;
	}

	/**
	 * @param conditions the conditions to set
	 */
	protected void setConditions(List<Condition> conditions) {
		this.conditions = conditions;
	}
	
	
	/**
	 * Obtiene el tamaño de la colección de condiciones internas
	 * contenidas en la clausula.
	 * 
	 * @return			Tamaño de la colección de condiciones.
	 */
	protected int getConditionsSize() {
		return getConditions().size();
	}

	/**
	 * Crea la clausula SQL WHERE. El siguiente ejemplo muestra la estructura
	 * básica.
	 *			<ul>
	 *				<li>RETURN SQL: <b>WHERE</b>
	 *						<condition1> [<condition2> ... <conditionN>] 
	 *				</li>
	 *			</ul>
	 * 
	 * Si la clausula no contiene condiciones retornará una cadena vacia.
	 * 
	 * @return 			Clausula SQL WHERE.
	 */
	@Override
	public String createClause() {
		StringBuilder strb = new StringBuilder();
		
		// With no conditions the clause is an empty string, so no dangling "WHERE" is produced.
		if(getConditionsSize() > 0) {
			strb.append(getName());
			strb.append(" ");
			// Conditions are concatenated with no separator here. Any AND or OR connective and its
			// spacing come from each Condition's own query text.
			for(Condition cond : getConditions()){
				strb.append(cond.getQuery());
			}
		}
		
		return strb.toString();
	}
	
	
	/**
	 * Agrega una condición a partir del parametro izquierdo, el comparador
	 * y los parametros derechos indicados.
	 * 
	 * @param param1	Parametro izquierdo de la condición.
	 * @param comparator Comparador de la condición.
	 * @param param2	[OPCIONAL] Parametros derechos de la condición.
	 * 
	 * @return			Clausula construida de la clase interna.
	 */
	@Override
	public WhereClause where(Parameter param1, Comparator comparator, Parameter... param2) {
		
		// The condition is built without an Operator, unlike the and and or methods.
		addCondition(new Condition(param1, comparator, param2));
				
		return this;
		
	}

	/**
	 * Agrega una condición a la colección de condiciones internas.
	 * 
	 * @param cond		Condición a agregar al final de la colección interna de condiciones.
	 */
	protected void addCondition(Condition cond) {
		getConditions().add(cond);
	}
	
	/**
	 * Agrega una condición reemplazando el parametro izquierdo como una función
	 * definida con funcParams como entrada.
	 * 
	 * @param funcName	Nombre de la función.
	 * @param funcParams Parametros de la función.
	 * @param comparator Comparador de la condición.
	 * @param param2	[OPCIONAL] Parametros derechos de la condición.
	 * 
	 * @return			Clausula construida de la clase interna.
	 */
	@Override
	public WhereClause where(String funcName, Parameter[] funcParams,
			Comparator comparator, Parameter... param2) {
		// The function call becomes the left operand, for example a condition on UPPER(name)
		// rather than on name.
		return where(new FunctionParameter(new Function(funcName, funcParams)), 
					comparator, 
					param2);
	}
	
	
	/**
	 * Agrega un 'AND' a la clausula construyendo la condición del parametro
	 * izquierdo (Parameter), se aplique un comparador (Comparator) con los 
	 * valores derechos (Queryparams) indicados.
	 * 
	 * @param leftParam	Parametro izquierdo de la condición.
	 * @param comparator Comparador de la condición.
	 * @param rightParams	[OPCIONAL] Parametros derechos de la condición.
	 * 
	 * @return 			Clausula construida.
	 */
	@Override
	public WhereClause and(Parameter leftParam, Comparator comparator, Parameter... rightParams) {
		// The AND operator is stored in the condition itself, so the order of calls determines how
		// the conditions read.
		addCondition(new Condition(Operator.AND, leftParam, comparator, rightParams));
		return this;
	};
	
	/**
	 * Agrega un 'OR' a la clausula construyendo la condición del parametro
	 * izquierdo (Parameter), se aplique un comparador (Comparator) con los 
	 * valores derechos (Queryparams) indicados.
	 * 
	 * @param leftParam	Parametro izquierdo de la condición.
	 * @param comparator Comparador de la condición.
	 * @param rightParams	[OPCIONAL] Parametros derechos de la condición.
	 * 
	 * @return 			Clausula construida.
	 */	
	@Override
	public WhereClause or(Parameter leftParam, Comparator comparator, Parameter... rightParams) {
		addCondition(new Condition(Operator.OR, leftParam, comparator, rightParams));
		return this;
	}

	@Override
	public WhereClause where(Condition cond) {
		addCondition(cond);
		return this;
	}
	
	@Override
	public WhereClause where(GroupCondition cond) {
		// A GroupCondition is stored in the same Condition list and is rendered in insertion order
		// like any single condition.
		addCondition(cond);
		return this;
	}
	
	/**
	 * Retorna el nombre correspondiente a la clausula WHERE.
	 * 
	 * @return 			Nombre de la clausula.
	 */
	@Override
	public String getName(){
		return "WHERE";
	}
	
	/*
	 * Atributes.
	 */
	private List<Condition> conditions;

}
