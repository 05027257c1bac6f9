/*
 * Opens PlayerDescription for a tapped row, reaching the activity through the setup task's owner
 * field.
 */
package com.renvifen.icc.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class OneTeamPlayersItemClickListener
        implements AdapterView.OnItemClickListener {

    final OneTeamPlayersSetupTask setupTask;

    OneTeamPlayersItemClickListener(OneTeamPlayersSetupTask task) {
        setupTask = task;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position,
            long id) {
        Intent playerIntent = new Intent(setupTask.owner, PlayerDescription.class);
        // The row position is sent as a string, so position 4 becomes "4".
        playerIntent.putExtra("playerid", "" + position);
        setupTask.owner.startActivity(playerIntent);
    }
}
