/*
 * Bean Validation constraint for fields that hold a cron expression, checked with the Quartz
 * CronExpression parser.
 */
package cz.talberia.smart.design.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

import org.quartz.CronExpression;

@Target({ ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = { ValidCron.Validator.class })
@Documented
public @interface ValidCron {

    String message() default "cron expression is not valid";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    class Validator implements ConstraintValidator<ValidCron, Object> {

        @Override
        public void initialize(ValidCron annotation) {
        }

        @Override
        public boolean isValid(Object object, ConstraintValidatorContext context) {

            // Null and non-String values pass. A String passes only when Quartz can parse it: '0 0
            // 12 * * ?' passes, while '0 0 12' fails for lack of fields.
            if (object != null && object instanceof String) {
                return CronExpression.isValidExpression((String)object);
            }

            return true;
        }
    }

}
