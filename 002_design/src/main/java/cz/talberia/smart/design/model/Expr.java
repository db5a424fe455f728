/*
 * Holds a described expression text with its ExprType. The class-level validator checks the
 * default value on the object.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.ExprType;
import cz.talberia.smart.design.annotation.ValidAttributeDefaultValue;

@ValidAttributeDefaultValue
public class Expr extends Described {
	private static final long serialVersionUID = -6850769142646351646L;

	private String expression;
	private ExprType type;

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public ExprType getType() {
		return type;
	}

	public void setType(ExprType type) {
		this.type = type;
	}
}
