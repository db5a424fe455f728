package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

/**
 * Well-known meanings of a case attribute, each with the attribute types that may carry it.
 */
public enum AttributeMapping implements Descripted {
    CIDLA("Cidla key", AttributeType.STRING);

    private String description;
    private AttributeType[] supportedTypes;

    private AttributeMapping(String description, AttributeType... supportedTypes) {
        this.description = description;
        this.supportedTypes = supportedTypes;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public AttributeType[] getSupportedTypes() {
        return supportedTypes;
    }
}
