/*
 * Field constraint on a collection requiring each element's 'label' field to be non-null and not
 * blank; the first bad element fails with the default message.
 */
package cz.talberia.smart.design.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Collection;
import java.util.Iterator;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

@Target({ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidActivityLabel.Validator.class)
@Documented
public @interface ValidActivityLabel {
	public static final String LABEL = "label";
	String message() default "label cannot be null";
	Class<?>[] groups() default {};
	Class<? extends Payload>[] payload() default {};

	public static class Validator extends ReflectionSupport
			implements ConstraintValidator<ValidActivityLabel, Object> {

		@Override
		public void initialize(ValidActivityLabel constraintAnnotation) {
		}

		@SuppressWarnings({ "rawtypes", "unchecked" })
		@Override
		public boolean isValid(Object object, ConstraintValidatorContext context) {
			// A null or non-collection value passes.
			if (object == null || !(object instanceof Collection)) {
				return true;
			}
			Iterator<Object> items = ((Collection) object).iterator();
			while (items.hasNext()) {
				Object item = items.next();
				// findField throws IllegalStateException when an element has no label field
				// anywhere in its class hierarchy.
				Object fieldValue = findField(item, LABEL);
				if (fieldValue == null) {
					return false;
				}
				// Because of toString then trim, a label of '   ' fails just like an empty one,
				// though the default message still says null.
				if (fieldValue.toString().trim().isEmpty()) {
					return false;
				}
			}
			return true;
		}
	}
}
