/*
 * Lists the two path languages, XPath and JsonPath, that a mapping can use.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

public enum MappingType implements Descripted {
    XPATH("XPath"), JSONPATH("JsonPath");

    private String description;

    private MappingType(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
