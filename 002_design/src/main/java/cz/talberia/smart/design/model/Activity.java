/*
 * An activity whose field list starts empty and is validated element by element through @Valid.
 */
package cz.talberia.smart.design.model;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public class Activity extends Labeled {
	private static final long serialVersionUID = 1L;

	@Valid
	private List<Field> fields = new ArrayList<>();

	public List<Field> getFields() {
		return fields;
	}

	public void setFields(List<Field> fields) {
		this.fields = fields;
	}
}
