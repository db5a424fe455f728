/*
 * Two import kinds, each with a description exposed through Descripted.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

import java.util.Arrays;
import java.util.List;

public enum ImportType implements Descripted {
    CSOPS("Automatic import"), MANUAL("Manual import");

    private String description;

    private ImportType(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Arrays.asList wraps the fresh array from values(), so the list has a fixed size: set works,
     * but add or remove throws, and no change reaches the enum.
     */
    public static List<ImportType> getValues() {
        return Arrays.asList(values());
    }
}
