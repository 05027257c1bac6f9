package com.renvifen.icc.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens PlayerDescription for the tapped row.
 */
final class OneTeamPlayersItemClickListener
        implements AdapterView.OnItemClickListener {

    final OneTeamPlayersSetupTask owner;

    OneTeamPlayersItemClickListener(OneTeamPlayersSetupTask task) {
        owner = task;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position,
            long id) {
        Intent i = new Intent(owner.owner, PlayerDescription.class);
        // The row position is sent as a String under "playerid", e.g. row 3 as "3".
        i.putExtra("playerid", "" + position);
        owner.owner.startActivity(i);
    }
}
