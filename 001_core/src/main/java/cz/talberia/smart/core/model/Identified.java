/*
 * Serializable base that gives subclasses one mutable name, null until set; Action, Described and
 * RunnerProperty extend it.
 */
package cz.talberia.smart.core.model;

import java.io.Serializable;

/**
 * Data object identified by its name
 */
public abstract class Identified implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
