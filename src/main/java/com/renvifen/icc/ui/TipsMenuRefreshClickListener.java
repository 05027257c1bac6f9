package com.renvifen.icc.ui;

import android.view.View;

/**
 * An onClickListener attached to the action button in the {@link
 * TipsMenu}.
 */
final class TipsMenuRefreshClickListener implements View.OnClickListener {

    final TipsMenu tipsMenu;

    /**
     * Constructs an onClickListener attached to the action button in the
     * {@link TipsMenu}.
     * @param tipsMenu The instance of {@link TipsMenu} the listener is
     *                 attached to.
     */
    TipsMenuRefreshClickListener(final TipsMenu tipsMenu) {
        this.tipsMenu = tipsMenu;
    }

    /**
     * An onClickListener attached to the action button in the {@link
     * TipsMenu}. Refreshes the tips.
     */
    @Override
    public void onClick(final View v) {
        // The clicked view is ignored. All refresh work is left to refreshTips.
        tipsMenu.refreshTips();
    }
}
