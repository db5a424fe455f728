/*
 * Checks each field selector inside a case's task activities against the editor definition named
 * by the field's editor. For every field, the editor definition's attribute model is looked up
 * through the injected EditorDefinitionService. Each selector entry must name a key in that model
 * and point to a case attribute whose type has the same constant name, unless the editor attribute
 * supports any type. Violations are added as they are found and checking continues across fields,
 * except that a field without a selector ends validation at once.
 */
package cz.talberia.smart.design.annotation;

import cz.talberia.smart.core.NotFoundException;
import cz.talberia.smart.design.model.Activity;
import cz.talberia.smart.design.model.Attr;
import cz.talberia.smart.design.model.Case;
import cz.talberia.smart.design.model.EditorAttributeDefinition;
import cz.talberia.smart.design.model.EditorDefinition;
import cz.talberia.smart.design.model.Field;
import cz.talberia.smart.design.model.Task;
import cz.talberia.smart.design.service.EditorDefinitionService;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;
import java.util.Map;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {ValidFieldSelector.Validator.class})
@Documented
public @interface ValidFieldSelector {

    String message() default "field selector is not valid";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };

    class Validator implements ConstraintValidator<ValidFieldSelector, Object> {

        /**
         * Injected by Spring; getDefAttributesFromField calls it for every field that isValid
         * visits.
         */
        @Autowired
        private EditorDefinitionService editorDefinitionService;

        private static final Logger logger = LoggerFactory.getLogger(Validator.class);

        @Override
        public void initialize(ValidFieldSelector annotation) {
        }

        @Override
        public boolean isValid(Object object, ConstraintValidatorContext context) {
            boolean valid = true;
            if(object != null && object instanceof Case) {
                Case process = (Case) object;

                List<Attr> attributes = process.getAttributes();

                // Only tasks are searched; the case's overview and requisition are not.
                for (Task task : process.getTasks()) {
                    for (Activity activity : task.getActivities()) {
                        for (Field field : activity.getFields()) {
                            Map<String, EditorAttributeDefinition> editorDefAttributes;
                            // A field whose editor definition lookup throws NotFoundException is
                            // logged and skipped, not counted as invalid.
                            try {
                                editorDefAttributes = getDefAttributesFromField(field);
                            } catch (NotFoundException e) {
                                logger.warn("Validator NotFoundException", e);
                                continue;
                            }

                            // A missing selector stops the whole check immediately, so fields
                            // after it get no messages.
                            if (field.getSelector() == null) {
                                context.buildConstraintViolationWithTemplate("editor definition '" + escapeTemplateLiteral(field.getEditor().getName()) + "' not contains any selector").addConstraintViolation();
                                return false;
                            }

                            // The filter adds a violation for each bad entry as a side effect.
                            // Because count() runs it over every entry, all errors of the field
                            // are reported, not just the first.
                            long countErrors = field.getSelector().getAttributes().entrySet().stream().filter(p -> {
                                boolean notSameTypes = false;
                                boolean unknownAttr = !editorDefAttributes.containsKey(p.getKey());

                                if (unknownAttr) {
                                    context.buildConstraintViolationWithTemplate("editor definition '" + escapeTemplateLiteral(field.getEditor().getName()) + "' not contains attribute '" + escapeTemplateLiteral(p.getKey()) + "'").addConstraintViolation();
                                } else {
                                    // The entry key names the editor attribute and the entry value
                                    // names the case attribute; for example, key 'amount' may
                                    // point to case attribute 'price'.
                                    notSameTypes = !isSameType(attributes, p.getKey(), p.getValue().getName(), editorDefAttributes.get(p.getKey()), context);
                                }
                                return unknownAttr || notSameTypes;
                            }).count();
                            // valid is only ever switched to false, so one failing field makes the
                            // case invalid while later fields are still checked and reported.
                            if (countErrors > 0) {
                                valid = false;
                            }
                        }
                    }
                }
            }
            return valid;
        }

        /**
         * The returned model maps editor attribute names to their definitions, and isValid looks
         * selector keys up in it.
         */
        protected Map<String, EditorAttributeDefinition> getDefAttributesFromField(Field field) {
            EditorDefinition ed = editorDefinitionService.findByName(field.getEditor().getName());
            return ed.getModel();
        }

        /**
         * Types are compared by enum constant name, not by identity, so NUMBER on the case
         * attribute matches NUMBER on the editor attribute. supportsAny is checked inside the
         * loop, so it accepts only when the case has at least one attribute. Without a match, a
         * violation naming both sides is added and false returned.
         */
        protected boolean isSameType(List<Attr> attributes, String selectorAttr, String variable, EditorAttributeDefinition edAttr, ConstraintValidatorContext context) {
            for (Attr attr : attributes) {
                if (attr.getName().equals(variable)) {
                    if (attr.getType().name().equals(edAttr.getType().name())) {
                        return true;
                    }
                }
                if (edAttr.getSupportsAny()) {
                    return true;
                }
            }
            context.buildConstraintViolationWithTemplate("field selector attribute '" + escapeTemplateLiteral(selectorAttr) + "' data type '" + edAttr.getType().name() + "' is not same with attribute '" + escapeTemplateLiteral(variable) + "'").addConstraintViolation();
            return false;
        }

        /**
         * Backslash goes first so the added escapes stay single; braces and dollar signs in names
         * then stay literal during message interpolation.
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
