/*
 * Stand-in for the robotmedia Android Billing Library's purchase state as its observers get it
 * (obfuscated name a.d; outside code, not the real library).
 */
package net.robotmedia.billing.a;

public enum d {
	PURCHASED,
	CANCELLED,
	REFUNDED
}
