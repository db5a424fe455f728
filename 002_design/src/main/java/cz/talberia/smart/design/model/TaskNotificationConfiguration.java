/*
 * One notification rule for a task: the monitor event type it reacts to, an expression, a
 * template, a notification type string, and who is notified by role or username expression. Fields
 * have package-private access, so other classes in this package can read and write them without
 * going through the accessors.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.event.MonitorEventType;

public class TaskNotificationConfiguration {

    /**
     * All fields start null and no constraints are declared, so nothing requires an event type or
     * a template.
     */
    MonitorEventType eventType;

    String expression;

    String notificationTemplate;
    String notifierRoleExpression;
    String notifierUsernameExpression;
    String notificationType;

    public MonitorEventType getEventType() {
        return eventType;
    }

    public void setEventType(MonitorEventType eventType) {
        this.eventType = eventType;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getNotificationTemplate() {
        return notificationTemplate;
    }

    public void setNotificationTemplate(String notificationTemplate) {
        this.notificationTemplate = notificationTemplate;
    }

    public String getNotifierRoleExpression() {
        return notifierRoleExpression;
    }

    public void setNotifierRoleExpression(String notifierRoleExpression) {
        this.notifierRoleExpression = notifierRoleExpression;
    }

    public String getNotifierUsernameExpression() {
        return notifierUsernameExpression;
    }

    public void setNotifierUsernameExpression(String notifierUsernameExpression) {
        this.notifierUsernameExpression = notifierUsernameExpression;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }
}
