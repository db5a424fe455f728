/*
 * One conditional set of assignment and timing rules for a task. It covers who may own or
 * administer the task (given either directly or as an expression), which calendar and queue offset
 * apply, and the assigning, due, expiration and escalation dates. Several instances sit in Task's
 * configurations list, with one more held as its default. Only condition, latestAssigningDate and
 * dueDate are required, and only latestAssigningDate is also validated internally.
 */
package cz.talberia.smart.design.model;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.datatype.Duration;

public class TaskConfiguration implements Serializable {

    @NotNull
    private String condition;

    /**
     * Owner and administrator each have a plain value and an expression variant. Nothing here
     * requires either one or prevents both from being set.
     */
    private String potentialOwner;
    private String potentialOwnerExpression;
    private String businessAdministrator;
    private String businessAdministratorExpression;

    private String notificationRole;

    /**
     * A boxed Integer, so null means no calendar id was given, which is distinct from 0.
     */
    private Integer calendarId;

    /**
     * A javax.xml.datatype Duration, which can hold years and months as well as days and seconds,
     * and can be negative.
     */
    private Duration queueDifference;

    @Valid
    @NotNull
    private LatestAssigingDateConfiguration latestAssigningDate;

    private EarliestAssigningDateConfiguration earliestAssigningDate;

    @NotNull
    private DueDateConfiguration dueDate;


    /**
     * Optional, as are the three SLA settings below. Each is a separate SLAConfiguration, so none
     * falls back to another.
     */
    private ExpirationDateConfiguration expirationDate;

    private SLAConfiguration expirationNotification;
    private SLAConfiguration firstEscalation;
    private SLAConfiguration secondEscalation;

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail Java
     * deserialization.
     */
    private static final long serialVersionUID = 6299055295144670153L;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getPotentialOwner() {
        return potentialOwner;
    }

    public void setPotentialOwner(String potentialOwner) {
        this.potentialOwner = potentialOwner;
    }

    public String getPotentialOwnerExpression() {
        return potentialOwnerExpression;
    }

    public void setPotentialOwnerExpression(String potentialOwnerExpression) {
        this.potentialOwnerExpression = potentialOwnerExpression;
    }

    public String getBusinessAdministrator() {
        return businessAdministrator;
    }

    public void setBusinessAdministrator(String businessAdministrator) {
        this.businessAdministrator = businessAdministrator;
    }

    public String getBusinessAdministratorExpression() {
        return businessAdministratorExpression;
    }

    public void setBusinessAdministratorExpression(String businessAdministratorExpression) {
        this.businessAdministratorExpression = businessAdministratorExpression;
    }

    public Integer getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(Integer calendarId) {
        this.calendarId = calendarId;
    }

    public Duration getQueueDifference() {
        return queueDifference;
    }

    public void setQueueDifference(Duration queueDifference) {
        this.queueDifference = queueDifference;
    }

    public LatestAssigingDateConfiguration getLatestAssigningDate() {
        return latestAssigningDate;
    }

    public void setLatestAssigningDate(LatestAssigingDateConfiguration latestAssigningDate) {
        this.latestAssigningDate = latestAssigningDate;
    }

    public DueDateConfiguration getDueDate() {
        return dueDate;
    }

    public void setDueDate(DueDateConfiguration dueDate) {
        this.dueDate = dueDate;
    }

    public ExpirationDateConfiguration getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(ExpirationDateConfiguration expirationDate) {
        this.expirationDate = expirationDate;
    }

    public SLAConfiguration getExpirationNotification() {
        return expirationNotification;
    }

    public void setExpirationNotification(SLAConfiguration expirationNotification) {
        this.expirationNotification = expirationNotification;
    }

    public SLAConfiguration getFirstEscalation() {
        return firstEscalation;
    }

    public void setFirstEscalation(SLAConfiguration firstEscalation) {
        this.firstEscalation = firstEscalation;
    }

    public SLAConfiguration getSecondEscalation() {
        return secondEscalation;
    }

    public void setSecondEscalation(SLAConfiguration secondEscalation) {
        this.secondEscalation = secondEscalation;
    }

    public String getNotificationRole() {
        return notificationRole;
    }

    public void setNotificationRole(String notificationRole) {
        this.notificationRole = notificationRole;
    }

    public EarliestAssigningDateConfiguration getEarliestAssigningDate() {
        return earliestAssigningDate;
    }

    public void setEarliestAssigningDate(EarliestAssigningDateConfiguration earliestAssigningDate) {
        this.earliestAssigningDate = earliestAssigningDate;
    }
}
