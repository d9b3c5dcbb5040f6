/*
 * Describes one storyboard image for a video as Gson reads it from JSON: frame size, how many
 * frames lie across and down, the totals, a sequence number and the image URL. Only getUrl changes
 * what it returns, passing the field through StringDefaults.orEmpty. Every int comes back as
 * stored, which is 0 when the key was absent.
 */
package com.welvovio.api.hanime.model.details;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

public final class HentaiVideoStoryboards {
    @SerializedName("frame_height")
    private int frameHeight;
    @SerializedName("frame_width")
    private int frameWidth;
    private int id;
    /**
     * The product of this and numVerticalFrames gives the grid size, so 10 across by 10 down is
     * 100 cells; no code here checks that product against numTotalFrames.
     */
    @SerializedName("num_horizontal_frames")
    private int numHorizontalFrames;
    @SerializedName("num_total_frames")
    private int numTotalFrames;
    @SerializedName("num_total_storyboards")
    private int numTotalStoryboards;
    @SerializedName("num_vertical_frames")
    private int numVerticalFrames;
    /**
     * Stored and returned as is; nothing here sorts or validates storyboards by it.
     */
    private int sequence;
    private String url;

    public final int getFrameHeight() {
        return this.frameHeight;
    }

    public final int getFrameWidth() {
        return this.frameWidth;
    }

    public final int getId() {
        return this.id;
    }

    public final int getNumHorizontalFrames() {
        return this.numHorizontalFrames;
    }

    public final int getNumTotalFrames() {
        return this.numTotalFrames;
    }

    public final int getNumTotalStoryboards() {
        return this.numTotalStoryboards;
    }

    public final int getNumVerticalFrames() {
        return this.numVerticalFrames;
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(this.url);
    }

    public final void setFrameHeight(int frameHeight) {
        this.frameHeight = frameHeight;
    }

    public final void setFrameWidth(int frameWidth) {
        this.frameWidth = frameWidth;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setNumHorizontalFrames(int numHorizontalFrames) {
        this.numHorizontalFrames = numHorizontalFrames;
    }

    public final void setNumTotalFrames(int numTotalFrames) {
        this.numTotalFrames = numTotalFrames;
    }

    public final void setNumTotalStoryboards(int numTotalStoryboards) {
        this.numTotalStoryboards = numTotalStoryboards;
    }

    public final void setNumVerticalFrames(int numVerticalFrames) {
        this.numVerticalFrames = numVerticalFrames;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
