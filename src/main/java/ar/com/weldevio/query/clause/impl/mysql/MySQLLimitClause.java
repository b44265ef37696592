/*
 * Builds a MySQL LIMIT clause from an optional offset and a row maximum, each wrapped in a
 * NumberValueParameter and rendered through its getQuery text. Each value is set once: after an
 * offset or maximum is stored, later limit calls leave it unchanged.
 */
package ar.com.weldevio.query.clause.impl.mysql;

import ar.com.weldevio.query.clause.mysql.LimitClause;
import ar.com.weldevio.query.param.impl.NumberValueParameter;
import ar.com.weldevio.query.param.impl.ValueParameter;

public class MySQLLimitClause implements LimitClause {
	
	private ValueParameter offset;
	private ValueParameter maximum;

	protected ValueParameter getOffset() {
		return offset;
	}

	protected void setOffset(ValueParameter offset) {
		this.offset = offset;
	}

	protected ValueParameter getMaximum() {
		return maximum;
	}

	protected void setMaximum(ValueParameter maximum) {
		this.maximum = maximum;
	}
	
	protected boolean hasMaximum() {
		if (getMaximum() != null) {
			return true;
		}
		return false;
	}
	
	protected boolean hasOffset() {
		if (getOffset() != null) {
			return true;
		}
		return false;
	}

	@Override
	public LimitClause limit(Number offset, Number maximum) {
		addOffsetValueParameter(offset);
		addMaximumValueParameter(maximum);
		return this;
	}

	private void addMaximumValueParameter(Number maximum) {
		// The first maximum wins, so limit(5) followed by limit(10) still renders the parameter
		// built from 5.
		if (!hasMaximum()) {
			setMaximum(new NumberValueParameter(maximum));
		}
	}

	protected void addOffsetValueParameter(Number offset) {
		if (!hasOffset()) {
			setOffset(new NumberValueParameter(offset));
		}
	}

	@Override
	public LimitClause limit(Number maximum) {
		addMaximumValueParameter(maximum);
		return this;
	}

	@Override
	public String createClause() {
		StringBuilder builder = new StringBuilder();
		// Output depends on the maximum alone, so an offset with no maximum yields an empty
		// string.
		if ((hasOffset() && hasMaximum())||hasMaximum()) {
			builder.append(getName());
			builder.append(" ");
			if (hasOffset()) {
				builder.append(getOffset().getQuery());
				// limit(20, 10) renders as LIMIT, a space, the offset text, a comma, then the
				// maximum text.
				builder.append(",");
			}
			if (hasMaximum()) {
				builder.append(getMaximum().getQuery());	
			}
		}		
		return builder.toString();
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.QueryClause#getName()
	 */
	@Override
	public String getName() {
		return "LIMIT";
	}

}
