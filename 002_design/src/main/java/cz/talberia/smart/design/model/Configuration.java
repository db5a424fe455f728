/*
 * Abstract serializable base with no members; all state comes from subclasses.
 */
package cz.talberia.smart.design.model;

import java.io.Serializable;

public abstract class Configuration implements Serializable {
	private static final long serialVersionUID = 1L;
}
