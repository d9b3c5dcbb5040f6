/*
 * Gson-mapped wrapper around an episode's videos manifest plus a pr flag. When the field is null,
 * getVideosManifest returns a new empty VideosManifest that is not stored, so a chained
 * getVideosManifest().getServers() yields an empty list instead of failing.
 */
package com.welvovio.api.hanime.model.episodes;

import com.google.gson.annotations.SerializedName;

public final class Video {
    private boolean pr;

    @SerializedName("videos_manifest")
    private VideosManifest videosManifest;

    public final boolean getPr() {
        return pr;
    }

    public final VideosManifest getVideosManifest() {
        VideosManifest result = videosManifest;
        if (result == null) {
            result = new VideosManifest();
        }
        return result;
    }

    public final void setPr(boolean pr) {
        this.pr = pr;
    }

    public final void setVideosManifest(VideosManifest videosManifest) {
        this.videosManifest = videosManifest;
    }
}
