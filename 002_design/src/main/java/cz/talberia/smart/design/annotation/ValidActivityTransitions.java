/*
 * Class-level constraint checking that an ActivitiesHolder's transitions point at things it
 * declares. Names of ACTIVITY endpoints, on either side, must match an activity name, and names of
 * END targets must match an action name. Activity mismatches are checked first; if any exist, the
 * action check is skipped. Each mismatched name gets its own violation. Holders without
 * transitions and other objects pass.
 */
package cz.talberia.smart.design.annotation;

import cz.talberia.smart.design.model.ActivitiesHolder;
import cz.talberia.smart.design.model.HTActivityType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidActivityTransitions.Validator.class)
@Documented
public @interface ValidActivityTransitions {
	String message() default "activity transition is not valid";
	Class<?>[] groups() default {};
	Class<? extends Payload>[] payload() default {};
	
	public static class Validator extends ReflectionSupport implements ConstraintValidator<ValidActivityTransitions,Object> {
						
		@Override
		public void initialize(ValidActivityTransitions constraintAnnotation) {
		}

		private static String escapeMessage(String message) {
			return message == null ? null : message.replaceAll("([\\\\{}$])", "\\\\$1");
		}
			
		@Override
		public boolean isValid(Object object, ConstraintValidatorContext context) {			
			if (object != null && object instanceof ActivitiesHolder) {
				ActivitiesHolder activitiesHolder =  (ActivitiesHolder)object;

				// Actions and activities are streamed without a null check, so both lists must be
				// non-null for any holder; only the transition list may be null.
				Set<String> actionsNames = activitiesHolder.getActions().stream()
					    .map(a -> a.getName())
					    .collect(Collectors.toSet());

				Set<String> activityNames = activitiesHolder.getActivities().stream()
					    .map(activity -> activity.getName())
					    .collect(Collectors.toSet());
				
				if (activitiesHolder.getTransitions() != null) {				
					// Every transition must have non-null from and to endpoints; null names are
					// dropped rather than reported.
					Set<String> transitionActivityNames = activitiesHolder.getTransitions().stream()
						    .filter(t->t.getFrom().getType() == HTActivityType.ACTIVITY )
						    .map(transition -> transition.getFrom().getName())
						    .filter(name -> Objects.nonNull(name))
						    .collect(Collectors.toSet());

					Set<String> transitionActivityToNames = activitiesHolder.getTransitions().stream()
						    .filter(t->t.getTo().getType() == HTActivityType.ACTIVITY )
						    .map(transition -> transition.getTo().getName())
						    .filter(name -> Objects.nonNull(name))
						    .collect(Collectors.toSet());
					
					// END targets are matched against action names, e.g. a transition to END
					// 'approve' needs an action named 'approve'.
					Set<String> transitionActionsToNames = activitiesHolder.getTransitions().stream()
						    .filter(t->t.getTo().getType() == HTActivityType.END )
						    .map(transition -> transition.getTo().getName())
						    .filter(name -> Objects.nonNull(name))
						    .collect(Collectors.toSet());
						    
					// Merging from and to names reports each unknown activity once, even if it
					// appears on both sides.
					transitionActivityNames.addAll(transitionActivityToNames);
					
					Set<String> faultyActivityNames = new HashSet<String>();					
					
				    // E.g. activities {A, B} and a transition from A to C of type ACTIVITY leaves
				    // C as faulty.
				    for (String activityName : transitionActivityNames) {
				          if (!activityNames.contains(activityName)) {
				              faultyActivityNames.add(activityName);
				          }
				    }					
					
				    if (!faultyActivityNames.isEmpty()) {
				    	for (String faultyActivityName : faultyActivityNames) {
				    		// The default violation is not disabled, so the annotation's default
				    		// message is reported alongside these specific ones.
				    		context.buildConstraintViolationWithTemplate(escapeMessage("activity transition is not valid cause activity name '"+faultyActivityName+"' does not match any of activity names")).addConstraintViolation();
				    	}				    	
				    	// Returning here means END-target mismatches are not reported while
				    	// activity mismatches exist.
				    	return false;
				    }
				    
				    Set<String> faultyActionsNames = new HashSet<String>();
				    
				    for (String name : transitionActionsToNames) {
				          if (!actionsNames.contains(name)) {
				        	  faultyActionsNames.add(name);
				          }
				    }
				    
				    if (!faultyActionsNames.isEmpty()) {
				    	for (String faultyActionsName : faultyActionsNames) {
				    		context.buildConstraintViolationWithTemplate(escapeMessage("activity transition is not valid cause action name '"+faultyActionsName+"' does not match any of action names")).addConstraintViolation();
				    	}				    	
				    	return false;
				    }
				    
				}
			}
			return true;
		}
	}
}
