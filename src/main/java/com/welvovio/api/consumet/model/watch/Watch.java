/*
 * Streaming response for one episode: a download address, request headers, media sources and
 * subtitle tracks. When a field is null, its getter returns a new Headers or a new empty list that
 * is not stored, so changes made to these are lost unless they are passed back through a setter.
 */
package com.welvovio.api.consumet.model.watch;

import defpackage.StringDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Watch implements Serializable {
    private String download;
    private Headers headers;
    private List<Source> sources;
    private List<Subtitle> subtitles;

    public final String getDownload() {
        return StringDefaults.orEmpty(this.download);
    }

    public final Headers getHeaders() {
        // Each call builds a new Headers while the field is null, and the values of that object
        // are all unset.
        return headers == null ? new Headers() : headers;
    }

    public final List<Source> getSources() {
        // A stored list is returned itself and is shared with the caller.
        return sources == null ? new ArrayList() : sources;
    }

    public final List<Subtitle> getSubtitles() {
        return subtitles == null ? new ArrayList() : subtitles;
    }

    public final void setDownload(String download) {
        this.download = download;
    }

    public final void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public final void setSources(List<Source> sources) {
        this.sources = sources;
    }

    public final void setSubtitles(List<Subtitle> subtitles) {
        this.subtitles = subtitles;
    }
}
