/*
 * Carries an aggregate rating, its vote count and a per-score Distribution, all mapped from JSON
 * by field name.
 */
package com.welvovio.api.mdl.model.ratings;

import java.io.Serializable;

public final class DramaRatings implements Serializable {

    private double rating;
    private int votes;
    private Distribution distribution;

    /**
     * Returns a new, unstored Distribution when none is set, so callers get all-zero counts
     * instead of null.
     */
    public final Distribution getDistribution() {
        return distribution == null ? new Distribution() : distribution;
    }

    public final void setDistribution(Distribution distribution) {
        this.distribution = distribution;
    }

    public final double getRating() {
        return rating;
    }

    public final void setRating(double rating) {
        this.rating = rating;
    }

    public final int getVotes() {
        return votes;
    }

    public final void setVotes(int votes) {
        this.votes = votes;
    }

}
