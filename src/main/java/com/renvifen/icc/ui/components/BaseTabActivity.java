package com.renvifen.icc.ui.components;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.renvifen.icc.R;

/**
 * A base class for an Activity that uses tabs. All activities that that use tabs should extend this
 * class.
 * 
 */
public abstract class BaseTabActivity extends TabActivity {
  public TabHost tabHost;

  /**
   * Adds a tab to the existing TabHost
   * 
   * @param drawable The resource id for the background to be used
   * @param activity The activity to use as the content for the tab
   */
  public final void addTab(final int drawable, final Class activity) {
    // A subclass must assign tabHost before the first addTab call.
    final Context ctx = tabHost.getContext();
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    // Inflated without a parent, so the wrap-content params are set on it below.
    final View v = LayoutInflater.from(ctx)
        .inflate(R.layout.tab_indicator, null);
    v.setBackgroundResource(drawable);
    v.setLayoutParams(layoutParams);

    // All tabs share this tag, so tell them apart by index.
    final TabHost.TabSpec spec = tabHost.newTabSpec("tid1");

    spec.setIndicator(v);
    final Intent intent = new Intent(this, activity);
    spec.setContent(intent);

    tabHost.addTab(spec);

    return;
  }

  /**
   * Removes all tabs currently in the TabHost
   */
  public final void resetTabs() {
    tabHost.setCurrentTab(0);
    tabHost.clearAllTabs();

    return;
  }
}
