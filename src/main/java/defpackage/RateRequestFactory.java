/*
 * Turns rate fields into JSON bodies for the tracker's create-rate and update-rate calls, and
 * wraps each call in a RateRequest, which sends nothing until it is executed. Both builders fill a
 * flat rate object, then body() nests it under "user_rate" before the API method is called with
 * the current authorization. openContent is a separate helper that opens the detail screen and
 * builds a Content from the Shikimori title only when none is given.
 */
package defpackage;

import android.app.Activity;

import com.google.gson.JsonObject;

import xyz.caldezo.api.source.shikimori.enums.TargetType;
import xyz.caldezo.api.source.shikimori.enums.UserListType;
import xyz.caldezo.api.source.shikimori.model.LinkedContent;
import xyz.caldezo.api.source.shikimori.model.anime.data.UserLibraryRate;
import xyz.rentazo.app.activities.DetailActivity;
import xyz.rentazo.app.models.content.Content;

/**
 * Builds the signed-in user's Shikimori rate requests ({"user_rate": {...}} bodies).
 */
public final class RateRequestFactory {

    private RateRequestFactory() {
    }

    /** A new rate; progress counts episodes of an anime, chapters of a manga or ranobe. */
    public static RateRequest<UserLibraryRate> create(TargetType targetType, int userId, int targetId, int progress, int rewatches, int score, UserListType status, String text) {
        JsonObject rate = new JsonObject();
        rate.addProperty("user_id", userId);
        rate.addProperty("target_id", targetId);
        // Every target type other than ANIME is sent as "Manga".
        rate.addProperty("target_type", targetType == TargetType.ANIME ? "Anime" : "Manga");
        // Status is serialized with the shared Gson, the same instance Retrofit uses, so it gets
        // the same JSON form the API's responses are read with.
        rate.add("status", ShikimoriRequests.GSON.toJsonTree(status));
        rate.addProperty("score", score);
        // The progress key depends on the type: progress 12 on an anime sends "episodes": 12,
        // while on a manga it sends "chapters": 12.
        rate.addProperty(targetType == TargetType.ANIME ? "episodes" : "chapters", progress);
        rate.addProperty("rewatches", rewatches);
        rate.addProperty("text", text);
        return new RateRequest<>(ShikimoriRequests.api().createRate(ShikimoriRequests.authorization(), body(rate)));
    }

    /**
     * Unlike create, this sends episodes, chapters and volumes together whatever the target type,
     * and it addresses the rate by rateId rather than by user and target.
     */
    public static RateRequest<UserLibraryRate> update(TargetType targetType, int rateId, int episodes, int rewatches, int chapters, int volumes, int score, UserListType status, String text) {
        JsonObject rate = new JsonObject();
        rate.addProperty("episodes", episodes);
        rate.addProperty("chapters", chapters);
        rate.addProperty("volumes", volumes);
        rate.addProperty("rewatches", rewatches);
        rate.addProperty("score", score);
        rate.add("status", ShikimoriRequests.GSON.toJsonTree(status));
        rate.addProperty("text", text);
        return new RateRequest<>(ShikimoriRequests.api().updateRate(ShikimoriRequests.authorization(), rateId, body(rate)));
    }

    /**
     * For example, a rate {"score": 8} becomes {"user_rate": {"score": 8}}.
     */
    private static JsonObject body(JsonObject rate) {
        JsonObject body = new JsonObject();
        body.add("user_rate", rate);
        return body;
    }

    /** Opens the title's detail screen: the content given, or else the one the Shikimori title makes. */
    public static void openContent(LinkedContent linkedContent, Content content, Activity navigator) {
        // toContent runs only when content is null.
        DetailActivity.open(navigator, content != null ? content : ShikimoriRequests.toContent(linkedContent));
    }
}
