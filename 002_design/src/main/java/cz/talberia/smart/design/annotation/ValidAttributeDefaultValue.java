/*
 * Checks that an attribute's default value fits the attribute's declared type, as a class-level
 * Bean Validation constraint. isValid acts only on Attr objects that have a non-null default value
 * and asks matchType for a verdict. On a mismatch it replaces the generic message with one naming
 * the attribute, the value and the expected type. matchType decides most types by the Java class
 * of the value. DATE values, and BOOLEAN values that are neither Boolean nor String, are judged by
 * whether DateUtils.parseDate accepts them.
 */
package cz.talberia.smart.design.annotation;

import cz.talberia.smart.core.DateUtils;
import cz.talberia.smart.design.model.Attr;
import cz.talberia.smart.design.model.AttributeType;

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

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {ValidAttributeDefaultValue.Validator.class})
@Documented
public @interface ValidAttributeDefaultValue {

    String LABEL = "label";

    String message() default "Default value has wrong type";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };

    class Validator
        extends ReflectionSupport
        implements ConstraintValidator<ValidAttributeDefaultValue, Object> {

        @Override
        public void initialize(ValidAttributeDefaultValue annotation) {
        }

        @Override
        public boolean isValid(Object object, ConstraintValidatorContext context) {
            // Null input, non-Attr objects and attributes without a default all pass, so a missing
            // default is never reported as a type error here.
            if (object != null && object instanceof Attr) {
                Attr attr = (Attr) object;
                Object defValue = attr.getDefaultValue();

                AttributeType type = attr.getType();
                if (defValue != null && !matchType(defValue, type)) {
                    // Disabling the default violation leaves only the detailed message built
                    // below, instead of adding 'Default value has wrong type' as well.
                    context.disableDefaultConstraintViolation();
                    context.buildConstraintViolationWithTemplate("Attribute '" + escapeTemplateLiteral(attr.getName()) + "' has wrong default value '" + escapeTemplateLiteral(defValue) + "'. It's expected value of type: " + type).addConstraintViolation();
                    return false;
                }
            }
            return true;
        }

        /**
         * Backslash is escaped first, so the backslashes added before braces and dollar signs are
         * not doubled again; for example a{b}$ becomes a\{b\}\$. User text then reaches the
         * message literally instead of being read as a parameter or expression during
         * interpolation.
         */
        private static String escapeTemplateLiteral(Object value) {
            return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("{", "\\{")
                .replace("}", "\\}")
                .replace("$", "\\$");
        }

        private boolean matchType(Object defValue, AttributeType type) {
            // A null type makes this switch throw NullPointerException. BOOLEAN accepts any
            // Boolean or the String "true" or "false" in any case; other values drop through to
            // the date parse below.
            switch (type) {
                case BOOLEAN:
                    if (defValue instanceof Boolean) {
                        return true;
                    }
                    if (defValue instanceof String) {
                        try {
                            // parseBoolean is true only for 'true' in any case, so 'TRUE' and
                            // 'False' pass while 'yes' or '1' fail.
                            return Boolean.parseBoolean((String) defValue) || "false".equalsIgnoreCase((String) defValue);
                        } catch (Exception ex) {
                            return false;
                        }
                    }
                    break;
                case DATE:
                    break;
                case NUMBER:
                    // Only exact Integer or Long values pass, so 3.5 held as a Double fails
                    // NUMBER.
                    return defValue instanceof Integer || defValue instanceof Long;
                case DECIMAL:
                    // Whole numbers are accepted as decimals, so 3 passes. A Float or BigDecimal
                    // value fails because only these three classes are checked.
                    return defValue instanceof Double || defValue instanceof Integer || defValue instanceof Long;
                case LIST:
                    return defValue instanceof List;
                case MAP:
                    return defValue instanceof Map;
                case STRING:
                case TEXT:
                    return defValue instanceof String;
                default:
                    return false;
            }

            // dates and booleans given neither as Boolean nor as String must be parseable as a date
            try {
                DateUtils.parseDate(defValue);
                return true;
            } catch (Exception ex) {
                return false;
            }
        }
    }
}
