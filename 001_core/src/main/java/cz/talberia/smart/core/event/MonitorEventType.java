/*
 * Enumerates the kinds of events the monitoring layer records, each carrying a human-readable
 * description returned through Descripted. Two static classifiers group the constants:
 * isSystemEvent matches the node-start and deployment events by identity, and isHtEvent checks
 * membership in the htEvents list. Both are pure lookups that read only the constants and that
 * list.
 */
package cz.talberia.smart.core.event;

import cz.talberia.smart.core.model.Descripted;

import java.util.Arrays;
import java.util.List;

/**
 *
 * List of event types to be monitored
 * 
 */
public enum MonitorEventType implements Descripted{

    REQUISITION_CREATED("Requisition created"),
    REQUISITION_COMPLETED("Requisition completed"),
    
    /**
     * Every HT_ constant below also appears in htEvents, sixteen in each, so isHtEvent currently
     * returns true for all of them.
     */
    HT_COMPLETED("Humantask completed"),
    HT_REJECTED("Humantask rejected"),
    HT_STOPPED("Humantask stopped"),
    HT_RELEASED("Humantask released"),
    HT_CREATED("Humantask created"),
    HT_DELEGATED("Humantask delegated"),
    HT_SUSPENDED("Humantask suspended"),
    HT_RESTORED("Humantask restored"),
    HT_ESCALATED("Humantask escalated"),
    HT_EXPIRED("Humantask expired"),
    HT_TAKEN("Humantask taken"),
    HT_CLAIMED("Humantask claimed"),
    HT_SET_PRIORITY("Humantask priority set"),
    HT_SET_OUTPUT("Humantask output set"),
    HT_CANCELLED("Humantask cancelled"),
    HT_ACTIVATED("Humantask activated"),
    
    ACTIVITY_CLOSED("Activity closed"),
    ACTIVITY_OPENED("Activity opened"),
    
    ATTRIBUTE_CHANGED("Attribute changed"),

    /**
     * These two are the only constants isSystemEvent accepts.
     */
    NODE_STARTED("Server node started"),
    PROCESS_DEPLOYED("Process deployed"),
    
    // case events
    CASE_CREATED("Case created"),
    CASE_COMPLETED("Case completed"),
    CASE_WAITING("Case waiting"),
    CASE_RUNNING("Case running"),
    CASE_UPDATED("Case updated"),
    CASE_RECONCILE("Case reconcile"),
    CASE_PHASE_CHANGED("Case phase changed"),

    // taskrunner events
    RUNNER_CREATED("Runner task created"),
    RUNNER_SCHEDULED("Runner task scheduled"),
    RUNNER_RUNNING("Runner task running"),
    RUNNER_COMPLETED("Runner task completed"),
    RUNNER_REPEATING("Runner task repeating"),
    RUNNER_FAILING("Runner task failing"),
    RUNNER_EXPIRED("Runner task expired"),
    RUNNER_HUMANTASK("Runner task ended, creation of humantask"),
    RUNNER_TERMINATED("Runner task terminated"),

    // client events
    CLIENT_TASK_CREATED("Client task created"),
    CLIENT_TASK_UPDATED("Client task updated"),
    CLIENT_TASK_COMPLETED("Client task completed"),

    CLIENT_ACTIVITY_CREATED("Client activity created"),
    CLIENT_ACTIVITY_UPDATED("Client activity updated"),
    CLIENT_ACTIVITY_DELETED("Client activity deleted"),
    CLIENT_ACTIVITY_TERMINATED("Client activity terminated"),
    
    CLIENT_FILE_CREATED("Client file created"),
    CLIENT_FILE_UPDATED("Client file updated"),
    CLIENT_FILE_DELETED("Client file deleted");

    /**
     * A new HT_ constant counts as a humantask event only once it is listed here.
     */
    private static List<MonitorEventType> htEvents = Arrays.asList(HT_COMPLETED, HT_REJECTED, HT_STOPPED, HT_RELEASED, HT_CREATED,
            HT_DELEGATED, HT_SUSPENDED, HT_RESTORED, HT_ESCALATED, HT_EXPIRED,
            HT_TAKEN, HT_CLAIMED, HT_SET_PRIORITY, HT_SET_OUTPUT, HT_CANCELLED, HT_ACTIVATED);

    /**
     * Set once by the constructor and returned unchanged by getDescription.
     */
    private String description;
    
    /**
     * Reference comparison is exact for enum constants; a null argument returns false.
     */
    public static boolean isSystemEvent(MonitorEventType type) {
        return type == NODE_STARTED || type == PROCESS_DEPLOYED;
    }
    
    public static boolean isHtEvent(MonitorEventType type) {
        // Linear scan of the sixteen-element list; for example, HT_CLAIMED gives true,
        // CASE_CREATED gives false, and null gives false because the list holds no nulls.
        return htEvents.contains(type);
    }

    MonitorEventType(String description){
        this.description = description;
    }
    
    @Override
    public String getDescription() {
        return this.description;   
    }
}
