/*
 * A named runner property whose value can be of any type and is null until set.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Identified;

public class RunnerProperty extends Identified {
	private static final long serialVersionUID = 1L;

	private Object value;

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
