/*
 * Gson-mapped description of one playable stream inside a server entry: size, resolution, hosting
 * identifiers, access flags and an address. String getters turn null fields into an empty string
 * through StringDefaults.orEmpty. getStreamUrl chooses between the stored url and a playlist
 * address built from id. Servers keeps these objects in its streams list.
 */
package com.welvovio.api.hanime.model.episodes;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringReplacer;
import defpackage.StringDefaults;

public final class Streams {
    private String compatibility;

    @SerializedName("duration_in_ms")
    private int durationInMs;

    private String extension;

    private String filename;

    @SerializedName("filesize_mbs")
    private int filesizeMbs;

    /**
     * height is kept as a String while width is an int, so comparing dimensions requires parsing
     * height first; an absent height reads as an empty string.
     */
    private String height;

    @SerializedName("host_id")
    private int hostId;

    @SerializedName("hv_id")
    private int hvId;

    /**
     * id feeds the fallback playlist address in getStreamUrl, so it must be set whenever url is
     * empty.
     */
    private int id;

    /**
     * The four access booleans default to false when their keys are missing, so an absent flag
     * reads as not allowed or not downloadable.
     */
    @SerializedName("is_downloadable")
    private boolean isDownloadable;

    @SerializedName("is_guest_allowed")
    private boolean isGuestAllowed;

    @SerializedName("is_member_allowed")
    private boolean isMemberAllowed;

    @SerializedName("is_premium_allowed")
    private boolean isPremiumAllowed;

    private String kind;

    @SerializedName("mime_type")
    private String mimeType;

    /**
     * serverId and serverSequence are plain ints copied from the JSON; nothing here checks them
     * against the id or sequence of the enclosing Servers entry.
     */
    @SerializedName("server_id")
    private int serverId;

    @SerializedName("server_sequence")
    private int serverSequence;

    private String slug;

    @SerializedName("sub_domain")
    private String subDomain;

    private String url;

    @SerializedName("video_stream_group_id")
    private String videoStreamGroupId;

    private int width;

    /**
     * String getters never return null, so an empty string is the only sign of a missing field,
     * and callers cannot tell an absent value from an empty one.
     */
    public final String getCompatibility() {
        return StringDefaults.orEmpty(compatibility);
    }

    public final int getDurationInMs() {
        return durationInMs;
    }

    public final String getExtension() {
        return StringDefaults.orEmpty(extension);
    }

    public final String getFilename() {
        return StringDefaults.orEmpty(filename);
    }

    public final int getFilesizeMbs() {
        return filesizeMbs;
    }

    public final String getHeight() {
        return StringDefaults.orEmpty(height);
    }

    public final int getHostId() {
        return hostId;
    }

    public final int getHvId() {
        return hvId;
    }

    public final int getId() {
        return id;
    }

    public final String getKind() {
        return StringDefaults.orEmpty(kind);
    }

    public final String getMimeType() {
        return StringDefaults.orEmpty(mimeType);
    }

    public final int getServerId() {
        return serverId;
    }

    public final int getServerSequence() {
        return serverSequence;
    }

    public final String getSlug() {
        return StringDefaults.orEmpty(slug);
    }

    /**
     * Returns the stored url when it has text, and otherwise puts id into the playlist template.
     * For example, with url null and id 4123 the result is the template with {id} replaced, ending
     * in /4123.m3u8.
     */
    public final String getStreamUrl() {
        CharSequence currentUrl = getUrl();
        String streamUrl;
        // getUrl never returns null, so the length test alone decides the branch, and a null url
        // becomes an empty string that takes the fallback.
        if (currentUrl != null && currentUrl.length() != 0) {
            streamUrl = getUrl();
            if (streamUrl == null) {
                Intrinsics.throwNpe();
            }
        }
        else {
            // No direct URL given: build the m3u8 playlist address from the stream id
            streamUrl = StringReplacer.replace(
                    "https://hanime.tv/rapi-cache/rapi/v7/m3u8s/{id}.m3u8",
                    "{id}", String.valueOf(id), false, 4, null);
        }
        return streamUrl;
    }

    public final String getSubDomain() {
        return StringDefaults.orEmpty(subDomain);
    }

    /**
     * Unlike getStreamUrl, this returns the raw url or an empty string and never builds the
     * fallback address.
     */
    public final String getUrl() {
        return StringDefaults.orEmpty(url);
    }

    public final String getVideoStreamGroupId() {
        return StringDefaults.orEmpty(videoStreamGroupId);
    }

    public final int getWidth() {
        return width;
    }

    public final boolean isDownloadable() {
        return isDownloadable;
    }

    public final boolean isGuestAllowed() {
        return isGuestAllowed;
    }

    public final boolean isMemberAllowed() {
        return isMemberAllowed;
    }

    public final boolean isPremiumAllowed() {
        return isPremiumAllowed;
    }

    public final void setCompatibility(String compatibility) {
        this.compatibility = compatibility;
    }

    /**
     * Setters store their arguments as given, including null, which the matching getter then
     * reports as an empty string.
     */
    public final void setDownloadable(boolean isDownloadable) {
        this.isDownloadable = isDownloadable;
    }

    public final void setDurationInMs(int durationInMs) {
        this.durationInMs = durationInMs;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    public final void setFilename(String filename) {
        this.filename = filename;
    }

    public final void setFilesizeMbs(int filesizeMbs) {
        this.filesizeMbs = filesizeMbs;
    }

    public final void setGuestAllowed(boolean isGuestAllowed) {
        this.isGuestAllowed = isGuestAllowed;
    }

    public final void setHeight(String height) {
        this.height = height;
    }

    public final void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public final void setHvId(int hvId) {
        this.hvId = hvId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setMemberAllowed(boolean isMemberAllowed) {
        this.isMemberAllowed = isMemberAllowed;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final void setPremiumAllowed(boolean isPremiumAllowed) {
        this.isPremiumAllowed = isPremiumAllowed;
    }

    public final void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public final void setServerSequence(int serverSequence) {
        this.serverSequence = serverSequence;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setSubDomain(String subDomain) {
        this.subDomain = subDomain;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setVideoStreamGroupId(String videoStreamGroupId) {
        this.videoStreamGroupId = videoStreamGroupId;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
