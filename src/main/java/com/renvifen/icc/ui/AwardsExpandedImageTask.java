/*
 * Runnable that puts the current award's bitmap into the expanded award screen's image_image view,
 * passing the screen itself to the award's getImage. It touches a view, so it must run on the UI
 * thread after the layout is set.
 */
package com.renvifen.icc.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.renvifen.icc.R;

final class AwardsExpandedImageTask implements Runnable {

    final AwardsExpanded awardsExpanded;

    AwardsExpandedImageTask(AwardsExpanded awardsExpanded){
        this.awardsExpanded = awardsExpanded;
    }
    
    @Override
    public final void run() {
        ImageView imageView = (ImageView) awardsExpanded.findViewById(R.id.image_image);
        Bitmap bitmap = awardsExpanded.award.getImage(awardsExpanded);
        imageView.setImageBitmap(bitmap);
    }
}
