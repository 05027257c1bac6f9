package com.renvifen.icc.ui.components;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.PreferencesScreen;

/**
 * An abstract base class for an Activity. Handles menu items, feedback to the user (ie dialogs and
 * progress). All activities should extend this class.
 * 
 */
public abstract class BaseActivity extends Activity {
  /**
   * At most one spinner at a time. ShowProgressRunnable sets it and DismissProgressRunnable sets
   * it back to null.
   */
  ProgressDialog progressDialog;
  /**
   * The error dialog last opened. Each showErrorDialog replaces it and dismissErrorDialog clears
   * it.
   */
  protected Dialog dialog;
  /**
   * Close listener for error dialogs. It only closes the dialog and leaves the activity open.
   */
  public View.OnClickListener dismissListener = new DismissDialogListener(this);

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    final MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.menu_settings, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_settings:
        startActivity(new Intent(this, PreferencesScreen.class));
        break;
    }
    // Every item counts as handled, including ids other than settings.
    return true;
  }

  /**
   * Opens the selected url in a browser
   * 
   * @param url The url to open
   */
  protected void openUrl(final String url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  /**
   * Shows an uncancelable spinner with the provided text
   */
  protected final void showProgress(final String text) {
    // Posted to the UI thread so these helpers can be called from any thread. runOnUiThread runs
    // at once when already on it.
    runOnUiThread(new ShowProgressRunnable(this, text));
    return;
  }

  /**
   * Shows an cancelable spinner with the provided text
   * 
   * @param text The text to show
   * @param listener The listener to notify on a cancel
   */
  public final void showCancelableProgress(final String text,
      final DialogInterface.OnCancelListener listener) {
    runOnUiThread(new ShowProgressRunnable(this, text, listener));
    return;
  }

  /**
   * Shows an cancelable spinner with the provided text
   * 
   * @param id The id of of the string resource to show
   * @param listener The listener to notify on a cancel
   */
  public final void showCancelableProgressById(final int id,
      final DialogInterface.OnCancelListener listener) {
    final String text = getString(id);
    runOnUiThread(new ShowProgressRunnable(this, text, listener));
    return;
  }

  /**
   * Dismisses a spinner if it is showing
   */
  public final void dismissProgress() {
    runOnUiThread(new DismissProgressRunnable(this));
    return;
  }

  /**
   * Shows a dialog with an error message
   * 
   * @param stringId The id of the message to show
   * @param listener The listener to notify on close
   */
  public final void showErrorDialog(final int stringId, final View.OnClickListener listener) {
    runOnUiThread(new ErrorDialogRunnable(this, stringId, listener));
  }

  /**
   * Dismisses an error dialog if it is showing
   */
  public final void dismissErrorDialog() {
    // Runs on the calling thread rather than being posted. It skips dismiss while finishing but
    // always drops the reference.
    if (dialog != null) {
      if (!isFinishing()) {
        dialog.dismiss();
      }
      dialog = null;
    }
    return;
  }

  /**
   * Shows a confirmation dialog
   * 
   * @param text The message to display
   * @param yesListener The listener to notify on a click of the yes button
   * @param noListener The listener to notify on a click of the no button
   */
  public final void showConfirmDialog(final String text,
      final DialogInterface.OnClickListener yesListener,
      final DialogInterface.OnClickListener noListener) {
    runOnUiThread(new ConfirmDialogRunnable(this, text, yesListener, noListener));
  }

  /**
   * Shows a toast
   * 
   * @param message The text to show
   */
  public final void showToast(final String message) {
    // Unlike the dialog helpers this is not posted, so call it from the UI thread.
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    return;
  }
}
