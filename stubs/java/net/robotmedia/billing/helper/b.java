/*
 * Stand-in for the robotmedia Android Billing Library's observer base class under its obfuscated
 * name helper.b (outside code, not the real library).
 */
package net.robotmedia.billing.helper;

import android.app.Activity;

public abstract class b extends AbstractBillingObserver {

	public b(Activity activity) {
		super(activity);
	}
}
