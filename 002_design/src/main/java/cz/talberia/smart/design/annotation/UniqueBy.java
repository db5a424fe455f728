/*
 * Field constraint on a collection requiring that a named property, read by reflection from each
 * element, is unique across the elements. Elements are scanned in order, and the first repeated
 * non-null value fails with a message naming it. The constraint is repeatable through
 * MultiUniqueBy.
 */
package cz.talberia.smart.design.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

@Target({ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = UniqueBy.UniqueValidator.class)
@Repeatable(MultiUniqueBy.class)
@Documented
public @interface UniqueBy {
	public String message() default "value not unique";
	public String value();
	Class<?>[] groups() default {};
	Class<? extends Payload>[] payload() default {};

	public static class UniqueValidator extends ReflectionSupport
			implements ConstraintValidator<UniqueBy, Object> {
		private String fieldName;

		@Override
		public void initialize(UniqueBy constraintAnnotation) {
			fieldName = constraintAnnotation.value();
		}

		@SuppressWarnings("rawtypes")
		@Override
		public boolean isValid(Object object, ConstraintValidatorContext context) {
			// Null or non-collection values pass unchecked.
			if (object == null || !(object instanceof Collection)) {
				return true;
			}
			Iterator<Object> items = ((Collection) object).iterator();
			List<Object> values = new ArrayList<Object>();

			while (items.hasNext()) {
				Object item = items.next();
				// findField searches the element's class and its superclasses and throws
				// IllegalStateException if the field is absent.
				Object fieldValue = findField(item, fieldName);

				// Null values are skipped, so several nulls never count as duplicates.
				if (fieldValue != null) {
					// Comparison uses equals through List.contains; e.g. codes A, B, A fail on the
					// third element with 'value not unique: A'.
					if (values.contains(fieldValue)) {
						context.disableDefaultConstraintViolation();						
						context.buildConstraintViolationWithTemplate(escapeMessage("value not unique: "+fieldValue)).addConstraintViolation();						
						return false;
					}
					values.add(fieldValue);
				}
			}
			return true;
		}

		private static String escapeMessage(String message) {
			return message == null ? null : message.replaceAll("([\\\\{}$])", "\\\\$1");
		}
	}

}
