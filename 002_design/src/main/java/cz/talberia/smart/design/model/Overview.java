/*
 * Adds no members to ActivitiesHolder; ActionType lists it as a class an action supports.
 */
package cz.talberia.smart.design.model;

public class Overview extends ActivitiesHolder {
	private static final long serialVersionUID = -5905078730810201065L;

}
