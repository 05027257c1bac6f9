/*
 * A header view that draws the header drawable as its background and measures itself to the full
 * offered width. Its height is scaled so the drawable keeps its proportions.
 */
package com.renvifen.icc.ui.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.renvifen.icc.R;

/**
 * Banner for header bar, scales its height to the measured width keeping the image's aspect ratio
 * 
 */
public class Banner extends View {
  private final Drawable drawable;

  public Banner(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    // The same drawable is the background and also the source of the aspect ratio that onMeasure
    // uses.
    drawable = context.getResources().getDrawable(R.drawable.header);
    setBackgroundDrawable(drawable);
  }

  public Banner(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    drawable = context.getResources().getDrawable(R.drawable.header);
    setBackgroundDrawable(drawable);
  }

  @Override
  protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    // Only the size part of the width spec is used; the spec's mode and the whole height spec are
    // ignored.
    final int width = MeasureSpec.getSize(widthMeasureSpec);
    // For example, a 480-wide spec and a 320x80 drawable give 480*80/320 = 120. Multiplying first
    // means integer division truncates only once.
    final int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
    setMeasuredDimension(width, height);
  }
}
