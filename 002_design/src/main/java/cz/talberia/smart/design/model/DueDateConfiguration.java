/*
 * Serializable holder of a single DueDateType, which stays null until set.
 */
package cz.talberia.smart.design.model;

import java.io.Serializable;

public class DueDateConfiguration implements Serializable {
	private static final long serialVersionUID = 1L;

	private DueDateType type;

	public DueDateType getType() {
		return type;
	}

	public void setType(DueDateType type) {
		this.type = type;
	}
}
