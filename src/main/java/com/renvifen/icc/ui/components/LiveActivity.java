package com.renvifen.icc.ui.components;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.ads.AdView;
import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.api.Entitlements;

/**
 * An abstract base for an Activity that needs to show the live text and play live cricket. Extends
 * the BaseActivity.
 * 
 */
public abstract class LiveActivity extends BaseActivity {
  private View.OnClickListener playClickListener = new PlayToggleListener(this);
  public ToggleButton playToggle;
  AdView adView;

  @Override
  public void onStart() {
    super.onStart();

    loadAds();

    //Get the live text and render it
    final String liveText = ((ApplicationController) getApplicationContext()).getDataManager()
        .getAppConfig()
        .getLiveText();
    // The subclass layout must contain text_live_text. Without it the setText call throws.
    final TextView text = (TextView) findViewById(R.id.text_live_text);
    text.setText(liveText);
    // The live banner is the play toggle; it shows whether live audio is playing.
    playToggle = (ToggleButton) findViewById(R.id.live_banner);
    playToggle.setChecked(((ApplicationController) getApplicationContext()).isListening());
    playToggle.setOnClickListener(playClickListener);

    return;
  }

  /**
   * Called when the live info is refreshed. Screens that show live data reload it here; by
   * default there is nothing to reload.
   */
  protected void onLiveRefresh() {
    return;
  }

  @Override
  protected void openUrl(final String url) {
    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    startActivity(intent);
    return;
  }

  /**
   * Loads ads if the user currently needs them
   */
  protected void loadAds() {
    // Layouts without an adView skip ads entirely.
    adView = (AdView) findViewById(R.id.adView);
    if (adView != null) {
      adView.setAdListener(new AdsListener(this));
      final com.google.ads.AdRequest adRequest = new com.google.ads.AdRequest();
      final Entitlements entitlements = ((ApplicationController) getBaseContext().getApplicationContext()).getDataManager()
          .getEntitlements();
      // Ads stay hidden when the user has the all entitlement or the ad-free one. Otherwise the
      // request is sent.
      Boolean ads = true;
      if (entitlements.getAll()) {
        ads = false;
      } else if (entitlements.getAdFree()) {
        ads = false;
      }

      if (ads) {
        adView.loadAd(adRequest);
      } else {
        // GONE rather than INVISIBLE, so the hidden ad takes no space.
        adView.setVisibility(View.GONE);
      }
    }
    return;
  }
}
