/*
 * Switches the MatchesTeams screen to team A. It marks teamAButton pressed, gives it the pressed
 * background and team B the plain one, and shows homeTeamList.
 */
package com.renvifen.icc.ui;

import android.view.View;

import com.renvifen.icc.R;

final class MatchesTeamsScorecardClickListener implements View.OnClickListener {

    final MatchesTeams owner;

    MatchesTeamsScorecardClickListener(MatchesTeams activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        owner.teamAButton.setPressed(true);
        owner.teamBButton.setPressed(false);

        owner.teamAButton.setBackgroundResource(
                R.drawable.button_stats_scorecard_pressed);
        owner.teamBButton.setBackgroundResource(
                R.drawable.button_stats_scorecard);

        owner.homeTeamList.setVisibility(View.VISIBLE);
        // GONE, unlike INVISIBLE, also frees the layout space of the away list, so the home list
        // can take its place.
        owner.awayTeamList.setVisibility(View.GONE);
    }
}
