/*
 * Binds the players list: it finds team_list, wraps owner.players in a TeamAdapter and attaches
 * the adapter. It then closes the progress dialog and only after that sets the row click listener.
 * Both the list view and the adapter are kept on the activity.
 */
package com.renvifen.icc.ui;

import android.widget.ListView;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.TeamAdapter;

final class OneTeamPlayersSetupTask implements Runnable {

    final OneTeamPlayers owner;

    OneTeamPlayersSetupTask(OneTeamPlayers activity) {
        owner = activity;
    }

    @Override
    public final void run() {
        owner.playersList = (ListView)owner.findViewById(R.id.team_list);
        owner.playersAdapter = new TeamAdapter(owner, owner.players);
        owner.playersList.setAdapter(owner.playersAdapter);
        owner.dismissProgress();
        // The listener gets this task, not the activity, and reaches the activity through
        // setupTask.owner.
        owner.playersList.setOnItemClickListener(
                new OneTeamPlayersItemClickListener(this));
    }

}
