/*
 * Class-level Bean Validation constraint that rejects an Editor using properties its
 * EditorDefinition marks deprecated. The validator looks up the definition by the editor's name
 * through a Spring-injected EditorDefinitionService. It builds a map from each deprecated property
 * name to its reason, then checks every property of the editor against that map, adding one
 * violation per hit. Objects that are not editors, and editors with a null property list, pass.
 */
package cz.talberia.smart.design.annotation;

import cz.talberia.smart.core.NotFoundException;
import cz.talberia.smart.design.model.Editor;
import cz.talberia.smart.design.model.EditorDefinition;
import cz.talberia.smart.design.model.EditorProperty;
import cz.talberia.smart.design.service.EditorDefinitionService;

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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = NoDeprecatedProperties.Validator.class)
@Documented
public @interface NoDeprecatedProperties {
  String message() default "Found deprecated properties.";
  Class<?>[] groups() default {};
  Class<? extends Payload>[] payload() default {};
  
  
  public static class Validator implements ConstraintValidator<NoDeprecatedProperties, Object> {
  
	/**
	 * Injected by Spring; it is only set when the validation provider creates validators through
	 * Spring.
	 */
	@Autowired
	private EditorDefinitionService editorDefinitionService; 
	
	private static final Logger logger = LoggerFactory.getLogger(Validator.class);
	
	@Override
    public void initialize(cz.talberia.smart.design.annotation.NoDeprecatedProperties constraintAnnotation) {        
    }

	@Override
	public boolean isValid(Object object, ConstraintValidatorContext context) {
		boolean foundDeprecatedValue = false;
		if (object != null && object instanceof Editor && ((Editor)object).getProperties() != null) {
			Editor editor = (Editor)object;
			EditorDefinition editorDefinition = null;
			try {
				editorDefinition = editorDefinitionService.findByName(editor.getName());
			} catch (NotFoundException e) {
				// A missing definition is logged and the editor is accepted rather than failed.
				logger.warn("Validator NotFoundException, maybe satapp not deployed ?");
				return true;
			}
			// Only definition properties with a non-blank deprecation reason enter the map; a
			// later property with the same name replaces an earlier one.
			Map<String, String> deprecatedProperties = new HashMap<String, String>();
			editorDefinition.getProperties().stream().filter(p -> StringUtils.hasText(p.getDeprecationReason()))
			.forEach(p -> deprecatedProperties.put(p.getName(), p.getDeprecationReason()));
			
			// Every deprecated property gets its own message, and the loop keeps going after a
			// hit; e.g. property color with reason 'use theme' gives 'Property color is deprecated
			// (use theme ).'.
			for (EditorProperty property : editor.getProperties()) {
				if (deprecatedProperties.get(property.getName()) != null) {
					createConstraint(context, "Property " + property.getName() + " is deprecated (" + deprecatedProperties.get(property.getName()) +" ).");
					foundDeprecatedValue = true;
				}					
			}
			
		} 
		return !foundDeprecatedValue;
		 
	}
	  
  private void createConstraint(ConstraintValidatorContext context, String message) {
		// Disabling the default violation leaves only the specific messages built here.
		context.disableDefaultConstraintViolation();
		context.buildConstraintViolationWithTemplate(escapeMessage(message)).addConstraintViolation();
  }

  /**
   * Backslashes, braces and dollar signs get a backslash in front so the message interpolator
   * prints them literally, e.g. a{b} becomes a\{b\}.
   */
  private static String escapeMessage(String message) {
		return message == null ? null : message.replaceAll("([\\\\{}$])", "\\\\$1");
  }
	
  }
}
