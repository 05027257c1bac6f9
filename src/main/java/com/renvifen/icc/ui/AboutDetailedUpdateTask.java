/*
 * Fills the detailed About screen from owner.detail, setting the header, caption and description
 * text views. It then hands off to AboutDetailed.loadDetailImage, so the image is loaded only
 * after the text is in place.
 */
package com.renvifen.icc.ui;

import android.widget.TextView;

import com.renvifen.icc.R;

final class AboutDetailedUpdateTask implements Runnable {

    final AboutDetailed owner;

    AboutDetailedUpdateTask(AboutDetailed activity) {
        owner = activity;
    }

    @Override
    public final void run() {
        TextView header = (TextView)owner.findViewById(R.id.about_header);
        header.setText(owner.detail.getTitle());

        owner.findViewById(R.id.text_date);

        TextView caption= (TextView)owner.findViewById(R.id.text_caption);
        caption.setText(owner.detail.getCaption());

        TextView desc = (TextView)owner.findViewById(R.id.text_desc);
        desc.setText(owner.detail.getDescription());

        AboutDetailed.loadDetailImage(owner);
    }

}
