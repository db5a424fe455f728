/*
 * Each list starts empty, and a setter replaces the whole list, so passing null drops that
 * default. Class-level annotations receive the whole holder; @Valid makes Bean Validation descend
 * into every activity and transition.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.design.annotation.ValidActionTypes;
import cz.talberia.smart.design.annotation.ValidActivityLabel;
import cz.talberia.smart.design.annotation.ValidActivityTransitions;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * A part of the case that shows activities to the user and offers actions on them: a task, the
 * overview or the requisition.
 */
@ValidActionTypes
@ValidActivityTransitions
public abstract class ActivitiesHolder extends Described {
	private static final long serialVersionUID = 1L;

	private List<Action> actions = new ArrayList<>();

	@Valid
	@ValidActivityLabel
	private List<Activity> activities = new ArrayList<>();

	@Valid
	private List<ActivityTransition> transitions = new ArrayList<>();

	public List<Action> getActions() {
		return actions;
	}

	public void setActions(List<Action> actions) {
		this.actions = actions;
	}

	public List<Activity> getActivities() {
		return activities;
	}

	public void setActivities(List<Activity> activities) {
		this.activities = activities;
	}

	public List<ActivityTransition> getTransitions() {
		return transitions;
	}

	public void setTransitions(List<ActivityTransition> transitions) {
		this.transitions = transitions;
	}
}
