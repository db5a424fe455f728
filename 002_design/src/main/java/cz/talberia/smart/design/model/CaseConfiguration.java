/*
 * Groups the condition text with the SLA settings used for a case's estimated completion date.
 * Both are optional and null until set.
 */
package cz.talberia.smart.design.model;

import java.io.Serializable;

public class CaseConfiguration implements Serializable {
	private String condition;

	private SLAConfiguration estimatedCompletionDate;

	private static final long serialVersionUID = -8677468330972240010L;

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public SLAConfiguration getEstimatedCompletionDate() {
		return estimatedCompletionDate;
	}

	public void setEstimatedCompletionDate(SLAConfiguration estimatedCompletionDate) {
		this.estimatedCompletionDate = estimatedCompletionDate;
	}
}
