/*
 * Both fields stay null until set; the duration is a javax.xml Duration, which DateUtils.duration
 * builds from ISO-8601 text such as "PT30M".
 */
package cz.talberia.smart.design.model;

import java.io.Serializable;

import javax.xml.datatype.Duration;

/**
 * A duration counted in labour or calendar units.
 */
public class SLAConfiguration implements Serializable {
	private static final long serialVersionUID = 1L;

	private Duration duration;
	private TimeUnit unit;

	public Duration getDuration() {
		return duration;
	}

	public void setDuration(Duration duration) {
		this.duration = duration;
	}

	public TimeUnit getUnit() {
		return unit;
	}

	public void setUnit(TimeUnit unit) {
		this.unit = unit;
	}
}
