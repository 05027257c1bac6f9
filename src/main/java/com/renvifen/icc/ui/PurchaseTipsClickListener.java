/*
 * Every click passes the purchasing screen and the tipstricks product id to b;
 * InAppBillingListener sets or clears the tips flag when that id changes state.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class PurchaseTipsClickListener implements View.OnClickListener {
	final InAppPurchasing purchasing;

	PurchaseTipsClickListener(final InAppPurchasing purchasing) {
		this.purchasing = purchasing;
	}

	@Override
	public final void onClick(final View v) {
		net.robotmedia.billing.a_2.b(purchasing, "com.renvifen.icc.tipstricks");
	}
}
