/*
 * Tracks the bound AudioService for whoever holds this connection. On connect it unwraps the
 * service from its AudioBinder and starts the current stream; on disconnect it forgets the
 * service, so getService answers null outside a live binding.
 */
package com.renvifen.icc.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The application's connection to AudioService. Binding is asked for only to start live audio, so
 * the current stream is loaded as soon as the service is connected.
 */
public final class AudioConnection implements ServiceConnection {
    private AudioService service;

    /**
     * The bound service, or null until it is connected.
     */
    public final AudioService getService() {
        return this.service;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast assumes the binder is AudioService's AudioBinder; any other IBinder throws
        // ClassCastException here.
        this.service = ((AudioBinder) binder).getService();
        this.service.loadCurrentAudio();
        return;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.service = null;
        return;
    }
}
