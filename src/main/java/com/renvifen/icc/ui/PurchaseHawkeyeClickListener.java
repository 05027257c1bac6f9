/*
 * Every click passes the purchasing screen and the hawkeye product id to b; InAppBillingListener
 * sets or clears the hawkeye flag when that id changes state.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class PurchaseHawkeyeClickListener implements View.OnClickListener {
	final InAppPurchasing purchasing;

	PurchaseHawkeyeClickListener(final InAppPurchasing purchasing) {
		this.purchasing = purchasing;
	}

	@Override
	public final void onClick(final View v) {
		net.robotmedia.billing.a_2.b(purchasing, "com.renvifen.icc.hawkeye");
	}
}
