/*
 * Renders one SQL join clause as text. A subclass supplies the join keyword, and this class
 * appends the joined name, an optional alias, " ON " and the accumulated ON conditions. The fluent
 * on methods each add an equality Condition and return this, so calls can be chained before
 * getQuery. The FromClause given at construction only answers isSource checks, which isSourcesJoin
 * applies to every parameter of every ON condition.
 */
package ar.com.weldevio.query.join;

import ar.com.weldevio.query.clause.FromClause;
import ar.com.weldevio.query.condition.Condition;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.type.Queryable;
import ar.com.weldevio.query.util.AnsiComparator;
import ar.com.weldevio.query.util.Operator;

import java.util.ArrayList;
import java.util.List;

public abstract class JoinQuery implements Queryable {

	private FromClause fromClause;
	/**
	 * The constructor sets this to an empty list, and the getter returns it directly, so adding to
	 * the returned list changes the rendered query.
	 */
	private List<Condition> onConditions;

	private String name;
	private String alias;

	protected abstract String getJoinText();

	public JoinQuery(FromClause fromClause, String name) {
		this.setOnConditions(new ArrayList<Condition>());
		this.setFromClause(fromClause);
		this.setName(name);
	}

	public JoinQuery(FromClause fromClause, String name, String alias) {
		this(fromClause, name);
		this.setAlias(alias);
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public List<Condition> getOnConditions() {
		return this.onConditions;
	}

	protected void setOnConditions(List<Condition> onConditions) {
		this.onConditions = onConditions;
	}

	public FromClause getFromClause() {
		return this.fromClause;
	}

	protected void setFromClause(FromClause fromClause) {
		this.fromClause = fromClause;
	}

	/**
	 * For name orders and alias o this gives " INNER JOIN orders o", and " INNER JOIN orders" when
	 * the alias is null or blank.
	 */
	protected String getQueryJoin() {
		StringBuilder builder = new StringBuilder();
		builder.append(" ");
		builder.append(this.getJoinText());
		builder.append(" ");
		builder.append(this.getName());
		if (this.hasAlias()) {
			builder.append(" ");
			builder.append(this.getAlias());
		}
		return builder.toString();
	}

	protected boolean hasAlias() {
		return this.getAlias() != null && this.getAlias().trim().length() > 0;
	}

	protected int getOnConditionsSize() {
		return this.getOnConditions().size();
	}

	/**
	 * Parentheses are added only when there are two or more conditions. Condition texts are
	 * appended with no separator between them, so any joining word must come from each Condition's
	 * own query.
	 */
	protected String getQueryConditions() {
		StringBuilder builder = new StringBuilder();
		int onConditionSize = getOnConditionsSize();
		if (onConditionSize > 1) {
			builder.append("(");
		}
		for (Condition c : this.getOnConditions()) {
			builder.append(c.getQuery());
		}
		if (onConditionSize > 1) {
			builder.append(")");
		}
		return builder.toString();
	}

	protected String getQueryOn() {
		return " ON ";
	}

	@Override
	public String getQuery() {
		StringBuilder builder = new StringBuilder();
		builder.append(this.getQueryJoin());
		builder.append(this.getQueryOn());
		builder.append(this.getQueryConditions());
		return builder.toString();
	}

	public JoinQuery on(Operator operator, Parameter left, Parameter right) {
		this.getOnConditions().add(
				new Condition(operator, left, AnsiComparator.EQUALS, right));
		return this;
	}

	public JoinQuery on(Parameter left, Parameter right) {
		this.getOnConditions().add(
				new Condition(left, AnsiComparator.EQUALS, right));
		return this;
	}

	/**
	 * The loop runs to the longer array's length. The first pair becomes a plain equality and
	 * later pairs are added with AND; for example, left {a,b} and right {x,y} give a EQUALS x,
	 * then AND b EQUALS y.
	 */
	public JoinQuery on(Parameter[] leftParameters, Parameter[] rightParameters) {
		int index = leftParameters != null ? leftParameters.length : 0;
		index = rightParameters != null && rightParameters.length > index ? rightParameters.length
				: index;
		for (int i = 0; i < index; i++) {
			if (i == 0) {
				this.on(leftParameters[i], rightParameters[i]);
			} else {
				this.on(Operator.AND, leftParameters[i], rightParameters[i]);
			}
		}
		return this;
	}

	public boolean isSource(Parameter source) {
		return this.getFromClause().isSource(source);
	}

	/**
	 * An empty condition list returns true. Otherwise the loop stops at the first left or right
	 * parameter that isSource rejects.
	 */
	public boolean isSourcesJoin() {
		List<Condition> conditions = this.getOnConditions();
		boolean isSource = true;
		for (Condition condition : conditions) {
			Parameter leftParameter = condition.getLeftParameter();
			isSource = isSource && this.isSource(leftParameter);
			List<Parameter> rightParameters = condition.getRightParameters();
			for (Parameter rightParameter : rightParameters) {
				isSource = isSource && this.isSource(rightParameter);
				if (!isSource) {
					break;
				}
			}
			if (!isSource) {
				break;
			}
		}
		return isSource;
	}

}
