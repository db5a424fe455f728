/*
 * Adds a mutable description, null until set, to the name inherited from Identified.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Identified;

public abstract class Described extends Identified {
	private static final long serialVersionUID = 1L;

	private String description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
