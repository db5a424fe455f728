/*
 * Lists the graph node kinds: an ordinary activity, a start point and an end point.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

public enum HTActivityType implements Descripted {
    ACTIVITY("Activity"), START("Start point"), END("End point");

    private String description;

    private HTActivityType(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
