/*
 * Four ways of choosing a user, each two-letter constant carrying a readable description. EX
 * selects users by an expression over case attributes.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

public enum UserConfigurationType implements Descripted {
    LO("last owner"),
    FO("first owner"),
    CI("case initiator"),
    EX("Expression based on the case attributes");

    private String description;

    UserConfigurationType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
