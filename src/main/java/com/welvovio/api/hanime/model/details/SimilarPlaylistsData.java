/*
 * Wraps the playlists list read from JSON, returning a new, unstored empty ArrayList on each call
 * while the field is null.
 */
package com.welvovio.api.hanime.model.details;

import java.util.ArrayList;
import java.util.List;

public final class SimilarPlaylistsData {
    private List<Playlists> playlists;

    public final List<Playlists> getPlaylists() {
        List<Playlists> list = this.playlists;
        return list == null ? new ArrayList() : list;
    }

    public final void setPlaylists(List<Playlists> playlists) {
        this.playlists = playlists;
    }
}
