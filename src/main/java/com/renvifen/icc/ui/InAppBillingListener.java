/*
 * Handles callbacks from the billing helper it extends, on behalf of the purchasing screen. If
 * billing is reported as unsupported, or a request fails, an error dialog is shown and the
 * screen's dismiss listener closes it. A purchase-state change sets or clears the purchases flag
 * for one product id and then refreshes the buttons. The product ids here are the same seven ids
 * that the Purchase click listeners pass.
 */
package com.renvifen.icc.ui;

import android.app.Activity;

import com.renvifen.icc.R;

import net.robotmedia.billing.a.d;
import net.robotmedia.billing.helper.b;
import net.robotmedia.billing.k;

final class InAppBillingListener extends b {
	final InAppPurchasing purchasing;

	InAppBillingListener(final InAppPurchasing purchasing,
			final Activity activity) {
		// The activity goes to the helper superclass, and the purchasing screen is kept for its
		// dialogs, flags and buttons.
		super(activity);
		this.purchasing = purchasing;
	}

	/**
	 * Informs the user inApp purchases will not work on this phone
	 * @param supported
	 *                Whether billing is supported
	 */
	@Override
	public final void a(final boolean supported) {
		// Nothing happens when billing is supported.
		if (supported == false) {
			purchasing.showErrorDialog(R.string.unlock_billing_not_supp, purchasing.dismissListener);
		}
	}

	/**
	 * When purchase state changes, update the buttons
	 * @param i
	 *                An identifier for an item
	 * @param p
	 *                Info about the purchase
	 */
	@Override
	public final void a(final String i, final d p) {
		// A null state changes nothing, not even the buttons.
		if (p != null) {
			// Only PURCHASED and REFUNDED change flags; any other non-null state goes straight to
			// updateButtons.
			if (p == d.PURCHASED) {
				// Ids must match exactly, and an unknown id sets no flag. The all id sets only the
				// all flag, not the single-product flags.
				if (i.contentEquals("com.renvifen.icc.all")) {
					purchasing.purchases.setAll(true);
				} else if (i.contentEquals("com.renvifen.icc.video")) {
					purchasing.purchases.setVideo(true);
				} else if (i.contentEquals("com.renvifen.icc.audiocom")) {
					purchasing.purchases.setAudioCommentary(true);
				} else if (i.contentEquals("com.renvifen.icc.hawkeye")) {
					purchasing.purchases.setHawkeye(true);
				} else if (i.contentEquals("com.renvifen.icc.alerts")) {
					purchasing.purchases.setAlerts(true);
				} else if (i.contentEquals("com.renvifen.icc.adfree")) {
					purchasing.purchases.setAdFree(true);
				} else if (i.contentEquals("com.renvifen.icc.tipstricks")) {
					purchasing.purchases.setTipsTricks(true);
				}
			} else if (p == d.REFUNDED) {
				// Clears the same flag that the PURCHASED branch sets for each id.
				if (i.contentEquals("com.renvifen.icc.all")) {
					purchasing.purchases.setAll(false);
				} else if (i.contentEquals("com.renvifen.icc.video")) {
					purchasing.purchases.setVideo(false);
				} else if (i.contentEquals("com.renvifen.icc.audiocom")) {
					purchasing.purchases.setAudioCommentary(false);
				} else if (i.contentEquals("com.renvifen.icc.hawkeye")) {
					purchasing.purchases.setHawkeye(false);
				} else if (i.contentEquals("com.renvifen.icc.alerts")) {
					purchasing.purchases.setAlerts(false);
				} else if (i.contentEquals("com.renvifen.icc.adfree")) {
					purchasing.purchases.setAdFree(false);
				} else if (i.contentEquals("com.renvifen.icc.tipstricks")) {
					purchasing.purchases.setTipsTricks(false);
				}
			}
			// Runs for every non-null state, after any flag change, so the buttons show the
			// updated purchases.
			purchasing.updateButtons();
		}

	}

	/**
	 * Nothing to do here
	 */
	@Override
	public final void a() {
	}

	/**
	 * Displays dialogs describing the possible errors during an in-app purchase
	 * @param e
	 *                An error value
	 */
	@Override
	public final void a(final k e) {
		// Five failure results share the failed message, a user cancel gets its own message, and
		// any other result shows nothing.
		switch (e) {
		case RESULT_BILLING_UNAVAILABLE:
			purchasing.showErrorDialog(R.string.unlock_billing_failed, purchasing.dismissListener);
			break;
		case RESULT_ITEM_UNAVAILABLE:
			purchasing.showErrorDialog(R.string.unlock_billing_failed, purchasing.dismissListener);
			break;
		case RESULT_DEVELOPER_ERROR:
			purchasing.showErrorDialog(R.string.unlock_billing_failed, purchasing.dismissListener);
			break;
		case RESULT_ERROR:
			purchasing.showErrorDialog(R.string.unlock_billing_failed, purchasing.dismissListener);
			break;
		case RESULT_SERVICE_UNAVAILABLE:
			purchasing.showErrorDialog(R.string.unlock_billing_failed, purchasing.dismissListener);
			break;
		case RESULT_USER_CANCELED:
			purchasing.showErrorDialog(R.string.unlock_billing_cancelled, purchasing.dismissListener);
			break;
		default:
			break;
		}
	}
}
