/*
 * Unchecked exception for something not found; its message is asserted non-null when assertions
 * are enabled.
 */
package cz.talberia.smart.core;

public class NotFoundException extends RuntimeException {

	private static final long serialVersionUID = 4520328173443405491L;

	public NotFoundException(String message) {
		super(message);
		assert message != null;
	}

}
