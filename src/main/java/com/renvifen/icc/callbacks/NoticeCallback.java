package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.MatchRepository;

/**
 * Receives the fixtures of a tournament, or onEmpty when nothing came back.
 */
public interface NoticeCallback {

    void onNotice(MatchRepository repository);

    void onEmpty();

}
