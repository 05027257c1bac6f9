/*
 * A bare holder with no methods or checks. Any field that the inflating adapter does not assign
 * stays null, so code that reads a field must rely only on what that adapter sets.
 */
package com.renvifen.icc.ui.components;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

/**
 * Holds a player row's child views as its tag (TeamAdapter and SinglePlayerAdapter), so findViewById
 * runs only when the row is inflated.
 */
final class PlayerViewHolder
{

	public TextView name;
	public TextView dob;
	public ImageView image;
	public TableLayout table;
	public LinearLayout panel;
	public TextView matches;
	public TextView runs;
	public TextView batting;
	public TextView sixes;
	public TextView wickets;
	public TextView bowling;
}
