/*
 * Mirrors the scorecard listener: it marks teamBButton pressed with the pressed background, resets
 * team A, and shows awayTeamList in place of homeTeamList.
 */
package com.renvifen.icc.ui;

import android.view.View;

import com.renvifen.icc.R;

final class MatchesTeamsStatsClickListener implements View.OnClickListener {

    final MatchesTeams owner;

    MatchesTeamsStatsClickListener(MatchesTeams activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        owner.teamAButton.setPressed(false);
        // Both buttons are set on every click, so exactly one of the two ends up pressed.
        owner.teamBButton.setPressed(true);

        owner.teamAButton.setBackgroundResource(R.drawable.button_stats_scorecard);
        owner.teamBButton.setBackgroundResource(R.drawable.button_stats_scorecard_pressed);

        owner.homeTeamList.setVisibility(View.GONE);
        owner.awayTeamList.setVisibility(View.VISIBLE);
    }
}
