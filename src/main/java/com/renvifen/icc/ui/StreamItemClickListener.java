package com.renvifen.icc.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.api.Entitlements;
import com.renvifen.icc.model.CommentaryItem;

/**
 * A listener attached to the ListView of commentary in the {@link Stream}.
 */
final class StreamItemClickListener implements AdapterView.OnItemClickListener {

    final Stream stream;

    /**
     * Constructs a listener attached to the ListView of commentary.
     * @param stream The instance of {@link Stream} the listener is attached
     *               to.
     */
    StreamItemClickListener(final Stream stream) {
        this.stream = stream;
    }

    /**
     * A listener attached to the listview of commentary. When an item with
     * media is clicked, executes the activity, {@link HawkeyeExpanded}, or
     * {@link InAppPurchasing} if it has not been purchased.
     * @see HawkeyeExpanded
     */
    @Override
    public void onItemClick(final AdapterView<?> parent,
                            final View v,
                            final int position,
                            final long id) {
        // The position indexes stream.comments directly. Entries must be CommentaryItem or the
        // cast throws.
        final CommentaryItem currentItem = (CommentaryItem) stream.comments.get(position);
        // Items without a media URL ignore the click entirely.
        if (currentItem.getMediaUrl() != null) {
            final Entitlements entitlements = ((ApplicationController) stream.getBaseContext()
                    .getApplicationContext())
                    .getDataManager()
                    .getEntitlements();
            // Either the all or the hawkeye entitlement is enough. The purchase screen opens only
            // when both are false.
            Boolean purchaseNeeded = true;
            if (entitlements.getAll()) {
                purchaseNeeded = false;
            } else {
                if (entitlements.getHawkeye()) {
                    purchaseNeeded = false;
                }
            }
            if (purchaseNeeded) {
                final Intent intent = new Intent(stream, InAppPurchasing.class);
                stream.startActivity(intent);
                // The stream is finished after opening purchasing; the hawkeye path keeps it open
                // underneath.
                stream.finish();
            } else {
                final Intent intent = new Intent(stream, HawkeyeExpanded.class);
                // The media URL is passed under the "mediaurl" extra key.
                intent.putExtra("mediaurl", currentItem.getMediaUrl());
                stream.startActivity(intent);
            }
        }
    }
}
