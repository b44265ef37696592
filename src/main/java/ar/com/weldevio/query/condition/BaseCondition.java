/*
 * Renders one comparison by giving a left parameter and any number of right parameters to a
 * Comparator. The Comparator produces all of the text, and this class only trims it.
 */
package ar.com.weldevio.query.condition;

import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.type.Comparator;
import ar.com.weldevio.query.type.Queryable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseCondition implements Queryable {
	
	private Parameter leftParameter;
	
	private Comparator comparator;
	
	/**
	 * Kept as a list so a comparator can receive zero, one or several right operands.
	 */
	private List<Parameter> rightParameters;
	
	public BaseCondition(Parameter leftParameter, Comparator comparator, Parameter ... rightParameters) {
		this.setLeftParameter(leftParameter);
		this.setRightParameters(new ArrayList<Parameter>());
		this.setComparator(comparator);
		// A null varargs array and an empty one both leave the list empty instead of failing.
		if(rightParameters != null && rightParameters.length > 0) {
			this.getRightParameters().addAll(Arrays.asList(rightParameters));
		}
	}

	public Parameter getLeftParameter() {
		return leftParameter;
	}

	protected void setLeftParameter(Parameter leftParameter) {
		this.leftParameter = leftParameter;
	}

	public Comparator getComparator() {
		return comparator;
	}
	
	protected void setComparator(Comparator comparator) {
		this.comparator = comparator;
	}

	public List<Parameter> getRightParameters() {
		return rightParameters;
	}

	protected void setRightParameters(List<Parameter> rightParameters) {
		this.rightParameters = rightParameters;
	}

	protected String getQueryLeftParameter() {
		return this.getLeftParameter().getQuery();
	}
	
	/**
	 * Copies the right parameters into an array because Comparator.compare takes them as varargs
	 * together with the left Parameter.
	 */
	protected String getQueryComparator() {
		int rightParametersSize = this.getRightParameters().size();
		Parameter[] rightParameters = this.getRightParameters().toArray(new Parameter[rightParametersSize]);
		return this.getComparator().compare(this.getLeftParameter(), rightParameters);
	}
	
	@Override
	public String getQuery() {
		StringBuilder query = new StringBuilder();
		
		query.append(" ");
		query.append(this.getQueryComparator());
		query.append(" ");
		
		return query.toString().trim();
	}
	

}
