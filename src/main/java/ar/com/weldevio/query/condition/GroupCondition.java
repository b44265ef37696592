/*
 * Wraps nested conditions in parentheses behind an optional Operator, so conditions can be grouped
 * and combined.
 */
package ar.com.weldevio.query.condition;

import ar.com.weldevio.query.util.Operator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupCondition extends Condition {

	private List<BaseCondition> conditions;
	
	public GroupCondition(Operator operator) {
		this(operator, new BaseCondition[] {} );
	}
	
	public GroupCondition(Operator operator, BaseCondition ... conditions) {
		// Passes a null left parameter and a null comparator with no right parameters. The base
		// comparison fields stay empty because getQuery here renders only the nested conditions.
		super(operator, null, null);
		this.setConditions(new ArrayList<BaseCondition>());
		this.getConditions().addAll(Arrays.asList(conditions));
	}

	public List<BaseCondition> getConditions() {
		return conditions;
	}

	public void setConditions(List<BaseCondition> conditions) {
		this.conditions = conditions;
	}
	
	@Override
	public String getQuery() {
		StringBuilder query = new StringBuilder();
		query.append(this.getQueryOperator());
		query.append("(");
		for(BaseCondition condition : this.getConditions()) {
			query.append(condition.getQuery());
		}
		query.append(")");
		return query.toString();
	}
	
}
