/*
 * An SLAConfiguration whose duration and unit come with a LatestAssigningDateType, null until set.
 */
package cz.talberia.smart.design.model;

public class LatestAssigingDateConfiguration extends SLAConfiguration {
	private static final long serialVersionUID = 1L;

	private LatestAssigningDateType type;

	public LatestAssigningDateType getType() {
		return type;
	}

	public void setType(LatestAssigningDateType type) {
		this.type = type;
	}
}
