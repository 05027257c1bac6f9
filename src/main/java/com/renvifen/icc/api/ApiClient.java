/*
 * Every server request that screens make goes through here. Each request method wraps one endpoint
 * in a task object and starts it on a new Thread, so the call returns at once and the result
 * arrives later through the given callback, on that worker thread. List endpoints share loadList,
 * which pairs a path with a ListParser and runs a VideoFetchTask against the shared
 * VideoRepository. The class also holds the fetched AppConfig and some hand-off state that one
 * screen sets and a later screen reads.
 */
package com.renvifen.icc.api;

import android.content.Context;

import java.util.List;

import com.imageloader.BillingManager;
import com.renvifen.icc.callbacks.ActionCallback;
import com.renvifen.icc.callbacks.BannerCallback;
import com.renvifen.icc.callbacks.DetailsCallback;
import com.renvifen.icc.callbacks.ItemListCallback;
import com.renvifen.icc.callbacks.ListCallback;
import com.renvifen.icc.callbacks.LoadCallback;
import com.renvifen.icc.callbacks.NoticeCallback;
import com.renvifen.icc.callbacks.PairCallback;
import com.renvifen.icc.callbacks.PromoCallback;
import com.renvifen.icc.callbacks.ScoreCallback;
import com.renvifen.icc.callbacks.SponsorCallback;
import com.renvifen.icc.callbacks.StatsCallback;
import com.renvifen.icc.callbacks.StringCallback;
import com.renvifen.icc.callbacks.SummaryCallback;
import com.renvifen.icc.callbacks.VideoCallback;
import com.renvifen.icc.model.AppConfig;

/**
 * The data manager. Each request starts its fetch task on a new thread, and the task calls the
 * callback back from there. It also keeps what screens hand to each other.
 */
public final class ApiClient {
  /**
   * The list paths are appended to this base and each ends in a slash; for example, requestTeams
   * with "5" fetches API + "teams/5/".
   */
  private static final String API = "https://scores-api.example/";
  private final Context context;
  /**
   * This one cache instance is passed to VideoRepository and is read by Banner.getImage through
   * getImageCache.
   */
  private final BillingManager imageCache = new BillingManager();
  private final VideoRepository videoRepository;
  private final Entitlements entitlements;
  /**
   * The field is volatile because ConfigFetchTask writes it on a worker thread while screens read
   * it on theirs. It is null until a fetch succeeds and keeps its old value after a failed one.
   */
  private volatile AppConfig appConfig;
  /**
   * This hand-off state and the lists below are plain fields holding whatever the last setter
   * stored; each getter returns null until its setter runs.
   */
  private String matchId;
  private List players;
  private List stats;
  private List polls;
  private List newsItems;
  private List galleryMedia;

  /**
   * The context is kept for the polls parser and is given to Entitlements and VideoRepository
   * along with the shared image cache.
   */
  public ApiClient(Context context) {
    this.context = context;
    this.videoRepository = new VideoRepository(this.imageCache, context);
    this.entitlements = new Entitlements(context);
  }

  /**
   * Fetches the app config again.
   */
  public final void reload() {
    // Each call starts another fetch; if two overlap, both write appConfig and the one that
    // finishes last wins.
    new Thread(new ConfigFetchTask(this, API + "config/")).start();
  }

  public final void loadHome(LoadCallback callback) {
    // Home uses ResultFetchTask with parseMediaList instead of loadList, but it reports to the
    // same kind of LoadCallback.
    new Thread(new ResultFetchTask(this.videoRepository, callback, ResponseParser::parseMediaList, API + "home/")).start();
  }

  public final void loadNews(LoadCallback callback) {
    loadList(callback, ResponseParser::parseFeedItems, "news/");
  }

  public final void loadPolls(LoadCallback callback) {
    // A lambda is used here because parsePolls also needs the context, which a plain method
    // reference could not pass.
    loadList(callback, response -> ResponseParser.parsePolls(response, this.context), "polls/");
  }

  public final void requestTeams(LoadCallback callback, String tournamentId) {
    // tournamentId is joined in without encoding, so it must be one plain path segment; a null id
    // gives "teams/null/".
    loadList(callback, ResponseParser::parseNamedItems, "teams/" + tournamentId + "/");
  }

  public final void requestTips(LoadCallback callback) {
    loadList(callback, ResponseParser::parseTips, "tips/");
  }

  public final void requestVenues(LoadCallback callback) {
    loadList(callback, ResponseParser::parseBasicItems, "venues/");
  }

  public final void requestVideos(LoadCallback callback) {
    loadList(callback, ResponseParser::parsePremiumItems, "videos/");
  }

  public final void requestExpandedVideos(LoadCallback callback, String videoId) {
    // The repository runs this fetch itself and is given the callback directly.
    this.videoRepository.loadVideos(callback, videoId);
  }

  public final void loadAboutItems(LoadCallback callback) {
    loadList(callback, new DefaultListParser(this.videoRepository), "about/");
  }

