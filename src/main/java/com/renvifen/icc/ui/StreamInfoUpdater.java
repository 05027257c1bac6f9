package com.renvifen.icc.ui;

/**
 * Runnable that writes scores, overs and stage images for both sides. It touches views, so it must
 * run on the UI thread.
 */
final class StreamInfoUpdater implements Runnable {

    final Stream stream;

    StreamInfoUpdater(final Stream stream) {
        this.stream = stream;
    }

    public void run() {
        stream.dismissProgress();
        stream.leftScoreView.setText(stream.stats.getLeftScore());
        // Overs are wrapped as "(" + value + " ov)", so 12.3 gives "(12.3 ov)".
        final String leftOver = "(" + stream.stats.getLeftOvers() + " ov)";
        stream.leftOverView.setText(leftOver);
        stream.leftStageImage.setImageResource(stream.stats.getLeftStageImageResource());
        stream.rightScoreView.setText(stream.stats.getRightScore());
        final String rightOver = "(" + stream.stats.getRightOvers() + " ov)";
        stream.rightOverView.setText(rightOver);
        stream.rightStageImage.setImageResource(stream.stats.getRightStageImageResource());
        // The comment list is set up before the team images are loaded.
        stream.setupCommentList();
        stream.loadTeamImages();
    }
}
