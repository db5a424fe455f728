/*
 * Unchecked exception for denied access; its message must not be null.
 */
package cz.talberia.smart.core;

public class AccessDeniedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public AccessDeniedException(String message) {
		super(message);
		assert message != null;
	}

}
