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
        stream.leftScoreView.setText(stream.stream.getLeftScore());
        // Overs are wrapped as "(" + value + " ov)", so 12.3 gives "(12.3 ov)".
        final String leftOver = "(" + stream.stream.getLeftOvers() + " ov)";
        stream.leftOverView.setText(leftOver);
        stream.leftStageImage.setImageResource(stream.stream.getLeftStageImageResource());
        stream.rightScoreView.setText(stream.stream.getRightScore());
        final String rightOver = "(" + stream.stream.getRightOvers() + " ov)";
        stream.rightOverView.setText(rightOver);
        stream.rightStageImage.setImageResource(stream.stream.getRightStageImageResource());
        // The comment list is set up before the team images are loaded.
        stream.setupCommentList();
        stream.loadTeamImages();
    }
}
