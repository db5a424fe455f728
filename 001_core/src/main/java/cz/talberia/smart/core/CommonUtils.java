package cz.talberia.smart.core;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Random;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.Assert;

public final class CommonUtils {
	private CommonUtils() {}

	private final static DateTimeFormatter simpleDateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd");
	private final static int MAX_PREFIX = 6;
	private final static int MAX_ACC_NUMBER = 10;

	/**
	 * Method tests for foreigner suffix based on Personal ID structure.
	 *
	 * @param personalId
	 *            must be valid Czech personal ID
	 * @return true for foreigner
	 */
	public static boolean isForeigner(String personalId) {

		String id = StringUtils.trimToEmpty(personalId);

		if (id.length() == 9 && id.endsWith("999") || id.length() == 10 && id.endsWith("9999"))
			return true;
		else
			return false;
	}

	/**
	 * Method tests whether the gender code denotes a female.
	 *
	 * @param gender
	 *            must be valid
	 * @return true for female
	 */
	public static boolean isFemale(String gender) {
		return StringUtils.equals(gender, "F");
	}

	/**
	 * Method tests whether the gender code denotes a male.
	 *
	 * @param gender
	 *            gender
	 * @return true for male
	 */
	public static boolean isMale(String gender) {
		return StringUtils.equals(gender, "M");
	}

	/**
	 * Validate gender
	 *
	 * @param gender
	 *            gender
	 * @return true if value is "M" or "F", false otherwise
	 */
	public static final boolean isValidGender(String gender) {

		return (StringUtils.equals(gender, "M") || StringUtils.equals(gender, "F"));
	}

	/**
	 * Validate personal id
	 *
	 * @param personalId
	 *            personal/birth number to validate
	 * @return true if given input satisfies conditions for valid personal/birth
	 *         id, false otherwise
	 */
	public static boolean isValidPersonalId(String personalId) {

		String value = StringUtils.trimToEmpty(personalId);

		return value.matches("^\\d{9,10}$");
	}

	/**
	 * Converts a birth number to a date of birth
	 *
	 * @param personalId
	 *            must be valid Czech personal ID
	 * @param gender
	 *            either M or F.
	 * @return the date of birth in LocalDate format.
	 * @throws IllegalStateException
	 *             on processing error.
	 */
	public static LocalDate convertPersonalIdToBirthDate(final String personalId, final String gender) throws IllegalStateException {
		try {
			Assert.isTrue(isValidPersonalId(personalId), "invalid personalId");
			Assert.isTrue(StringUtils.isNotBlank(gender), "invalid gender");

			// The first six digits hold YYMMDD. The month may carry a gender offset.
			String date = personalId.substring(0, 6);

			Integer month = Integer.valueOf(date.substring(2, 4));
			String monthConverted = null;

			// Female months are stored with 50 or 70 added and male months may have 20 added. Male
			// months below 20 are left unchanged.
			if (isFemale(gender)) {
				if (month >= 70)
					monthConverted = String.valueOf(month - 70);
				else
					monthConverted = String.valueOf(month - 50);
			}
			else {
				if (month >= 20)
					monthConverted = String.valueOf(month - 20);
			}

			if (monthConverted != null) {
				if (monthConverted.length() == 1)
					monthConverted = "0" + monthConverted;
				date = date.substring(0, 2) + monthConverted + date.substring(4, 6);
			}

			String year = date.substring(0, 2);
			String normalizedDate;

			// The century depends on both the length and the year. Nine-digit ids below 54 and
			// ten-digit ids at 54 or above are 19xx, and everything else is 20xx. For example,
			// female "9055121234" gives month 05, so 1990-05-12.
			if (personalId.length() == 9 && Integer.valueOf(year) < 54) {
				normalizedDate = "19" + date;
			}
			else if (personalId.length() == 10 && Integer.valueOf(year) >= 54) {
				normalizedDate = "19" + date;
			}
			else {
				normalizedDate = "20" + date;
			}

			return LocalDate.parse(normalizedDate, simpleDateTimeFormatter);
		}
		catch (Exception e) {
			throw new IllegalStateException("failed to convert personal ID to the birthdate", e);
		}
	}

	/**
	 * Converts an account number to an IBAN for CZ.
	 *
	 * @param prefix
     *            optional prefix of the account number to be padded to the maximum width.
	 * @param number
     *            account number to be padded to the maximum width.
	 * @param bankCode
     *            bank code as NUMERIC(4).
	 * @return the account number in IBAN format "CZxx"
	 */
	public static String convertAccountNumberToIban(String prefix, String number, String bankCode) {
		Assert.notNull(number, "account number is null");
		Assert.notNull(bankCode, "bank code is null");

		// Builds bank code, prefix zero-padded to 6 and number zero-padded to 10. Longer values
		// are not truncated.
		StringBuilder iban = new StringBuilder();
		iban.append(bankCode);

		if (prefix == null) {
			for (int i = 0; i < MAX_PREFIX; i++)
				iban.append("0");
		}
		else {
			for (int i = 0; i < MAX_PREFIX - prefix.length(); i++)
				iban.append("0");

			iban.append(prefix);
		}

		for (int i = 0; i < MAX_ACC_NUMBER - number.length(); i++)
			iban.append("0");

		iban.append(number);

		// The suffix is the country letters plus 00 check digits in IBAN digit form, placed at the
		// end as the mod-97 check requires. The check digits are always written as two digits.
		BigInteger bigIban = new BigInteger(iban.toString() + "123500");
		int checkNumber = 98 - bigIban.mod(new BigInteger("97")).intValue();
		iban.insert(0, String.format("CZ%02d", checkNumber));

		return iban.toString();
	}

