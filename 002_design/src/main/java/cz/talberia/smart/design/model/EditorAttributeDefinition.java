/*
 * Describes one attribute of an editor model; the supportsAny flag defaults to false, and bean
 * introspection reads getSupportsAny as the property supportsAny.
 */
package cz.talberia.smart.design.model;

import java.io.Serializable;

public class EditorAttributeDefinition implements Serializable {
	private static final long serialVersionUID = 1L;

	private AttributeType type;
	private boolean supportsAny;

	public AttributeType getType() {
		return type;
	}

	public void setType(AttributeType type) {
		this.type = type;
	}

	public boolean getSupportsAny() {
		return supportsAny;
	}

	public void setSupportsAny(boolean supportsAny) {
		this.supportsAny = supportsAny;
	}
}
