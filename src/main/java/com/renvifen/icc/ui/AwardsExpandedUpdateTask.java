/*
 * Runnable that fills the expanded award screen's header, caption and description from its award
 * field, then calls AwardsExpanded.loadAwardImage. It looks views up by id, so it must run on the
 * UI thread after the screen's layout is set.
 */
package com.renvifen.icc.ui;

import android.widget.TextView;

import com.renvifen.icc.R;

final class AwardsExpandedUpdateTask implements Runnable {

    final AwardsExpanded awardsExpanded;

    AwardsExpandedUpdateTask(AwardsExpanded awardsExpanded){
        this.awardsExpanded = awardsExpanded;
    }
    
    @Override
    public final void run() {
        TextView textView = (TextView) awardsExpanded.findViewById(R.id.about_header);
        textView.setText(awardsExpanded.award.getTitle());
        
        awardsExpanded.findViewById(R.id.text_date);
        
        textView = (TextView) awardsExpanded.findViewById(R.id.text_caption);
        textView.setText(awardsExpanded.award.getCaption());
        
        textView = (TextView) awardsExpanded.findViewById(R.id.text_desc);
        textView.setText(awardsExpanded.award.getDescription());
        // The image load is started only after every text view has been filled.
        AwardsExpanded.loadAwardImage(awardsExpanded);
    }
}
