package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ui.model.PredictorCard;
import com.renvifen.icc.ui.panel.PanelClickListener;

/**
 * A listener attached to the items in the list of tips.
 */
final class TipsMenuItemClickListener implements PanelClickListener {

    final TipsMenu tipsMenu;

    /**
     * Constructs a listener attached to one item.
     * @param tipsMenu The instance of {@link TipsMenu} the listener is
     *                 attached to.
     */
    TipsMenuItemClickListener(final TipsMenu tipsMenu) {
        this.tipsMenu = tipsMenu;
    }

    /**
     * A listener attached to one tip in the list. Starts the activity,
     * {@link TipExpanded}, giving further information about this tip.
     * @see TipExpanded
     */
    @Override
    public void onPanelClick(final int position) {
        // The position indexes tipsMenu.items. Entries must be PredictorCard or the cast throws.
        final PredictorCard currentTip = (PredictorCard) tipsMenu.items.get(position);
        final Intent intent = new Intent(tipsMenu, TipExpanded.class);
        // The "id" extra carries the card's own id, not the list position.
        intent.putExtra("id", currentTip.getKey());
        tipsMenu.startActivity(intent);
    }
}
