/*
 * Fixes the behaviour of CommonUtils and IbanUtils with set examples: checking personal ids and
 * reading a birth date from one, building and checking IBANs, and text helpers for digits,
 * decimals, file names, URL decoding and Base64 decoding. Each test calls only static methods and
 * stands alone.
 */
package cz.talberia.smart.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;

class CommonUtilsTest {

	@Test
	void checksPersonalIds() {
		// Surrounding spaces are accepted, while a letter or an eight-digit id is rejected.
		assertTrue(CommonUtils.isValidPersonalId(" 9055121234 "));
		assertFalse(CommonUtils.isValidPersonalId("905512123a"));
		assertFalse(CommonUtils.isValidPersonalId("90551212"));
		assertTrue(CommonUtils.isForeigner("123456999"));
		assertTrue(CommonUtils.isForeigner("1234569999"));
		assertFalse(CommonUtils.isForeigner("9055121234"));
	}

	@Test
	void convertsPersonalIdToBirthDate() {
		// Month digits 55 and 75 give May for gender F and 25 gives May for M; year 04 in a
		// ten-digit id gives 2004, and 53 in a nine-digit id gives 1953.
		assertEquals(LocalDate.of(1990, 5, 12), CommonUtils.convertPersonalIdToBirthDate("9055121234", "F"));
		assertEquals(LocalDate.of(1990, 5, 12), CommonUtils.convertPersonalIdToBirthDate("9075121234", "F"));
		assertEquals(LocalDate.of(1990, 5, 12), CommonUtils.convertPersonalIdToBirthDate("9025121234", "M"));
		assertEquals(LocalDate.of(2004, 5, 12), CommonUtils.convertPersonalIdToBirthDate("0405121234", "M"));
		assertEquals(LocalDate.of(1953, 5, 12), CommonUtils.convertPersonalIdToBirthDate("535512123", "F"));
		assertEquals(LocalDate.of(1953, 5, 12), CommonUtils.convertPersonalIdToBirthDate("530512123", "M"));
		// An id that is too short and a blank gender both fail with IllegalStateException.
		assertThrows(IllegalStateException.class, () -> CommonUtils.convertPersonalIdToBirthDate("12345", "M"));
		assertThrows(IllegalStateException.class, () -> CommonUtils.convertPersonalIdToBirthDate("9055121234", " "));
	}

	@Test
	void convertsAccountNumberToIban() {
		// The null prefix and the short number are zero-padded, so after bank 0800 the IBAN body
		// reads prefix 000000 and number 0000123458.
		String iban = CommonUtils.convertAccountNumberToIban(null, "123458", "0800");
		assertEquals("CZ0308000000000000123458", iban);
		assertTrue(IbanUtils.isValidIban(iban));
		iban = CommonUtils.convertAccountNumberToIban("19", "2000145399", "0800");
		assertEquals("CZ6508000000192000145399", iban);
		// The validity check also accepts an IBAN written in space-separated groups.
		assertTrue(IbanUtils.isValidIban("CZ65 0800 0000 1920 0014 5399"));
	}

	@Test
	void rejectsWrongIban() {
		// This has the same digits as the first built IBAN but check digits 04 instead of 03, so
		// it fails.
		assertFalse(IbanUtils.isValidIban("CZ0408000000000000123458"));
		assertThrows(IllegalArgumentException.class, () -> IbanUtils.isValidIban(" "));
	}

	@Test
	void convertsText() {
		assertEquals("420123456", CommonUtils.digitsOnly("+420 123-456"));
		// Spaces are dropped and a comma becomes the decimal point; the error message quotes the
		// value after that change.
		assertEquals(new BigDecimal("1234.5"), CommonUtils.bigDecimalFromString("1 234,5"));
		assertNull(CommonUtils.bigDecimalFromString(" "));
		NumberFormatException e = assertThrows(NumberFormatException.class, () -> CommonUtils.bigDecimalFromString("1,2,3 x"));
		assertEquals("Unable to convert the value '1.2.3x' to BigDecimal", e.getMessage());
		// Diacritics are stripped and spaces become underscores; in URL decoding "+" becomes a
		// space and %2B becomes a plus.
		assertEquals("Ucet_c._1.pdf", CommonUtils.escapeFilename("Účet č. 1.pdf"));
		assertEquals("a b+c", CommonUtils.urlDecodeString("a+b%2Bc"));
		assertNull(CommonUtils.urlDecodeString(""));
		assertEquals("hello", CommonUtils.decodeBase64String("aGVsbG8="));
		assertNull(CommonUtils.decodeBase64String(null));
	}
}
