/*
 * Returns a PanelAdapter only when the double_row boolean resource is true; otherwise it returns
 * null, which callers must handle.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;

import com.renvifen.icc.R;

import java.util.List;

public final class PanelFactory {
    public static PanelAdapter create(Context context, PanelClickListener listener, List items) {
        if (context.getResources().getBoolean(R.bool.double_row)) {
            return new PanelAdapter(context, listener, items);
        }
        return null;
    }
}
