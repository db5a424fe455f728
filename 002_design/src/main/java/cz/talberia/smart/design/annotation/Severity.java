/*
 * Payload markers that tag constraints as errors or warnings.
 */
package cz.talberia.smart.design.annotation;

import javax.validation.Payload;

public interface Severity {	
	public interface ERROR extends Payload { }
	public interface WARNING extends Payload { }  
}
