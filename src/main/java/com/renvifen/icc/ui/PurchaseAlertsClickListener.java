/*
 * Every click passes the purchasing screen and the alerts product id to b; InAppBillingListener
 * sets or clears the alerts flag when that id changes state.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class PurchaseAlertsClickListener implements View.OnClickListener {
	final InAppPurchasing purchasing;

	PurchaseAlertsClickListener(final InAppPurchasing purchasing) {
		this.purchasing = purchasing;
	}

	@Override
	public final void onClick(final View v) {
		net.robotmedia.billing.a_2.b(purchasing, "com.renvifen.icc.alerts");
	}
}
