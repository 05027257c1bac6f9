/*
 * A product's key with an on/off flag fixed at construction; only the flag has a getter here.
 */
package com.renvifen.icc.model;

/**
 * One product from the app config: its key and whether it is offered.
 */
public final class ToggleSetting {

    private String key;
    private boolean enabled;

    public ToggleSetting(final String key, final boolean enabled) {
        super();

        this.key = key;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
