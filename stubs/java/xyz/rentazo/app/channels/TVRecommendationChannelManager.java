/*
 * Stand-in for the app's Android TV home-screen channels: there is no TV launcher here to publish
 * them to, so a refresh after a Shikimori rate changes does nothing.
 */
package xyz.rentazo.app.channels;

import android.app.Activity;

public final class TVRecommendationChannelManager {

    private TVRecommendationChannelManager() {
    }

    public static void updateShikimoriChannels(Activity activity) {
    }
}
