/*
 * Stand-in for the robotmedia Android Billing Library's purchase request entry point (obfuscated
 * name a_2; outside code, not the real library). There is no store here, so a purchase request
 * never succeeds and records nothing.
 */
package net.robotmedia.billing;

import android.content.Context;

import java.util.ArrayList;

import net.robotmedia.billing.helper.AbstractBillingObserver;

public class a_2 {

	/**
	 * Requests the purchase of an item. Without a store every registered observer is told
	 * RESULT_BILLING_UNAVAILABLE, as the library reports a request the store cannot take.
	 */
	public static void b(Context context, String itemId) {
		for (AbstractBillingObserver observer : new ArrayList<AbstractBillingObserver>(BillingController.observers)) {
			observer.a(k.RESULT_BILLING_UNAVAILABLE);
		}
	}
}
