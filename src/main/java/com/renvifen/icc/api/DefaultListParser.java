/*
 * A ListParser that hands the raw response text to ResponseParser.parseCaptionItems. A
 * JSONException from it propagates to whichever fetch task called parse.
 */
package com.renvifen.icc.api;

import java.util.List;

import org.json.JSONException;

final class DefaultListParser implements ListParser {
  final VideoRepository owner;

  DefaultListParser(VideoRepository owner) {
    this.owner = owner;
  }

  @Override
  public final List parse(String response) throws JSONException {
    return ResponseParser.parseCaptionItems(response);
  }
}
