/*
 * Turns the JSON text returned by the remote API into the app's model objects and UI card lists,
 * using stateless static methods and no shared state. Each public parser rejects null input with a
 * JSONException, parses the root object and walks fixed container keys such as "response", "teams"
 * or "groups". Missing or malformed containers throw, so one bad container fails the whole parse.
 * Leaf fields go through three lenient helpers that fall back to "", false or 0. checkError reads
 * the "error" object on its own and raises ApiException for a non-zero code, apart from all the
 * other parsers.
 */
package com.renvifen.icc.api;

import android.content.Context;

import com.renvifen.icc.model.AppConfig;
import com.renvifen.icc.model.Banner;
import com.renvifen.icc.model.BattingEntry;
import com.renvifen.icc.model.BowlingEntry;
import com.renvifen.icc.model.CareerStat;
import com.renvifen.icc.model.Commentary;
import com.renvifen.icc.model.CommentaryItem;
import com.renvifen.icc.model.Final;
import com.renvifen.icc.model.GroupTable;
import com.renvifen.icc.model.Innings;
import com.renvifen.icc.model.MatchDetails;
import com.renvifen.icc.model.MatchRepository;
import com.renvifen.icc.model.MatchTime;
import com.renvifen.icc.model.NameValue;
import com.renvifen.icc.model.PlayerStat;
import com.renvifen.icc.model.PollOption;
import com.renvifen.icc.model.Profile;
import com.renvifen.icc.model.Promo;
import com.renvifen.icc.model.Score;
import com.renvifen.icc.model.Sponsor;
import com.renvifen.icc.model.Standing;
import com.renvifen.icc.model.StatsItem;
import com.renvifen.icc.model.TeamPair;
import com.renvifen.icc.model.ToggleSetting;
import com.renvifen.icc.model.TournamentStat;
import com.renvifen.icc.ui.model.AwardsListCard;
import com.renvifen.icc.ui.model.BlogCard;
import com.renvifen.icc.ui.model.GalleryCard;
import com.renvifen.icc.ui.model.GalleryFeedCard;
import com.renvifen.icc.ui.model.HeadlinesCard;
import com.renvifen.icc.ui.model.LiveCard;
import com.renvifen.icc.ui.model.NewsCard;
import com.renvifen.icc.ui.model.PollCard;
import com.renvifen.icc.ui.model.PredictorCard;
import com.renvifen.icc.ui.model.ShopCard;
import com.renvifen.icc.ui.model.TeamsCard;
import com.renvifen.icc.ui.model.Tile;
import com.renvifen.icc.ui.model.TipsFeedCard;
import com.renvifen.icc.ui.model.TwitterFeedCard;
import com.renvifen.icc.ui.model.VenuesListCard;
import com.renvifen.icc.ui.model.VideoListCard;
import com.renvifen.icc.ui.model.VideoFeedCard;
import com.renvifen.icc.ui.model.InfoCard;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so every method depends only on its arguments and calls from any thread share
 * nothing but the objects each call builds.
 */
public final class ResponseParser {

    /**
     * Throws ApiException only when "error"."code" is non-zero; for example
     * {"error":{"code":404,"message":"x"}} throws with code 404 and message "x", while a code of 0
     * returns normally.
     */
    public static void checkError(String response) throws ApiException, JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        JSONObject jsonObj = new JSONObject(response);
        // The "error" object is required, so a response that has no "error" key ends in a
        // JSONException here rather than counting as success.
        JSONObject jsonError = jsonObj.getJSONObject("error");

        // A missing or non-numeric "code" becomes 0 through getIntOrZero, so such a response
        // passes the check without an exception.
        Integer errorCode = getIntOrZero(jsonError, "code");
        String errorMsg = getStringOrEmpty(jsonError, "message");

