/*
 * Bean Validation constraint that checks a Runner's service properties at type level. The
 * validator folds the runner's property list into a name-to-value map and then requires a "type"
 * entry. A type of REST or SOAP (in any letter case) also needs a "url" entry, NONE passes without
 * one, and any other value fails. Objects that are null, are not a Runner, or have no property
 * list pass.
 */
package cz.talberia.smart.design.annotation;

import cz.talberia.smart.design.model.Runner;
import cz.talberia.smart.design.model.RunnerType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashMap;
import java.util.Map;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidRunnerServiceProperties.Validator.class)
@Documented
public @interface ValidRunnerServiceProperties {
    String message() default "service properties are not valid";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Stateless checker: initialize keeps nothing, so the annotation's attributes never affect the
    // outcome.
    class Validator implements ConstraintValidator<ValidRunnerServiceProperties, Object>{

        @Override
        public void initialize(ValidRunnerServiceProperties constraintAnnotation) {
        }

        @Override
        public boolean isValid(Object object, ConstraintValidatorContext context) {
            // Targets that are not a Runner pass, so the constraint reports nothing when it is
            // placed on other types.
            if(object == null || !(object instanceof Runner)){
                return true;
            }

            Runner runner = (Runner) object;
            if(runner.getServiceProperties() == null) {
                return true;
            }

            // Entries with a null name or a null value are dropped, so a "type" whose value is
            // null counts as absent. When a name repeats, the last value seen wins.
            Map<String, Object> properties = new HashMap<>();
            runner.getServiceProperties().forEach(p -> {
                String name = p.getName();
                Object value = p.getValue();

                if(name != null && value != null){
                    properties.put(name, value);
                }
            });

            if(!properties.containsKey("type")){
                return false;
            }

            // Example: type "Rest" matches REST and falls through to the url check. "none" fails
            // this test but is accepted by the NONE check below. "FTP" returns false.
            if(!isValidType(properties.get("type"))){
                if(isEmptyType(properties.get("type"))){
                    return true;
                }
                return false;
            }

            // Only the presence of the "url" key is checked, not its content, so even an empty
            // string passes.
            return properties.containsKey("url");
        }

        private boolean isValidType(Object type){
            if(type == null){
                return false;
            }
            // String.valueOf lets non-String values match, so any object whose text form is "SOAP"
            // is also accepted.
            String typeName = String.valueOf(type);
            return RunnerType.REST.name().equalsIgnoreCase(typeName) || RunnerType.SOAP.name().equalsIgnoreCase(typeName);
        }

        private boolean isEmptyType(Object type) {
            if(type == null){
                return false;
            }
            String typeName = String.valueOf(type);
            return RunnerType.NONE.name().equalsIgnoreCase(typeName);
        }
    }
}
