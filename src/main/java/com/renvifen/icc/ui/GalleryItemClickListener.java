/*
 * Opens GalleryExpanded for a tapped album panel by taking the GalleryCard at that index from the
 * Gallery screen's items and passing its key under "mediaurl".
 */
package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ui.model.GalleryCard;
import com.renvifen.icc.ui.panel.PanelClickListener;

final class GalleryItemClickListener implements PanelClickListener {

    final Gallery gallery;

    GalleryItemClickListener(Gallery gallery){
        this.gallery = gallery;
    }
    
    @Override
    public final void onPanelClick(int index) {
        // The index must lie within items and the entry must be a GalleryCard, or the get or the
        // cast throws.
        GalleryCard item = (GalleryCard) gallery.items.get(index);
        Intent albumIntent = new Intent(gallery, GalleryExpanded.class);
        // The album's key names its media list
        albumIntent.putExtra("mediaurl", item.getKey());
        gallery.startActivity(albumIntent);
    }
}
