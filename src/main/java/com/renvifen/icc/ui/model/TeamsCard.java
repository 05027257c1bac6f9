/*
 * Team entry identified by an id and name rather than a key and title, which opens TeamPanel.
 * loadBitmap looks the image URL up in the application's image cache and decodes the lrg_teams
 * drawable when nothing is cached.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.TeamPanel;

public final class TeamsCard implements Card {

    private String id;
    private String name;
    private String imageUrl;

    /**
     * The arguments are id, name and imageUrl, all Strings. A misordered call still compiles and
     * shows up only as a wrong lookup or label.
     */
    public TeamsCard(final String id, final String name,
                     final String imageUrl) {
        super();

        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    @Override
    public Class getPanelClass() {
        return TeamPanel.class;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Bitmap loadBitmap(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getDataManager().getImageCache().get(imageUrl);
        if (bitmap == null) {
            Resources res = context.getResources();
            bitmap = BitmapFactory.decodeResource(res, R.drawable.lrg_teams);
        }
        return bitmap;
    }

}
