/*
 * Opens the Vote activity for a tapped poll panel, passing the panel position as the int "id"
 * extra; position 2 gives id 2.
 */
package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ui.panel.PanelClickListener;

final class PollsItemSelectedListener implements PanelClickListener {

    final Polls owner;

    PollsItemSelectedListener(Polls activity) {
        owner = activity;
    }

    @Override
    public final void onPanelClick(int position) {
        Intent intent = new Intent(owner, Vote.class);
        intent.putExtra("id", position);
        owner.startActivity(intent);
    }
}
