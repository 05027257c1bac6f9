package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ui.model.TeamsCard;
import com.renvifen.icc.ui.panel.PanelClickListener;

/**
 * A listener attached to the items in the list of teams.
 */
final class TeamsItemClickListener implements PanelClickListener {

    final Teams teams;

    /**
     * Constructs a listener attached to one item.
     * @param teams The instance of {@link Teams} the listener is attached
     *              to.
     */
    TeamsItemClickListener(final Teams teams) {
        this.teams = teams;
    }

    /**
     * A listener attached to one team of the {@link Teams}. Starts the
     * activity, {@link OneTeam}, giving information about this team.
     * @see OneTeam
     */
    @Override
    public void onPanelClick(final int position) {
        // The position indexes teams.items. Entries must be TeamsCard or the cast throws.
        final TeamsCard currentTeam = (TeamsCard) teams.items.get(position);
        final Intent intent = new Intent(teams, OneTeam.class);
        // The "id" extra carries the card's own id, not the list position.
        intent.putExtra("id", currentTeam.getId());
        teams.startActivity(intent);
    }
}
