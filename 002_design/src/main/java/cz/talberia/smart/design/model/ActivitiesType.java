/*
 * Names the two activity kinds, Overview and Requisition, each with a display description.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

public enum ActivitiesType implements Descripted {
    OVERVIEW("Overview"), REQUISITION("Requisition");

    private String description;

    private ActivitiesType(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
