/*
 * Field constraint that fails when the annotated value is an SLAConfiguration holding a negative
 * duration; any other value, including null, passes.
 */
package cz.talberia.smart.design.annotation;

import cz.talberia.smart.design.model.SLAConfiguration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

@Target({ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = NotNegativeDuration.Validator.class)
@Documented
public @interface NotNegativeDuration {
	String message() default "duration must not be negative";
	Class<?>[] groups() default {};
	Class<? extends Payload>[] payload() default {};
  
  
  // Stateless validator; initialize reads nothing from the annotation, so only the default message
  // is ever reported.
  public static class Validator implements ConstraintValidator<NotNegativeDuration, Object> {
  
	@Override
    public void initialize(NotNegativeDuration constraintAnnotation) {       
    }
	
	@Override
	public boolean isValid(Object object, ConstraintValidatorContext context) {
		// The validated object is the field's value, so only a field whose value is an
		// SLAConfiguration is checked.
		if (object != null && object instanceof SLAConfiguration) {
			SLAConfiguration slaConfiguration = (SLAConfiguration)object;			
			// A zero or positive duration passes; a negative one fails. The duration itself must
			// not be null.
			return slaConfiguration.getDuration().getSign() >= 0;
		} else {
			// Null and values of other types are left to other constraints.
			return true;
		}
	}	 
  } 
}
