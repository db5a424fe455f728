package cz.talberia.smart.core.model;

/**
 * An id together with the domain it belongs to.
 */
public class IdDomain {

    private final String id;
    private final String domain;

    public IdDomain(String id, String domain) {
        this.id = id;
        this.domain = domain;
    }

    public String getId() {
        return id;
    }

    public String getDomain() {
        return domain;
    }
}
