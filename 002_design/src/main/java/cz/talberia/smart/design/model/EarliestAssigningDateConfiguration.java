package cz.talberia.smart.design.model;

import javax.xml.datatype.Duration;

public class EarliestAssigningDateConfiguration extends ExpirationDateConfiguration {
	/**
	 * Null until set. No default morning time is applied here.
	 */
	private Duration morningTime;
	/**
	 * A fresh instance shifts forward on work days but not at month end, before any setter runs.
	 */
	private boolean workDayShiftForward = true;
	/**
	 * Tells, if result is in end of month, whether to move forward.
	 */
	private boolean endOfMonthShiftForward = false;

	private static final long serialVersionUID = -6711009621569013884L;

	public EarliestAssigningDateConfiguration() {
	}

	public boolean isEndOfMonthShiftForward() {
		return endOfMonthShiftForward;
	}

	public void setEndOfMonthShiftForward(boolean endOfMonthShiftForward) {
		this.endOfMonthShiftForward = endOfMonthShiftForward;
	}

	/**
	 * @return the morningTime
	 */
	public Duration getMorningTime() {
		return morningTime;
	}

	/**
	 * @param morningTime
	 *            the morningTime to set
	 */
	public void setMorningTime(Duration morningTime) {
		this.morningTime = morningTime;
	}

	public boolean isWorkDayShiftForward() {
		return workDayShiftForward;
	}

	public void setWorkDayShiftForward(boolean workDayShiftForward) {
		this.workDayShiftForward = workDayShiftForward;
	}
}
