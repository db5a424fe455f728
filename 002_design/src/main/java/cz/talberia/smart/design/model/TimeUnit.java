/*
 * Distinguishes labour-time units from calendar-time units. The name matches
 * java.util.concurrent.TimeUnit, so imports must pick the right one.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

public enum TimeUnit implements Descripted {
    LABOURUNIT("Labour unit time."),
    CALENDARUNIT("Calendar unit time.");

    private String description;

    TimeUnit(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
