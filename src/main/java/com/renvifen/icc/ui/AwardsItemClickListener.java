/*
 * Opens AwardsExpanded for a tapped panel: the index picks a card from the Awards screen's items,
 * and that card's key is sent as the "id" extra.
 */
package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ui.model.AwardsListCard;
import com.renvifen.icc.ui.panel.PanelClickListener;

final class AwardsItemClickListener implements PanelClickListener {

    final Awards awards;

    AwardsItemClickListener(Awards awards){
        this.awards = awards;
    }
    
    @Override
    public final void onPanelClick(int index) {
        // The index must lie within items and the entry must be an AwardsListCard, or the get or
        // the cast throws.
        AwardsListCard item = (AwardsListCard) awards.items.get(index);
        Intent awardIntent = new Intent(awards, AwardsExpanded.class);
        awardIntent.putExtra("id", item.getKey());
        awards.startActivity(awardIntent);
    }
}
