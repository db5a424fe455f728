/*
 * Serializable holder of attribute names for a runner's response; the three single names stay null
 * until set.
 */
package cz.talberia.smart.design.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Names the case attributes that take a runner's response: success, error, status code and values.
 */
public class ResponseMapping implements Serializable {
	private static final long serialVersionUID = 1L;

	private String success;
	private String error;
	private String statusCode;
	/**
	 * Starts empty, so an unset mapping yields no values rather than null.
	 */
	private List<ServiceAttribute> values = new ArrayList<>();

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public List<ServiceAttribute> getValues() {
		return values;
	}

	public void setValues(List<ServiceAttribute> values) {
		this.values = values;
	}
}
