/*
 * Records which in-app products the user owns by reading the billing library's stored transactions
 * once, at construction. Each PURCHASED transaction whose product id exactly matches one of seven
 * known ids switches on the matching boolean. The getters then report those flags, and the setters
 * let other code override them afterwards.
 */
package com.renvifen.icc.api;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import net.robotmedia.billing.BillingController;
import net.robotmedia.billing.model.Transaction;

public final class Entitlements {
  private boolean adFree;
  private boolean all;
  private boolean alerts;
  private boolean audioCommentary;
  private boolean hawkeye;
  private boolean tipsTricks;
  private boolean video;

  public Entitlements(Context context) {
    // Transactions are read only here, so a purchase made after construction shows up only in a
    // newly built Entitlements.
    Iterator iterator = ((List)BillingController.getTransactions(context)).iterator();

    while(true) {
      Transaction transaction;
      // skip anything that is not a completed purchase
      do {
        // Running out of transactions is the only way out of the constructor, so an empty list
        // leaves every flag false.
        if(!iterator.hasNext()) {
          return;
        }

        transaction = (Transaction)iterator.next();
      } while(transaction.purchaseState != Transaction.PurchaseState.PURCHASED);

      // Matches are exact and case-sensitive, and unknown ids are ignored. A product seen twice
      // just sets its flag true again. The "all" product sets only its own flag, not the other
      // six.
      if(transaction.productId.contentEquals("com.renvifen.icc.all")) {
        this.setAll(true);
      }

      if(transaction.productId.contentEquals("com.renvifen.icc.video")) {
        this.setVideo(true);
      }

      if(transaction.productId.contentEquals("com.renvifen.icc.audiocom")) {
        this.setAudioCommentary(true);
      }

      if(transaction.productId.contentEquals("com.renvifen.icc.hawkeye")) {
        this.setHawkeye(true);
      }

      if(transaction.productId.contentEquals("com.renvifen.icc.alerts")) {
        this.setAlerts(true);
      }

      if(transaction.productId.contentEquals("com.renvifen.icc.adfree")) {
        this.setAdFree(true);
      }

      if(transaction.productId.contentEquals("com.renvifen.icc.tipstricks")) {
        this.setTipsTricks(true);
      }
    }
  }

  public final boolean getAdFree() {
    return this.adFree;
  }

  public final void setAdFree(boolean adFree) {
    this.adFree = adFree;
  }

  public final boolean getAll() {
    return this.all;
  }

  public final void setAll(boolean all) {
    this.all = all;
  }

  public final boolean getAlerts() {
    return this.alerts;
  }

  public final void setAlerts(boolean alerts) {
    this.alerts = alerts;
  }

  public final boolean getAudioCommentary() {
    return this.audioCommentary;
  }

  public final void setAudioCommentary(boolean audioCommentary) {
    this.audioCommentary = audioCommentary;
  }

  public final boolean getHawkeye() {
    return this.hawkeye;
  }

  public final void setHawkeye(boolean hawkeye) {
    this.hawkeye = hawkeye;
  }

  public final boolean getTipsTricks() {
    return this.tipsTricks;
  }

  public final void setTipsTricks(boolean tipsTricks) {
    this.tipsTricks = tipsTricks;
  }

  public final boolean getVideo() {
    return this.video;
  }

  public final void setVideo(boolean video) {
    this.video = video;
  }
}
