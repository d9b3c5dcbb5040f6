/*
 * Stores five per-aspect review scores as doubles, mapped from JSON keys that match the field
 * names, with plain getters and setters and no defaulting beyond Java's 0.0 for unset fields.
 */
package com.welvovio.api.mdl.model.ratings;

import java.io.Serializable;

public final class Ratings implements Serializable {

    /**
     * A key absent from the JSON leaves its field at 0.0, which reads the same as an explicit zero
     * score.
     */
    private double overall;
    private double story;
    private double acting;
    private double music;
    private double rewatch;

    public final double getActing() {
        return acting;
    }

    public final void setActing(double acting) {
        this.acting = acting;
    }

    public final double getMusic() {
        return music;
    }

    public final void setMusic(double music) {
        this.music = music;
    }

    public final double getOverall() {
        return overall;
    }

    public final void setOverall(double overall) {
        this.overall = overall;
    }

    public final double getRewatch() {
        return rewatch;
    }

    public final void setRewatch(double rewatch) {
        this.rewatch = rewatch;
    }

    public final double getStory() {
        return story;
    }

    public final void setStory(double story) {
        this.story = story;
    }

}
