/*
 * Serializable wrapper of a single attribute name, null until set; ResponseMapping holds a list of
 * them.
 */
package cz.talberia.smart.design.model;

import java.io.Serializable;

public class ServiceAttribute implements Serializable {
	private static final long serialVersionUID = 1L;

	private String attribute;

	public String getAttribute() {
		return attribute;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}
}
