/*
 * Checks that every attribute name referenced by a case's field selectors and import column
 * mappings is declared among the case's attributes. isValid gathers the activity holders (tasks,
 * overview, requisition) and has the inherited collect walk them along the activities, fields,
 * selector path into a list. It then compares the names of the selectors' attribute references
 * with the declared names. Import mappings are checked separately against the same names. Selector
 * problems are reported before import problems, one violation per call.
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

import org.springframework.util.CollectionUtils;

@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = { ValidAttributeReferences.Validator.class })
@Documented
public @interface ValidAttributeReferences {

    String message() default "attribute reference is not valid";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    class Validator extends ReflectionSupport
            implements ConstraintValidator<ValidAttributeReferences, Object> {

        /**
         * Property path handed to collect; the entries it adds are read back as Selector objects.
         */
        private static final List<String> SELECTOR_PATH = Arrays.asList("activities", "fields",
                "selector");

        @Override
        public void initialize(ValidAttributeReferences annotation) {
        }

        @Override
        public boolean isValid(Object object, ConstraintValidatorContext context) {
            if (object != null && object instanceof Case) {
                List<Selector> selectors = new ArrayList<>();
                List<AttributeReference> refs = new ArrayList<>();

                List<ActivitiesHolder> activitiesHolders = new ArrayList<>();

                Case process = (Case)object;
                // Tasks, overview and requisition may each be absent, and only the present ones
                // are searched.
                if(!CollectionUtils.isEmpty(process.getTasks())){
                    activitiesHolders.addAll(process.getTasks());
                }

                if(process.getOverview() != null){
                    activitiesHolders.add(process.getOverview());
                }

                if(process.getRequisition() != null){
                    activitiesHolders.add(process.getRequisition());
                }

                Set<String> missingImportRefs = new HashSet<>();

                // The declared names form one lookup set that both the import check and the
                // selector check use.
                Set<String> attrNames = process.getAttributes().stream().map(attr -> attr.getName()).collect(Collectors.toSet());

                process.getImportConfigurations().stream().filter(config -> config.getColumnAttributeMappings() != null).forEach(config -> {
                    // Mappings marked as cidla are skipped. Only the part before the first dot is
                    // checked, so 'person.name' must match a declared attribute 'person'.
                    List<String> importAttributes = config.getColumnAttributeMappings().stream().filter(mapping -> !mapping.getCidla()).map(mapping -> mapping.getAttributeName().split("\\.")[0]).distinct().collect(Collectors.toList());

                    Set<String> missingConfigRefs = importAttributes.stream().filter(importAttribute -> !attrNames.contains(importAttribute)).collect(Collectors.toSet());

                    if (missingConfigRefs.size() > 0) {
                        missingImportRefs.addAll(missingConfigRefs);
                    }
                });

                collect(activitiesHolders, SELECTOR_PATH, selectors);
                // Each selector holds a map of references; only its values, the AttributeReference
                // objects, are checked, by their names.
                selectors.forEach(s -> refs.addAll(s.getAttributes().values()));

                Set<String> missingRefs = refs.stream()
                        .filter(ref -> !attrNames.contains(ref.getName())).map(ref -> ref.getName())
                        .collect(Collectors.toSet());

                // The default message is not disabled, so a failure reports both the generic
                // message and this list of missing names. When selector references fail, missing
                // import references are not reported in the same call.
                if (missingRefs.size() > 0) {
                    context.buildConstraintViolationWithTemplate(
                            "attribute reference is not valid: " + escapeTemplateLiteral(missingRefs)).addConstraintViolation();
                    return false;
                }

                if (missingImportRefs.size() > 0) {
                    context.buildConstraintViolationWithTemplate(
                        "attribute reference in import mapping is not valid: " + escapeTemplateLiteral(missingImportRefs)).addConstraintViolation();
                    return false;
                }

            }

            return true;
        }

        /**
         * Escapes backslash first, then braces and dollar, so set text such as [a{b}] appears
         * literally in the message instead of being interpolated.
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
