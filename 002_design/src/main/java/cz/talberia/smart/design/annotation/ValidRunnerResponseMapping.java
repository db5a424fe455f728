/*
 * Checks that every attribute name written by a runner's response mapping in a case's tasks is
 * declared among the case's attributes. The inherited collect is given the task list and four
 * property paths: the success, error and statusCode targets and each value's attribute. It adds
 * the names it finds to one list. Names not in the declared set are reported, sorted, in a single
 * violation.
 */
package cz.talberia.smart.design.annotation;

import cz.talberia.smart.design.model.ActivitiesHolder;
import cz.talberia.smart.design.model.Case;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = { ValidRunnerResponseMapping.Validator.class })
@Documented
public @interface ValidRunnerResponseMapping {

    String message() default "service attribute reference is not valid";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    class Validator extends ReflectionSupport
            implements ConstraintValidator<ValidRunnerResponseMapping, Object> {

        /**
         * Each path starts at a task and runs through runners and responseMapping to the property
         * that holds an attribute name.
         */
        private static final List<String> SUCCESS_PATH = Arrays.asList("runners", "responseMapping",
                "success");
        private static final List<String> ERROR_PATH = Arrays.asList("runners", "responseMapping",
                "error");
        private static final List<String> STATUS_CODE_PATH = Arrays.asList("runners", "responseMapping",
                "statusCode");
        private static final List<String> VALUES_PATH = Arrays.asList("runners", "responseMapping",
                "values", "attribute");

        @Override
        public void initialize(ValidRunnerResponseMapping annotation) {
        }

        @Override
        public boolean isValid(Object object, ConstraintValidatorContext context) {
            if (object != null && object instanceof Case) {
                List<ActivitiesHolder> activitiesHolders = new ArrayList<>();

                Case process = (Case)object;
                // Only tasks are searched here, whereas the selector reference check also covers
                // overview and requisition.
                activitiesHolders.addAll(process.getTasks());

                Set<String> attrNames = process.getAttributes().stream().map(attr -> attr.getName()).collect(Collectors.toSet());

                // All four paths feed this one list, and the set built below reports a name
                // missing from several places only once.
                List<String> refs = new ArrayList<>();
                collect(activitiesHolders, SUCCESS_PATH, refs);
                collect(activitiesHolders, ERROR_PATH, refs);
                collect(activitiesHolders, STATUS_CODE_PATH, refs);
                collect(activitiesHolders, VALUES_PATH, refs);

                Set<String> missingRefs = refs.stream()
                        .filter(ref -> !attrNames.contains(ref)).collect(Collectors.toSet());

                if (missingRefs.size() > 0) {
                    // Sorting gives a stable message, so missing names {'b', 'a'} are always shown
                    // as [a, b] whatever the set order.
                    List<String> sortedMissingRefs = new ArrayList<>(missingRefs);
                    Collections.sort(sortedMissingRefs);
                    // The default message is not disabled, so the generic message is reported
                    // alongside this list.
                    context.buildConstraintViolationWithTemplate(
                            "service attribute reference is not valid: " + escapeTemplateLiteral(sortedMissingRefs)).addConstraintViolation();
                    return false;
                }
            }

            return true;
        }

        /**
         * Backslash is escaped first so the added escapes are not doubled; braces and dollar signs
         * in the list then stay literal.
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
