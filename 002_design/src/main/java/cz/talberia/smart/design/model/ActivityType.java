package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

/**
 * Kinds of the endpoints of a task transition. BPMActivity reads a null type as TASK.
 */
public enum ActivityType implements Descripted {
    TASK("Task"), WAIT("Wait");

    private String description;

    private ActivityType(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
