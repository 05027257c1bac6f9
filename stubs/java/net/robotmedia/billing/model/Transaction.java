/*
 * Stand-in for the robotmedia Android Billing Library's Transaction model (outside code, not the
 * real library): one purchase recorded on the device.
 */
package net.robotmedia.billing.model;

public class Transaction {

	public enum PurchaseState {
		PURCHASED,
		CANCELLED,
		REFUNDED
	}

	/**
	 * Only these two fields exist here, while the library's Transaction also carries the order id
	 * and purchase time.
	 */
	public String productId;
	public PurchaseState purchaseState;

	public Transaction(String productId, PurchaseState purchaseState) {
		this.productId = productId;
		this.purchaseState = purchaseState;
	}
}
