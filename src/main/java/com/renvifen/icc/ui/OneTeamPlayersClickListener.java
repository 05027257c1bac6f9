/*
 * Opens OneTeamPlayers for the shown team, passing owner.team's id as the "id" extra. OneTeam
 * itself is not finished, so it stays beneath on the back stack.
 */
package com.renvifen.icc.ui;

import android.content.Intent;
import android.view.View;

final class OneTeamPlayersClickListener implements View.OnClickListener {

    final OneTeam owner;

    OneTeamPlayersClickListener(OneTeam activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent playersIntent = new Intent(owner, OneTeamPlayers.class);
        playersIntent.putExtra("id", owner.team.getId());
        owner.startActivity(playersIntent);
    }
}