	/**
	 * Retains the digits only from the given string.
	 *
	 * @param input
	 *            string to be transformed.
	 * @return the string consisting of digits only. Returns null if null was given in the input.
	 */
	public static String digitsOnly(String input) {
		if (input == null) return null;
		return input.replaceAll("[^0-9]", "");
	}

	/**
	 * Creates a BigDecimal instance from a string. Used for input values with a non-default decimal separator (,).
	 *
	 * @param input
	 *            string to be transformed.
	 * @return the BigDecimal holding the value. Returns null if blank string was given in the input.
	 * @throws NumberFormatException
	 *             on values that cannot be converted.
	 */
	public static BigDecimal bigDecimalFromString(String input) throws NumberFormatException {

		// Only plain spaces are removed, then the comma becomes the decimal point. For example, "1
		// 234,5" gives 1234.5.
		if (StringUtils.isNotBlank(input)) {
			input = input.replaceAll(" ", "");
			input = input.replace(",", ".");

			try {
				return new BigDecimal(input);
			} catch (NumberFormatException nfe) {
				// The rethrown message shows the cleaned input, not the original.
				throw new NumberFormatException(String.format("Unable to convert the value '%s' to BigDecimal", input));
			}
		}
		return null;
	}

	/**
	 * Generates a 10-digit number as String.
	 * It can include preceding zeros.
	 *
	 *  @return the 10-digit number as String
	 */
	public static String getRandom10DigitNumber() {
		// nextDouble is in [0,1), so the value is 0..9999999999, padded to ten digits.
		return String.format("%010d", (long) (new Random().nextDouble() * 1E10));
	}

	/**
	 * Generates a 16-digit number as String.
	 * It can include preceding zeros.
	 *
	 *  @return the 16-digit number as String
	 */
	public static String getRandom16DigitNumber() {
		return String.format("%016d", (long) (new Random().nextDouble() * 1E16));
	}

	/**
	 * Removes eol (\n, \r) from the given string.
	 *
	 * @param input
	 *            string to be transformed.
	 * @return the string without eol.
	 */
	public static String removeEol(String input) {
		if (input != null) {
			return input.replaceAll("[\\r\\n]", "");
		}
		return null;
	}

	/**
	 * Escapes the filename: accents are stripped, characters other than letters, numbers and period
	 * become spaces, and runs of whitespace are replaced by a single underscore.
	 *
	 * @param filename
	 *            filename to be transformed
	 * @return the escaped filename
	 */
	public static String escapeFilename(String filename) {
		if (filename != null) {
			// Accents go first so that accented letters survive as ASCII. For example, "Účet č.
			// 1.pdf" becomes "Ucet_c._1.pdf".
			String result = new String(filename.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
			result = stripAccents(result);
			result = result.replaceAll("[^a-zA-Z0-9.]", " ");
			result = StringUtils.normalizeSpace(result).replace(' ', '_');

			return result;
		}
		return null;
	}

	/**
	 * Removes all diacritical marks
	 *
	 * @param input
	 *            the source string
	 * @return string with removed diacritical marks <br>
	 *             null if input is null
	 */
	public static String stripAccents(String input) {
		if (input == null)
			return null;
		Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
		String decomposed = Normalizer.normalize(input, Normalizer.Form.NFD);
		return pattern.matcher(decomposed).replaceAll("");
	}

	/**
	 * Method decodes a URL-encoded string and returns its decoded variant.
	 * @param encoded String to decode
	 * @return decoded string
	 */
	public static String urlDecodeString(String encoded) {
		// Blank input gives null, just as an unsupported encoding does.
		if (StringUtils.isBlank(encoded)) {
			return null;
		}

		String decoded = null;
		try {
			decoded = URLDecoder.decode(encoded, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			decoded = null;
		}

		return decoded;
	}

	/**
	 * Method decodes a Base64 encoded string and returns its decoded variant.
	 * @param encoded String to decode
	 * @return decoded string
	 */
	public static String decodeBase64String(String encoded) {
		// Invalid Base64 input makes the decoder throw IllegalArgumentException. It is not caught
		// here.
		if (StringUtils.isBlank(encoded)) {
			return null;
		}

		String decoded = null;

		try {
			decoded = new String(Base64.getDecoder().decode(encoded), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			decoded = null;
		}

		return decoded;
	}
}
