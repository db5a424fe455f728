/*
 * Holds a named activity with a type. The name must be empty or made only of letters, digits,
 * hyphens and underscores. A WAIT type draws an obsolete warning, and an unset type reads back as
 * TASK.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.design.annotation.Obsolete;
import cz.talberia.smart.design.annotation.Severity;

import java.io.Serializable;

import javax.validation.constraints.Pattern;

import org.springframework.data.elasticsearch.annotations.FieldType;

public class BPMActivity implements Serializable {
	/**
	 * For example, "step-1_a" and "" pass, while "step 1" fails because of the space.
	 */
	@Pattern(regexp = "^$|[a-zA-Z0-9\\-_]+")
	@org.springframework.data.elasticsearch.annotations.Field(type = FieldType.text)
	private String name;

	@Obsolete(payload = Severity.WARNING.class, any = false, values = "WAIT")
	private ActivityType type;

	private static final long serialVersionUID = 6154014365733633247L;

	public BPMActivity() {
	}

	public BPMActivity(String name, ActivityType type) {
		this.type = type;
		this.setName(name);
	}

	public BPMActivity(ActivityType type) {
		this.type = type;
	}

	/**
	 * After setType(null) this still returns TASK, but the field itself stays null.
	 */
	public ActivityType getType() {
		if (type == null) {
			return ActivityType.TASK;
		} else {
			return type;
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(ActivityType type) {
		this.type = type;
	}
}
