package com.renvifen.icc.callbacks;

import java.util.List;

/**
 * Receives a list of players.
 */
public interface ListCallback {

    void onList(List players);

}
