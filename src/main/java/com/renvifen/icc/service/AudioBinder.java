/*
 * Binder that AudioService returns from onBind, so a bound client gets the service instance back
 * through getService and calls it directly.
 */
package com.renvifen.icc.service;

import android.os.Binder;

public final class AudioBinder extends Binder
{
    final AudioService service;

    public AudioBinder(AudioService service) {
        super();
        this.service = service;
        return;
    }

    public final AudioService getService() {
        return this.service;
    }
}
