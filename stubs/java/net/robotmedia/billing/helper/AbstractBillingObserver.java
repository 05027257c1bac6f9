/*
 * Stand-in for the robotmedia Android Billing Library's AbstractBillingObserver (outside code, not
 * the real library): what BillingController reports billing answers to.
 */
package net.robotmedia.billing.helper;

import android.app.Activity;

import net.robotmedia.billing.a.d;
import net.robotmedia.billing.k;

public abstract class AbstractBillingObserver {
	protected Activity activity;

	public AbstractBillingObserver(Activity activity) {
		this.activity = activity;
	}

	/** Billing was checked; supported tells whether in-app billing works. */
	public abstract void a(boolean supported);

	/** The purchase state of an item changed. */
	public abstract void a(String itemId, d state);

	/** Transactions were restored. */
	public abstract void a();

	/** The store answered a purchase request. */
	public abstract void a(k response);
}
