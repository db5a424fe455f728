/*
 * Lists the user actions, each tied to the classes it applies to (Task, Requisition, Overview) and
 * a description. Code that decides which actions to offer can read getSupports() and match it
 * against the class of the current activity. For example, REJECT lists all three classes, while
 * RELEASE lists only Task.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

public enum ActionType implements Descripted {
    NEXT(new Class<?>[]{Task.class, Requisition.class}, "The user completes the task and moved the the process to the next stage. Only this type completes the humantask"),
    REJECT(new Class<?>[]{Task.class, Requisition.class, Overview.class}, "The user terminates the case with the rejection statement"),
    RELEASE(new Class<?>[]{Task.class}, "Release the instance of the task back to the queue"),
    SAVE(new Class<?>[]{Task.class}, "Saves and stops the tasks"),
    STOP(new Class<?>[]{Task.class}, "tops the executing of the task. The task data will not be saved"),
    COMPLAIN(new Class<?>[]{Overview.class}, "Complaint the case"),
    COMMENTS(new Class<?>[]{Task.class, Overview.class, Requisition.class}, "Show comments"),
    CLOSE(new Class<?>[]{Task.class, Requisition.class, Overview.class}, "Close windows"),
    SUSPEND(new Class<?>[]{Task.class}, "Suspend task"),
    POSTPONE_REQUISITION(new Class<?>[]{Requisition.class}, "Postpone processing of requisition and continues referenced task"),
    TRANSFORM_CASE_TYPE(new Class<?>[]{Requisition.class, Task.class}, "Transform case type"),
    REFRESH_OVERVIEW(new Class<?>[]{Overview.class}, "Refresh data within overview"),
    CONTINUE_REQUISITION(new Class<?>[]{Overview.class}, "Opens requisition on this task"),
    URGE(new Class<?>[]{Overview.class,Task.class,Requisition.class}, "Urge case"),
    CREATE_TASK(new Class<?>[]{Overview.class}, "Create specific task from overview, based on selected TaskConfiguration");

    private String description;
    /**
     * Classes an action can be offered on, fixed by each constant's constructor call.
     */
    private Class<?>[] supports;

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Takes the supported classes first and the description second, the reverse of the getter
     * order above.
     */
    private ActionType(Class<?>[] supports, String description) {
        this.description = description;
        this.supports = supports;
    }

    /**
     * Returns the constant's own array, not a copy, so a write into it would change the value
     * every later caller sees.
     */
    public Class<?>[] getSupports() {
        return supports;
    }
}
