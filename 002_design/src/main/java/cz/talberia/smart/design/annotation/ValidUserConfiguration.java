/*
 * Bean Validation constraint that checks each initiator user configuration of every task in a
 * Case. Each such configuration must name, through taskName, a task of the same Case. Blank task
 * names and tasks without initiators are skipped. Every unknown name gets its own violation and
 * the scan continues, so all problems are reported at once, and createConstraint suppresses the
 * default message.
 */
package cz.talberia.smart.design.annotation;

import cz.talberia.smart.design.model.Case;
import cz.talberia.smart.design.model.Task;
import cz.talberia.smart.design.model.UserConfiguration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

import org.springframework.util.StringUtils;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidUserConfiguration.Validator.class)
@Documented
public @interface ValidUserConfiguration {

    String message() default "User configuration is not valid";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    public class Validator implements ConstraintValidator<ValidUserConfiguration, Object> {

        @Override
        public void initialize(ValidUserConfiguration constraintAnnotation) {
        }

        @Override
        public boolean isValid(Object object, ConstraintValidatorContext context) {
            // Holds the outcome so the loops can keep collecting violations after the first
            // failure.
            boolean valid = true;

            if (object == null || !(object instanceof Case)) {
                return true;
            }

            Case process = (Case) object;

            // Built once before the loops, so a configuration may name any task of the case,
            // including the task that holds it.
            Set<String> allTaskNames = process.getTasks().stream().map(t -> t.getName()).collect(Collectors.toSet());

            for (Task task : process.getTasks()) {
                if (task.getInitiator() == null) {
                    continue;
                }

                for (UserConfiguration userConfiguration : task.getInitiator()) {
                    // hasText rejects null, empty and whitespace-only names, so a configuration
                    // without a task name is not checked.
                    if (!StringUtils.hasText(userConfiguration.getTaskName())) {
                        continue;
                    }
                    if (!allTaskNames.contains(userConfiguration.getTaskName())) {
                        valid = false;

                        // Example: with tasks A and B and an initiator naming C, this adds "...
                        // Task with name C does not exists ..." and leaves valid false.
                        createConstraint(context,  "Invalid initiator taskName. Task with name " + escapeMessageText(userConfiguration.getTaskName()) + " does not exists in this process.");
                    }
                }
            }
            return valid;
        }

        /**
         * Disables the default violation on every call, so only the specific messages built here
         * appear in the result.
         */
        private void createConstraint(ConstraintValidatorContext context, String message) {
            context.disableDefaultConstraintViolation();
            context.buildConstraintViolationWithTemplate(message).addConstraintViolation();
        }

        /**
         * Escapes backslashes, braces and dollar signs so that a task name is not read as message
         * parameters or expressions.
         */
        private static String escapeMessageText(String value) {
            StringBuilder sb = new StringBuilder(value.length());
            for (char c : value.toCharArray()) {
                if (c == '\\' || c == '{' || c == '}' || c == '$') {
                    sb.append('\\');
                }
                sb.append(c);
            }
            return sb.toString();
        }
    }
}