        // The Integer is unboxed for this comparison; getIntOrZero never returns null, so the
        // unboxing cannot fail.
        if (errorCode != 0) {
            throw new ApiException(errorCode, errorMsg);
        }
    }

    /**
     * Builds AppConfig from "response". The "version", "products" and "banner" containers and a
     * non-empty "banner"."options" array are required, and any of them missing throws; the scalar
     * fields fall back to "" or 0.
     */
    public static AppConfig parseConfig(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        JSONObject jsonObj = new JSONObject(response);
        JSONObject jsonResp = jsonObj.getJSONObject("response");

        String adId = getStringOrEmpty(jsonResp, "adId");
        int live = getIntOrZero(jsonResp, "live");
        String audio = getStringOrEmpty(jsonResp, "audio");
        String facebookUri = getStringOrEmpty(jsonResp, "facebook");
        String twitterUri = getStringOrEmpty(jsonResp, "twitter");

        // Read from "android_update_uri", and the minimum version is read from
        // "version"."Android", so only the Android entries of this shared config are used.
        String updateUrl = getStringOrEmpty(jsonResp, "android_update_uri");

        JSONObject jsonVersion = jsonResp.getJSONObject("version");
        String minVersion = getStringOrEmpty(jsonVersion, "Android");

        // Each product becomes a ToggleSetting. An "enabled" value that is not a JSON boolean,
        // such as the string "true", reads as false, and duplicate keys are all kept in response
        // order.
        JSONArray jsonProducts = jsonResp.getJSONArray("products");
        int prodLen = jsonProducts.length();

        List<ToggleSetting> products = new ArrayList<>();
        for (int i = 0; i < prodLen; i++) {
            JSONObject jsonProd = jsonProducts.getJSONObject(i);

            String key = getStringOrEmpty(jsonProd, "key");
            boolean enabled = getBooleanOrFalse(jsonProd, "enabled");

            products.add(new ToggleSetting(key, enabled));
        }

        JSONObject jsonBanner = jsonResp.getJSONObject("banner");

        String bannerHeadline = getStringOrEmpty(jsonBanner, "headline");
        String bannerImage = getStringOrEmpty(jsonBanner, "image");
        int bannerNextMatch = getIntOrZero(jsonBanner, "next_match");

        // Only the first option's image is kept. An empty "options" array makes getJSONObject(0)
        // throw, which fails the whole config parse.
        JSONArray jsonBannerOptions = jsonBanner.getJSONArray("options");
        JSONObject jsonFirstBannerOption = jsonBannerOptions.getJSONObject(0);

        String bannerOptionImage = getStringOrEmpty(jsonFirstBannerOption, "image");

        // The arguments are positional and their order differs from the order in which the fields
        // are read above, so a new field has to be placed to match the AppConfig constructor
        // rather than this method's reading order.
        return new AppConfig(
                minVersion,
                updateUrl,
                products,
                live,
                audio,
                adId,
                bannerHeadline,
                bannerImage,
                bannerOptionImage,
                bannerNextMatch,
                facebookUri,
                twitterUri
        );
    }

    /**
     * Returns a raw List of Tile cards, one for each "response" element in order, followed by the
     * two social tiles; missing fields reach Tile.createCard as "".
     */
    public static List parseMediaList(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List cards = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String objType = getStringOrEmpty(jsonArrayObj, "obj_type");
            // The card's uri argument comes from the "updated" key, not from a key named uri.
            String uri = getStringOrEmpty(jsonArrayObj, "updated");
            String image = getStringOrEmpty(jsonArrayObj, "image");

            cards.add(Tile.createCard(id, objType, uri, image));
        }

        // social tiles always come last
        cards.add(Tile.createCard("null", "facebook", "null", "null"));
        cards.add(Tile.createCard("null", "twitter", "null", "null"));

        // The result always has at least two entries: a 3-element response gives 5 cards. The
        // social placeholders carry the four-letter text "null", not Java null, so any check on
        // them must compare strings.
        return cards;
    }

    /**
     * Maps each "response" element to a card type chosen from substrings of "obj_type", reading
     * title, description, "pubdate" as an int, and an optional nested "image" object.
     */
    public static List parseFeedItems(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List cards = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String objType = getStringOrEmpty(jsonArrayObj, "obj_type");
            String title = getStringOrEmpty(jsonArrayObj, "title");
            String desc = getStringOrEmpty(jsonArrayObj, "description");
            Integer timestamp = getIntOrZero(jsonArrayObj, "pubdate");

            // These stay null when there is no "image" key, but become "" for each sub-key missing
            // from an "image" object that is present, so card code sees two different kinds of
            // empty.
            String image = null;
            String thumbnail = null;
            String caption = null;
            if (jsonArrayObj.has("image")) {
                // An "image" key whose value is not a JSON object makes getJSONObject throw, which
                // aborts the whole feed, not just this item.
                JSONObject jsonImages = jsonArrayObj.getJSONObject("image");

                image = getStringOrEmpty(jsonImages, "path");
                thumbnail = getStringOrEmpty(jsonImages, "thumbnail");
                caption = getStringOrEmpty(jsonImages, "caption");
            }

            // The checks are case-sensitive and run in this order, so the first match wins:
            // "NewsArticle" contains "Article" and becomes a HeadlinesCard, and "news" matches
            // nothing and falls through to the last branch.
            if (objType.contains("Article")) {
                cards.add(new HeadlinesCard(objType, title, timestamp, desc, image, thumbnail, caption));
            } else if (objType.contains("News")) {
                cards.add(new NewsCard(objType, title, timestamp, desc, image, thumbnail, caption));
            } else if (objType.contains("Blog")) {
                cards.add(new BlogCard(objType, title, timestamp, desc, image, thumbnail, caption));
            } else if (objType.contains("Tweet")) {
                // Tweet cards take only title, timestamp and description; objType and all image
                // fields are dropped.
                cards.add(new TwitterFeedCard(title, timestamp, desc));
            } else {
                // Any type that matches none of the substrings is still shown as a headline, so
                // unknown types are never skipped.
                cards.add(new HeadlinesCard(objType, title, timestamp, desc, image, thumbnail, caption));
            }
        }

        return cards;
    }

    /**
     * Builds one PredictorCard for each "response" element in response order; an empty array gives
     * an empty list.
     */
    public static List parseTips(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List cards = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String title = getStringOrEmpty(jsonArrayObj, "title");
            String caption = getStringOrEmpty(jsonArrayObj, "caption");
            String thumbnail = getStringOrEmpty(jsonArrayObj, "thumbnail");
            // Only a JSON boolean counts; a missing key or a string such as "true" gives false.
            boolean premium = getBooleanOrFalse(jsonArrayObj, "premium");

            cards.add(new PredictorCard(id, title, caption, thumbnail, premium));
        }

        return cards;
    }

    /**
     * Like parseTips but also keeps "obj_type" and "url"; the url is passed last to TipsFeedCard,
     * after premium.
     */
    public static List parseLinkItems(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List cards = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String title = getStringOrEmpty(jsonArrayObj, "title");
            String objType = getStringOrEmpty(jsonArrayObj, "obj_type");
            String thumbnail = getStringOrEmpty(jsonArrayObj, "thumbnail");
            String url = getStringOrEmpty(jsonArrayObj, "url");
            boolean premium = getBooleanOrFalse(jsonArrayObj, "premium");

            cards.add(new TipsFeedCard(id, title, objType, thumbnail, premium, url));
        }

        return cards;
    }

    /**
     * Reads the same four fields as parseBasicItems and parseCaptionItems and differs only in
     * building AwardsListCard, so a change to the field set probably has to be made in all three.
     */
    public static List parseCardItems(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List cards = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String title = getStringOrEmpty(jsonArrayObj, "title");
            String caption = getStringOrEmpty(jsonArrayObj, "caption");
            String thumbnail = getStringOrEmpty(jsonArrayObj, "thumbnail");

            cards.add(new AwardsListCard(id, title, caption, thumbnail));
        }

        return cards;
    }

    /**
     * Same four-field shape as parseCardItems, producing VenuesListCard in response order.
     */
    public static List parseBasicItems(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List cards = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String title = getStringOrEmpty(jsonArrayObj, "title");
            String caption = getStringOrEmpty(jsonArrayObj, "caption");
            String thumbnail = getStringOrEmpty(jsonArrayObj, "thumbnail");

            cards.add(new VenuesListCard(id, title, caption, thumbnail));
        }

        return cards;
    }

    /**
     * Same four-field shape again, producing InfoCard.
     */
    public static List parseCaptionItems(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List cards = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String title = getStringOrEmpty(jsonArrayObj, "title");
            String caption = getStringOrEmpty(jsonArrayObj, "caption");
            String thumbnail = getStringOrEmpty(jsonArrayObj, "thumbnail");

            cards.add(new InfoCard(id, title, caption, thumbnail));
        }

        return cards;
    }

    /**
     * Reads the same fields as the caption parsers, but GalleryCard takes thumbnail before
     * caption, so the argument order here differs from InfoCard's.
     */
    public static List parseThumbCaptionItems(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List cards = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String title = getStringOrEmpty(jsonArrayObj, "title");
            String thumbnail = getStringOrEmpty(jsonArrayObj, "thumbnail");
            String caption = getStringOrEmpty(jsonArrayObj, "caption");

            cards.add(new GalleryCard(id, title, thumbnail, caption));
        }

        return cards;
    }

    /**
     * Uses "image" in place of a title, for image-only gallery entries; missing fields give "".
     */
    public static List parseImageItems(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List cards = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String image = getStringOrEmpty(jsonArrayObj, "image");
            String thumbnail = getStringOrEmpty(jsonArrayObj, "thumbnail");
            String caption = getStringOrEmpty(jsonArrayObj, "caption");

            cards.add(new GalleryFeedCard(id, image, thumbnail, caption));
        }

        return cards;
    }

    /**
     * Here "premium" is read as a string, so only a JSON string survives; a JSON boolean true
     * reaches VideoListCard as "" because getStringOrEmpty rejects non-strings.
     */
    public static List parsePremiumItems(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List cards = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String title = getStringOrEmpty(jsonArrayObj, "title");
            String caption = getStringOrEmpty(jsonArrayObj, "caption");
            String thumbnail = getStringOrEmpty(jsonArrayObj, "thumbnail");
            String premium = getStringOrEmpty(jsonArrayObj, "premium");

            cards.add(new VideoListCard(id, title, caption, thumbnail, premium));
        }

        return cards;
    }

    /**
     * Unlike parsePremiumItems, "premium" is read as a boolean here, and "video" holds the item's
     * media field.
     */
    public static List parseVideoItems(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List cards = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String title = getStringOrEmpty(jsonArrayObj, "title");
            String desc = getStringOrEmpty(jsonArrayObj, "description");
            String video = getStringOrEmpty(jsonArrayObj, "video");
            String thumbnail = getStringOrEmpty(jsonArrayObj, "thumbnail");
            boolean premium = getBooleanOrFalse(jsonArrayObj, "premium");

            cards.add(new VideoFeedCard(id, title, desc, video, thumbnail, premium));
        }

        return cards;
    }

    /**
     * Picks LiveCard or ShopCard from "obj_type", passing the same seven values to either.
     */
    public static List parseLiveItems(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List cards = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String objType = getStringOrEmpty(jsonArrayObj, "obj_type");
            String title = getStringOrEmpty(jsonArrayObj, "title");
            String desc = getStringOrEmpty(jsonArrayObj, "description");
            String audio = getStringOrEmpty(jsonArrayObj, "audio");
            String thumbnail = getStringOrEmpty(jsonArrayObj, "thumbnail");

            // A missing "premium" key gives false, and getBooleanOrFalse would give false for it
            // anyway, so the outcome is the same on both paths.
            boolean premium;
            if (jsonArrayObj.has("premium")) {
                premium = getBooleanOrFalse(jsonArrayObj, "premium");
            } else {
                premium = false;
            }

            // The "live" check runs first and is case-sensitive: "live_interview" becomes a
            // ShopCard, and only types containing "interview" but not "live" become LiveCard;
            // every other type falls back to ShopCard.
            if (objType.contains("live")) {
                cards.add(new ShopCard(id, objType, title, desc, audio, thumbnail, premium));
            } else if (objType.contains("interview")) {
                cards.add(new LiveCard(id, objType, title, desc, audio, thumbnail, premium));
            } else {
                cards.add(new ShopCard(id, objType, title, desc, audio, thumbnail, premium));
            }
        }

        return cards;
    }

    /**
     * Builds one TeamsCard for each element from id, name and image, in response order.
     */
    public static List parseNamedItems(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List cards = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String name = getStringOrEmpty(jsonArrayObj, "name");
            String image = getStringOrEmpty(jsonArrayObj, "image");

            cards.add(new TeamsCard(id, name, image));
        }

        return cards;
    }

    /**
     * The Context is only passed through to each PollCard. "total_votes" is kept as a string, so a
     * numeric total reads as "", while "timestamp" goes through getIntOrZero and accepts numbers
     * or numeric strings.
     */
    public static List parsePolls(String response, Context context) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List cards = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String total = getStringOrEmpty(jsonArrayObj, "total_votes");
            String text = getStringOrEmpty(jsonArrayObj, "text");
            Integer timestamp = getIntOrZero(jsonArrayObj, "timestamp");

            // Every poll needs an "options" array; a poll without one throws and no polls are
            // returned.
            JSONArray jsonOptions = jsonArrayObj.getJSONArray("options");

            List<PollOption> pollOptions = parsePollOptions(jsonOptions);

            PollCard card = new PollCard(context, id, total, text, timestamp, pollOptions);
            cards.add(card);
        }

        return cards;
    }

    /**
     * Converts the options in order. An empty array gives an empty list rather than an error.
     */
    private static List<PollOption> parsePollOptions(JSONArray array) throws JSONException {
        List<PollOption> pollOptions = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject pollOption = array.getJSONObject(i);

            String id = getStringOrEmpty(pollOption, "id");
            // Goes through getIntOrZero, so 45 and "45" both give 45, and a missing value gives 0.
            Integer percentage = getIntOrZero(pollOption, "percentage");
            String text = getStringOrEmpty(pollOption, "text");

            PollOption option = new PollOption(id, percentage, text);
            pollOptions.add(option);
        }
        return pollOptions;
    }

    /**
     * Sorts matches into three lists by exact "obj_type" and returns them in a MatchRepository;
     * each list keeps the response order.
     */
    public static MatchRepository parseMatches(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List<MatchTime>
                upcomingList = new ArrayList<>(),
                currentList = new ArrayList<>(),
                finishedList = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String objType = getStringOrEmpty(jsonArrayObj, "obj_type");
            String time = getStringOrEmpty(jsonArrayObj, "match_date");
            String game = getStringOrEmpty(jsonArrayObj, "description");
            String result = getStringOrEmpty(jsonArrayObj, "result");

            // Every match needs a "teams" array with at least two entries; entries past the second
            // are ignored, and fewer than two throws for the whole list.
            JSONArray jsonTeams = jsonArrayObj.getJSONArray("teams");
            JSONObject jsonTeam0 = jsonTeams.getJSONObject(0);

            // The first team in the array becomes team1 and the second team2, so the order of the
            // response decides which side is shown first.
            String team1 = getStringOrEmpty(jsonTeam0, "name");
            String score1 = getStringOrEmpty(jsonTeam0, "score");

            JSONObject jsonTeam1 = jsonTeams.getJSONObject(1);

            String team2 = getStringOrEmpty(jsonTeam1, "name");
            String score2 = getStringOrEmpty(jsonTeam1, "score");

            // contentEquals needs an exact, case-sensitive match, unlike the substring checks in
            // the other parsers, so a type such as "Upcoming" or "live" matches none of these and
            // the match is dropped.
            if (objType.contentEquals("upcoming")) {
                upcomingList.add(new MatchTime(id, time, team1, score1, team2, score2, game, result));
            } else if (objType.contentEquals("current")) {
                currentList.add(new MatchTime(id, time, team1, score1, team2, score2, game, result));
            } else if (objType.contentEquals("finished")) {
                finishedList.add(new MatchTime(id, time, team1, score1, team2, score2, game, result));
            }
        }

        return new MatchRepository(upcomingList, currentList, finishedList);
    }

    /**
     * Reads "response"."score", which must hold at least two objects; index 0 fills the team1
     * fields and index 1 the team2 fields, and any extra entries are ignored.
     */
    public static StatsItem parseScore(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        JSONObject jsonObj = new JSONObject(response);
        JSONObject jsonObjResp = jsonObj.getJSONObject("response");
        JSONArray jsonObjScore = jsonObjResp.getJSONArray("score");


        String team1, overs1, runs1, image1, turn1,
                team2, overs2, runs2, image2, turn2;

        JSONObject score1Obj = jsonObjScore.getJSONObject(0);
        team1 = getStringOrEmpty(score1Obj, "team");
        // Overs, runs and "turn" are all kept as strings, so numeric JSON values arrive as ""
        // instead of their digits.
        overs1 = getStringOrEmpty(score1Obj, "totalover");
        runs1 = getStringOrEmpty(score1Obj, "totalrun");
        image1 = getStringOrEmpty(score1Obj, "teamimage");
        turn1 = getStringOrEmpty(score1Obj, "turn");

        JSONObject score2Obj = jsonObjScore.getJSONObject(1);
        team2 = getStringOrEmpty(score2Obj, "team");
        overs2 = getStringOrEmpty(score2Obj, "totalover");
        runs2 = getStringOrEmpty(score2Obj, "totalrun");
        image2 = getStringOrEmpty(score2Obj, "teamimage");
        turn2 = getStringOrEmpty(score2Obj, "turn");

        return new StatsItem(
                team1, overs1, runs1, image1, turn1,
                team2, overs2, runs2, image2, turn2
        );
    }

    /**
     * Returns one CommentaryItem for each element of "response"."stream", in stream order; a
     * missing "stream" array throws.
     */
    public static List<CommentaryItem> parseCommentary(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List<CommentaryItem> commentaryList = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONObject jsonObjResp = jsonObj.getJSONObject("response");
        JSONArray jsonArray = jsonObjResp.getJSONArray("stream");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonArrayObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonArrayObj, "id");
            String objType = getStringOrEmpty(jsonArrayObj, "obj_type");
            // The commentary line's "text" field is stored as the item's text.
            String text = getStringOrEmpty(jsonArrayObj, "text");
            // The timestamp is read as a string here, unlike the int timestamps in parseFeedItems
            // and parsePolls, so a numeric JSON timestamp yields "".
            String timestamp = getStringOrEmpty(jsonArrayObj, "timestamp");
            // clipUrl stays null when there is no "hawkeye" key. It becomes "" when the key is
            // present but not a string.
            String clipUrl = null;

            if (jsonArrayObj.has("hawkeye")) {
                clipUrl = getStringOrEmpty(jsonArrayObj, "hawkeye");
            }

            // CommentaryItem takes objType first and id second, the reverse of the order they are
            // read.
            commentaryList.add(new CommentaryItem(objType, id, text, clipUrl, timestamp));
        }

        return commentaryList;
    }

    /**
     * Takes the first two elements of the "response" array as the two innings, in that order, and
     * ignores any further elements; fewer than two throws.
     */
    public static TeamPair parseInnings(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        JSONObject innings1Obj = jsonArray.getJSONObject(0);
        JSONObject innings2Obj = jsonArray.getJSONObject(1);

        Innings innings1 = parseInningsSide(innings1Obj);
        Innings innings2 = parseInningsSide(innings2Obj);

        return new TeamPair(innings1, innings2);
    }

    /**
     * Reads a single "response" object; every field is optional and falls back to "".
     */
    public static Profile parseProfile(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        JSONObject jsonObj = new JSONObject(response);
        JSONObject jsonObjResp = jsonObj.getJSONObject("response");

        String id = getStringOrEmpty(jsonObjResp, "id");
        String name = getStringOrEmpty(jsonObjResp, "name");
        String bio = getStringOrEmpty(jsonObjResp, "bio");
        String image = getStringOrEmpty(jsonObjResp, "image");
        String previous = getStringOrEmpty(jsonObjResp, "previous");

        return new Profile(id, name, bio, image, previous);
    }

    /**
     * parseTip, parseAboutEntry, parseAward and parseFeature read the same title, caption, image
     * and content from "response" and differ only in the model type they build.
     */
    public static Promo parseTip(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        JSONObject jsonObj = new JSONObject(response);
        JSONObject jsonObjResp = jsonObj.getJSONObject("response");

        String title = getStringOrEmpty(jsonObjResp, "title");
        String caption = getStringOrEmpty(jsonObjResp, "caption");
        String image = getStringOrEmpty(jsonObjResp, "image");
        String content = getStringOrEmpty(jsonObjResp, "content");

        return new Promo(title, caption, image, content);
    }

    public static Banner parseAboutEntry(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        JSONObject jsonObj = new JSONObject(response);
        JSONObject jsonObjResp = jsonObj.getJSONObject("response");

        String title = getStringOrEmpty(jsonObjResp, "title");
        String caption = getStringOrEmpty(jsonObjResp, "caption");
        String image = getStringOrEmpty(jsonObjResp, "image");
        String content = getStringOrEmpty(jsonObjResp, "content");

        return new Banner(title, caption, image, content);
    }

    public static Sponsor parseAward(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        JSONObject jsonObj = new JSONObject(response);
        JSONObject jsonObjResp = jsonObj.getJSONObject("response");

        String title = getStringOrEmpty(jsonObjResp, "title");
        String caption = getStringOrEmpty(jsonObjResp, "caption");
        String image = getStringOrEmpty(jsonObjResp, "image");
        String content = getStringOrEmpty(jsonObjResp, "content");

        return new Sponsor(title, caption, image, content);
    }

    /**
     * Needs "response"."teams" with at least two entries, each with a "players" array; the team
     * name falls back to "" but a missing players array throws.
     */
    public static Score parseTeams(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        JSONObject jsonObj = new JSONObject(response);
        JSONObject jsonObjResp = jsonObj.getJSONObject("response");
        JSONArray jsonArray = jsonObjResp.getJSONArray("teams");

        JSONObject team1Obj = jsonArray.getJSONObject(0);
        JSONObject team2Obj = jsonArray.getJSONObject(1);

        String team1 = getStringOrEmpty(team1Obj, "name");
        String team2 = getStringOrEmpty(team2Obj, "name");

        JSONArray players1Arr = team1Obj.getJSONArray("players");
        JSONArray players2Arr = team2Obj.getJSONArray("players");

        // Both squads go through the same parsePlayerList, so both sides map their player fields
        // the same way.
        List<com.renvifen.icc.model.Player> players1 = parsePlayerList(players1Arr);
        List<com.renvifen.icc.model.Player> players2 = parsePlayerList(players2Arr);

        return new Score(team1, players1, team2, players2);
    }

    public static com.renvifen.icc.model.Feature parseFeature(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        JSONObject jsonObj = new JSONObject(response);
        JSONObject jsonObjResp = jsonObj.getJSONObject("response");

        String title = getStringOrEmpty(jsonObjResp, "title");
        String caption = getStringOrEmpty(jsonObjResp, "caption");
        String image = getStringOrEmpty(jsonObjResp, "image");
        String content = getStringOrEmpty(jsonObjResp, "content");

        return new com.renvifen.icc.model.Feature(title, caption, image, content);
    }

    /**
     * Reads thirteen string fields for each player. "captain" and "keeper" are strings too, so
     * JSON booleans there arrive as "".
     */
    private static List<com.renvifen.icc.model.Player> parsePlayerList(JSONArray array) throws JSONException {
        List<com.renvifen.icc.model.Player> players = new ArrayList<>();

        int len = array.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonPlayerObj = array.getJSONObject(i);

            String id = getStringOrEmpty(jsonPlayerObj, "id");
            String name = getStringOrEmpty(jsonPlayerObj, "name");
            String bio = getStringOrEmpty(jsonPlayerObj, "bio");
            String dob = getStringOrEmpty(jsonPlayerObj, "dob");
            String image = getStringOrEmpty(jsonPlayerObj, "image");

            String matches = getStringOrEmpty(jsonPlayerObj, "matches");
            String runs = getStringOrEmpty(jsonPlayerObj, "runs");
            String battingAve = getStringOrEmpty(jsonPlayerObj, "batting_ave");
            String sixes = getStringOrEmpty(jsonPlayerObj, "sixes");
            String wickets = getStringOrEmpty(jsonPlayerObj, "wickets");
            String bowlingAve = getStringOrEmpty(jsonPlayerObj, "bowling_ave");
            String captain = getStringOrEmpty(jsonPlayerObj, "captain");
            String keeper = getStringOrEmpty(jsonPlayerObj, "keeper");

            // Player's constructor is positional with thirteen strings, so this order must match
            // it exactly; parsePlayers repeats the same call and must be kept in step with it.
            players.add(new com.renvifen.icc.model.Player(
                    id,
                    name,
                    bio,
                    dob,
                    image,
                    matches,
                    runs,
                    battingAve,
                    sixes,
                    wickets,
                    bowlingAve,
                    captain,
                    keeper
                )
            );
        }

        return players;
    }

    /**
     * Reads the same player fields as parsePlayerList, but from a top-level "response" array
     * instead of a team's "players" array.
     */
    public static List<com.renvifen.icc.model.Player> parsePlayers(String response) throws JSONException {
        List<com.renvifen.icc.model.Player> players = new ArrayList<>();
        if (response == null) {
            throw new JSONException("null input string");
        }

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");
        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonPlayerObj = jsonArray.getJSONObject(i);

            String id = getStringOrEmpty(jsonPlayerObj, "id");
            String name = getStringOrEmpty(jsonPlayerObj, "name");
            String bio = getStringOrEmpty(jsonPlayerObj, "bio");
            String dob = getStringOrEmpty(jsonPlayerObj, "dob");
            String image = getStringOrEmpty(jsonPlayerObj, "image");

            String matches = getStringOrEmpty(jsonPlayerObj, "matches");
            String runs = getStringOrEmpty(jsonPlayerObj, "runs");
            String battingAve = getStringOrEmpty(jsonPlayerObj, "batting_ave");
            String sixes = getStringOrEmpty(jsonPlayerObj, "sixes");
            String wickets = getStringOrEmpty(jsonPlayerObj, "wickets");
            String bowlingAve = getStringOrEmpty(jsonPlayerObj, "bowling_ave");
            String captain = getStringOrEmpty(jsonPlayerObj, "captain");
            String keeper = getStringOrEmpty(jsonPlayerObj, "keeper");

            players.add(new com.renvifen.icc.model.Player(
                    id,
                    name,
                    bio,
                    dob,
                    image,
                    matches,
                    runs,
                    battingAve,
                    sixes,
                    wickets,
                    bowlingAve,
                    captain,
                    keeper
                )
            );
        }

        return players;
    }

    /**
     * Builds one Innings from its required "batting" and "bowling" arrays and its optional name,
     * total overs, total runs and fall-of-wickets text.
     */
    private static Innings parseInningsSide(JSONObject inningsObj) throws JSONException {
        JSONArray battingArr = inningsObj.getJSONArray("batting");

        List<BattingEntry> battingEntries = new ArrayList<>();

        int len = battingArr.length();
        for (int i = 0; i < len; i++) {
            JSONObject battingObj = battingArr.getJSONObject(i);

            // The batting keys are short codes: "4" and "6" are boundary counts, "R" runs, "B"
            // balls and "SR" strike rate, while the dismissal comes from "out".
            String fours = getStringOrEmpty(battingObj, "4");
            String sixes = getStringOrEmpty(battingObj, "6");
            String batter = getStringOrEmpty(battingObj, "batter");
            String dismissal = getStringOrEmpty(battingObj, "out");
            String runs = getStringOrEmpty(battingObj, "R");
            String balls = getStringOrEmpty(battingObj, "B");
            String strikeRate = getStringOrEmpty(battingObj, "SR");

            // BattingEntry takes batter and dismissal first, although fours and sixes are read
            // first, so the argument order follows the constructor, not the read order.
            battingEntries.add(new BattingEntry(
                    batter,
                    dismissal,
                    fours,
                    sixes,
                    runs,
                    balls,
                    strikeRate));
        }

        JSONArray bowlingArr = inningsObj.getJSONArray("bowling");

        List<BowlingEntry> bowlingEntries = parseBowlers(bowlingArr);

        String name = getStringOrEmpty(inningsObj, "name");
        String totalOvers = getStringOrEmpty(inningsObj, "totalover");
        String totalRuns = getStringOrEmpty(inningsObj, "totalrun");
        String fall = getStringOrEmpty(inningsObj, "fall");

        return new Innings(
                battingEntries,
                bowlingEntries,
                name,
                totalOvers,
                totalRuns,
                fall
        );
    }

    /**
     * Bowler rows use lower-case keys "o", "r", "w" and "e" for overs, runs, wickets and economy,
     * unlike the upper-case batting keys.
     */
    private static List<BowlingEntry> parseBowlers(JSONArray array) throws JSONException {
        List<BowlingEntry> bowlingEntries = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject bowlingObj = array.getJSONObject(i);
            String bowler = getStringOrEmpty(bowlingObj, "bowler");
            String overs = getStringOrEmpty(bowlingObj, "o");
            String runs = getStringOrEmpty(bowlingObj, "r");
            String wickets = getStringOrEmpty(bowlingObj, "w");
            String economy = getStringOrEmpty(bowlingObj, "e");

            bowlingEntries.add(new BowlingEntry(
                    bowler,
                    overs,
                    runs,
                    wickets,
                    economy));
        }
        return bowlingEntries;
    }

    /**
     * Returns one PlayerStat for each element of "response", pairing the player's name with
     * separately parsed career and tournament lists.
     */
    public static List<PlayerStat> parsePlayerStats(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        List<PlayerStat> stats = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonObjectPlayer = jsonArray.getJSONObject(i);

            String name = getStringOrEmpty(jsonObjectPlayer, "name");

            // Every player must carry "tables" with both "career" and "tournament" arrays. A
            // single player missing either fails the entire stats list.
            JSONObject jsonObjTables = jsonObjectPlayer.getJSONObject("tables");

            JSONArray career = jsonObjTables.getJSONArray("career");
            JSONArray tournament = jsonObjTables.getJSONArray("tournament");


            // Both lists are built in full before the PlayerStat exists, so a bad row inside
            // either array throws and discards every stat already parsed.
            List<CareerStat> careerStats = parseCareerStats(career);
            List<TournamentStat> tournamentStats = parseTournamentStats(tournament);
            stats.add(new PlayerStat(name, careerStats, tournamentStats));
        }

        return stats;
    }

    /**
     * Each row keeps its own "player" and "team" values, so the rows inside one player's table are
     * not forced to name that player.
     */
    private static List<CareerStat> parseCareerStats(JSONArray career) throws JSONException {
        int len = career.length();
        List<CareerStat> careerList = new ArrayList<>();
        for (int j = 0; j < len; j++) {
            JSONObject careerItem = career.getJSONObject(j);
            String player = getStringOrEmpty(careerItem, "player");
            String team = getStringOrEmpty(careerItem, "team");
            String value = getStringOrEmpty(careerItem, "value");

            careerList.add(new CareerStat(player, team, value));
        }

        return careerList;
    }

    /**
     * Same row shape as parseCareerStats but builds TournamentStat, so the two tables can be shown
     * with different types.
     */
    private static List<TournamentStat> parseTournamentStats(JSONArray tournament) throws JSONException {
        int len = tournament.length();
        List<TournamentStat> tournamentList = new ArrayList<>();
        for (int j = 0; j < len; j++) {
            JSONObject tournamentItem = tournament.getJSONObject(j);
            String player = getStringOrEmpty(tournamentItem, "player");
            String team = getStringOrEmpty(tournamentItem, "team");
            String value = getStringOrEmpty(tournamentItem, "value");

            tournamentList.add(new TournamentStat(player, team, value));
        }

        return tournamentList;
    }

    /**
     * Reads only the first element of "response" and expects exactly two groups to be used, plus a
     * "finals" array; further groups are ignored and fewer than two throws.
     */
    public static MatchDetails parseGroupStage(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");
        JSONObject jsonObjGroupStage = jsonArray.getJSONObject(0);

        // group stage
        JSONArray jsonArrayGroups = jsonObjGroupStage.getJSONArray("groups");
        JSONObject jsonObjGroupA = jsonArrayGroups.getJSONObject(0);
        JSONObject jsonObjGroupB = jsonArrayGroups.getJSONObject(1);

        String groupAName = getStringOrEmpty(jsonObjGroupA, "name");
        String groupBName = getStringOrEmpty(jsonObjGroupB, "name");

        JSONArray jsonArrayGroupATeams = jsonObjGroupA.getJSONArray("teams");
        JSONArray jsonArrayGroupBTeams = jsonObjGroupB.getJSONArray("teams");

        List<Standing> groupA = parseStandings(jsonArrayGroupATeams);
        List<Standing> groupB = parseStandings(jsonArrayGroupBTeams);

        // Group C and D slots are passed as null, so code reading a GroupTable from this path must
        // handle the missing groups.
        GroupTable groupTable = new GroupTable(groupAName, groupA, groupBName, groupB, null, null, null, null);

        // finals
        JSONArray jsonArrayFinals = jsonObjGroupStage.getJSONArray("finals");
        List<Final> finals = parseFinals(jsonArrayFinals);

        // The super-stage argument is null here, in contrast to parseGroupStageWithSupers, so
        // consumers must check it before use.
        return new MatchDetails(groupTable, null, finals);
    }

    /**
     * Four-group variant: needs at least four groups, at least two "supers" and a "finals" array
     * in the first element of "response", and fills every slot of the result.
     */
    public static MatchDetails parseGroupStageWithSupers(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        JSONObject jsonObj = new JSONObject(response);
        JSONArray jsonArray = jsonObj.getJSONArray("response");
        JSONObject jsonObjGroupStage = jsonArray.getJSONObject(0);

        // group stage
        JSONArray jsonArrayGroups = jsonObjGroupStage.getJSONArray("groups");
        JSONObject jsonObjGroupA = jsonArrayGroups.getJSONObject(0);
        JSONObject jsonObjGroupB = jsonArrayGroups.getJSONObject(1);
        JSONObject jsonObjGroupC = jsonArrayGroups.getJSONObject(2);
        JSONObject jsonObjGroupD = jsonArrayGroups.getJSONObject(3);

        String groupAName = getStringOrEmpty(jsonObjGroupA, "name");
        String groupBName = getStringOrEmpty(jsonObjGroupB, "name");
        String groupCName = getStringOrEmpty(jsonObjGroupC, "name");
        String groupDName = getStringOrEmpty(jsonObjGroupD, "name");

        JSONArray jsonArrayGroupATeams = jsonObjGroupA.getJSONArray("teams");
        JSONArray jsonArrayGroupBTeams = jsonObjGroupB.getJSONArray("teams");
        JSONArray jsonArrayGroupCTeams = jsonObjGroupC.getJSONArray("teams");
        JSONArray jsonArrayGroupDTeams = jsonObjGroupD.getJSONArray("teams");

        List<Standing> groupA = parseStandings(jsonArrayGroupATeams);
        List<Standing> groupB = parseStandings(jsonArrayGroupBTeams);
        List<Standing> groupC = parseStandings(jsonArrayGroupCTeams);
        List<Standing> groupD = parseStandings(jsonArrayGroupDTeams);

        GroupTable groupTable = new GroupTable(
                groupAName, groupA,
                groupBName, groupB,
                groupCName, groupC,
                groupDName, groupD);

        // super stage
        JSONArray jsonArraySupers = jsonObjGroupStage.getJSONArray("supers");
        // Only the first two super groups are read; a third would be ignored and fewer than two
        // throws.
        JSONObject jsonObjSuper1 = jsonArraySupers.getJSONObject(0);
        JSONObject jsonObjSuper2 = jsonArraySupers.getJSONObject(1);

        String super1Name = getStringOrEmpty(jsonObjSuper1, "name");
        String super2Name = getStringOrEmpty(jsonObjSuper2, "name");

        JSONArray jsonArraySuper1Teams = jsonObjSuper1.getJSONArray("teams");
        JSONArray jsonArraySuper2Teams = jsonObjSuper2.getJSONArray("teams");

        List<Standing> super1 = parseStandings(jsonArraySuper1Teams);
        List<Standing> super2 = parseStandings(jsonArraySuper2Teams);

        // The two super-stage tables go into a Commentary object with the same name and list
        // pairing used for the groups.
        Commentary superGroup = new Commentary(super1Name, super1, super2Name, super2);

        // finals
        JSONArray jsonArrayFinals = jsonObjGroupStage.getJSONArray("finals");
        List<Final> finals = parseFinals(jsonArrayFinals);

        return new MatchDetails(groupTable, superGroup, finals);
    }

    /**
     * Builds each Final from its name, venue, date, outcome and a required "teams" array; an empty
     * finals array gives an empty list.
     */
    private static List<Final> parseFinals(JSONArray jsonArrayFinals) throws JSONException {
        int length = jsonArrayFinals.length();

        List<Final> finals = new ArrayList<>();

        for (int i = 0; i < length; i++) {
            JSONObject jsonFinal = jsonArrayFinals.getJSONObject(i);

            String name = getStringOrEmpty(jsonFinal, "name");
            String venue = getStringOrEmpty(jsonFinal, "venue");
            String date = getStringOrEmpty(jsonFinal, "date");
            String outcome = getStringOrEmpty(jsonFinal, "outcome");

            JSONArray jsonTeams = jsonFinal.getJSONArray("teams");
            // Every team entry is kept, so a final can show any number of sides; each score stays
            // a string.
            List<NameValue> teams = parseTeamScores(jsonTeams);

            finals.add(new Final(name, venue, date, outcome, teams));
        }

        return finals;
    }

    private static List<NameValue> parseTeamScores(JSONArray jsonTeams) throws JSONException {
        List<NameValue> teams = new ArrayList<>();
        int length = jsonTeams.length();
        for (int i = 0; i < length; i++) {
            JSONObject team = jsonTeams.getJSONObject(i);
            String name = getStringOrEmpty(team, "name");
            String score = getStringOrEmpty(team, "score");
            teams.add(new NameValue(name, score));
        }
        return teams;
    }

    /**
     * Each standing holds eight string fields, so numbers such as points or net run rate must
     * arrive as JSON strings or they read as "".
     */
    private static List<Standing> parseStandings(JSONArray jsonArray) throws JSONException {
        List<Standing> standings = new ArrayList<>();

        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonTeam = jsonArray.getJSONObject(i);
            String team = getStringOrEmpty(jsonTeam, "team");
            String position = getStringOrEmpty(jsonTeam, "position");
            String points = getStringOrEmpty(jsonTeam, "points");
            String played = getStringOrEmpty(jsonTeam, "played");
            String won = getStringOrEmpty(jsonTeam, "won");
            String lost = getStringOrEmpty(jsonTeam, "lost");
            String tied = getStringOrEmpty(jsonTeam, "tied");
            String nrr = getStringOrEmpty(jsonTeam, "nrr");

            standings.add(new Standing(team, position, points, played, won, lost, tied, nrr));
        }
        return standings;
    }

    /**
     * Returns "" rather than throwing when "response" has no string "token", so callers must treat
     * an empty token as absent.
     */
    public static String parseToken(String response) throws JSONException {
        if (response == null) {
            throw new JSONException("null input string");
        }

        JSONObject jsonObj = new JSONObject(response);
        JSONObject jsonObjResp = jsonObj.getJSONObject("response");
        return getStringOrEmpty(jsonObjResp, "token");
    }

    /**
     * Returns "" when the key is missing, JSON null or holds anything but a string; for example
     * {"id": 42} gives "" for "id", not "42".
     */
    private static String getStringOrEmpty(JSONObject json, String name) {
        String val = "";
        try {
            // The cast leaves the value unconverted, so only values already stored as Java Strings
            // pass.
            val = (String) json.get(name);
        } catch (JSONException | ClassCastException ignored) {
        }
        return val;
    }

    /**
     * Returns false for a missing key, JSON null or a non-boolean value such as the string "true";
     * only a real JSON boolean is returned as it is.
     */
    private static boolean getBooleanOrFalse(JSONObject json, String name) {
        Boolean val = false;
        try {
            val = (Boolean) json.get(name);
        } catch (JSONException | ClassCastException ignored) {
        }
        // Guards the unboxing so the method returns a primitive false rather than failing on a
        // null Boolean.
        return val != null ? val : false;
    }

    /**
     * Unlike the other two helpers this one coerces, because getInt accepts numbers and numeric
     * strings: 12 and "12" both give 12 and a fractional 3.9 gives 3.
     */
    private static Integer getIntOrZero(JSONObject json, String name) {
        Integer val = 0;
        try {
            // A missing key or a value that cannot be read as a number, such as "abc", throws here
            // and leaves the default 0.
            val = json.getInt(name);
        } catch (JSONException ignored) {
        }
        return val;
    }

}
