/*
 * Row views that StreamAdapter caches in each row's tag, so recycled rows skip the findViewById
 * lookups.
 */
package com.renvifen.icc.ui.components;

import android.widget.ImageView;
import android.widget.TextView;

final class StreamViewHolder {
  public ImageView borderView;
  public TextView textView;
  public ImageView iconView;
}
