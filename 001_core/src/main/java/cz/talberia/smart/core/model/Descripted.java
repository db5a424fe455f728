package cz.talberia.smart.core.model;

/**
 * Data object with description
 *
 */
public interface Descripted {

    /**
     * Returns description
     * @return description
     */
    public abstract String getDescription();
}
