/*
 * Fills the Stream's score panel from its stats object. It closes the progress dialog, then writes
 * each side's score, overs and stage image before setting up comments and team images.
 */
package com.renvifen.icc.ui;

final class StreamInfoUpdater implements Runnable {

    final Stream stream;

    StreamInfoUpdater(final Stream stream) {
        this.stream = stream;
    }

    public void run() {
        stream.dismissProgress();
        stream.leftScoreView.setText(stream.stats.getLeftScore());
        // Overs are wrapped in text, so an overs value of 12.3 shows as "(12.3 ov)".
        stream.leftOverView.setText("(" + stream.stats.getLeftOvers() + " ov)");
        stream.leftStageImage.setImageResource(stream.stats.getLeftStageImageResource());
        stream.rightScoreView.setText(stream.stats.getRightScore());
        stream.rightOverView.setText("(" + stream.stats.getRightOvers() + " ov)");
        stream.rightStageImage.setImageResource(stream.stats.getRightStageImageResource());
        // The comment list is set up before the team images are loaded.
        stream.setupCommentList();
        stream.loadTeamImages();
    }
}
