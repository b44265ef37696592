/*
 * Builds an INSERT INTO header from a target table, set once, and an ordered list of column names.
 * createClause joins the keyword, the table text and the parenthesised columns. For example,
 * insert("t") then into("a", "b") gives "INSERT INTO " + t's query + " (" + a's query + ", " + b's
 * query + ")". With no table and no columns, only "INSERT INTO" is rendered.
 */
package ar.com.weldevio.query.clause.impl.ansisql;

import ar.com.weldevio.query.clause.IntoClause;
import ar.com.weldevio.query.param.impl.Parameter;

import java.util.ArrayList;
import java.util.List;

public class SQLIntoClause implements IntoClause {

	private Parameter source;
	private List<Parameter> intos;
	
	public SQLIntoClause() {
		
		this.setIntos(new ArrayList<Parameter>());
	}
	
	public Parameter getSource() {
		
		return source;
	}

	public void setSource(Parameter source) {
		
		// Only the first source is kept; later calls leave it unchanged while one is set.
		if (this.source == null) {
			this.source = source;
		}
	}
	
	public List<Parameter> getIntos() {
		
		return intos;
	}

	public void setIntos(List<Parameter> parameters) {
		this.intos = parameters;
	}
	
	public int getIntosSize() {

		return this.getIntos().size();
	}

	protected String getQuerySource() {
		
		StringBuilder query = new StringBuilder();
		if (hasSource()) {
			query.append(" ").append(this.getSource().getQuery());	
			// The trailing space is added only when a column list follows, so a table with no
			// columns ends without a blank.
			if (getIntosSize() > 0) {
				query.append(" ");
			}
		}
		
		return query.toString();
	}
	
	protected boolean hasSource() {
		
		if (getSource() != null) {
			return true;
		}
		return false;
	}
	
	protected String getQueryIntos() {
		
		StringBuilder query = new StringBuilder();
		if (getIntosSize() > 0) {
			query.append("(");
				
			for (Parameter intoColumn : this.getIntos()) {			
				int pos = this.getIntos().indexOf(intoColumn);			
				query.append(intoColumn.getQuery());				
				
				// Puts a comma after every column except the last.
				if (pos < getIntosSize() - 1) {
					query.append(",").append(" ");
				}
			}
			query.append(")");
		}
		
		return query.toString();
	}
	
	@Override
	public String createClause() {
		
		StringBuilder query = new StringBuilder();
		
		query.append(getName());
		query.append(getQuerySource());
		query.append(getQueryIntos());
		
		return query.toString();
	}

	@Override
	public String getName() {
		
		return "INSERT INTO";
	}
	
	protected void addIntoColumn(Parameter column) {
		
		getIntos().add(column);
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.IntoClause#insert(java.lang.String)
	 */
	@Override
	public IntoClause insert(String source) {

		return insert("", source);
	}
	
	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.IntoClause#insert(java.lang.String, java.lang.String)
	 */
	@Override
	public IntoClause insert(String base, String source) {

		// The first insert wins; later insert calls are ignored once a source exists.
		if (!hasSource()) {
			this.setSource(new Parameter(base, source));
		}
		return this;
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.IntoClause#into(java.lang.String[])
	 */
	@Override
	public IntoClause into(String... parameters) {
		
		// A null or empty array adds no columns and leaves the clause unchanged.
		if (parameters != null && parameters.length > 0) {
		
			for (String param : parameters) {
				Parameter parameter = new Parameter(param);
				this.addIntoColumn(parameter);
			}
			return this;
		}
		return this;
	}
}
