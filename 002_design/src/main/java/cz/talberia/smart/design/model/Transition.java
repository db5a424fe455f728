/*
 * A described transition from one BPMActivity to another, with an optional type, condition,
 * expressions, output attributes and case phase. Both endpoints are required and validated in
 * depth.
 */
package cz.talberia.smart.design.model;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class Transition extends Described {

	/**
	 * Nullable; nothing here defaults it to STANDARD.
	 */
	private TransitionType transitionType;
	private String condition;

	@NotNull
	@Valid
	private BPMActivity from;

	@NotNull
	@Valid
	private BPMActivity to;

	/**
	 * Expressions and output attributes are each kept as a single string, not a list.
	 */
	private String expressions;

	private String outputAttributes;

	private String casePhase;

	private static final long serialVersionUID = -676003770936499264L;

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public BPMActivity getFrom() {
		return from;
	}

	public void setFrom(BPMActivity from) {
		this.from = from;
	}

	public BPMActivity getTo() {
		return to;
	}

	public void setTo(BPMActivity to) {
		this.to = to;
	}

	public void setExpressions(String expressions) {
		this.expressions = expressions;
	}

	public String getExpressions() {
		return expressions;
	}

	public void setOutputAttributes(String outputAttributes) {
		this.outputAttributes = outputAttributes;
	}

	public String getOutputAttributes() {
		return outputAttributes;
	}

	public void setCasePhase(String casePhase) {
		this.casePhase = casePhase;
	}

	public String getCasePhase() {
		return casePhase;
	}

	public TransitionType getTransitionType() {
		return transitionType;
	}

	public void setTransitionType(TransitionType transitionType) {
		this.transitionType = transitionType;
	}
}
