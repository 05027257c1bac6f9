/*
 * Views of one upcoming-match row, cached by ResultListAdapter in the row tag to avoid repeated
 * lookups.
 */
package com.renvifen.icc.ui.components;

import android.widget.TextView;

final class UpcomingViewHolder {
  public TextView teamA;
  public TextView teamB;
  public TextView dateEurope;
  public TextView dateIst;
  public TextView matchDescription;
}
