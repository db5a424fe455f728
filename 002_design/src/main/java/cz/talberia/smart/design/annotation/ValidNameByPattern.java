/*
 * Rejects Identified objects whose name is null or contains anything other than ASCII letters,
 * digits and underscore. On failure the generic message is replaced with one naming the object's
 * class and its name.
 */
package cz.talberia.smart.design.annotation;

import cz.talberia.smart.core.model.Identified;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {ValidNameByPattern.Validator.class})
@Documented
public @interface ValidNameByPattern {

    String LABEL = "name";

    String message() default "Name contains unsupported characters.";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };

    class Validator
        extends ReflectionSupport
        implements ConstraintValidator<ValidNameByPattern, Object> {

        @Override
        public void initialize(ValidNameByPattern annotation) {
        }

        @Override
        public boolean isValid(Object object, ConstraintValidatorContext context) {
            if (object != null && object instanceof Identified) {
            	Identified identified = (Identified)object;

                // matches needs the whole name to fit and + needs at least one character:
                // 'order_2' passes, while 'order-2' and the empty string fail. A null name fails
                // and appears as 'null' in the message.
                if (identified.getName() == null || !identified.getName().matches("[a-zA-Z0-9_]+")) {
                    context.disableDefaultConstraintViolation();
                    context.buildConstraintViolationWithTemplate(identified.getClass().getSimpleName() + " '" + escapeTemplateLiteral(identified.getName()) + "' has wrong name. It could contains from letters, numbers and underscore only.").addConstraintViolation();
                    return false;
                }
            }
            return true;
        }

        /**
         * Backslash is escaped first, then braces and dollar, so a name such as a{b} is shown
         * literally instead of being interpolated.
         */
        private static String escapeTemplateLiteral(Object value) {
            return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("{", "\\{")
                .replace("}", "\\}")
                .replace("$", "\\$");
        }
    }
}
