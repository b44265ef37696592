/*
 * Collects Oracle PRIOR conditions and renders them after the PRIOR keyword. Each prior overload
 * builds a Condition, with or without an Operator, and appends it to a list that the constructor
 * creates empty. The overloads without a Comparator delegate with AnsiComparator.EQUALS.
 * createClause then concatenates each condition's getQuery text in insertion order.
 */
package ar.com.weldevio.query.clause.impl.oracle;

import ar.com.weldevio.query.clause.oracle.PriorClause;
import ar.com.weldevio.query.condition.Condition;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.type.Comparator;
import ar.com.weldevio.query.util.AnsiComparator;
import ar.com.weldevio.query.util.Operator;

import java.util.ArrayList;
import java.util.List;

public class OraclePriorClause implements PriorClause {

	/**
	 * Entries accumulate in insertion order, and duplicates are kept.
	 */
	private List<Condition> conditions;

	public OraclePriorClause() {
		setConditions(new ArrayList<Condition>());
	}
	
	
	/**
	 * @return the conditions
	 */
	protected List<Condition> getConditions() {
		return conditions;
	}

	/**
	 * @param conditions the conditions to set
	 */
	protected void setConditions(List<Condition> conditions) {
		this.conditions = conditions;
	}
	
	protected int getConditionsSize () {
		return getConditions().size();
	}
	
	protected void addCondition(Condition condition) {
		getConditions().add(condition);
	}

	@Override
	public String createClause() {
		StringBuilder builder = new StringBuilder();
		// An empty list yields an empty string, so a fresh instance contributes nothing to the
		// query.
		if (getConditionsSize() > 0) {
			builder.append(getName());
			builder.append(" ");
			for (Condition condition : getConditions()) {
				// Conditions are appended back to back with no separator added here, so any
				// spacing or joining operator has to come from each Condition's own query text.
				builder.append(condition.getQuery());
			}			
		}
		return builder.toString();
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.QueryClause#getName()
	 */
	@Override
	public String getName() {
		return "PRIOR";
	}



	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.oracle.PriorClause#prior(ar.com.weldevio.query.util.Operator, ar.com.weldevio.query.param.impl.Parameter, ar.com.weldevio.query.type.Comparator, ar.com.weldevio.query.param.impl.Parameter)
	 */
	@Override
	public PriorClause prior(Operator operator, Parameter leftParameter,
			Comparator comparator, Parameter rightParameter) {
		addCondition(new Condition(operator, leftParameter, comparator, rightParameter));
		return this;
	}


	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.oracle.PriorClause#prior(ar.com.weldevio.query.util.Operator, ar.com.weldevio.query.param.impl.Parameter, ar.com.weldevio.query.param.impl.Parameter)
	 */
	@Override
	public PriorClause prior(Operator operator, Parameter leftParameter,
			Parameter rightParameter) {
		// Delegates to the four-argument form, so prior(op, a, b) stores the same kind of
		// Condition as prior(op, a, EQUALS, b).
		return prior(operator, leftParameter, AnsiComparator.EQUALS, rightParameter);
	}


	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.oracle.PriorClause#prior(ar.com.weldevio.query.param.impl.Parameter, ar.com.weldevio.query.type.Comparator, ar.com.weldevio.query.param.impl.Parameter)
	 */
	@Override
	public PriorClause prior(Parameter leftParameter, Comparator comparator,
			Parameter rightParameter) {
		addCondition(new Condition(leftParameter, comparator, rightParameter));
		return this;
	}


	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.oracle.PriorClause#prior(ar.com.weldevio.query.param.impl.Parameter, ar.com.weldevio.query.param.impl.Parameter)
	 */
	@Override
	public PriorClause prior(Parameter leftParameter, Parameter rightParameter) {
		// Uses the same EQUALS default as above, but for the Condition constructor that takes no
		// Operator.
		return prior(leftParameter, AnsiComparator.EQUALS, rightParameter);
	}

	

}
