/*
 * An activities holder that also names a referenced task. Bean validation requires refTaskName to
 * be non-null, though an empty string passes.
 */
package cz.talberia.smart.design.model;

import javax.validation.constraints.NotNull;

public class Requisition extends ActivitiesHolder {

	@NotNull
	private String refTaskName;

	private static final long serialVersionUID = -8685055725559110651L;

	public String getRefTaskName() {
		return this.refTaskName;
	}

	public void setRefTaskName(String refTaskName) {
		this.refTaskName = refTaskName;
	}

}
