/*
 * Holds an account number as three separate strings, each null until set;
 * BuildEvidenceNumberUtils.buildAccountFromEvidenceNumber fills it and, per its test, leaves the
 * prefix null when the number has none.
 */
package cz.talberia.smart.core.model;

/**
 * Czech account number split into its prefix, number and bank code.
 */
public class AccountDto {

    private String prefix;
    private String account;
    private String bankCode;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
