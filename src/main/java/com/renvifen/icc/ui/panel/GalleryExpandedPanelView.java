/*
 * Shows a GalleryFeedCard as a full image with no border. bindViews finds the root, background and
 * title views and attaches the click listener to the root. It must run before bindData, which
 * draws the card's bitmap and leaves the title text blank. show and hide switch the title, root
 * and background together.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.Card;
import com.renvifen.icc.ui.model.GalleryFeedCard;

public class GalleryExpandedPanelView implements PanelView {
    RelativeLayout layoutPanel;
    ImageView imageBackground;
    TextView textTitle;
    
    @Override
    public final void bindViews(View view, View.OnClickListener listener) {
        layoutPanel = (RelativeLayout) view.findViewById(R.id.layout_panel);
        layoutPanel.setOnClickListener(listener);
        
        imageBackground = ((ImageView) view.findViewById(R.id.image_background));

        textTitle = ((TextView) view.findViewById(R.id.text_title));
    }
    
    @Override
    public final void bindData(Card data, Context context) {
        // Any other card type makes this cast throw ClassCastException.
        GalleryFeedCard galleryFeedCard = (GalleryFeedCard) data;
        imageBackground.setImageBitmap(galleryFeedCard.loadBitmap(context));
        // The title view stays in the layout but shows no text for this panel.
        textTitle.setText("");
    }

    @Override
    public final void show() {
        textTitle.setVisibility(View.VISIBLE);
        layoutPanel.setVisibility(View.VISIBLE);
        imageBackground.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        textTitle.setVisibility(View.INVISIBLE);
        layoutPanel.setVisibility(View.INVISIBLE);
        imageBackground.setVisibility(View.INVISIBLE);
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.panel_gallery_expanded;
    }
}
