/*
 * Lists the attribute value types with their display descriptions.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

public enum AttributeType implements Descripted {
    NUMBER("Number"), DECIMAL("Decimal number"), STRING("Short string"), TEXT("Long text"), BOOLEAN("Boolean value"), DATE("Date"), LIST("List"), MAP("Map");

    private String description;

    private AttributeType(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * True only for MAP and LIST. For example, STRING or a null argument gives false, since both
     * comparisons fail.
     */
    public static boolean hasStructureType(AttributeType type) {
        return (type == MAP) || (type == LIST);
    }
}
