/*
 * Plain carrier of a case type's label, description, tags and categorization expression, the same
 * values CaseInfo holds for a case type; every field is null until set.
 */
package cz.talberia.smart.design;

import java.util.List;

/**
 * A deployed case design as the categorization and the deploy result see it.
 */
public class CaseModel {

	/**
	 * JSON views of a case model.
	 */
	public interface View {
		/**
		 * Empty nested interface that can only be named as a type; CaseModel itself does not
		 * implement it.
		 */
		public interface Summary {
		}
	}

	private String caseType;
	private String label;
	private String description;
	private List<String> tags;
	private String categorizationExpression;

	public String getCaseType() {
		return caseType;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<String> getTags() {
		return tags;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public String getCategorizationExpression() {
		return categorizationExpression;
	}

	public void setCategorizationExpression(String categorizationExpression) {
		this.categorizationExpression = categorizationExpression;
	}
}
