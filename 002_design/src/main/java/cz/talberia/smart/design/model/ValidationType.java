/*
 * Three named validation levels, VALIDATE_ONLY, VALIDATE_COMPLETE and VALIDATE_FULL, each paired
 * with a readable description.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

public enum ValidationType implements Descripted {
    VALIDATE_ONLY("Validate only"),
    VALIDATE_COMPLETE("Validate complete"),
    VALIDATE_FULL("Validate full");

    private String description;

    ValidationType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
