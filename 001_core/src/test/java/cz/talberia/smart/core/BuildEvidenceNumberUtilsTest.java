/*
 * Checks the conversion in both directions between split account numbers and the evidence-number
 * text "prefix-number/bank", using fixed examples and the failure on a non-digit part.
 */
package cz.talberia.smart.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cz.talberia.smart.core.model.AccountDto;

import org.junit.jupiter.api.Test;

class BuildEvidenceNumberUtilsTest {

	@Test
	void buildsEvidenceNumber() {
		assertEquals("19-123457/0100", BuildEvidenceNumberUtils.buildEvidenceNumber("000019-0000123457", "0100"));
		// A zero prefix is dropped entirely, and the expected text omits the bank part for 0800
		// just as it does for a null bank code.
		assertEquals("123457", BuildEvidenceNumberUtils.buildEvidenceNumber("000000-0000123457", "0800"));
		assertEquals("123457", BuildEvidenceNumberUtils.buildEvidenceNumber("0000123457", null));
		assertThrows(NumberFormatException.class, () -> BuildEvidenceNumberUtils.buildEvidenceNumber("19-12a", "0100"));
	}

	@Test
	void buildsAccountFromEvidenceNumber() {
		AccountDto account = BuildEvidenceNumberUtils.buildAccountFromEvidenceNumber("19-123457/0100");
		assertEquals("19", account.getPrefix());
		assertEquals("123457", account.getAccount());
		assertEquals("0100", account.getBankCode());

		// With no prefix and no bank part, the result has a null prefix and bank code 0800.
		account = BuildEvidenceNumberUtils.buildAccountFromEvidenceNumber("-123");
		assertNull(account.getPrefix());
		assertEquals("123", account.getAccount());
		assertEquals("0800", account.getBankCode());
	}
}
