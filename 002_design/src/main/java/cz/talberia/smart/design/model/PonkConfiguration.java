/*
 * Holds one set of string expressions: a guard condition, a required client identifier expression,
 * and optional expressions for label, description, creator, dates, account, case type and similar
 * values. Instances are plain mutable beans kept in a list on Task. Each accessor reads or writes
 * one field directly, with no copying, parsing or checks. Only condition and cluidExpression carry
 * constraints, and bean validation enforces them only when this object is itself validated.
 */
package cz.talberia.smart.design.model;

import java.util.List;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;

public class PonkConfiguration {

	@NotEmpty
	private String condition;

    /**
     * Follows the same rule as condition: null or "" fails validation.
     */
    @NotEmpty
	private String cluidExpression;

	/**
	 * The remaining expressions have no constraints and default to null, so code that reads them
	 * has to handle a missing value.
	 */
	private String labelExpression;
    private String descriptionExpression;
    private String createdByExpression;
    private String exportTypeExpression;
    private String accountExpression;
    private String agreementNumberExpression;
    private String applicationNumberExpression;
    private String productClassificationExpression;
    private String expirationDateExpression;
    private String escalationDateExpression;
    private String sourceSystemExpression;
    private String caseTypeExpression;
    private String notificationsExpression;
    /**
     * Unlike the other expressions this one is a list, with one string per entry. It starts null
     * rather than empty.
     */
    private List<String> activitiesExpression;
    /**
     * Maps a string key to a list of expression strings. It starts null, and key order depends on
     * whichever map implementation the caller supplies.
     */
    private Map<String,List<String>> documentsExpressions;
    /**
     * This is the only field not named as an expression. It is stored and returned exactly as
     * given.
     */
    private String clientTaskReference;

    public String getCondition() {
		return this.condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}


	public String getCluidExpression() {
		return cluidExpression;
	}

	public void setCluidExpression(String cluidExpression) {
		this.cluidExpression = cluidExpression;
	}


	public String getDescriptionExpression() {
		return descriptionExpression;
	}

	public void setDescriptionExpression(String descriptionExpression) {
		this.descriptionExpression = descriptionExpression;
	}


	public String getLabelExpression() {
		return labelExpression;
	}


	public void setLabelExpression(String labelExpression) {
		this.labelExpression = labelExpression;
	}

	public String getExportTypeExpression() {
		return exportTypeExpression;
	}

	public void setExportTypeExpression(String exportTypeExpression) {
		this.exportTypeExpression = exportTypeExpression;
	}

    public String getAccountExpression() {
        return accountExpression;
    }

    public void setAccountExpression(String accountExpression) {
        this.accountExpression = accountExpression;
    }

    public String getAgreementNumberExpression() {
        return agreementNumberExpression;
    }

    public void setAgreementNumberExpression(String agreementNumberExpression) {
        this.agreementNumberExpression = agreementNumberExpression;
    }

    public String getApplicationNumberExpression() {
        return applicationNumberExpression;
    }

    public void setApplicationNumberExpression(String applicationNumberExpression) {
        this.applicationNumberExpression = applicationNumberExpression;
    }

    public String getProductClassificationExpression() {
        return productClassificationExpression;
    }

    public void setProductClassificationExpression(String productClassificationExpression) {
        this.productClassificationExpression = productClassificationExpression;
    }

    public String getExpirationDateExpression() {
        return expirationDateExpression;
    }

    public void setExpirationDateExpression(String expirationDateExpression) {
        this.expirationDateExpression = expirationDateExpression;
    }

    public String getEscalationDateExpression() {
        return escalationDateExpression;
    }

    public void setEscalationDateExpression(String escalationDateExpression) {
        this.escalationDateExpression = escalationDateExpression;
    }

    public String getSourceSystemExpression() {
        return sourceSystemExpression;
    }

    public void setSourceSystemExpression(String sourceSystemExpression) {
        this.sourceSystemExpression = sourceSystemExpression;
    }

    public String getNotificationsExpression() {
        return notificationsExpression;
    }

    public void setNotificationsExpression(String notificationsExpression) {
        this.notificationsExpression = notificationsExpression;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it is seen by every other
     * holder of this configuration.
     */
    public List<String> getActivitiesExpression() {
        return activitiesExpression;
    }

    public void setActivitiesExpression(List<String> activitiesExpression) {
        this.activitiesExpression = activitiesExpression;
    }

    public String getCreatedByExpression() {
        return createdByExpression;
    }

    public void setCreatedByExpression(String createdByExpression) {
        this.createdByExpression = createdByExpression;
    }

    public String getClientTaskReference() {
        return clientTaskReference;
    }

    public void setClientTaskReference(String clientTaskReference) {
        this.clientTaskReference = clientTaskReference;
    }

    /**
     * Returns the stored map itself, so adding or removing keys through the result changes this
     * configuration.
     */
    public Map<String, List<String>> getDocumentsExpressions() {
		return documentsExpressions;
	}

	public void setDocumentsExpressions(Map<String, List<String>> documentsExpressions) {
		this.documentsExpressions = documentsExpressions;
	}

    public String getCaseTypeExpression() {
        return caseTypeExpression;
    }

    public void setCaseTypeExpression(String caseTypeExpression) {
        this.caseTypeExpression = caseTypeExpression;
    }

}
