package com.renvifen.icc.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.renvifen.icc.R;

/**
 * Loads the team's bitmap and shows it in team_image. Only then does it enable viewTeamButton and
 * close the progress dialog, so the players button is enabled after the image step has run.
 */
final class OneTeamImageTask implements Runnable {

    final OneTeam owner;

    OneTeamImageTask(OneTeam activity) {
        owner = activity;
    }

    @Override
    public final void run() {
        ImageView imageView = (ImageView)owner.findViewById(R.id.team_image);
        Bitmap image = owner.team.loadBitmap(owner);

        imageView.setImageBitmap(image);

        owner.viewTeamButton.setEnabled(true);

        owner.dismissProgress();
    }

}
