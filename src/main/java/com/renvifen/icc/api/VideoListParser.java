/*
 * A ListParser that passes the whole response to ResponseParser.parseVideoItems and returns its
 * list, letting any JSONException reach the caller.
 */
package com.renvifen.icc.api;

import java.util.List;

import org.json.JSONException;

final class VideoListParser implements ListParser {
  final VideoRepository owner;

  VideoListParser(VideoRepository owner) {
    this.owner = owner;
  }

  @Override
  public final List parse(String response) throws JSONException {
    return ResponseParser.parseVideoItems(response);
  }
}
