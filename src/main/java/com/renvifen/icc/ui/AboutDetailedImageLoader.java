package com.renvifen.icc.ui;

import android.widget.ImageView;

import com.renvifen.icc.R;

/**
 * A Runnable called by the {@link AboutDetailed} in order to display the
 * associated image.
 */
final class AboutDetailedImageLoader implements Runnable {

    final AboutDetailed aboutDetailed;

    AboutDetailedImageLoader(final AboutDetailed aboutDetailed) {
        this.aboutDetailed = aboutDetailed;
    }

    /**
     * A Runnable called by the {@link AboutDetailed} in order to display
     * the associated image.
     */
    @Override
    public void run() {
        // Touches views, so this must run on the UI thread.
        final ImageView imageView = (ImageView) aboutDetailed.findViewById(R.id.image_image);
        // getImage receives the activity. Its bitmap replaces whatever image_image showed.
        imageView.setImageBitmap(aboutDetailed.detail.getImage(aboutDetailed));
    }
}
