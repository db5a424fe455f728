/*
 * Lists how the latest assigning date is set: a fixed duration or an expression.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

public enum LatestAssigningDateType implements Descripted {
	FIXED("Fixed duration"), PATTERN("Calculated from expression");

	private final String description;

	private LatestAssigningDateType(String description) {
		this.description = description;
	}

	@Override
	public String getDescription() {
		return description;
	}

}
