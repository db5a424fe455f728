/*
 * Bean Validation constraint on a Case's uniqueHashAttributes list. A null list passes, and an
 * empty list fails with its own message. Otherwise every listed name must match the name of one of
 * the case's attributes, and any unknown names are reported together in one violation. Selectors
 * are also gathered through the inherited collect helper along SELECTOR_PATH, and their attribute
 * references are copied into refs. The returned result, however, is decided by the name comparison
 * alone.
 */
package cz.talberia.smart.design.annotation;

import cz.talberia.smart.design.model.ActivitiesHolder;
import cz.talberia.smart.design.model.AttributeReference;
import cz.talberia.smart.design.model.Case;
import cz.talberia.smart.design.model.Selector;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidUniqueHashAttributeReferences.Validator.class)
@Documented
public @interface ValidUniqueHashAttributeReferences {

    String message() default "attribute reference is not valid";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};


    // Extends ReflectionSupport, which supplies the collect call used below.
    public class Validator extends ReflectionSupport implements ConstraintValidator<ValidUniqueHashAttributeReferences, Object> {
        /**
         * Property names passed to collect as a path, in this order.
         */
        private static final List<String> SELECTOR_PATH = Arrays.asList("activities", "fields", "selector");

        @Override
        public void initialize(ValidUniqueHashAttributeReferences constraintAnnotation) {
        }

        @Override
        public boolean isValid(Object object, ConstraintValidatorContext context) {
            if (object == null || !(object instanceof Case)) {
                return true;
            }

            List<Selector> selectors = new ArrayList<>();
            List<AttributeReference> refs = new ArrayList<>();
            List<ActivitiesHolder> activitiesHolders = new ArrayList<>();

            Case process = (Case) object;

            // Null means the list is not configured, so the case passes without further checks.
            if (process.getUniqueHashAttributes() != null) {
                // An empty list is rejected rather than treated like null, as the message states:
                // only null or a non-empty list is allowed.
                if(process.getUniqueHashAttributes().isEmpty()){
                    context.buildConstraintViolationWithTemplate("uniqueHashAttribute can't be empty. Allowed configuration is null or more than one attribute name.")
                            .addConstraintViolation();
                    return false;
                }

                // Attribute names are gathered as a set, so duplicates collapse and the lookups
                // below are constant-time.
                Set<String> attrNames = process.getAttributes().stream().map(attr -> attr.getName()).collect(Collectors.toSet());
                collect(activitiesHolders, SELECTOR_PATH, selectors);
                selectors.forEach(s -> refs.addAll(s.getAttributes().values()));

                // Example: with attributes id and name and uniqueHashAttributes [id, code],
                // missingRefs is {code} and the violation reads "... not valid: [code]".
                Set<String> missingRefs = process.getUniqueHashAttributes().stream().filter(ref -> !attrNames.contains(ref)).collect(Collectors.toSet());
                if (missingRefs.size() > 0) {
                    context.buildConstraintViolationWithTemplate("uniqueHashAttribute reference is not valid: " + escapeMessageText(String.valueOf(missingRefs))).addConstraintViolation();
                    return false;
                }
            }
            return true;
        }

        /**
         * Uses the same escaping as the other validators: a backslash goes before each backslash,
         * brace and dollar sign so the names appear literally in the interpolated message.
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
