/*
 * Class-level constraint that fails when an ActivitiesHolder has an action whose type does not
 * list the holder's exact class among its supported classes. Actions without a type are skipped,
 * and other objects pass.
 */
package cz.talberia.smart.design.annotation;

import cz.talberia.smart.core.ListUtils;
import cz.talberia.smart.design.model.Action;
import cz.talberia.smart.design.model.ActivitiesHolder;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidActionTypes.Validator.class)
@Documented
public @interface ValidActionTypes {
	String message() default "action is not valid with the activities holder";
	Class<?>[] groups() default {};
	Class<? extends Payload>[] payload() default {};
	
	public static class Validator implements ConstraintValidator<ValidActionTypes, Object> {

		@Override
		public void initialize(ValidActionTypes constraintAnnotation) {
		
		}

		@Override
		public boolean isValid(Object object, ConstraintValidatorContext context) {
			if (object != null && object instanceof ActivitiesHolder) {
				ActivitiesHolder holder =  (ActivitiesHolder)object;
				List<Action> actions = ListUtils.getNullSafe(holder.getActions());
				for (Action action : actions) {
					if (action.getType() != null) {
						Class<?>[] classes = action.getType().getSupports();
						// E.g. supports {X.class, Y.class} with a Y holder sets result; a holder
						// of neither class fails.
						boolean result = false;
						for (Class<?> clazz : classes) {
							// Comparing classes with equals means a subclass of a supported class
							// is not accepted.
							if (holder.getClass().equals(clazz)) {
								result = true;
							}
						}
						// The first unsupported action fails the whole holder with the default
						// message.
						if (!result) {
							return false;
						}
					}
				}
			}
			return true;
		}
	}
}
