/*
 * Offers seven unlock purchases, each on its own button. onCreate reads the owned entitlements,
 * attaches each button's purchase listener and shows or hides each button from the app config's
 * unlock settings. It then disables the items already owned through updateButtons. It registers a
 * billing observer with BillingController before asking whether billing and subscriptions are
 * supported, and onDestroy unregisters that observer, so the controller holds this screen's
 * observer only while the screen exists.
 */
package com.renvifen.icc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.api.Entitlements;
import com.renvifen.icc.model.ToggleSetting;
import com.renvifen.icc.ui.components.BaseActivity;

import java.util.List;

import net.robotmedia.billing.BillingController;
import net.robotmedia.billing.helper.AbstractBillingObserver;

public class InAppPurchasing extends BaseActivity {
    Entitlements purchases;
    private Boolean allUnlocked;
    private Boolean audioUnlocked;
    private Boolean videoUnlocked;
    private Boolean hawkeyeUnlocked;
    private Boolean alertsUnlocked;
    private Boolean adsUnlocked;
    private Boolean tipsUnlocked;
    private Button unlockAllButton, unlockVideoButton, unlockAudioButton, unlockHawkeyeButton,unlockAlertsButton,unlockAdsButton,unlockTipsButton;
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.app_purchase);
		
        // purchases is read once here, and updateButtons reads its flags each time it runs.
        purchases =  ((ApplicationController)getApplicationContext()).getDataManager().getEntitlements();
        unlockAllButton = (Button) findViewById(R.id.unlock_all);
        unlockAllButton.setOnClickListener(unlockAllClickListener);
        unlockVideoButton = (Button) findViewById(R.id.unlock_video);
        unlockVideoButton.setOnClickListener(unlockVideoClickListener);
        unlockAudioButton = (Button) findViewById(R.id.unlock_audio);
        unlockAudioButton.setOnClickListener(unlockAudioClickListener);
        unlockHawkeyeButton = (Button) findViewById(R.id.unlock_hawkeye);
        unlockHawkeyeButton.setOnClickListener(unlockHawkeyeClickListener);
        unlockAlertsButton = (Button) findViewById(R.id.unlock_alerts);
        unlockAlertsButton.setOnClickListener(unlockAlertsClickListener);
        unlockAdsButton = (Button) findViewById(R.id.unlock_ads);
        unlockAdsButton.setOnClickListener(unlockAdsClickListener);
        unlockTipsButton = (Button) findViewById(R.id.unlock_tips);
        unlockTipsButton.setOnClickListener(unlockTipsClickListener);
        // The settings are read by fixed position: 0 all, 1 audio, 2 video, 3 hawkeye, 4 alerts, 5
        // ads, 6 tips. The list needs at least seven ToggleSetting entries, or get throws
        // IndexOutOfBoundsException.
        List local = ((ApplicationController)getApplicationContext()).getDataManager().getAppConfig().getUnlockSettings();
        allUnlocked = (((ToggleSetting)local.get(0)).isEnabled());
        audioUnlocked = (((ToggleSetting)local.get(1)).isEnabled());
        videoUnlocked = (((ToggleSetting)local.get(2)).isEnabled());
        hawkeyeUnlocked = (((ToggleSetting)local.get(3)).isEnabled());
        alertsUnlocked = (((ToggleSetting)local.get(4)).isEnabled());
        adsUnlocked = (((ToggleSetting)local.get(5)).isEnabled());
        tipsUnlocked = (((ToggleSetting)local.get(6)).isEnabled());
        
        // Disabled settings use GONE rather than INVISIBLE, so hidden buttons take no space and
        // the remaining ones close up.
        if(allUnlocked){unlockAllButton.setVisibility(View.VISIBLE);}
        else{unlockAllButton.setVisibility(View.GONE);}
        
        if(audioUnlocked){unlockAudioButton.setVisibility(View.VISIBLE);}
        else{unlockAudioButton.setVisibility(View.GONE);}
        
        if(videoUnlocked){unlockVideoButton.setVisibility(View.VISIBLE);}
        else{unlockVideoButton.setVisibility(View.GONE);}
        
        if(hawkeyeUnlocked){unlockHawkeyeButton.setVisibility(View.VISIBLE);}
        else{unlockHawkeyeButton.setVisibility(View.GONE);}
        
        if(alertsUnlocked){unlockAlertsButton.setVisibility(View.VISIBLE);}
        else{unlockAlertsButton.setVisibility(View.GONE);}
        
        if(adsUnlocked){unlockAdsButton.setVisibility(View.VISIBLE);}
        else{unlockAdsButton.setVisibility(View.GONE);}
        
        if(tipsUnlocked){unlockTipsButton.setVisibility(View.VISIBLE);}
        else{unlockTipsButton.setVisibility(View.GONE);}
        
        // updateButtons changes only the enabled state and the background, never visibility, so a
        // button hidden above stays hidden even when its item is owned.
        updateButtons();
        // The observer is registered first, so it is already listening when the two support checks
        // below report back.
        BillingController.registerObserver(billingListener);
        BillingController.checkBillingSupported(this);
        BillingController.checkSubscriptionSupported(this);
		}

		
		 /**
		  * Owning all disables and restyles all seven buttons, and each further flag does the same
		  * for its own button. Nothing here re-enables a button, so a later call can only add to
		  * the disabled set. For example, with video and ads owned, only those two buttons become
		  * disabled with their unlocked backgrounds.
		  */
		 final void updateButtons() {
		        if(purchases.getAll()) {
		            unlockAllButton.setEnabled(false);
		            unlockAllButton.setBackgroundResource(R.drawable.unlock_all_unlocked);
		            unlockVideoButton.setEnabled(false);
		            unlockVideoButton.setBackgroundResource(R.drawable.unlock_video_unlocked);
		            unlockAudioButton.setEnabled(false);
		            unlockAudioButton.setBackgroundResource(R.drawable.unlock_audio_unlocked);
		            unlockHawkeyeButton.setEnabled(false);
		            unlockHawkeyeButton.setBackgroundResource(R.drawable.unlock_hawkeye_unlocked);
		            unlockAlertsButton.setEnabled(false);
		            unlockAlertsButton.setBackgroundResource(R.drawable.unlock_alerts_unlocked);
		            unlockAdsButton.setEnabled(false);
		            unlockAdsButton.setBackgroundResource(R.drawable.unlock_ads_unlocked);
		            unlockTipsButton.setEnabled(false);
		            unlockTipsButton.setBackgroundResource(R.drawable.unlock_tips_unlocked);
		        }
		        if(purchases.getVideo()) {
		            unlockVideoButton.setEnabled(false);
		            unlockVideoButton.setBackgroundResource(R.drawable.unlock_video_unlocked);
		        }
		        if(purchases.getAudioCommentary()) {
		            unlockAudioButton.setEnabled(false);
		            unlockAudioButton.setBackgroundResource(R.drawable.unlock_audio_unlocked);
		        }
		        if(purchases.getHawkeye()) {
		            unlockHawkeyeButton.setEnabled(false);
		            unlockHawkeyeButton.setBackgroundResource(R.drawable.unlock_hawkeye_unlocked);
		        }
		        if(purchases.getAlerts()) {
		            unlockAlertsButton.setEnabled(false);
		            unlockAlertsButton.setBackgroundResource(R.drawable.unlock_alerts_unlocked);
		        }
		        if(purchases.getAdFree()) {
		            unlockAdsButton.setEnabled(false);
		            unlockAdsButton.setBackgroundResource(R.drawable.unlock_ads_unlocked);
		        }
		        if(purchases.getTipsTricks()) {
		            unlockTipsButton.setEnabled(false);
		            unlockTipsButton.setBackgroundResource(R.drawable.unlock_tips_unlocked);
		        }
		    }
		 
		 /**
		  * These listeners are created by field initialisers, which run when the activity is
		  * constructed, so they exist before onCreate attaches them.
		  */
		 private View.OnClickListener unlockAllClickListener = new PurchaseAllClickListener(this);
		 private View.OnClickListener unlockVideoClickListener = new PurchaseVideoClickListener(this);
		 private View.OnClickListener unlockAudioClickListener = new PurchaseAudioClickListener(this);
		 private View.OnClickListener unlockHawkeyeClickListener = new PurchaseHawkeyeClickListener(this);
		 private View.OnClickListener unlockAlertsClickListener = new PurchaseAlertsClickListener(this);
		 private View.OnClickListener unlockAdsClickListener = new PurchaseAdFreeClickListener(this);
		 private View.OnClickListener unlockTipsClickListener = new PurchaseTipsClickListener(this);


		
		/**
		 * The observer is kept in a field so that the same instance goes to both registerObserver
		 * and unregisterObserver.
		 */
		private AbstractBillingObserver billingListener = new InAppBillingListener(this, this);

	    @Override
	    protected void onDestroy() {
	        // Unregistering before super.onDestroy stops BillingController from passing billing
	        // events to a destroyed activity.
	        BillingController.unregisterObserver(billingListener);
	        super.onDestroy();
	    }
		
		// Habdle the "back" hardware key
		@Override
		public void onBackPressed() {
			finish();
		}	
}
