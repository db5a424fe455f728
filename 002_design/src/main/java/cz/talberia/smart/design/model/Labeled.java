/*
 * Abstract base that adds a label to Described, stored as an Elasticsearch text field for
 * full-text search.
 */
package cz.talberia.smart.design.model;

import org.springframework.data.elasticsearch.annotations.FieldType;

public abstract class Labeled extends Described {
	@org.springframework.data.elasticsearch.annotations.Field(type = FieldType.text)
	private String label;

	private static final long serialVersionUID = -5353431496945678548L;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
