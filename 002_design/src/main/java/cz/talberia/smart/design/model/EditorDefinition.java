package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Identified;

import java.util.List;
import java.util.Map;

/**
 * Describes an editor: its properties and the attributes of its model. application is set for the
 * editors that an application registers.
 */
public class EditorDefinition extends Identified {
	private static final long serialVersionUID = 1L;

	private String application;
	private List<EditorPropertyDefinition> properties;
	private Map<String, EditorAttributeDefinition> model;

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public List<EditorPropertyDefinition> getProperties() {
		return properties;
	}

	public void setProperties(List<EditorPropertyDefinition> properties) {
		this.properties = properties;
	}

	public Map<String, EditorAttributeDefinition> getModel() {
		return model;
	}

	public void setModel(Map<String, EditorAttributeDefinition> model) {
		this.model = model;
	}
}
