/*
 * Defines a named attribute with a required type, an optional mapping, a structure type, a default
 * value and a validation expression. The class-level validators check the default value and the
 * name pattern on the whole object.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.design.annotation.ValidAttributeDefaultValue;
import cz.talberia.smart.design.annotation.ValidNameByPattern;

import javax.validation.constraints.NotNull;

@ValidAttributeDefaultValue
@ValidNameByPattern
public class Attr extends Described {
	private static final long serialVersionUID = -7142028826734943065L;

	@NotNull
	private AttributeType type;
	private AttributeMapping mapping;
	/**
	 * Meaningful only for types where AttributeType.hasStructureType is true, namely LIST and MAP.
	 */
	private String structureType;
	private Object defaultValue;
	private String validationExpression;

	public AttributeType getType() {
		return type;
	}

	public void setType(AttributeType type) {
		this.type = type;
	}

	public AttributeMapping getMapping() {
		return mapping;
	}

	public void setMapping(AttributeMapping mapping) {
		this.mapping = mapping;
	}

	public void setDefaultValue(Object defaultValue) {
		this.defaultValue = defaultValue;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}

	public String getValidationExpression() {
		return validationExpression;
	}

	public void setValidationExpression(String validationExpression) {
		this.validationExpression = validationExpression;
	}

	public String getStructureType() {
		return structureType;
	}

	public void setStructureType(String structureType) {
		this.structureType = structureType;
	}
}
