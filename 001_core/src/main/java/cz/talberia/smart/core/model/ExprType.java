package cz.talberia.smart.core.model;

/**
 * Expression types
 *
 */
public enum ExprType implements Descripted{

    /**
     * Plain expression type. Just use value as it is - perhaps it is some static string or date or some date math
     */
    PLAIN("Plain expression type"),
    /**
     * Some math involved. You have to resolve variables and use some script interpreter
     */
    MATH("Math expression type");
    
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
     * @param description description of the expression type
     */
    private ExprType(String description){
        // Enum constructors are implicitly private; the label stored here is what getDescription
        // returns, e.g. PLAIN gives "Plain expression type".
        this.description = description;
    }
    
}
