/*
 * Stand-in for the robotmedia Android Billing Library's BillingController (outside code, not the
 * real library). There is no store here, so billing answers unpaid: billing is reported as not
 * supported, no purchase ever succeeds, and the only transactions are those a test records with
 * recordTransaction.
 */
package net.robotmedia.billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.robotmedia.billing.helper.AbstractBillingObserver;
import net.robotmedia.billing.model.Transaction;

public class BillingController {

	/** The registered observers; they get every billing answer. */
	static final List<AbstractBillingObserver> observers = new ArrayList<AbstractBillingObserver>();

	/**
	 * The transactions recorded on this device, kept in memory per application, so a new
	 * application (as each Robolectric test makes) starts with none.
	 */
	private static final Map<Context, List<Transaction>> transactions = new WeakHashMap<Context, List<Transaction>>();

	public static void registerObserver(AbstractBillingObserver observer) {
		observers.add(observer);
	}

	public static void unregisterObserver(AbstractBillingObserver observer) {
		observers.remove(observer);
	}

	/**
	 * Checks whether in-app billing is supported. Without a store it is not: every observer is
	 * told false, and false is returned.
	 */
	public static boolean checkBillingSupported(Context context) {
		for (AbstractBillingObserver observer : new ArrayList<AbstractBillingObserver>(observers)) {
			observer.a(false);
		}
		return false;
	}

	/**
	 * Checks whether subscriptions are supported. Without a store they are not.
	 */
	public static boolean checkSubscriptionSupported(Context context) {
		return false;
	}

	/**
	 * The transactions recorded on this device for the context's application.
	 */
	public static List<Transaction> getTransactions(Context context) {
		// The library keeps transactions in a database on the device; this stub keeps them only in
		// memory, keyed by application. A context whose application recorded nothing gets a new
		// empty list. Callers always get a copy, so changing it leaves the record untouched.
		List<Transaction> recorded = transactions.get(context.getApplicationContext());
		return recorded == null ? new ArrayList<Transaction>() : new ArrayList<Transaction>(recorded);
	}

	/**
	 * Test-only: records a transaction on this device, as the store would after a purchase. The
	 * app never calls this; it is the only way anything gets paid for.
	 */
	public static void recordTransaction(Context context, Transaction transaction) {
		Context app = context.getApplicationContext();
		List<Transaction> recorded = transactions.get(app);
		if (recorded == null) {
			recorded = new ArrayList<Transaction>();
			transactions.put(app, recorded);
		}
		recorded.add(transaction);
	}
}
