/*
 * Every click passes the purchasing screen and the audiocom product id to b; InAppBillingListener
 * sets or clears the audio commentary flag for that id.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class PurchaseAudioClickListener implements View.OnClickListener {
	final InAppPurchasing purchasing;

	PurchaseAudioClickListener(final InAppPurchasing purchasing) {
		this.purchasing = purchasing;
	}

	@Override
	public final void onClick(final View v) {
		net.robotmedia.billing.a_2.b(purchasing, "com.renvifen.icc.audiocom");
	}
}
