/*
 * Adds an optional leading Operator to a BaseCondition. Its text is placed directly in front of
 * the comparison text.
 */
package ar.com.weldevio.query.condition;

import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.type.Comparator;
import ar.com.weldevio.query.util.Operator;

public class Condition extends BaseCondition {
	
	private Operator operator;

	/**
	 * Leaves the operator null, so hasOperator is false and nothing is written before the
	 * comparison.
	 */
	public Condition(Parameter leftParameter, Comparator comparator, Parameter ... rightParameters) {
		super(leftParameter, comparator, rightParameters);
	}
	
	/**
	 * Delegates to the operator-less constructor first and then sets the operator, so the base
	 * fields are set before the operator.
	 */
	public Condition(Operator operator, Parameter leftParameter, Comparator comparator, Parameter ... rightParameters) {
		this(leftParameter, comparator, rightParameters);
		this.setOperator(operator);
	}

	public Operator getOperator() {
		return operator;
	}

	public void setOperator(Operator operator) {
		this.operator = operator;
	}
	
	public boolean hasOperator() {
		boolean retorno = false;
		if(this.getOperator() != null) {
			retorno = true;
		}
		return retorno;
	}
	
	protected String getQueryOperator() {
		return this.hasOperator() ? this.getOperator().getName() : "";
	}
	
	@Override
	public String getQuery() {
		StringBuilder builder = new StringBuilder();
		builder.append(this.getQueryOperator());
		builder.append(super.getQuery());
		return builder.toString();
	}
	
}
