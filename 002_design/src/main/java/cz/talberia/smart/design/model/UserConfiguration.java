/*
 * A Configuration that selects users by a required type, optionally names a task, and flags
 * whether to send an auto-claim notification.
 */
package cz.talberia.smart.design.model;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class UserConfiguration extends Configuration implements Serializable {

    @NotNull
    private UserConfigurationType type;

    private String taskName;

    /**
     * Defaults to FALSE, but because it is a Boolean the setter can store null. Unboxing a stored
     * null throws a NullPointerException.
     */
    private Boolean sendAutoClaimNotification = Boolean.FALSE;

    private static final long serialVersionUID = 4841701169469838341L;

    public String getTaskName() {
        return taskName;
    }


    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }


    public UserConfigurationType getType() {
        return type;
    }


    public void setType(UserConfigurationType type) {
        this.type = type;
    }

    public Boolean getSendAutoClaimNotification() {
        return sendAutoClaimNotification;
    }

    public void setSendAutoClaimNotification(Boolean sendAutoClaimNotification) {
        this.sendAutoClaimNotification = sendAutoClaimNotification;
    }
}
