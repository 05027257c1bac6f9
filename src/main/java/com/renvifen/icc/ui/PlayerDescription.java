/*
 * Shows the details and biography of one player picked from the player list stored in the data
 * manager. When that list is missing, the screen opens Home and finishes instead. Otherwise the
 * "playerid" extra is parsed as an index into the list. The chosen Player feeds a
 * SinglePlayerAdapter for the details list and supplies the bio text.
 */
package com.renvifen.icc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.model.Player;
import com.renvifen.icc.ui.components.LiveActivity;
import com.renvifen.icc.ui.components.SinglePlayerAdapter;

import java.util.List;

public class PlayerDescription extends LiveActivity {

    List players;

    private String playerId;

    // Player details view
    protected ListView detailsList;
    protected SinglePlayerAdapter detailsAdapter;
    private TextView bioView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.player_description);

        players = ((ApplicationController) getApplicationContext()).getDataManager().getPlayers();
        if (players == null) {
            // Return to home for data
            startActivity(new Intent(this, Home.class));
            finish();
        } else {
            playerId = this.getIntent().getStringExtra("playerid");
        } // Make sure not null

        // finish() does not end onCreate, so the list is checked again before any view is built.
        if (players != null) {
            // The id is a position in the list: "3" selects players.get(3).
            int playerIndex = Integer.valueOf(playerId.toString());
            Player player = (Player)players.get(playerIndex);
            // Setup player details view
            detailsList = (ListView) findViewById(R.id.list_flights);
            detailsAdapter = new SinglePlayerAdapter(PlayerDescription.this, player);
            detailsList.setAdapter(detailsAdapter);

            bioView = (TextView)findViewById(R.id.player_bio);
            bioView.setText(player.getBio());
        }

    }

    @Override
    protected final void onLiveRefresh() {
        return;
    }

    // Override the back button
    @Override
    public void onBackPressed() {
        finish();
    }
}
