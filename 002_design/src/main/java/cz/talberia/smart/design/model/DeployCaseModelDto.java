/*
 * Reports a deploy attempt: whether the CaseModel was deployed, the constraint violations found,
 * and the model itself. All three fields belong to the Summary JSON view.
 * CaseModelDeployWarningException carries an instance of this class.
 */
package cz.talberia.smart.design.model;

import com.fasterxml.jackson.annotation.JsonView;

import cz.talberia.smart.design.CaseModel;

import java.util.ArrayList;
import java.util.List;

public class DeployCaseModelDto {
	@JsonView(CaseModel.View.Summary.class)
	private boolean deployed = false;

	@JsonView(CaseModel.View.Summary.class)
	private List<ConstraintViolationDto> violations;

	@JsonView(CaseModel.View.Summary.class)
	private CaseModel process;

	public DeployCaseModelDto() {
	}

	/**
	 * Leaves violations null; the getter fills it in on first read.
	 */
	public DeployCaseModelDto(CaseModel process, boolean deployed) {
		this.process = process;
		this.deployed = deployed;
	}

	public DeployCaseModelDto(CaseModel process, List<ConstraintViolationDto> violations, boolean deployed) {
		this.process = process;
		this.deployed = deployed;
		this.violations = violations;
	}

	public boolean isDeployed() {
		return deployed;
	}

	public void setDeployed(boolean deployed) {
		this.deployed = deployed;
	}

	/**
	 * Never returns null. It creates and stores an empty list on first read, so adding to the
	 * returned list records violations on this object.
	 */
	public List<ConstraintViolationDto> getViolations() {
		if (this.violations == null) {
			this.violations = new ArrayList<>();
		}
		return violations;
	}

	public void setViolations(List<ConstraintViolationDto> violations) {
		this.violations = violations;
	}

	public CaseModel getProcess() {
		return process;
	}

	public void setProcess(CaseModel process) {
		this.process = process;
	}
}
