/*
 * Produces the ANSI SQL implementation of every standard clause for selection, insertion and
 * update statements. Each creator builds a new object on every call, so two callers never share
 * clause state. The MySQL and Oracle factories extend this class, so everything here is also their
 * default behaviour.
 */
package ar.com.weldevio.query.factory.clause.impl.ansisql;

import ar.com.weldevio.query.clause.CommentClause;
import ar.com.weldevio.query.clause.FromClause;
import ar.com.weldevio.query.clause.GroupByClause;
import ar.com.weldevio.query.clause.HavingClause;
import ar.com.weldevio.query.clause.IntoClause;
import ar.com.weldevio.query.clause.OrderByClause;
import ar.com.weldevio.query.clause.SelectClause;
import ar.com.weldevio.query.clause.SetClause;
import ar.com.weldevio.query.clause.UnionClause;
import ar.com.weldevio.query.clause.UpdateClause;
import ar.com.weldevio.query.clause.ValuesClause;
import ar.com.weldevio.query.clause.WhereClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLCommentClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLFromClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLGroupByClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLHavingClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLIntoClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLOrderByClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLSelectClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLSetClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLUnionClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLUpdateClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLValuesClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLWhereClause;
import ar.com.weldevio.query.comment.builder.impl.AnsiSQLCommentBuilder;
import ar.com.weldevio.query.factory.clause.InsertionClausesFactory;
import ar.com.weldevio.query.factory.clause.SelectionClausesFactory;
import ar.com.weldevio.query.factory.clause.UpdateClausesFactory;

/**
 * One class serves three contracts; createWhereClause and createCommentClause each satisfy more
 * than one interface with a single method.
 */
public class AnsiSQLClausesFactory implements SelectionClausesFactory, InsertionClausesFactory, UpdateClausesFactory {

	/**
	 * Comment clauses always get the ANSI comment builder, and subclasses inherit this unless they
	 * override the method.
	 */
	public CommentClause createCommentClause() {
		return new SQLCommentClause(new AnsiSQLCommentBuilder());
	}

	public FromClause createFromClause() {
		return new SQLFromClause();
	}

	public GroupByClause createGroupByClause() {
		return new SQLGroupByClause();
	}

	public HavingClause createHavingClause() {
		return new SQLHavingClause();
	}

	public OrderByClause createOrderByClause() {
		return new SQLOrderByClause();
	}

	public SelectClause createSelectClause() {
		return new SQLSelectClause();
	}

	/**
	 * This one method satisfies both SelectionClausesFactory and UpdateClausesFactory, so changing
	 * it affects selection and update queries alike.
	 */
	public WhereClause createWhereClause() {
		return new SQLWhereClause();
	}
	
	public UnionClause createUnionClause(){
		return new SQLUnionClause();
	}
	
	public IntoClause createIntoClause() {
		return new SQLIntoClause();
	}

	public ValuesClause createValuesClause() {
		return new SQLValuesClause();
	}

	public SetClause createSetClause() {
		return new SQLSetClause();
	}

	public UpdateClause createUpdateClause() {
		return new SQLUpdateClause();
	}

}
