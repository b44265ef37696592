package ar.com.weldevio.query.clause.impl.ansisql;

import ar.com.weldevio.query.clause.GroupByClause;
import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Class SQLGroupByClause.
 */
public class SQLGroupByClause implements GroupByClause {

	/**
	 * Grouping expressions in the order they were added, rendered comma-separated.
	 */
	private List<Parameter> groupByParameters;
	
	
	/**
	 * Instantiates a new SQLGroupByClause.
	 *
	 * @param parameters
	 *            the parameters
	 */
	public SQLGroupByClause(Parameter... parameters) {
		
		this.setGroupByParameters(new ArrayList<Parameter>());
		this.addAllQueryParameters(parameters);		
	}

	protected void addAllQueryParameters(Parameter... parameters) {
		
		// Null or empty varargs add nothing, so new SQLGroupByClause() starts empty.
		if (parameters != null && parameters.length > 0) {
			this.getGroupByParameters().addAll(Arrays.asList(parameters));
		}
	}
	
	/**
	 * Gets the query parameters.
	 *
	 * @return the query parameters
	 */
	public List<Parameter> getGroupByParameters() {
		
		return this.groupByParameters;
	}
	
	/**
	 * Sets the query parameters.
	 *
	 * @param parameters the new group by parameters
	 */
	protected void setGroupByParameters(List<Parameter> parameters) {
		
		this.groupByParameters = parameters;
	}
	
	protected void addParameter(Parameter parameter) {
		
		this.getGroupByParameters().add(parameter);
	}
	
	/**
	 * Group by.
	 *
	 * @param name the name
	 * @return the group by clause
	 */
	@Override
	public GroupByClause groupBy(String name) {
		
		// An empty source means the column is unqualified.
		return groupBy("", name);
	}
	
	/**
	 * Group by.
	 *
	 * @param source the source
	 * @param name the name
	 * @return the group by clause
	 */
	@Override
	public GroupByClause groupBy(String source, String name) {
		
		this.addParameter(new Parameter(source, name));
		return this;
	}

	
	protected int getGroupByParametersSize() {
		
		return this.getGroupByParameters().size();
	}
	
	/**
	 * Creates the clause.
	 *
	 * @return the string
	 */
	public String createClause() {

		StringBuilder clause = new StringBuilder();
		int groupParamsSize = getGroupByParametersSize();
		
		// With nothing to group by, the clause renders as an empty string instead of a bare GROUP
		// BY.
		if (groupParamsSize > 0) {
			clause.append(getName()).append(" ");
			
			List<Parameter> param = this.getGroupByParameters();
			for (int pos = 0; pos < param.size(); pos++) {
				Parameter p = param.get(pos);
				// For example, parameters rendering as "a" and "COUNT(b)" give "GROUP BY a,
				// COUNT(b)".
				if (pos == 0) {
					clause.append(p.getQuery());
				} else {
					clause.append(",").append(" ");
					clause.append(p.getQuery());
				} 
			}
		}
		return clause.toString();
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.GroupByClause#groupBy(java.lang.String[])
	 */
	@Override
	public GroupByClause groupBy(String[] name) {
		
		// A null or empty array leaves the clause unchanged.
		if (name != null && name.length > 0) {
			for (String n : name) {
				this.groupBy(n);
			}
			return this;
		}
		return this;
	}

	@Override
	public GroupByClause groupBy(String source, String[] name) {
		
		if (name != null && name.length > 0) {
			for (String n : name) {
				// Every name gets the same source.
				this.groupBy(source, n);
			}
			return this;
		}
		return this;
	}
	
	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.GroupByClause#groupBy(ar.com.weldevio.query.param.impl.Parameter)
	 */
	@Override
	public GroupByClause groupBy(Parameter parameter) {
		
		this.addParameter(parameter);
		return this;
	}
	
	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.GroupByClause#groupBy(java.lang.String, ar.com.weldevio.query.param.impl.Parameter[])
	 */
	@Override
	public GroupByClause groupBy(String functionName, Parameter...parameters) {

		// The function call becomes a single grouping expression. Its arguments are not added
		// separately.
		this.addParameter(new FunctionParameter(new Function(functionName, parameters)));
		
		return this;
	}
	
	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	@Override
	public String getName() {
		
		return "GROUP BY";
	}
}
