/*
 * Carries the three parts of a tournament's standings, fixed by the constructor and read back
 * through getters. Nothing here checks or copies them, so a null part, or a later change to the
 * passed knockout list, shows through the getters unchanged.
 */
package com.renvifen.icc.model;

import java.util.List;

/**
 * A tournament's standings: the group stage, the super stage (null when the format has none) and
 * the knockouts in server order.
 */
public final class MatchDetails {

    private GroupTable groupStage;
    private Commentary superEights;
    private List<Final> knockouts;

    public MatchDetails(final GroupTable groupStage, final Commentary superEights,
                        final List<Final> knockouts) {
        super();

        this.groupStage = groupStage;
        this.superEights = superEights;
        this.knockouts = knockouts;
    }

    public GroupTable getGroupStage() {
        return groupStage;
    }

    public Commentary getSuperEights() {
        return superEights;
    }

    public List<Final> getKnockouts() {
        return knockouts;
    }

}
