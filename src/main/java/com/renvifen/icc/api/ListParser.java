/*
 * Turns a fetched response string into a list; malformed JSON surfaces as a JSONException.
 */
package com.renvifen.icc.api;

import java.util.List;

import org.json.JSONException;

interface ListParser {
  List parse(String response) throws JSONException;
}
