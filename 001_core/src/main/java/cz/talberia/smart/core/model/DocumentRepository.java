/*
 * Names document repositories by a lowercase code, which getDescription also returns.
 */
package cz.talberia.smart.core.model;

/**
 * Document repositories
 *
 */
public enum DocumentRepository implements Descripted {

	MSE("mse"),
	ESIGNATURE("esignature"),
    MORTGAGES_SELL("mortgages_sell"),
    DS_ATTACHMENT("ds_attachment"),
    CEM("cem");
    
    private final String code;
    
    private DocumentRepository(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Case-insensitive linear match over all constants; for example "CEM" returns CEM. An
     * unmatched code throws IllegalArgumentException, and a null code throws NullPointerException
     * at the equalsIgnoreCase call.
     */
    public static DocumentRepository findByCode(String code) {
        for (DocumentRepository dr : DocumentRepository.values()) {
            if (code.equalsIgnoreCase(dr.getCode())) {
                return dr;
            }
        }
        throw new IllegalArgumentException("unknown document repository");
    }

    @Override
    public String getDescription() {
        return this.code;
    }
}
