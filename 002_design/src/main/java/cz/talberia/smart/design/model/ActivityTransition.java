/*
 * Models a directed edge from one HTActivity to another, with an optional condition, expression
 * text and output attributes. Bean validation requires both endpoints. The single-expression field
 * is flagged obsolete with warning severity but is still read as a fallback by getExpressions().
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.design.annotation.Obsolete;
import cz.talberia.smart.design.annotation.Severity;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.StringUtils;

public class ActivityTransition extends Described {
	private static final long serialVersionUID = -4434810050286474453L;
	private String condition;

	@NotNull
	private HTActivity from;

	@NotNull
	private HTActivity to;

	@Obsolete(payload = Severity.WARNING.class)
	private String expression;

	private String expressions;
	private String outputAttributes;

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public HTActivity getFrom() {
		return from;
	}

	public void setFrom(HTActivity from) {
		this.from = from;
	}

	public HTActivity getTo() {
		return to;
	}

	public void setTo(HTActivity to) {
		this.to = to;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	/**
	 * Prefers the newer field and uses the obsolete one only when the newer one is null, empty or
	 * whitespace. For example, expressions "  " with expression "x > 1" returns "x > 1".
	 */
	public String getExpressions() {
		if (StringUtils.isNotBlank(expressions)) {
			return expressions;
		} else {
			return expression;
		}
	}

	public void setExpressions(String expressions) {
		this.expressions = expressions;
	}

	public String getOutputAttributes() {
		return outputAttributes;
	}

	public void setOutputAttributes(String outputAttributes) {
		this.outputAttributes = outputAttributes;
	}

}
