/*
 * A plain pair of strings, set once by the constructor and never changed; either may be null,
 * since nothing here checks them.
 */
package com.renvifen.icc.model;

/**
 * A name with its value, e.g. a team in a final with its score.
 */
public final class NameValue {

    private String name;
    private String value;

    public NameValue(final String name, final String value) {
        super();

        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

}
