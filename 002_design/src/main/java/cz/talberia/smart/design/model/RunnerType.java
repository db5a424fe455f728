/*
 * Names the three runner kinds REST, SOAP and NONE. Each description is identical to its constant
 * name.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

public enum RunnerType implements Descripted {
    REST("REST"),
    SOAP("SOAP"),
    NONE("NONE");

    private String description;

    RunnerType(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
