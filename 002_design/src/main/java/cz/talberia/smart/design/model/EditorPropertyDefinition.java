package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Identified;

/**
 * A property of an editor definition; a non-blank deprecationReason marks it deprecated.
 */
public class EditorPropertyDefinition extends Identified {
	private static final long serialVersionUID = 1L;

	private String deprecationReason;

	public String getDeprecationReason() {
		return deprecationReason;
	}

	public void setDeprecationReason(String deprecationReason) {
		this.deprecationReason = deprecationReason;
	}
}
