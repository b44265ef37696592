/*
 * Collects Oracle START WITH conditions and renders them after the START WITH keyword. Every
 * startWith overload ends up adding one Condition to a list that the constructor creates empty.
 * The overloads without a Comparator fill in AnsiComparator.EQUALS and call the matching full
 * form. createClause walks the list in insertion order and concatenates each condition's getQuery
 * text.
 */
package ar.com.weldevio.query.clause.impl.oracle;

import ar.com.weldevio.query.clause.oracle.StartWithClause;
import ar.com.weldevio.query.condition.Condition;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.type.Comparator;
import ar.com.weldevio.query.util.AnsiComparator;
import ar.com.weldevio.query.util.Operator;

import java.util.ArrayList;
import java.util.List;

public class OracleStartWithClause implements StartWithClause {
	
	/**
	 * Grows by one entry per startWith call, in call order, duplicates included.
	 */
	private List<Condition> conditions;
	
	public OracleStartWithClause() {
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
		// With no conditions the result is an empty string rather than a bare START WITH keyword.
		if (getConditionsSize() > 0) {
			builder.append(getName());
			builder.append(" ");
			for (Condition condition : getConditions()) {
				// No separator is inserted between conditions, so two calls render as START WITH
				// followed by both query texts joined directly. Spacing has to come from the
				// Condition text itself.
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
		return "START WITH";
	}
	
	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.oracle.StartWithClause#startWith(ar.com.weldevio.query.param.impl.Parameter, ar.com.weldevio.query.type.Comparator, ar.com.weldevio.query.param.impl.Parameter)
	 */
	@Override
	public StartWithClause startWith(Parameter leftParameter,
			Comparator comparator, Parameter rightParameter) {
		addCondition(new Condition(leftParameter, comparator, rightParameter));
		return this;
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.oracle.StartWithClause#startWith(ar.com.weldevio.query.param.impl.Parameter, ar.com.weldevio.query.param.impl.Parameter)
	 */
	@Override
	public StartWithClause startWith(Parameter leftParameter,
			Parameter rightParameter) {
		// Delegates with EQUALS, so startWith(a, b) builds the same Condition as startWith(a,
		// EQUALS, b), without an Operator.
		return startWith(leftParameter, AnsiComparator.EQUALS, rightParameter);
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.oracle.StartWithClause#startWith(ar.com.weldevio.query.util.Operator, ar.com.weldevio.query.param.impl.Parameter, ar.com.weldevio.query.type.Comparator, ar.com.weldevio.query.param.impl.Parameter)
	 */
	@Override
	public StartWithClause startWith(Operator operator,
			Parameter leftParameter, Comparator comparator,
			Parameter rightParameter) {
		addCondition(new Condition(operator, leftParameter, comparator, rightParameter));
		return this;
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.oracle.StartWithClause#startWith(ar.com.weldevio.query.util.Operator, ar.com.weldevio.query.param.impl.Parameter, ar.com.weldevio.query.param.impl.Parameter)
	 */
	@Override
	public StartWithClause startWith(Operator operator,
			Parameter leftParameter, Parameter rightParameter) {
		// Keeps the Operator and fills in EQUALS, routing to the four-argument form above.
		return startWith(operator, leftParameter, AnsiComparator.EQUALS, rightParameter);
	}

}
