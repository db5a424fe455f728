/*
 * Plain data carrier for one case type in the categorization, with no logic: each field is read
 * and written only through its getter and setter. Its caseType, label, description, tags and
 * categorizationExpression match CaseModel's fields, while the visibility flag, the application
 * domain, the two mandatory flags and the code and type lists are its own.
 */
package cz.talberia.smart.design.model.categorization;

import java.util.List;

/**
 * What the categorization tells of one case type: its labels, tags and the codes and types that the tags carry.
 */
public class CaseInfo {

	/**
	 * Primitive flags default to false, so a fresh instance reads as not visible, with both
	 * mandatory flags false.
	 */
	private boolean visible;
	private String caseType;
	private String applicationDomain;
	private String label;
	/**
	 * The lists start null, not empty, so callers must check them before iterating.
	 */
	private List<String> tags;
	private String description;
	private boolean partyTypesMandatory;
	private boolean productTypesMandatory;
	/**
	 * A single string rather than a list; nothing in this class splits or checks it.
	 */
	private String productTypesIndices;
	private List<String> categoryCodes;
	private List<String> partyTypes;
	private List<String> productTypes;
	/**
	 * Kept here only as text; CaseInfoExpressionDto holds the objects that such an expression is
	 * evaluated against.
	 */
	private String categorizationExpression;

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public String getCaseType() {
		return caseType;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public String getApplicationDomain() {
		return applicationDomain;
	}

	public void setApplicationDomain(String applicationDomain) {
		this.applicationDomain = applicationDomain;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public List<String> getTags() {
		return tags;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isPartyTypesMandatory() {
		return partyTypesMandatory;
	}

	public void setPartyTypesMandatory(boolean partyTypesMandatory) {
		this.partyTypesMandatory = partyTypesMandatory;
	}

	public boolean isProductTypesMandatory() {
		return productTypesMandatory;
	}

	public void setProductTypesMandatory(boolean productTypesMandatory) {
		this.productTypesMandatory = productTypesMandatory;
	}

	public String getProductTypesIndices() {
		return productTypesIndices;
	}

	public void setProductTypesIndices(String productTypesIndices) {
		this.productTypesIndices = productTypesIndices;
	}

	public List<String> getCategoryCodes() {
		return categoryCodes;
	}

	public void setCategoryCodes(List<String> categoryCodes) {
		this.categoryCodes = categoryCodes;
	}

	public List<String> getPartyTypes() {
		return partyTypes;
	}

	public void setPartyTypes(List<String> partyTypes) {
		this.partyTypes = partyTypes;
	}

	public List<String> getProductTypes() {
		return productTypes;
	}

	public void setProductTypes(List<String> productTypes) {
		this.productTypes = productTypes;
	}

	public String getCategorizationExpression() {
		return categorizationExpression;
	}

	public void setCategorizationExpression(String categorizationExpression) {
		this.categorizationExpression = categorizationExpression;
	}
}
