package com.renvifen.icc.callbacks;

import java.util.List;

/**
 * Receives the list of player stats.
 */
public interface ItemListCallback {

    void onItems(List items);

}
