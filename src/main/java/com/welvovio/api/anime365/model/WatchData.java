/*
 * Holds the playback data for one episode: download and stream lists, an embed address and two
 * subtitle addresses. Getters turn null into a new empty list, or pass strings through
 * StringDefaults.orEmpty. getAssSubtitlesUrl makes a relative subtitle path absolute by putting
 * the Anime365 base URL in front. getVttSubtitlesUrl returns the stored VTT address when it is
 * non-empty, and otherwise rewrites the ASS address into one.
 */
package com.welvovio.api.anime365.model;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringReplacer;
import defpackage.Site;
import defpackage.SiteUrls;
import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

public final class WatchData {
    private List<Download> download;
    private String embedUrl;
    private List<Stream> stream;
    private String subtitlesUrl;
    private String subtitlesVttUrl;

    public final String getAssSubtitlesUrl() {
        // Only a path that starts with "/" gets the prefix. For example "/x/1.ass" becomes the
        // base URL followed by "/x/1.ass", while a full address or an empty string comes back
        // unchanged.
        String subtitlesUrl = StringDefaults.orEmpty(getSubtitlesUrl());
        // Relative paths get the site's base URL in front
        if (subtitlesUrl.length() > 0 && StringReplacer.startsWith(subtitlesUrl, "/", false, 2, null)) {
            return SiteUrls.baseUrl(Site.ANIME365) + StringDefaults.orEmpty(getSubtitlesUrl());
        }
        return StringDefaults.orEmpty(getSubtitlesUrl());
    }

    public final List<Download> getDownload() {
        List<Download> download = this.download;
        // A null list gives a fresh empty list that is not stored, so items added to it are lost;
        // use setDownload to keep them.
        return download == null ? new ArrayList() : download;
    }

    public final String getEmbedUrl() {
        return StringDefaults.orEmpty(this.embedUrl);
    }

    public final List<Stream> getStream() {
        List<Stream> stream = this.stream;
        // As with getDownload, the empty list for null is not kept, while a stored list is
        // returned itself, so edits to it reach this object.
        return stream == null ? new ArrayList() : stream;
    }

    public final String getSubtitlesUrl() {
        return StringDefaults.orEmpty(this.subtitlesUrl);
    }

    public final String getSubtitlesVttUrl() {
        return StringDefaults.orEmpty(this.subtitlesVttUrl);
    }

    public final String getVttSubtitlesUrl() {
        if (StringDefaults.orEmpty(getSubtitlesVttUrl()).length() <= 0) {
            // Derive the VTT address from the ASS subtitles address
            return StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(getAssSubtitlesUrl(), "episodeTranslations", "translations/vtt", false, 4, (Object) null), ".ass?willcache", "", false, 4, (Object) null), "//sub.", "//", false, 4, (Object) null);
        }
        String subtitlesVttUrl = getSubtitlesVttUrl();
        if (subtitlesVttUrl == null) {
            Intrinsics.throwNpe();
        }
        return subtitlesVttUrl;
    }

    public final void setDownload(List<Download> download) {
        this.download = download;
    }

    public final void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public final void setStream(List<Stream> stream) {
        this.stream = stream;
    }

    public final void setSubtitlesUrl(String subtitlesUrl) {
        this.subtitlesUrl = subtitlesUrl;
    }

    public final void setSubtitlesVttUrl(String subtitlesVttUrl) {
        this.subtitlesVttUrl = subtitlesVttUrl;
    }
}
