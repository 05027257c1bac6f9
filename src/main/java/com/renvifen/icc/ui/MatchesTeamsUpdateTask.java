/*
 * Runs once owner.teamsData is loaded: closes the progress dialog, labels the two team buttons
 * with the team names and lets MatchesTeams.showTeams fill the lists.
 */
package com.renvifen.icc.ui;

final class MatchesTeamsUpdateTask implements Runnable {

    final MatchesTeams owner;

    MatchesTeamsUpdateTask(MatchesTeams activity) {
        owner = activity;
    }

    @Override
    public final void run() {
        owner.dismissProgress();
        owner.teamAButton.setText(owner.teamsData.getTeamAName());
        owner.teamBButton.setText(owner.teamsData.getTeamBName());

        MatchesTeams.showTeams(owner);
    }

}
