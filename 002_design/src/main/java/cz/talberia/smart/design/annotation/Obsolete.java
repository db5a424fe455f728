/*
 * Field constraint marking a property as obsolete: by default any non-null value fails, or, with
 * any set to false, only values whose toString equals one of the listed values. Violations replace
 * the default message with an escaped specific one. Static helpers let callers sort violations
 * into warnings and errors by the Severity payload the constraint was declared with.
 */
package cz.talberia.smart.design.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Arrays;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.ConstraintViolation;
import javax.validation.Payload;

@Target({ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = Obsolete.Validator.class)
@Documented
public @interface Obsolete {
	// Default true makes every non-null value fail, and the values list is then ignored.
	public boolean any() default true;
	public String[] values() default {};
  String message() default "Variable should not be used anymore";
  Class<?>[] groups() default {};
  Class<? extends Payload>[] payload() default {};
  
  
  public static class Validator implements ConstraintValidator<Obsolete, Object> {
	
  private boolean any;
  private String[] values;
  
  
	@Override
    public void initialize(Obsolete constraintAnnotation) {
        any = constraintAnnotation.any();
        values = constraintAnnotation.values();        
    }

	@Override
	public boolean isValid(Object object, ConstraintValidatorContext context) {
		if (object != null && any) {
			createConstraint(context, "Variable is obsolete, should not be used anymore.");
			return false;
		} else if (object != null && Arrays.stream(values).anyMatch(v -> v.equals(object.toString()))){
			createConstraint(context, "Value "+object.toString()+" is obsolete, should not be used anymore.");
			return false;
		} else {
			// Null always passes, as does any value when any is false and values is empty.
			return true;
		}
	}
	  
  private void createConstraint(ConstraintValidatorContext context, String message) {
		context.disableDefaultConstraintViolation();
		context.buildConstraintViolationWithTemplate(escapeMessage(message)).addConstraintViolation();
	}

  private static String escapeMessage(String message) {
		return message == null ? null : message.replaceAll("([\\\\{}$])", "\\\\$1");
	}	   
	  
  /**
   * True when the constraint was declared with payload Severity.WARNING; a violation carrying
   * neither payload is neither a warning nor an error.
   */
  public static boolean isWarning(ConstraintViolation<?> violation) {		
	    return violation.getConstraintDescriptor().getPayload().contains(Severity.WARNING.class);
	}
  
  public static boolean isError(ConstraintViolation<?> violation) {		
    return violation.getConstraintDescriptor().getPayload().contains(Severity.ERROR.class);
  }
  
								
  }
}
