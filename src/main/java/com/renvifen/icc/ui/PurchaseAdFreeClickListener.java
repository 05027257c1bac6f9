/*
 * Every click passes the purchasing screen and the adfree product id to b; InAppBillingListener
 * sets or clears the adfree flag when that id changes state.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class PurchaseAdFreeClickListener implements View.OnClickListener {
	final InAppPurchasing purchasing;

	PurchaseAdFreeClickListener(final InAppPurchasing purchasing) {
		this.purchasing = purchasing;
	}

	@Override
	public final void onClick(final View v) {
		net.robotmedia.billing.a_2.b(purchasing, "com.renvifen.icc.adfree");
	}
}
