/*
 * Writes the team's played count and description into the OneTeam screen, then starts the image
 * step through OneTeam.loadTeamImage.
 */
package com.renvifen.icc.ui;

import android.widget.TextView;

import com.renvifen.icc.R;

final class OneTeamUpdateTask implements Runnable {

    final OneTeam owner;

    OneTeamUpdateTask(OneTeam activity) {
        owner = activity;
    }

    @Override
    public final void run() {
        TextView previous = (TextView)owner.findViewById(R.id.team_previous);
        // For example, a played value of 12 shows as "Played - 12".
        previous.setText("Played - " + owner.team.getPlayed());

        TextView description = 
                (TextView)owner.findViewById(R.id.team_description);
        description.setText(owner.team.getDescription());

        OneTeam.loadTeamImage(owner);
    }

}
