/*
 * Declares lookups that return CaseInfo entries, either for a list of tags or for an expression
 * DTO together with a scope string.
 */
package cz.talberia.smart.design.service;

import cz.talberia.smart.design.model.categorization.CaseInfo;
import cz.talberia.smart.design.model.categorization.CaseInfoExpressionDto;

import java.util.List;

public interface CategorizationService {

    List<CaseInfo> getCasesByTag(List<String> tags);

    List<CaseInfo> getRequirementsByExpression(CaseInfoExpressionDto expressionDto, String scope);
}
