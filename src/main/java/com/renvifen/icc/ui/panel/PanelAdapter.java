/*
 * Backs a list with rows of two card panels. getCount gives the row count. getView takes the cards
 * at indexes 2 × position and 2 × position + 1, creates a PanelView for each from the card's panel
 * class, inflates that panel's layout into a fresh panel_row view, binds it and tags the row with
 * a PanelHolder. The two shared click listeners read that holder's position back to turn a tap
 * into a card index for the PanelClickListener.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.Card;

import java.util.List;

/**
 * Lays out cards two per row, building each row's panels by reflection from the card's panel
 * class.
 */
public final class PanelAdapter extends BaseAdapter {
    private Context context;
    private List items;
    /**
     * Package-visible so the two click listeners can forward taps to it.
     */
    PanelClickListener listener;
    private LinearLayout.LayoutParams panelParams;
    
    /**
     * One instance of each listener serves all rows, since each works out its index from the
     * clicked row's tag.
     */
    private View.OnClickListener firstClickListener = new FirstPanelClickListener(this);
    private View.OnClickListener secondClickListener = new SecondPanelClickListener(this);
    
    public PanelAdapter(Context context, PanelClickListener listener, List items) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Each panel takes half the screen width, and 0.85 of that as height, truncated: a
        // 720-pixel screen gives 360 by 306.
        int width = (((ApplicationController) this.context.getApplicationContext()).getScreenWidth()) / 2;
        panelParams = new LinearLayout.LayoutParams(width, (int) (width * .85f));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // each row shows two panels; a lone last item fills both slots and the second one is hidden
        int cardIndex = position * 2;
        int lastIndex = items.size() - 1;
        Card firstCard = null; 
        Card secondCard;
        Object firstPanel = null;
        Object secondPanel = null;
        
        if (cardIndex <= lastIndex) {
            firstCard = (Card) items.get(cardIndex);
        }
        if (++cardIndex <= lastIndex) {
            secondCard = (Card) items.get(cardIndex);
        } else {
            secondCard = firstCard;
        }
        Class<? extends PanelView> firstClass = null;
        Class<? extends PanelView> secondClass = null;
        try {
            // newInstance needs each panel class to have an accessible no-argument constructor; a
            // fresh panel is made for every row.
            firstPanel = firstCard.getPanelClass().newInstance();
            secondPanel = secondCard.getPanelClass().newInstance();
            // asSubclass throws ClassCastException if a card's panel class does not implement
            // PanelView.
            firstClass = Class.forName(firstCard.getPanelClass().getName()).asSubclass(PanelView.class);
            secondClass = Class.forName(secondCard.getPanelClass().getName()).asSubclass(PanelView.class);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        
        // convertView is never used, so every call inflates a new row and new panels.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
        View rowView = inflater.inflate(R.layout.panel_row, null, true);
        // Item layouts are inflated with no parent, so the explicit layout params below are what
        // size them in the row.
        View firstItemView = inflater.inflate(firstClass.cast(firstPanel).getLayoutId(), null, true);
        View secondItemView = inflater.inflate(secondClass.cast(secondPanel).getLayoutId(), null, true);
        
        firstItemView.setLayoutParams(panelParams);
        secondItemView.setLayoutParams(panelParams);
        
        ((ViewGroup) rowView).addView(firstItemView);
        ((ViewGroup) rowView).addView(secondItemView); 
        PanelHolder holder = new PanelHolder();
        holder.leftPanel = firstClass.cast(firstPanel);
        holder.rightPanel = secondClass.cast(secondPanel);
        // bindViews must come before bindPanel, since bindData writes to the views that bindViews
        // looks up.
        holder.leftPanel.bindViews(firstItemView, firstClickListener);
        holder.rightPanel.bindViews(secondItemView, secondClickListener);
        rowView.setTag(holder);
        holder.position = position;
        
        if (firstCard != null) {
            bindPanel(holder.leftPanel, firstCard);
        }
        // This is an identity check. A reused first card marks a filler slot, so the right panel
        // is hidden rather than bound.
        if (secondCard != null && secondCard != firstCard) {
            bindPanel(holder.rightPanel, secondCard);
            holder.rightPanel.show();
        } else {
            holder.rightPanel.hide();
        }
        return rowView;
    }
    
    private void bindPanel(PanelView panel, Card data) {
        panel.bindData(data, context);
    }

    @Override
    public final int getCount() {
        if (items == null)
            return 0;
        // Rounds up: 5 cards give 1 + 2 = 3 rows, the last holding a single card; 4 cards give 2
        // rows.
        return items.size() % 2 + items.size() / 2;
    }

    @Override
    public final Object getItem(int position) {
        // No item object is exposed; rows are addressed only by position.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
