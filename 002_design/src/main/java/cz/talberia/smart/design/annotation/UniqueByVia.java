/*
 * Field constraint on a collection that, for each element, follows a comma-separated path of
 * fields down to leaf objects and requires a named property to be unique among that element's
 * leaves. Uniqueness is checked per top-level element, not across elements. The first repeat fails
 * with an escaped message naming the value.
 */
package cz.talberia.smart.design.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

@Target({ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = UniqueByVia.Validator.class)
@Documented
public @interface UniqueByVia {
	public String message() default "value not unique";
	public String value();
	public String via();
	Class<?>[] groups() default {};
	Class<? extends Payload>[] payload() default {};

	public static class Validator extends ReflectionSupport
			implements ConstraintValidator<UniqueByVia, Object> {
		private List<String> vias;
		private String fieldName;

		@Override
		public void initialize(UniqueByVia constraintAnnotation) {
			// For via 'steps,fields' the path is [steps, fields]; later segments are trimmed
			// during traversal, but the first is used as written.
			this.vias = Arrays.asList(constraintAnnotation.via().split(","));
			fieldName = constraintAnnotation.value();
		}

		@SuppressWarnings({ "rawtypes", "unchecked" })
		@Override
		public boolean isValid(Object object, ConstraintValidatorContext context) {			
			if (object == null || !(object instanceof Collection)) {
				return true;
			}
			Iterator<Object> items = ((Collection) object).iterator();			

			while (items.hasNext()) {
				// Fresh lists for each element keep the duplicate check within one element's
				// leaves.
				List<Object> values = new ArrayList<Object>();
				List<Object> leafObjects = new ArrayList<Object>();				
				// The first path field must hold a collection or null. collect then descends one
				// segment per level, wraps a non-collection field as a single element, and stops
				// on null.
				Object item = items.next();				
				
				// search leaf objects to check on it
				collect( (Collection) findField(item, vias.get(0)), vias.subList(1, vias.size()), leafObjects);				
				
				// try to find duplicity in leaf objects
				for (Object leafObject : leafObjects) {
					// A leaf lacking the field makes findField throw IllegalStateException.
					Object fieldValue = findField(leafObject, fieldName);					
					
					if (fieldValue != null) {
						if (values.contains(fieldValue)) {
							context.disableDefaultConstraintViolation();
							context.buildConstraintViolationWithTemplate(escapeMessage("value not unique: "+fieldValue)).addConstraintViolation();
							return false;
						}
						values.add(fieldValue);
					}
				}				
			}
			return true;
		}

		private static String escapeMessage(String message) {
			return message == null ? null : message.replaceAll("([\\\\{}$])", "\\\\$1");
		}
	}
}
