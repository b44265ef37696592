package ar.com.weldevio.query.clause.impl.ansisql;

import ar.com.weldevio.query.clause.FromClause;
import ar.com.weldevio.query.join.JoinQuery;
import ar.com.weldevio.query.join.impl.InnerJoinQuery;
import ar.com.weldevio.query.param.impl.JoinQueryParameter;
import ar.com.weldevio.query.param.impl.Parameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The Class SQLFromClause.
 */
public class SQLFromClause implements FromClause {

	/** list of source / tables. */
	private List<Parameter> sources;
	/**
	 * Joins are kept apart from the comma-separated sources and are rendered after them.
	 */
	private List<JoinQueryParameter> joinParameters;
	
	
	/**
	 * Instantiates a new SQLFromClause with empty list of sources.
	 */
	public SQLFromClause() {

		// Passes an empty array rather than null. The varargs constructor handles both cases.
		this(new Parameter[0]);
	}
	
	/**
	 * Instantiates a new SQLFromClause with initialized list of sources.
	 *
	 * @param sources the parameters
	 */
	public SQLFromClause(Parameter... sources) {

		this.setJoinParameters(new ArrayList<JoinQueryParameter>());	
		this.setSources(new ArrayList<Parameter>());
		// A null array leaves the source list empty instead of failing.
		if (sources != null) {
			this.getSources().addAll(Arrays.asList(sources));
		}
	}	
	
	/**
	 * Gets the joins.
	 *
	 * @return the joins
	 */
	public List<JoinQueryParameter> getJoinParameters() {
		
		// Returns the live list, so changes made through it show up in the rendered clause.
		return this.joinParameters;
	}
	
	/**
	 * Sets the joins.
	 *
	 * @param joins the new joins
	 */
	protected void setJoinParameters(List<JoinQueryParameter> joins) {
		
		this.joinParameters = joins;
	}
	
	/**
	 * Gets the source list.
	 *
	 * @return the sources
	 */
	public List<Parameter> getSources() {
		
		return this.sources;
	}

	/**
	 * Sets the source list.
	 *
	 * @param sources the sources to set
	 */
	protected void setSources(List<Parameter> sources) {
		
		this.sources = sources;
	}

	protected void addSource(Parameter source) {
		
		this.getSources().add(source);
	}	
	
	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.FromClause#from(java.lang.String, java.lang.String)
	 */
	@Override
	public FromClause from(String name, String alias) {

		// An empty string stands for "no source".
		return from("", name, alias);
	}
	
	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.FromClause#from(java.lang.String)
	 */
	@Override
	public FromClause from(String name) {

		// An empty string stands for "no alias".
		return from(name, "");
	}

	protected String createClauseJoin() {
		
		StringBuilder clause = new StringBuilder();
		// Join texts are appended directly after the sources with no separator. Any spacing has to
		// come from each join's own query.
		for (JoinQueryParameter p : this.getJoinParameters()) {
			int pos = this.getJoinParameters().indexOf(p);
			if (pos == 0) {
				clause.append(p.getQuery());
			} else {
				clause.append(p.getQuery());
			}
		}
		return clause.toString();
	}
	
	protected String createClauseFrom() {
		
		StringBuilder clause = new StringBuilder();
		// The keyword is always emitted, even with no sources, which gives just "FROM ". For
		// example, sources rendering as "a" and "b t" give "FROM a, b t".
		clause.append(getName()).append(" ");
		for (Parameter parameter : this.getSources()) {
			int pos = this.getSources().indexOf(parameter);
			if (pos == 0) {
				clause.append(parameter.getQuery());
			} else {
				clause.append(",").append(" ");
				clause.append(parameter.getQuery());
			}
		}
		return clause.toString();
	}
	
	/**
	 * Creates the clause.
	 *
	 * @return the string
	 */
	@Override
	public String createClause() {

		StringBuilder clause = new StringBuilder();
		// Sources come first and joins after, the order SQL expects.
		clause.append(this.createClauseFrom());
		clause.append(this.createClauseJoin());
		
		return clause.toString();
	}

	protected void addJoin(JoinQueryParameter join) {
	
		this.getJoinParameters().add(join);
	}
	
	protected JoinQueryParameter buildJoinQueryParameter(JoinQuery newJoin, String tableName, String tableAlias) {
		
		JoinQueryParameter joinParameter = new JoinQueryParameter(newJoin);
		joinParameter.setAlias(tableAlias);
		joinParameter.setName(tableName);
		
		return joinParameter;
	}
	
	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.FromClause#join(ar.com.weldevio.query.join.JoinQuery)
	 */
	@Override
	public FromClause join(JoinQuery join) { 
		
		// A join built elsewhere gets an empty table name and alias here.
		JoinQueryParameter joinParameter = buildJoinQueryParameter(join, "", "");

		this.addJoin(joinParameter);
		
		return this;
	}
	
	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.FromClause#innerJoin(java.lang.String, java.lang.String, ar.com.weldevio.query.param.impl.Parameter[], ar.com.weldevio.query.param.impl.Parameter[])
	 */
	@Override
	public FromClause innerJoin(String objectName, String alias, Parameter[] leftParameters, Parameter[] rightParameters) {

		// The join is built against this clause and receives its ON columns before it is wrapped.
		// The wrapper then carries the same table name and alias.
		JoinQuery newJoin = new InnerJoinQuery(this, objectName, alias);			
		newJoin.on(leftParameters, rightParameters);

		JoinQueryParameter joinParameter = buildJoinQueryParameter(newJoin, objectName, alias);
		
		this.addJoin(joinParameter);

		return this;
	}

	/**
	 * From.
	 *
	 * @param source the source
	 * @param name the table name
	 * @param alias the table alias
	 * @return the SQL from clause
	 */
	@Override
	public FromClause from(String source, String name, String alias) {

		// Sources keep insertion order, which is the order they appear after FROM.
		this.addSource(new Parameter(source, name, alias));
		return this;
	}

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	@Override
	public String getName() {

		return "FROM";
	}
	

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.FromClause#isSource(ar.com.weldevio.query.param.impl.Parameter)
	 */
	@Override
	public boolean isSource(Parameter source) {
		
		boolean isSource = false;
		// This short-circuits: join parameters are checked only when no plain source matches.
		isSource = isSource || containsSource(source, getSources());
		isSource = isSource || containsSource(source, getJoinParameters());
		
		return isSource;
	}

	/**
	 * Generic so it serves both the Parameter list and the JoinQueryParameter list.
	 */
	protected <T extends Parameter> boolean containsSource(Parameter source, Collection<T> sourceList) {
		
		for (T item : sourceList) {
			// The matching rule is Parameter.isSource. A null source argument throws here.
			if (source.isSource(item)) {
				return true;
			}
		}
		return false;
	}
}
