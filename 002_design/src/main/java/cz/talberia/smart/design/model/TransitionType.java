/*
 * Two transition kinds, STANDARD and EXPIRED, each with a readable description returned by
 * getDescription.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

public enum TransitionType implements Descripted {
    STANDARD("Standard"), EXPIRED("Expired");

    private String description;

    public String getDescription() {
        return description;
    }

    TransitionType(String description) {
        this.description = description;
    }
}
