/*
 * Shows a LiveCard as an audio interview panel. bindViews has to run first: it finds the
 * background, type, title and icon views and attaches the click listener to the panel root.
 * bindData then draws the card's bitmap, uses its upper-cased title as the type label and its
 * summary as the title text, and sets the icon's visibility from NotificationFilter. show and hide
 * switch the background and both texts but leave the icon as bindData set it.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.Card;
import com.renvifen.icc.ui.model.LiveCard;
import com.renvifen.icc.util.NotificationFilter;

public class AudioInterviewPanelView implements PanelView {
    RelativeLayout layoutPanel;
    ImageView imageBackground;
    TextView textType;
    TextView textTitle;
    ImageView imageIcon;


    @Override
    public final void bindViews(View view, View.OnClickListener listener) {
        layoutPanel = (RelativeLayout) view.findViewById(R.id.layout_panel);
        layoutPanel.setOnClickListener(listener);
        
        imageBackground = ((ImageView) view.findViewById(R.id.image_background));
        
        textType = ((TextView) view.findViewById(R.id.text_type));
        textTitle = ((TextView) view.findViewById(R.id.text_title));
        
        imageIcon = ((ImageView) view.findViewById(R.id.image_icon));
    }
    
    @Override
    public final void bindData(Card data, Context context) {
        // Any card that is not a LiveCard makes this cast throw ClassCastException.
        LiveCard liveCard = (LiveCard) data;
        String title = liveCard.getTitle();
        imageBackground.setImageBitmap(liveCard.loadBitmap(context));
        textType.setText(liveCard.getTitle());
        // Replaces the text set on the line above; a null title would make toUpperCase throw.
        textType.setText(title.toUpperCase());
        textTitle.setText(liveCard.getSummary());
        // The icon appears only when the filter approves the card's highlight flag under the
        // "Audio" label; otherwise INVISIBLE hides it but keeps its space.
        if (NotificationFilter.shouldNotify(liveCard.isHighlighted(), "Audio", context)) 
            imageIcon.setVisibility(View.VISIBLE);
        else
            imageIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void show() {
        imageBackground.setVisibility(View.VISIBLE);
        textType.setVisibility(View.VISIBLE);
        textTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        layoutPanel.setVisibility(View.INVISIBLE);
        imageBackground.setVisibility(View.INVISIBLE);
        textType.setVisibility(View.INVISIBLE);
        textTitle.setVisibility(View.INVISIBLE);
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.panel_audio_interview;
    }
}
