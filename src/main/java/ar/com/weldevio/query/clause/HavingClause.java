/*
 * Contract for a HAVING clause whose conditions compare a function's result with a parameter;
 * having adds a condition, and and or add one joined by that operator.
 */
package ar.com.weldevio.query.clause;

import ar.com.weldevio.query.condition.GroupCondition;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.type.Comparator;

public interface HavingClause extends QueryClause {

	public  HavingClause having(FunctionParameter function, Comparator comparator, Parameter parameter);
	
	public HavingClause having(String functionName, Parameter[] parameters, Comparator comparator, Parameter parameter);
	
	public  HavingClause and(FunctionParameter function, Comparator comparator, Parameter parameter);
	
	public  HavingClause or(FunctionParameter function, Comparator comparator, Parameter parameter);

	/**
	 * Adds a whole grouped condition as a single entry.
	 */
	public HavingClause having(GroupCondition conditions);
}
