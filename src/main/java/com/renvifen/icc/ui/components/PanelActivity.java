/*
 * Base list screen built on LiveActivity. onPostCreate shows a cancelable spinner and calls the
 * subclass's loadData. The loader then reports back through onLoaded, onConnectionError or
 * onImagesLoaded. onLoaded and onImagesLoaded hand their UI work to runOnUiThread, and the other
 * calls post through BaseActivity helpers. onLoaded must come before onImagesLoaded, because only
 * RefreshListRunnable creates the adapter that notifyRunnable redraws.
 */
package com.renvifen.icc.ui.components;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ListView;

import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.LoadCallback;
import com.renvifen.icc.ui.panel.PanelAdapter;
import com.renvifen.icc.ui.panel.PanelClickListener;

import java.util.List;

/**
 * An abstract Activity that display a collection of objects in a ListView. Extends LiveActivity.
 * 
 */
public abstract class PanelActivity extends LiveActivity implements LoadCallback {
  protected ListView listView;
  protected PanelAdapter adapter;
  /**
   * Creates the adapter through createAdapter, attaches it to the list view and closes the
   * spinner.
   */
  protected Runnable updateListRunnable = new RefreshListRunnable(this);
  protected Runnable notifyRunnable = new DataChangedRunnable(this);
  /**
   * Default card handler: it only shows the clicked index as a toast.
   */
  protected PanelClickListener itemListener = new MatchSelectListener(this);
  private DialogInterface.OnClickListener retryListener = new RetryClickListener(this);
  private DialogInterface.OnClickListener exitListener = new ExitClickListener(this);
  private DialogInterface.OnCancelListener exitCancelListener = new ExitCancelListener(this);

  /**
   * The items the PanelAdapter is working with
   */
  public List items;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.home);
  }

  @Override
  public void onPostCreate(final Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Cancelling this first spinner finishes the activity through ExitCancelListener.
    showCancelableProgressById(R.string.loading, exitCancelListener);
    loadData();
    return;
  }

  @Override
  public void onLoaded(final List topics) {
    // items is stored before posting, so the list is available when createAdapter runs later on
    // the UI thread.
    items = topics;
    runOnUiThread(updateListRunnable);
    return;
  }

  @Override
  public final void onConnectionError() {
    dismissProgress();
    // Yes retries loadData through RetryClickListener; No finishes the activity through
    // ExitClickListener.
    showConfirmDialog(
        "There is a problem with your data connection or the server is having problems. Would you like to retry?",
        retryListener, exitListener);
    return;
  }

  @Override
  public final void onImagesLoaded() {
    // Only redraws existing rows; it relies on onLoaded having created the adapter first.
    runOnUiThread(notifyRunnable);
    return;
  }

  protected abstract void loadData();

  protected abstract PanelAdapter createAdapter();
}
