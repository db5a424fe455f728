/*
 * Bean Validation constraint that checks every transition endpoint of TASK type names a task
 * defined in the same Case. The validator collects the case's task names and then scans all
 * transitions twice through checkTransitionTaskNames: first their from ends, then their to ends.
 * Endpoints of any other activity type are replaced by a sentinel and ignored. The first side with
 * unknown names adds one violation listing them and ends the check, so to-side problems appear
 * only once the from side is clean. The default message is not disabled, so it is reported as
 * well.
 */
package cz.talberia.smart.design.annotation;

import cz.talberia.smart.design.model.ActivityType;
import cz.talberia.smart.design.model.Case;
import cz.talberia.smart.design.model.Transition;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidTaskTransitions.Validator.class)
@Documented
public @interface ValidTaskTransitions {

    String message() default "task transition is not valid";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    class Validator implements ConstraintValidator<ValidTaskTransitions, Object> {

        /**
         * Sentinel returned for endpoints that are not tasks. The filter skips any name equal to
         * it, including a task that literally has this name.
         */
        private static final String NOT_REQUIRED_ACTIVITY = "NOT_REQUIRED_ACTIVITY";

        @Override
        public void initialize(ValidTaskTransitions constraintAnnotation) {
        }

        @Override
        public boolean isValid(Object object, ConstraintValidatorContext context) {
            if (object == null || !(object instanceof Case)) {
                return true;
            }

            Case process = (Case) object;
            // Collected into a set so that lookups are constant-time and duplicate task names
            // collapse.
            Set<String> taskNames = process.getTasks().stream().map(task -> task.getName()).collect(Collectors.toSet());

            boolean isValid = checkTransitionTaskNames(context, taskNames, process.getTransitions(), true);
            if (!isValid) {
                return false;
            }
            isValid = checkTransitionTaskNames(context, taskNames, process.getTransitions(), false);
            if (!isValid) {
                return false;
            }
            return true;
        }

        /**
         * Maps each transition to one endpoint name chosen by isFrom, keeps names that are neither
         * the sentinel nor a known task, and reports them as a set. Example: with tasks {A, B} and
         * transitions A->C and D->B whose endpoints are all TASK, the from pass finds {D}, so the
         * message ends in "[D]" and the method returns false.
         */
        protected boolean checkTransitionTaskNames(ConstraintValidatorContext context, Set<String> taskNames, List<Transition> transitions, boolean isFrom) {
            Set<String> missingTransitions = transitions.stream()
                    .map(t -> isFrom ? getFromTransitionTaskName(t) : getToTransitionTaskName(t))
                    .filter(t -> !t.equals(NOT_REQUIRED_ACTIVITY) && !taskNames.contains(t)).collect(Collectors.toSet());
            if (missingTransitions.size() > 0) {
                // The set's text is escaped so that braces or dollar signs in task names are not
                // read as message parameters or expressions.
                context.buildConstraintViolationWithTemplate("task transition is not valid: " + escapeMessageText(String.valueOf(missingTransitions)))
                        .addConstraintViolation();
                return false;
            }
            return true;
        }

        protected String getFromTransitionTaskName(Transition t) {
            return t.getFrom().getType() == ActivityType.TASK ? t.getFrom().getName() : NOT_REQUIRED_ACTIVITY;
        }

        protected String getToTransitionTaskName(Transition t) {
            return t.getTo().getType() == ActivityType.TASK ? t.getTo().getName() : NOT_REQUIRED_ACTIVITY;
        }

        /**
         * Puts a backslash before each backslash, brace and dollar sign, so "a{b}" becomes
         * "a\{b\}" and the template interpolator prints those characters literally.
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
