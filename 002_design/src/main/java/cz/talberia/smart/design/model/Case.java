/*
 * Root of a case design and the object a Bean Validation run starts from. The class-level
 * annotations receive the whole case, so their checks can compare its lists with one another,
 * while @Valid on the fields cascades into every element. Each list other than
 * uniqueHashAttributes starts empty, and each setter replaces the list reference, so setting null
 * drops that default.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.design.annotation.UniqueBy;
import cz.talberia.smart.design.annotation.UniqueByVia;
import cz.talberia.smart.design.annotation.UniqueExpression;
import cz.talberia.smart.design.annotation.ValidAttributeReferences;
import cz.talberia.smart.design.annotation.ValidFieldSelector;
import cz.talberia.smart.design.annotation.ValidMappingAttributeTypes;
import cz.talberia.smart.design.annotation.ValidRunnerResponseMapping;
import cz.talberia.smart.design.annotation.ValidTaskTransitions;
import cz.talberia.smart.design.annotation.ValidUniqueHashAttributeReferences;
import cz.talberia.smart.design.annotation.ValidUserConfiguration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * The case design: its attributes, expressions, tasks and the transitions between them.
 * uniqueHashAttributes stays null unless it is set.
 */
@ValidAttributeReferences
@ValidFieldSelector
@ValidRunnerResponseMapping
@ValidTaskTransitions
@ValidUniqueHashAttributeReferences
@ValidUserConfiguration
public class Case implements Serializable {
	private static final long serialVersionUID = 1L;

	@Valid
	@UniqueBy("name")
	@ValidMappingAttributeTypes
	private List<Attr> attributes = new ArrayList<>();

	@Valid
	@UniqueBy("name")
	@UniqueExpression
	private List<Expr> expressions = new ArrayList<>();

	@Valid
	@UniqueBy("name")
	@UniqueByVia(value = "name", via = "activities")
	private List<Task> tasks = new ArrayList<>();

	@Valid
	private List<Transition> transitions = new ArrayList<>();

	/**
	 * Null until set; Bean Validation does not cascade into a null reference, so a case without an
	 * overview or requisition passes these field constraints.
	 */
	@Valid
	private Overview overview;

	@Valid
	private Requisition requisition;

	@Valid
	private List<ImportConfiguration> importConfigurations = new ArrayList<>();

	private List<String> uniqueHashAttributes;

	public List<Attr> getAttributes() {
		return attributes;
	}

	public void setAttributes(List<Attr> attributes) {
		this.attributes = attributes;
	}

	public List<Expr> getExpressions() {
		return expressions;
	}

	public void setExpressions(List<Expr> expressions) {
		this.expressions = expressions;
	}

	public List<Task> getTasks() {
		return tasks;
	}

	public void setTasks(List<Task> tasks) {
		this.tasks = tasks;
	}

	public List<Transition> getTransitions() {
		return transitions;
	}

	public void setTransitions(List<Transition> transitions) {
		this.transitions = transitions;
	}

	public Overview getOverview() {
		return overview;
	}

	public void setOverview(Overview overview) {
		this.overview = overview;
	}

	public Requisition getRequisition() {
		return requisition;
	}

	public void setRequisition(Requisition requisition) {
		this.requisition = requisition;
	}

	public List<ImportConfiguration> getImportConfigurations() {
		return importConfigurations;
	}

	public void setImportConfigurations(List<ImportConfiguration> importConfigurations) {
		this.importConfigurations = importConfigurations;
	}

	public List<String> getUniqueHashAttributes() {
		return uniqueHashAttributes;
	}

	public void setUniqueHashAttributes(List<String> uniqueHashAttributes) {
		this.uniqueHashAttributes = uniqueHashAttributes;
	}
}
