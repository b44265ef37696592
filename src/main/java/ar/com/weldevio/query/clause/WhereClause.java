/*
 * Contract for WHERE: where adds a condition comparing a parameter, or a function's result, with
 * parameters; and and or add conditions joined by that operator. Whole Condition or GroupCondition
 * objects can also be added.
 */
package ar.com.weldevio.query.clause;

import ar.com.weldevio.query.condition.Condition;
import ar.com.weldevio.query.condition.GroupCondition;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.type.Comparator;

public interface WhereClause extends QueryClause {

	public WhereClause where(Parameter parameter, Comparator comparator, Parameter... parameters);
	public WhereClause where(String functionName, Parameter[] parameters, Comparator comparator, Parameter... parameter);
	public WhereClause where(Condition condition);
	public WhereClause and(Parameter parameter, Comparator comparator, Parameter... parameters);
	public WhereClause or(Parameter parameter, Comparator comparator, Parameter... parameters);
	public WhereClause where(GroupCondition conditions);
}
