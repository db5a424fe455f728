/*
 * Validates IBAN strings with Commons Validator after removing all whitespace; null or blank input
 * throws instead of returning false.
 */
package cz.talberia.smart.core;

import org.apache.commons.validator.routines.IBANValidator;

public class IbanUtils {

    public static boolean isValidIban(String iban) {
        if(iban == null || iban.trim().length() == 0) {
            throw new IllegalArgumentException("IBAN is null or empty");
        }
        IBANValidator validator = IBANValidator.getInstance();
        return validator.isValid(iban.replaceAll("\\s", ""));
    }

}
