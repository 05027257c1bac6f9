/*
 * Shows a Tile on the home grid. After bindViews finds the panel root, big image, icon and border
 * and attaches the click listener, bindData picks between two looks from the tile's icon id and
 * marks the border visible. show and hide toggle the border, root and big image; the icon's
 * visibility is left to bindData.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.Card;
import com.renvifen.icc.ui.model.Tile;

public class HomePanelView implements PanelView {
    RelativeLayout layoutPanel;
    ImageView imageBig;
    ImageView imageIcon;
    View panelBorder;
    
    @Override
    public final void bindViews(View view, View.OnClickListener listener) {
        layoutPanel = (RelativeLayout) view.findViewById(R.id.layout_panel); 
        layoutPanel.setOnClickListener(listener);
        imageBig = ((ImageView) view.findViewById(R.id.image_big));
        imageIcon = ((ImageView) view.findViewById(R.id.image_icon));
        panelBorder = view.findViewById(R.id.panel_border);
    }
    
    @Override
    public final void bindData(Card data, Context context) {
        Tile tile = (Tile) data;
        // An icon id of 0 means no icon. FacebookItem, for example, gets its fixed lrg_facebook
        // drawable as background with the icon hidden, while GalleryItem shows icn_gallery over
        // the drawable from loadDrawable.
        if (tile.getIconRes() == 0) {
            imageIcon.setVisibility(View.INVISIBLE);
            imageBig.setBackgroundDrawable(context.getResources().getDrawable(tile.getImageRes()));
        } else {
            imageIcon.setImageResource(tile.getIconRes());
            imageBig.setBackgroundDrawable(tile.loadDrawable(context));            
        }
        panelBorder.setVisibility(View.VISIBLE);
    }

    @Override
    public final void show() {
        panelBorder.setVisibility(View.VISIBLE);
        layoutPanel.setVisibility(View.VISIBLE);
        imageBig.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        panelBorder.setVisibility(View.INVISIBLE);
        layoutPanel.setVisibility(View.INVISIBLE);
        imageBig.setVisibility(View.INVISIBLE);
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.panel_home;
    }
}
