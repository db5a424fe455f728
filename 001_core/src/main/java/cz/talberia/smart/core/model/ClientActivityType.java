/*
 * Enumerates client activity kinds, each with a description, and groups UPLOAD and DELIVER into
 * the read-only FILE_ORIENTED_TYPES list.
 */
package cz.talberia.smart.core.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ClientActivityType implements Descripted {
    VIEW("View"), SIGN("Sign"), UPLOAD("Upload"), RECEIVE("Receive"), DELIVER(
            "Deliver");

    /**
     * Read-only: add, remove or set on this list throws UnsupportedOperationException.
     */
    public static final List<ClientActivityType> FILE_ORIENTED_TYPES = Collections
            .unmodifiableList(Arrays.asList(UPLOAD, DELIVER));

    private String description;

    ClientActivityType(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
