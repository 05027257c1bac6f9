/*
 * Stand-in for the robotmedia Android Billing Library's response codes (obfuscated name k;
 * outside code, not the real library).
 */
package net.robotmedia.billing;

public enum k {
	RESULT_OK,
	RESULT_USER_CANCELED,
	RESULT_SERVICE_UNAVAILABLE,
	RESULT_BILLING_UNAVAILABLE,
	RESULT_ITEM_UNAVAILABLE,
	RESULT_DEVELOPER_ERROR,
	RESULT_ERROR
}
