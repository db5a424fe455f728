/*
 * Normalises account strings of the form prefix-number/bankCode and splits them back into
 * AccountDto fields, treating bank code 0800 as the implied default.
 */
package cz.talberia.smart.core;

import cz.talberia.smart.core.model.AccountDto;

import org.apache.commons.lang.StringUtils;

public class BuildEvidenceNumberUtils {

    private static final String DEFAULT_BANK_CODE = "0800";

    public static String buildEvidenceNumber(String evidenceNumber, String bankCode) {
        String[] tokens = evidenceNumber.split("-");

        if (tokens.length == 1) {
            // Parsing through Long drops leading zeros, e.g. "000019-0000123456" with bank code
            // "0100" becomes "19-123456/0100"; non-digit tokens throw NumberFormatException.
            Long accountNumber = Long.parseLong(evidenceNumber);
            evidenceNumber = accountNumber + "";
        }
        else {
            Long prefix = Long.parseLong(tokens[0]);
            Long accountNumber = Long.parseLong(tokens[1]);

            // A zero prefix is dropped entirely, so "000000-123" yields "123".
            if (prefix == 0) {
                evidenceNumber = accountNumber + "";
            }
            else {
                evidenceNumber = prefix + "-" + accountNumber;
            }
        }

        // The default bank code stays implicit: "123" with "0800" stays "123".
        if (!StringUtils.isBlank(bankCode) && !DEFAULT_BANK_CODE.equals(bankCode)) {
            evidenceNumber = evidenceNumber + "/" + bankCode;
        }

        return evidenceNumber;
    }

    public static AccountDto buildAccountFromEvidenceNumber(String evidenceNumber) {
        AccountDto accountDto = new AccountDto();

        // No numeric parsing here, so leading zeros survive; without a "/bankCode" part the bank
        // code is 0800.
        String[] tokens = evidenceNumber.split("/");
        if (tokens.length == 1) {
            accountDto.setBankCode(DEFAULT_BANK_CODE);
        }
        else {
            accountDto.setBankCode(tokens[1]);
        }

        tokens = tokens[0].split("-");
        if (tokens.length == 1) {
            accountDto.setAccount(tokens[0]);
        }
        else {
            // A blank prefix, as in "-123", leaves the prefix unset.
            if (StringUtils.isNotBlank(tokens[0]))
                accountDto.setPrefix(tokens[0]);
            accountDto.setAccount(tokens[1]);
        }

        return accountDto;

    }
}
