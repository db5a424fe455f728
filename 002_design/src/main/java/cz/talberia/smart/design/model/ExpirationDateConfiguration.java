/*
 * Extends SLAConfiguration with an expression and an end-of-month flag.
 * EarliestAssigningDateConfiguration builds on this class.
 */
package cz.talberia.smart.design.model;

public class ExpirationDateConfiguration extends SLAConfiguration {
	private static final long serialVersionUID = -6711009644542013884L;

	private String expression;
	private boolean endOfMonth;

	public ExpirationDateConfiguration() {
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public String getExpression() {
		return expression;
	}

	public boolean isEndOfMonth() {
		return endOfMonth;
	}

	public void setEndOfMonth(boolean endOfMonth) {
		this.endOfMonth = endOfMonth;
	}
}
