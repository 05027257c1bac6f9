/*
 * Adapter with exactly one row, which shows the header text given at construction in the matches
 * list-header layout.
 */
package com.renvifen.icc.ui.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvifen.icc.R;

/**
 * Adapter showing a single header row with the given text
 * 
 */
public final class DateHeader extends BaseAdapter {
  private Context context;
  private String header;

  public DateHeader(final Context cntxt, final String head) {
    context = cntxt;
    header = head;
  }

  @Override
  public final View getView(final int position, final View convert, final ViewGroup parent) {
    final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // A new row is inflated on every call and convert is never reused, so each request builds the
    // layout again.
    final View header = inflater.inflate(R.layout.matches_listheader, null, true);

    final TextView text = (TextView) header.findViewById(R.id.text_header);
    text.setText(this.header);

    return header;
  }

  @Override
  public final int getCount() {
    // Always one row, whatever header text was given, including null or empty text.
    return 1;
  }

  @Override
  public final Object getItem(final int position) {
    // No data object backs the row, so any position returns null.
    return null;
  }

  @Override
  public final long getItemId(final int position) {
    // The position itself serves as the id, so the single row has id 0.
    return position;
  }
}
