/*
 * Tests how CategorizationUtil turns a CaseModel's tag list into a CaseInfo, and how it exposes a
 * categorization DTO as script bindings. Tags switch boolean flags on and fill code lists, matched
 * without regard to letter case. A null tag list leaves every default in place.
 */
package cz.talberia.smart.design.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.talberia.smart.design.CaseModel;
import cz.talberia.smart.design.model.categorization.CaseInfo;
import cz.talberia.smart.design.model.categorization.CaseInfoExpressionDto;

import java.util.List;

import javax.script.Bindings;

import org.junit.jupiter.api.Test;

class CategorizationUtilTest {

	private static CaseModel caseModel(List<String> tags) {
		CaseModel caseModel = new CaseModel();
		caseModel.setCaseType("loan");
		caseModel.setLabel("Loan");
		caseModel.setTags(tags);
		return caseModel;
	}

	@Test
	void tagsSwitchOnFlagsAndAddCodes() {
		// Mixed-case flag tags set both mandatory flags. The text after the indices prefix becomes
		// "1,2", and the later empty indices tag leaves it in place. Category codes are trimmed,
		// and the blank one is dropped.
		CaseInfo info = CategorizationUtil.createCaseInfo(caseModel(List.of("party_types_mandatory", "PRODUCT_TYPES_MANDATORY",
				"Product_Types_Indices_1,2", "PRODUCT_TYPES_INDICES_", "CATEGORY_ A1 ", "category_B2", "CATEGORY_ ", "party_type_FO", "Product_Type_LOAN")));
		assertEquals("loan", info.getCaseType());
		assertTrue(info.isPartyTypesMandatory());
		assertTrue(info.isProductTypesMandatory());
		assertEquals("1,2", info.getProductTypesIndices());
		assertEquals(List.of("A1", "B2"), info.getCategoryCodes());
		assertEquals(List.of("FO"), info.getPartyTypes());
		assertEquals(List.of("LOAN"), info.getProductTypes());
	}

	@Test
	void noTagsKeepDefaults() {
		CaseInfo info = CategorizationUtil.createCaseInfo(caseModel(null));
		assertTrue(info.isVisible());
		assertEquals("SMART", info.getApplicationDomain());
		assertEquals("Loan", info.getLabel());
		assertFalse(info.isPartyTypesMandatory());
		assertFalse(info.isProductTypesMandatory());
		// The default indices value is the text "0", not an empty string.
		assertEquals("0", info.getProductTypesIndices());
		assertEquals(List.of(), info.getCategoryCodes());
		assertEquals(List.of(), info.getProductTypes());
	}

	@Test
	void bindsExpressionObjects() {
		CaseInfoExpressionDto dto = new CaseInfoExpressionDto();
		dto.setPerson("person");
		dto.setCompany("company");
		dto.setProduct("product");
		dto.setUser("user");
		// Each name in the javax.script Bindings maps to the DTO property of the same name.
		Bindings bindings = CategorizationUtil.prepareCategorizationExpressionBindings(dto).getJsBindings();
		for (String name : List.of("person", "company", "product", "user")) {
			assertEquals(name, bindings.get(name));
		}
	}
}
