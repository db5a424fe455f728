/*
 * Adds no members to Identified; it is a distinct serializable reference type.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Identified;

public class AttributeReference extends Identified {
	private static final long serialVersionUID = 8351130185938658383L;
}
