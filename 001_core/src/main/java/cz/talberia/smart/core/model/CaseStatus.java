/*
 * Lists case lifecycle states with descriptions; getActiveStatuses returns NEW, WAITING and
 * ACTIVATED, leaving CANCELLED and PROCESSED outside the active set.
 */
package cz.talberia.smart.core.model;

import java.util.Arrays;
import java.util.List;

public enum CaseStatus implements Descripted {
    NEW("New"), 
    WAITING("Waiting"),
    ACTIVATED("Activated"),
    CANCELLED("Cancelled"),
    PROCESSED("Processed");

    private String description;

    /**
     * Builds a new fixed-size list on each call, so it cannot grow or shrink.
     */
    public static List<CaseStatus> getActiveStatuses() {
        return Arrays.asList(NEW, WAITING, ACTIVATED);
    }

    CaseStatus(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
