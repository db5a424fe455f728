package cz.talberia.smart.core.event;

import cz.talberia.smart.core.model.Descripted;

/**
 * Escalation types
 *
 */
public enum EscalationType implements Descripted{

    /**
     *  First escalation
     */
    FIRST_ESCALATION("First escalation"),
    
    /**
     *  Second escalation
     */
    SECOND_ESCALATION("Second escalation");
    
    /**
     *  Description
     */
    private String description;
    
    /**
     * Returns description
     * @return description
     */
    @Override
    public String getDescription(){
        return this.description;
    }

    /**
     * Base constructor
     * @param description description of the escalation type
     */
    EscalationType(String description){
        // Stores the label passed with each constant; getDescription returns exactly this text, so
        // changing a label changes what every caller receives.
        this.description = description;
    }
    
}
