/*
 * Holds a single identified editor property whose value can be any object.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Identified;

public class EditorProperty extends Identified {
	private Object value;

	private static final long serialVersionUID = -4123039054877810520L;

	public EditorProperty() {
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
