/*
 * Caches a stats row's label, icon and panel views for reuse.
 */
package com.renvifen.icc.ui.components;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class StatsViewHolder
{

	public TextView label;
	public ImageView icon;
	public LinearLayout panel;
}
