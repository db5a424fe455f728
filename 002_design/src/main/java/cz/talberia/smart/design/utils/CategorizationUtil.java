/*
 * Converts a case model into a CaseInfo for categorization. It first fills fixed defaults and then
 * lets the model's tags set flags and fill code lists. It also wraps the inputs of a
 * categorization expression as script bindings.
 */
package cz.talberia.smart.design.utils;

import cz.talberia.smart.core.model.ExpressionBindings;
import cz.talberia.smart.design.CaseModel;
import cz.talberia.smart.design.model.categorization.CaseInfo;
import cz.talberia.smart.design.model.categorization.CaseInfoExpressionDto;

import java.util.ArrayList;
import java.util.List;

import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.SimpleScriptContext;

import org.apache.commons.lang.StringUtils;

public class CategorizationUtil {

    /**
     * Defaults hold when no tag overrides them: both mandatory flags are false, product type
     * indices are "0", and the lists start empty and mutable so the tag loop can append to them.
     */
    public static CaseInfo createCaseInfo(CaseModel c) {
        CaseInfo ci = new CaseInfo();
        ci.setVisible(true);
        ci.setCaseType(c.getCaseType());
        ci.setApplicationDomain("SMART");
        ci.setLabel(c.getLabel());
        ci.setTags(c.getTags());
        ci.setDescription(c.getDescription());
        ci.setPartyTypesMandatory(false);
        ci.setProductTypesMandatory(false);
        ci.setProductTypesIndices("0");
        ci.setCategoryCodes(new ArrayList<>());
        ci.setPartyTypes(new ArrayList<>());
        ci.setProductTypes(new ArrayList<>());
        ci.setCategorizationExpression(c.getCategorizationExpression());

        List<String> tags = c.getTags();
        if (tags != null && !tags.isEmpty()) {
            // All checks ignore case and are not exclusive. Still, each tag matches at most one
            // branch, because "PRODUCT_TYPES_" and "PARTY_TYPES_" differ from "PRODUCT_TYPE_" and
            // "PARTY_TYPE_" at the character after TYPE. A null tag matches nothing.
            for (String tag : tags) {
                if (StringUtils.equalsIgnoreCase("PARTY_TYPES_MANDATORY", tag)) {
                    ci.setPartyTypesMandatory(true);
                }
                if (StringUtils.equalsIgnoreCase("PRODUCT_TYPES_MANDATORY", tag)) {
                    ci.setProductTypesMandatory(true);
                }
                if (StringUtils.startsWithIgnoreCase(tag, "PRODUCT_TYPES_INDICES_")) {
                    // The suffix keeps its original case, and the last non-blank indices tag wins:
                    // PRODUCT_TYPES_INDICES_1,2 sets "1,2", while a blank suffix leaves the
                    // default.
                    String productTypeIndice = tag.substring("PRODUCT_TYPES_INDICES_".length());
                    if (StringUtils.isNotBlank(productTypeIndice)) {
                        ci.setProductTypesIndices(productTypeIndice);
                    }
                }
                if (StringUtils.startsWithIgnoreCase(tag, "CATEGORY_")) {
                    // Category codes are trimmed, so "category_ ab " adds "ab". Party and product
                    // codes below are added untrimmed, and duplicates are kept in every list.
                    String categoryCode = tag.substring("CATEGORY_".length());
                    if (categoryCode != null && categoryCode.trim().length() > 0) {
                        ci.getCategoryCodes().add(categoryCode.trim());
                    }
                }
                if (StringUtils.startsWithIgnoreCase(tag, "PARTY_TYPE_")) {
                    String partyCode = tag.substring("PARTY_TYPE_".length());
                    if (StringUtils.isNotBlank(partyCode)) {
                        ci.getPartyTypes().add(partyCode);
                    }
                }
                if (StringUtils.startsWithIgnoreCase(tag, "PRODUCT_TYPE_")) {
                    String productType = tag.substring("PRODUCT_TYPE_".length());
                    if (StringUtils.isNotBlank(productType)) {
                        ci.getProductTypes().add(productType);
                    }
                }
            }
        }


        return ci;
    }

    public static ExpressionBindings prepareCategorizationExpressionBindings(CaseInfoExpressionDto expressionDto) {
        // Each call creates a new local context, so bindings are not shared between calls. The
        // four inputs sit in engine scope under person, company, product and user, null values
        // included.
        ScriptContext localContext = new SimpleScriptContext();
        Bindings bindings = localContext.getBindings(ScriptContext.ENGINE_SCOPE);
        bindings.put("person", expressionDto.getPerson());
        bindings.put("company", expressionDto.getCompany());
        bindings.put("product", expressionDto.getProduct());
        bindings.put("user", expressionDto.getUser());
        return new ExpressionBindings(bindings);
    }

}
