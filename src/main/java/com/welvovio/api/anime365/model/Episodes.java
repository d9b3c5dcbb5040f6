/*
 * Holds a list of episode details that starts as an empty ArrayList. Gson can still set it to null
 * from a JSON null, which the getter covers. The setter throws on null through
 * checkNotNullParameter.
 */
package com.welvovio.api.anime365.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Episodes {
    private List<EpisodeDetails> episodes = new ArrayList();

    public final List<EpisodeDetails> getEpisodes() {
        return episodes == null ? new ArrayList() : episodes;
    }

    public final void setEpisodes(List<EpisodeDetails> episodes) {
        Intrinsics.checkNotNullParameter(episodes, "<set-?>");
        this.episodes = episodes;
    }
}
