/*
 * Serializable class with no fields, so an instance carries no data of its own.
 */
package cz.talberia.smart.design.model;

import java.io.Serializable;

public class HeaderItem implements Serializable {
	private static final long serialVersionUID = 1L;
}