  public final void loadAwardItems(LoadCallback callback) {
    loadList(callback, ResponseParser::parseCardItems, "awards/");
  }

  public final void loadGalleryItems(LoadCallback callback) {
    loadList(callback, ResponseParser::parseThumbCaptionItems, "gallery/");
  }

  public final void loadGalleryMedia(LoadCallback callback, String albumId) {
    loadList(callback, ResponseParser::parseImageItems, "gallery/" + albumId + "/");
  }

  public final void loadHawkeyeItems(LoadCallback callback) {
    loadList(callback, ResponseParser::parseLinkItems, "hawkeye/");
  }

  public final void loadAudioItems(LoadCallback callback) {
    loadList(callback, ResponseParser::parseLiveItems, "audio/");
  }

  /**
   * Every list endpoint ends here: the path is appended to API unencoded, and the task gets the
   * shared repository whatever parser is passed.
   */
  private void loadList(LoadCallback callback, ListParser parser, String path) {
    new Thread(new VideoFetchTask(this.videoRepository, callback, parser, API + path)).start();
  }

  public final void loadFixtures(NoticeCallback callback, String tournamentId) {
    // The single-item tasks below get this client and an id and build their own URL, as
    // FixturesFetchTask does, instead of using API.
    new Thread(new FixturesFetchTask(this, callback, tournamentId)).start();
  }

  public final void requestStandings(DetailsCallback callback, String seriesId) {
    new Thread(new StandingsFetchTask(this, callback, seriesId)).start();
  }

  public final void requestStats(ItemListCallback callback, String statsId) {
    new Thread(new StatsFetchTask(this, callback, statsId)).start();
  }

  public final void requestStream(StatsCallback callback, String streamId) {
    new Thread(new StreamFetchTask(this, callback, streamId)).start();
  }

  public final void requestTip(PromoCallback callback, String tipId) {
    new Thread(new TipFetchTask(this, callback, tipId)).start();
  }

  public final void requestVenue(VideoCallback callback, String venueId) {
    new Thread(new VenueFetchTask(this, callback, venueId)).start();
  }

  public final void loadTeam(SummaryCallback callback, String teamId) {
    new Thread(new TeamFetchTask(this, callback, teamId)).start();
  }

  public final void loadTeamPlayers(ListCallback callback, String teamId) {
    new Thread(new PlayersFetchTask(this, callback, teamId)).start();
  }

  public final void loadTeams(ScoreCallback callback, String sidesId) {
    new Thread(new SidesFetchTask(this, callback, sidesId)).start();
  }

  public final void loadScorecard(PairCallback callback, String matchId) {
    new Thread(new ScorecardFetchTask(this, callback, matchId)).start();
  }

  public final void loadAboutDetail(BannerCallback callback, String detailId) {
    new Thread(new AboutFetchTask(this, callback, detailId)).start();
  }

  public final void loadAward(SponsorCallback callback, String awardId) {
    new Thread(new AwardFetchTask(this, callback, awardId)).start();
  }

  public final void loadAudioStream(StringCallback callback, String streamUrl) {
    new Thread(new AudioStreamTask(this, callback, streamUrl)).start();
  }

  public final void submitVote(ActionCallback callback, String voteId, String optionId) {
    new Thread(new VoteTask(this, callback, voteId, optionId)).start();
  }

  /**
   * Tells the server that a media item was opened.
   */
  public final void requestMedia(String mediaId) {
    // No callback is passed, so the caller never learns whether the request succeeded.
    new Thread(new AudioTask(this, mediaId)).start();
  }

  /**
   * This is package-private, so only tasks in this package, such as ConfigFetchTask, can replace
   * the config.
   */
  final void setAppConfig(AppConfig appConfig) {
    this.appConfig = appConfig;
  }

  public final AppConfig getAppConfig() {
    return this.appConfig;
  }

  public final Entitlements getEntitlements() {
    return this.entitlements;
  }

  public final BillingManager getImageCache() {
    return this.imageCache;
  }

  public final void setCurrentMatch(String matchId) {
    this.matchId = matchId;
  }

  public final String getMatchId() {
    return this.matchId;
  }

  public final void setPlayers(List players) {
    // The caller's List object is stored without copying, so later changes to it show through
    // getPlayers; the same holds for the other list setters.
    this.players = players;
  }

  public final List getPlayers() {
    return this.players;
  }

  public final void setStats(List stats) {
    this.stats = stats;
  }

  public final List getStats() {
    return this.stats;
  }

  public final void setPolls(List polls) {
    this.polls = polls;
  }

  public final List getPolls() {
    return this.polls;
  }

  public final void setNewsItems(List newsItems) {
    this.newsItems = newsItems;
  }

  public final List getNewsItems() {
    return this.newsItems;
  }

  public final void setGalleryMedia(List galleryMedia) {
    this.galleryMedia = galleryMedia;
  }

  public final List getGalleryMedia() {
    return this.galleryMedia;
  }
}
