/*
 * Opens OneGallery for a tapped panel in the expanded gallery, passing the panel's index, not any
 * data from the item, under the "mediaurl" key.
 */
package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ui.panel.PanelClickListener;

final class GalleryExpandedItemClickListener implements PanelClickListener {

    final GalleryExpanded galleryExpanded;

    GalleryExpandedItemClickListener(GalleryExpanded galleryExpanded){
        this.galleryExpanded = galleryExpanded;
    }
    
    @Override
    public final void onPanelClick(int index) {
        galleryExpanded.items.get(index);
        // The gallery screen receives the position, not a URL
        Intent imageIntent = new Intent(galleryExpanded, OneGallery.class);
        // Because the value is an int, the receiving side has to read it with getIntExtra;
        // getStringExtra would not return it.
        imageIntent.putExtra("mediaurl", index);
        galleryExpanded.startActivity(imageIntent);
    }
}
