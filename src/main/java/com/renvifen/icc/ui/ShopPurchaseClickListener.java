package com.renvifen.icc.ui;

import android.content.Intent;
import android.view.View;

/**
 * An onClickListener attached to a button in the {@link Shop}.
 */
final class ShopPurchaseClickListener implements View.OnClickListener {

    /**
     * The activity this listener starts from and then finishes; it is held for the listener's
     * whole lifetime.
     */
    final Shop shop;

    /**
     * Constructs an onClickListener attached to a button.
     * @param shop The {@link Shop} the listener is attached to.
     */
    ShopPurchaseClickListener(final Shop shop) {
        this.shop = shop;
    }

    /**
     * An onClickListener attached to a button in the {@link Shop}. Starts
     * the activity, {@link InAppPurchasing}, where the user can make an
     * in-app purchase.
     * @param v The clicked view. Not used.
     * @see Shop
     */
    @Override
    public void onClick(final View v) {
        final Intent intent = new Intent(shop, InAppPurchasing.class);
        shop.startActivity(intent);
        // Finishing the shop removes it from the back stack, so Back from the purchase screen does
        // not return here.
        shop.finish();
    }
}
