/*
 * Validates one import configuration by running its checks in a fixed order and stopping at the
 * first failure. The import type must be one of ImportType.getValues(). Separator, rowsPerCase and
 * expression must then be filled, the CSOPS type needs an agenda code and a charset, and MANUAL
 * must have neither. The column mappings are checked for count and content, with validateMapping
 * judging each one by how it identifies its column and whether it names an attribute or is a cidla
 * mapping.
 */
package cz.talberia.smart.design.annotation;

import cz.talberia.smart.design.model.CsvColumnAttributeMapping;
import cz.talberia.smart.design.model.ImportConfiguration;
import cz.talberia.smart.design.model.ImportType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = { ValidImportMapping.Validator.class })
@Documented
public @interface ValidImportMapping {

    String message() default "field importConfiguration is not valid";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    class Validator extends ReflectionSupport
            implements ConstraintValidator<ValidImportMapping, Object> {

        @Override
        public void initialize(ValidImportMapping annotation) {
        }

        @Override
        public boolean isValid(Object object, ConstraintValidatorContext context) {
            if (object != null && object instanceof ImportConfiguration) {
                ImportConfiguration importConfiguration = (ImportConfiguration)object;
                ImportType importType = importConfiguration.getType();
                // Read before the type check but used only inside the branch for a valid type.
                int rowsPerCase = importConfiguration.getRowsPerCase();
                // A null or unlisted type skips every other check and goes straight to the
                // 'Invalid import type' violation.
                if(importConfiguration.getType() !=null && ImportType.getValues().contains(importConfiguration.getType())) {

	                // A separator of 0 counts as not filled.
	                if(importConfiguration.getSeparator() == 0){
	                    // None of these checks disables the default violation, so each failure
	                    // reports the default message as well as its own.
	                    context.buildConstraintViolationWithTemplate("No valid separator value was filled").addConstraintViolation();
	                    return false;
	                }

	                if(rowsPerCase < 1){
	                    context.buildConstraintViolationWithTemplate("rowsPerCase attribute is lower than 1").addConstraintViolation();
	                    return false;
	                }

                    if(StringUtils.isBlank(importConfiguration.getExpression())) {
                    	context.buildConstraintViolationWithTemplate("ImportConfiguration configuration expression is empty. It must be filled.").addConstraintViolation();
                    	return false;
                    }


                    List<CsvColumnAttributeMapping> csvColumnAttributeMappings = importConfiguration.getColumnAttributeMappings();
                    if(importConfiguration.getType() == ImportType.CSOPS &&
                            (
                            StringUtils.isBlank(importConfiguration.getAgendaCode()) ||
                            StringUtils.isBlank(importConfiguration.getCharset()))
                       ){
                        context.buildConstraintViolationWithTemplate("Automatic import configuration does not contains agendaCode or charset").addConstraintViolation();
                        return false;
                    }

                    // MANUAL configurations fail if either agendaCode or charset is set. No custom
                    // message is added here, so only the default message reports it.
                    if(importConfiguration.getType() == ImportType.MANUAL) {
                        if(StringUtils.isNotBlank(importConfiguration.getAgendaCode()) || StringUtils.isNotBlank(importConfiguration.getCharset()))return false;
                    }

                    // With more than one row per case, at most one mapping is allowed. rowsPerCase
                    // 3 with two mappings fails here, while rowsPerCase 3 with one mapping goes on
                    // to the checks below.
                    if(rowsPerCase > 1 && csvColumnAttributeMappings != null && csvColumnAttributeMappings.size() > 1){
                        context.buildConstraintViolationWithTemplate("attributes count cannot be higher than 1 for rowsPerCase higher than 1").addConstraintViolation();
                        return false;
                    }
                    else {

	                    // Reached with rowsPerCase 1 and any number of mappings, or with
	                    // rowsPerCase above 1 and at most one mapping; a null or empty list fails
	                    // either way.
	                    if(CollectionUtils.isEmpty(csvColumnAttributeMappings)){
	                        context.buildConstraintViolationWithTemplate("Empty column mapping").addConstraintViolation();
	                        return false;
	                    }
	                    // Invalid mappings add no message of their own, so the result is simply
	                    // false as soon as any mapping fails validateMapping.
	                    List<CsvColumnAttributeMapping> invalidMappings = csvColumnAttributeMappings.stream().filter(mapping -> !this.validateMapping(mapping)).collect(Collectors.toList());
	                        return invalidMappings.isEmpty();
                    }
                }
                else {
                    context.buildConstraintViolationWithTemplate("Invalid import type "+importType).addConstraintViolation();
                    return false;
                }
            }
            return true;
        }

        /**
         * A column id counts only when it is non-null and at least 0. For header 'Name' without a
         * column id: attribute 'name' with cidla false gives false ^ true, valid. A blank
         * attribute with cidla true gives true ^ false, also valid. A named attribute with cidla
         * true is invalid, and so is a blank one with cidla false. A mapping with both header and
         * column id is always invalid.
         */
        private boolean validateMapping(CsvColumnAttributeMapping mapping) {
            boolean header = !StringUtils.isBlank(mapping.getHeader());
            boolean headerId = mapping.getColumnId() !=null && mapping.getColumnId()>-1;
            if(header ^ headerId){
                //xor header and headerId. Must always contains at least one, but at the same time not both
                return StringUtils.isBlank(mapping.getAttributeName()) ^ !mapping.getCidla();
                //xor attributeName and is CIDLA attribute
            }
            return false;
        }
    }

}
