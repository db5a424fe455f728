/*
 * Serializable class with no fields, so an instance carries no data of its own.
 */
package cz.talberia.smart.core.model;

import java.io.Serializable;

public class UserId implements Serializable {

    private static final long serialVersionUID = 1L;
}
