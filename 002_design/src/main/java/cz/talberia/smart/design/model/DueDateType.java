/*
 * Lists how a due date is derived: the current time, the end of the day, or an expression.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

public enum DueDateType implements Descripted {
	NOW("Actual time"), END("End of the day"), PATTERN("Calculated from expression");

	private final String description;

	private DueDateType(String description) {
		this.description = description;
	}

	@Override
	public String getDescription() {
		return description;
	}

}
