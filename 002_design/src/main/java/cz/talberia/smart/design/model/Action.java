/*
 * A named action whose ActionType stays null until set.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Identified;

public class Action extends Identified {
	private static final long serialVersionUID = 1L;

	private ActionType type;

	public ActionType getType() {
		return type;
	}

	public void setType(ActionType type) {
		this.type = type;
	}
}
