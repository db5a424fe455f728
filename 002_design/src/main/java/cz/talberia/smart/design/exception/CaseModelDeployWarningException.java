/*
 * Carries a DeployCaseModelDto out of a deploy as an unchecked exception with a status code. The
 * code defaults to 465 and the setter can change it; the message stays null because super() gets
 * no text.
 */
package cz.talberia.smart.design.exception;

import cz.talberia.smart.design.model.DeployCaseModelDto;

public class CaseModelDeployWarningException extends RuntimeException {
	private static final long serialVersionUID = -7112771008991765383L;

	private DeployCaseModelDto deployCaseModelDto;
	private int statusCode = 465;

	public CaseModelDeployWarningException(DeployCaseModelDto deployCaseModelDto) {
		super();
		this.deployCaseModelDto = deployCaseModelDto;
	}

	public DeployCaseModelDto getDeployCaseModelDto() {
		return deployCaseModelDto;
	}

	public void setDeployCaseModelDto(DeployCaseModelDto deployCaseModelDto) {
		this.deployCaseModelDto = deployCaseModelDto;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

}
