/*
 * Collects ORDER BY columns in call order and renders them comma-separated after the keyword. Each
 * column is stored as a Parameter whose third argument carries the direction text. With no
 * columns, createClause returns an empty string.
 */
package ar.com.weldevio.query.clause.impl.ansisql;

import ar.com.weldevio.query.clause.OrderByClause;
import ar.com.weldevio.query.param.impl.Parameter;

import java.util.ArrayList;
import java.util.List;

public class SQLOrderByClause implements OrderByClause {
	
	/**
	 * The leading space is part of the constant, which is passed as the Parameter's third
	 * argument, the same slot SQLFromClause uses for an alias.
	 */
	protected static final String ASC_ORDER = " ASC";
	protected static final String DESC_ORDER = " DESC";

	private List<Parameter> orderParameters;
	
	
	public SQLOrderByClause() {
		
		this.setOrderParameters(new ArrayList<Parameter>());
	}
	
	public List<Parameter> getOrderParameters() {
		
		return this.orderParameters;
	}
	
	protected void addOrderParameter(Parameter orderParameter) {
		
		this.getOrderParameters().add(orderParameter);
	}
	
	protected void setOrderParameters(List<Parameter> orderParameters) {
		
		this.orderParameters = orderParameters;
	}


	@Override
	public OrderByClause asc(String name) {

		// The one-argument forms pass an empty source.
		return asc("", name);
	}

	@Override
	public OrderByClause asc(String source, String name) {

		this.addOrderParameter(new Parameter(source, name, ASC_ORDER));
		return this;
	}

	@Override
	public OrderByClause desc(String name) {

		return desc("", name);
	}

	@Override
	public OrderByClause desc(String source, String name) {

		this.addOrderParameter(new Parameter(source, name, DESC_ORDER));
		return this;
	}

	protected int getOrderParametersSize() {
		
		return this.getOrderParameters().size();
	}
	
	@Override
	public String createClause() {

		StringBuilder clause = new StringBuilder();
		int orderParametersSize = getOrderParametersSize();
		// The keyword is written only when at least one column exists.
		if (orderParametersSize > 0) {
			clause.append(getName()).append(" ");	
			
			List<Parameter> param = this.getOrderParameters();
			for (Parameter parameter : param) {
				int pos = param.indexOf(parameter);
				if (pos == 0) {
					clause.append(parameter.getQuery());
				} else {
					// Columns after the first are preceded by ", ", so asc("a") then desc("b")
					// renders as "ORDER BY " + a's query + ", " + b's query.
					clause.append(",").append(" ");
					
					clause.append(parameter.getQuery());
				} 
			}
		}
		return clause.toString();
	}

	@Override
	public String getName() {
		
		return "ORDER BY";
	}
}
