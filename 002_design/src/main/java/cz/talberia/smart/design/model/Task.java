/*
 * Defines a task: a description; the users who start it, are notified when it completes, or are
 * excluded from ownership; notification rules; conditional configurations with a default; runners;
 * and PonkConfiguration entries. Bean validation cascades only into configurations and runners.
 * The other lists are not annotated @Valid, so their own constraints are not checked when a Task
 * is validated. Lists without an initializer start null, while configurations, runners and
 * ponkConfigurations start as empty ArrayLists.
 */
package cz.talberia.smart.design.model;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public class Task extends ActivitiesHolder {

    /**
     * The overridden description accessors below read and write this field only, not anything the
     * superclass holds.
     */
    private String description;

    private List<UserConfiguration> initiator;
    private List<UserConfiguration> onCompleteNotifier;
    private String onCompleteNotificationMsg;
    private List<TaskNotificationConfiguration> taskNotificationConfigurations;
    private List<UserConfiguration> excludedOwner;

    @Valid
    private List<TaskConfiguration> configurations = new ArrayList<TaskConfiguration>();
    private TaskConfiguration defaultConfiguration;

    private String onCaseTypeChangeExpression;

    @Valid
    private List<Runner> runners = new ArrayList<>();


    private List<PonkConfiguration> ponkConfigurations = new ArrayList<>();

    private static final long serialVersionUID = -460922856001225664L;

    @Override
    public String getDescription() {
        return description;
    }


    @Override
    public void setDescription(String description) {
        this.description = description;
    }


    public List<TaskConfiguration> getConfigurations() {
        return configurations;
    }


    /**
     * Passing null here makes later getConfigurations calls return null rather than an empty list.
     */
    public void setConfigurations(List<TaskConfiguration> configurations) {
        this.configurations = configurations;
    }


    public List<UserConfiguration> getInitiator() {
        return initiator;
    }


    public void setInitiator(List<UserConfiguration> initiator) {
        this.initiator = initiator;
    }


    public List<UserConfiguration> getExcludedOwner() {
        return excludedOwner;
    }


    public void setExcludedOwner(List<UserConfiguration> excludedOwner) {
        this.excludedOwner = excludedOwner;
    }


    public List<UserConfiguration> getOnCompleteNotifier() {
        return onCompleteNotifier;
    }


    public void setOnCompleteNotifier(List<UserConfiguration> onCompleteNotifier) {
        this.onCompleteNotifier = onCompleteNotifier;
    }

    public String getOnCompleteNotificationMsg() {
        return onCompleteNotificationMsg;
    }

    public void setOnCompleteNotificationMsg(String onCompleteNotificationMsg) {
        this.onCompleteNotificationMsg = onCompleteNotificationMsg;
    }


    public List<TaskNotificationConfiguration> getTaskNotificationConfigurations() {
        return taskNotificationConfigurations;
    }


    public void setTaskNotificationConfigurations(List<TaskNotificationConfiguration> taskNotificationConfigurations) {
        this.taskNotificationConfigurations = taskNotificationConfigurations;
    }


    public TaskConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }


    public void setDefaultConfiguration(TaskConfiguration defaultConfiguration) {
        this.defaultConfiguration = defaultConfiguration;
    }


    /**
     * A static accessor for the serialization id, so it is not a bean property of any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public List<Runner> getRunners() {
        return runners;
    }

    public void setRunners(List<Runner> runners) {
        this.runners = runners;
    }

    public List<PonkConfiguration> getPonkConfigurations() {
        return ponkConfigurations;
    }

    public void setPonkConfigurations(List<PonkConfiguration> ponkConfigurations) {
        this.ponkConfigurations = ponkConfigurations;
    }

    public String getOnCaseTypeChangeExpression() {
        return onCaseTypeChangeExpression;
    }

    public void setOnCaseTypeChangeExpression(String onCaseTypeChangeExpression) {
        this.onCaseTypeChangeExpression = onCaseTypeChangeExpression;
    }
}
