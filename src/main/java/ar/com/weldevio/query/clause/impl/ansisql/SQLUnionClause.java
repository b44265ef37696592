package ar.com.weldevio.query.clause.impl.ansisql;

import ar.com.weldevio.query.builder.QueryBuilder;
import ar.com.weldevio.query.clause.UnionClause;

import java.util.ArrayList;
import java.util.List;

/**
 * Esta implementación de {@link UnionClause} crea las expresiones de SQL
 * para UNION.
 * 
 *
 */
public class SQLUnionClause implements UnionClause {
	
	public SQLUnionClause() {
		setQueryBuilders(new ArrayList<QueryBuilder>());
	}

	/**
	 * @return the queryBuilders
	 */
	protected List<QueryBuilder> getQueryBuilders() {
		return queryBuilders;
	}

	/**
	 * @param queryBuilders the queryBuilders to set
	 */
	protected void setQueryBuilders(List<QueryBuilder> queryBuilders) {
		this.queryBuilders = queryBuilders;
	}

	@Override
	public UnionClause union(QueryBuilder builder) {
		getQueryBuilders().add(builder);
		return this;
	}
	
	public int getQueryBuildersSize(){
		return getQueryBuilders().size();
	}

	/**
	 * Crea la clausula SQL UNION. El siguiente ejemplo muestra la estructura
	 * básica.
	 *			<ul>
	 *				<li>RETURN SQL:
	 *					UNION
	 *					<Query-1>
	 *					UNION
	 *					<Query-2>
	 *					...
	 *					UNION 
	 *					<Query-N>
	 *				</li>
	 *			</ul>
	 * @return 			Clausula SQL UNION.
	 */
	@Override
	public String createClause() {
		StringBuilder strb = new StringBuilder();

		// With no builders the clause is an empty string.
		if (getQueryBuildersSize() > 0) {
			strb.append(getName());
			strb.append(" ");
			for(int queryIdx = 0; queryIdx < getQueryBuildersSize(); queryIdx++) {
				QueryBuilder builder = getQueryBuilders().get(queryIdx);
				// Each query is built when createClause runs, so later changes to a builder are
				// reflected. Trimming keeps the surrounding " UNION " from producing doubled spaces.
				strb.append(builder.buildQuery().getQuery().trim());
				
				// " UNION " is added after every query except the last. Three builders give "UNION
				// q1 UNION q2 UNION q3".
				if((getQueryBuildersSize() - 1 )  >  queryIdx) {
					strb.append(" UNION ");
				}

			}
		}

		return strb.toString();

	}

	/**
	 * Retorna el nombre de la clausula.
	 * 
	 * @return 			Nombre de clausula.
	 */
	@Override
	public String getName() {
		return "UNION";
	}
	
	private List<QueryBuilder> queryBuilders;

}
