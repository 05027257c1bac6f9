/*
 * Opens HawkeyeExpanded for a tapped panel, reading the TipsFeedCard at that index from the
 * Hawkeye screen's items and sending its media URL under "mediaurl".
 */
package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ui.model.TipsFeedCard;
import com.renvifen.icc.ui.panel.PanelClickListener;

final class HawkeyeItemClickListener implements PanelClickListener {

    final Hawkeye hawkeye;

    HawkeyeItemClickListener(Hawkeye hawkeye){
        this.hawkeye = hawkeye;
    }
	
    @Override
    public final void onPanelClick(int index) {
        // An index outside items, or an entry that is not a TipsFeedCard, makes this line throw.
        TipsFeedCard item = (TipsFeedCard) hawkeye.items.get(index);
        Intent clipIntent = new Intent(hawkeye, HawkeyeExpanded.class);
        // The parser passes the clip URL as the card's media URL.
        clipIntent.putExtra("mediaurl", item.getMediaUrl());
        hawkeye.startActivity(clipIntent);
    }
}
