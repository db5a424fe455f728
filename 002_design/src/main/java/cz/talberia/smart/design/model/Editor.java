/*
 * Holds an identified editor with its list of properties. The class-level check raises a warning
 * when deprecated properties are present.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Identified;
import cz.talberia.smart.design.annotation.NoDeprecatedProperties;
import cz.talberia.smart.design.annotation.Severity;

import java.util.List;

@NoDeprecatedProperties(payload = Severity.WARNING.class)
public class Editor extends Identified {
    /**
     * Null until set; there is no default empty list.
     */
    private List<EditorProperty> properties;
    private static final long serialVersionUID = -99605381564582490L;

    public Editor() {
    }

    public List<EditorProperty> getProperties() {
        return properties;
    }

    public void setProperties(List<EditorProperty> properties) {
        this.properties = properties;
    }
}
