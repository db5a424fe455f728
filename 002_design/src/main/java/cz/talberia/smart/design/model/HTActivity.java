/*
 * Models a node in a transition graph; ActivityTransition uses it for both endpoints. Its type
 * reads back as ACTIVITY when unset.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Identified;

public class HTActivity extends Identified {
	private HTActivityType type;

	private static final long serialVersionUID = 6154014365733633247L;

	public HTActivity() {
	}

	public HTActivity(String name, HTActivityType type) {
		this.type = type;
		this.setName(name);
	}

	public HTActivity(HTActivityType type) {
		this.type = type;
	}

	/**
	 * A null type, from the no-argument constructor or setType(null), yields ACTIVITY, while the
	 * field itself stays null.
	 */
	public HTActivityType getType() {
		if (type == null) {
			return HTActivityType.ACTIVITY;
		} else {
			return type;
		}
	}

	public void setType(HTActivityType type) {
		this.type = type;
	}
}
