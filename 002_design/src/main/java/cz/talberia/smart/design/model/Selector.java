/*
 * Holds the attribute references a selector uses, keyed by string, and cascades validation into
 * each reference.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.design.annotation.UniqueBy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

public class Selector implements Serializable {

    @Valid
    @UniqueBy(value="name")
    private Map<String, AttributeReference> attributes = new HashMap<>();


    private static final long serialVersionUID = 3093863190484231607L;

    public Map<String, AttributeReference> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, AttributeReference> attributes) {
        this.attributes = attributes;
    }
}
