/*
 * Field constraint on a collection of expressions that forbids names clashing with functions
 * defined in the classpath resource functions.js. initialize reads that file once, extracts
 * function names with a regular expression and stores them lowercased. isValid reads each
 * element's name field and fails on the first forbidden one, case-insensitively, with a message
 * listing all forbidden names.
 */
package cz.talberia.smart.design.annotation;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

import org.h2.util.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ClassPathResource;

@Target({ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = UniqueExpression.Validator.class)
@Documented
public @interface UniqueExpression {
	String message() default "Expression with this name is forbidden.";
	Class<?>[] groups() default {};
	Class<? extends Payload>[] payload() default {};

	public static class Validator extends ReflectionSupport
			implements ConstraintValidator<UniqueExpression, Object> {
		protected final static Logger logger = LoggerFactory.getLogger(Validator.class);
		/**
		 * Used as a set, so only the keys matter. It stays empty when functions.js is missing or
		 * unreadable, and then every name passes.
		 */
		private Map<String, Boolean> forbiddenNames;

		@Override
		public void initialize(UniqueExpression constraintAnnotation) {
			forbiddenNames = new HashMap<String, Boolean>();
			ClassPathResource r = new ClassPathResource("functions.js");
			if (r.isReadable()) {
				try {
					InputStream is = r.getInputStream();
					String result = IOUtils.readStringAndClose(IOUtils.getReader(is), 0);
					// Dot does not cross line ends, so each match runs from 'function' up to the
					// last '(' on its line.
					Pattern pattern = Pattern.compile("function.+\\(");
					Matcher matcher = pattern.matcher(result);
					while (matcher.find()) {
						// E.g. 'function sum(a, b) {' matches 'function sum(' and is reduced to
						// 'sum'.
						String functionName = matcher.group();
						functionName = functionName.replaceFirst("function", "");
						functionName = functionName.replaceFirst("\\(", "");
						functionName = functionName.trim().toLowerCase();
						// Blank results, such as those from an anonymous 'function (', are
						// dropped.
						if (functionName.length() > 0) {
							forbiddenNames.put(functionName, Boolean.TRUE);
						}			
					}
					
				} catch (IOException ioException) {					
					logger.error("Unable to load file functions.js.");
				}
			} else {
				logger.error("Unable to read file functions.js.");
			}		
							
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override
		public boolean isValid(Object object, ConstraintValidatorContext context) {			
			if (object == null || !(object instanceof Collection)) {
				return true;
			}
			Iterator<Object> items = ((Collection) object).iterator();
			while (items.hasNext()) {						
				Object item = items.next();
				// Each element must have a field named 'name' holding a String or null; a value of
				// another type makes the cast fail.
				Object fieldValue = findField(item, "name");				
				String expressionName = (String)fieldValue;
				// Lowercasing both sides makes SUM clash with sum.
				if (expressionName != null && forbiddenNames.containsKey(expressionName.toLowerCase())) {
					// The key set is printed in HashMap order, not in file order.
					String errorMessage = "Expression with name: "+fieldValue+" is forbidden. Use a different name. Forbidden names are: "+ forbiddenNames.keySet().toString();
					context.disableDefaultConstraintViolation();						
					context.buildConstraintViolationWithTemplate(escapeMessage(errorMessage)).addConstraintViolation();
					return false;
				}				
			}
			return true;
		}

		private static String escapeMessage(String message) {
			return message == null ? null : message.replaceAll("([\\\\{}$])", "\\\\$1");
		}
	}
}
