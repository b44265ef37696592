/*
 * Holds HAVING conditions in insertion order and renders them after the HAVING keyword. having
 * adds a condition with no operator, while and and or tag theirs with Operator.AND or Operator.OR.
 * A GroupCondition goes into the same list as any other Condition. createClause appends each
 * condition's query text directly, with no separator, so spacing and the joining word come from
 * each Condition's own rendering.
 */
package ar.com.weldevio.query.clause.impl.ansisql;

import ar.com.weldevio.query.clause.HavingClause;
import ar.com.weldevio.query.condition.Condition;
import ar.com.weldevio.query.condition.GroupCondition;
import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.type.Comparator;
import ar.com.weldevio.query.util.Operator;

import java.util.ArrayList;
import java.util.List;

public class SQLHavingClause implements HavingClause {
	
	/**
	 * Ordered list of conditions; the order of calls is the order in which they are rendered.
	 */
	private List<Condition> conditions;
	
	
	public SQLHavingClause() {

		this.setConditions(new ArrayList<Condition>());
	}
	
	public List<Condition> getConditions() {
		
		return this.conditions;
	}
	
	protected void setConditions(List<Condition> conditions) {
		
		this.conditions = conditions;
	}

	protected int getConditionsSize() {
		
		return this.getConditions().size();
	}
	
	public String createClause() {

		StringBuilder clause = new StringBuilder();		
		// An empty list yields "", so a query without HAVING conditions gets no bare keyword.
		if (this.getConditionsSize() > 0) {
			clause.append(getName()).append(" ");
			
			
			for (Condition c : this.getConditions()) {
				// No comma or space is added between conditions; having followed by and gives
				// "HAVING " plus the first query plus the second, whose query carries the AND.
				clause.append(c.getQuery());
			}
		}
		return clause.toString();
	}
	
	protected void addCondition(Condition clause) {
		
		this.getConditions().add(clause);
	}
	
	@Override
	public HavingClause and(FunctionParameter function, Comparator comparator, Parameter parameter) {

		this.addCondition(new Condition(Operator.AND, function, comparator, parameter));
		return this;
	}
	
	@Override
	public HavingClause having(FunctionParameter function, Comparator comparator, Parameter parameter) {

		this.addCondition(new Condition(function, comparator, parameter));
		return this;
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.HavingClause#having(java.lang.String, ar.com.weldevio.query.param.impl.Parameter[], ar.com.weldevio.query.type.Comparator, ar.com.weldevio.query.param.impl.Parameter)
	 */
	@Override
	public HavingClause having(String functionName, Parameter[] parameters, Comparator comparator, Parameter parameter) {

		// Wraps the name and arguments in a FunctionParameter, so this overload builds the same
		// kind of condition as having(FunctionParameter, ...).
		FunctionParameter function = new FunctionParameter(new Function(functionName, parameters));
		this.addCondition(new Condition(function, comparator, parameter));
		
		return this;
	}
	
	@Override
	public HavingClause having(GroupCondition conditions) {
		
		this.addCondition(conditions);
		return this;
	}

	@Override
	public HavingClause or(FunctionParameter function, Comparator comparator, Parameter parameter) {

		this.addCondition(new Condition(Operator.OR, function, comparator, parameter));
		return this;
	}

	@Override
	public String getName() {
		
		return "HAVING";
	}

}
