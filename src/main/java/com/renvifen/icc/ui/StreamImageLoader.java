/*
 * Sets the left and right team images on the Stream's views from the bitmaps its stats object
 * returns.
 */
package com.renvifen.icc.ui;

final class StreamImageLoader implements Runnable {

    final Stream stream;

    StreamImageLoader(final Stream stream) {
        this.stream = stream;
    }

    public void run() {
        stream.leftTeamImage.setImageBitmap(stream.stats.getLeftTeamImage(stream));
        stream.rightTeamImage.setImageBitmap(stream.stats.getRightTeamImage(stream));
    }
}
