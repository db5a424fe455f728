/*
 * Checks a collection of items, reading each item's 'mapping' and 'type' properties with the
 * inherited findField. Each item's type must be among the types supported by its AttributeMapping.
 * Items without a mapping are skipped. The first mismatch fails the whole collection with only the
 * default message.
 */
package cz.talberia.smart.design.annotation;

import cz.talberia.smart.design.model.AttributeMapping;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

@Target({ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {ValidMappingAttributeTypes.Validator.class})
@Documented
public @interface ValidMappingAttributeTypes {

    String message() default "attribute type is not valid with mapping type";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };

    class Validator
        extends ReflectionSupport
        implements ConstraintValidator<ValidMappingAttributeTypes, Object> {

        @Override
        public void initialize(ValidMappingAttributeTypes annotation) {
        }

        @Override
        public boolean isValid(Object object, ConstraintValidatorContext context) {
            if (object != null && object instanceof Collection) {
            	Iterator<Object> items = ((Collection<Object>) object).iterator();

            	while(items.hasNext()) {
            		Object item = items.next();

            		// Values are looked up by property name, so these strings must match the
            		// property names of the item class.
            		Object mappingValue = findField(item, "mapping");
            		Object typeValue = findField(item, "type");

                    if(mappingValue != null) {
                        for(AttributeMapping attributeMapping : AttributeMapping.values()) {
                            // Enum equals is identity, so mappingValue must be the constant
                            // itself; a String holding the same name never matches, and the item
                            // then passes.
                            if(attributeMapping.equals(mappingValue)) {
                                // Each supported type is compared to typeValue with equals, so a
                                // null type fails whenever a mapping is set.
                                if(!Arrays.stream(attributeMapping.getSupportedTypes()).anyMatch(p -> p.equals(typeValue))) {
                                    return false;
                                }
                            }
                        }
                    }
            	}
            }
            return true;
        }
    }
}
