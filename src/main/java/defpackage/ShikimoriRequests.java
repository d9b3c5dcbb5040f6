/*
 * Builds and caches a Retrofit client for the Shikimori API and offers static calls over it. api()
 * rebuilds the client whenever the base URL setting differs from the one it was built with, so
 * each helper goes through api() on every call instead of keeping an Api. authorization() reads
 * the signed-in user's token from preferences each time, so requests go out signed in or signed
 * out as things stand at call time. toContent turns a fetched Anime or Manga into the app's
 * Content, choosing its type, release status, names and section path.
 */
package defpackage;

import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import xyz.caldezo.api.source.shikimori.model.Anime;
import xyz.caldezo.api.source.shikimori.model.LinkedContent;
import xyz.caldezo.api.source.shikimori.model.Manga;
import xyz.caldezo.api.source.shikimori.model.OAuthToken;
import xyz.caldezo.api.source.shikimori.model.Shikimori;
import xyz.caldezo.api.source.shikimori.model.ShikimoriFilterParams;
import xyz.caldezo.api.source.shikimori.model.anime.data.Comment;
import xyz.caldezo.api.source.shikimori.model.anime.data.Genre;
import xyz.caldezo.api.source.shikimori.model.anime.data.Publisher;
import xyz.caldezo.api.source.shikimori.model.anime.data.Studio;
import xyz.caldezo.api.source.shikimori.model.anime.data.UserInfo;
import xyz.caldezo.api.source.shikimori.model.anime.data.UserLibraryRate;
import xyz.caldezo.api.source.shikimori.model.anime.people.People;
import xyz.caldezo.api.source.shikimori.model.anime.role.Character;
import xyz.caldezo.api.source.shikimori.model.anime.role.Role;
import xyz.caldezo.api.source.shikimori.model.universal.ExternalLink;
import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.models.content.Content;
import xyz.rentazo.app.models.content.ContentFull;
import xyz.rentazo.app.models.content.ContentInfo;
import xyz.rentazo.app.models.content.Images;

/**
 * The app's Shikimori API client. It talks to {@link SiteUrls#baseUrl()}, so the "shikimori_base_url"
 * setting points it at another host; every request names the app as its User-Agent.
 */
public final class ShikimoriRequests {

    /**
     * These preference keys hold the OAuth client credentials; config() reads them with an empty
     * default.
     */
    public static final String CLIENT_ID_KEY = "shikimori_client_id";
    public static final String CLIENT_SECRET_KEY = "shikimori_client_secret";
    /**
     * The redirect sent with the token request; under OAuth it has to match the one registered for
     * the client.
     */
    static final String REDIRECT_URI = "xyz.rentazo.app://oauth/shikimori";

    /**
     * One Gson serves the Retrofit converter, the hand-built rate bodies and the stored token, so
     * all JSON here follows the same rules.
     */
    static final Gson GSON = new Gson();

    /**
     * Written only inside the synchronized api(), together with api, so the two always belong to
     * the same base URL.
     */
    private static Retrofit retrofit;
    private static Api api;

    private ShikimoriRequests() {
    }

    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's own path, which
     * must end in "/".
     */
    public interface Api {
        @GET("api/genres")
        Observable<List<Genre>> getGenres();

        @GET("api/studios")
        Observable<List<Studio>> getStudios();

        @GET("api/publishers")
        Observable<List<Publisher>> getPublishers();

        /**
         * Retrofit leaves out a header whose value is null, so these catalog and title calls also
         * work when nobody is signed in.
         */
        @GET("api/animes")
        Observable<List<Anime>> getAnimes(@Header("Authorization") String authorization, @QueryMap Map<String, String> query);

        @GET("api/mangas")
        Observable<List<Manga>> getMangas(@Header("Authorization") String authorization, @QueryMap Map<String, String> query);

        @GET("api/ranobe")
        Observable<List<Manga>> getRanobe(@Header("Authorization") String authorization, @QueryMap Map<String, String> query);

        @GET("api/animes/{id}")
        Observable<Anime> getAnime(@Header("Authorization") String authorization, @Path("id") int id);

        @GET("api/mangas/{id}")
        Observable<Manga> getManga(@Header("Authorization") String authorization, @Path("id") int id);

        @GET("api/ranobe/{id}")
        Observable<Manga> getRanobe(@Header("Authorization") String authorization, @Path("id") int id);

        /**
         * The callers here pass "animes" or "mangas" as the section.
         */
        @GET("api/{section}/{id}/external_links")
        Observable<List<ExternalLink>> getExternalLinks(@Path("section") String section, @Path("id") int id);

        @GET("api/{section}/{id}/roles")
        Observable<List<Role>> getRoles(@Path("section") String section, @Path("id") int id);

        @GET("api/comments")
        Observable<List<Comment>> getComments(@Query("commentable_id") int commentableId, @Query("commentable_type") String commentableType,
                                              @Query("page") int page, @Query("limit") int limit, @Query("desc") int desc);

        @GET("api/characters/{id}")
        Observable<Character> getCharacter(@Path("id") int id);

        @GET("api/people/{id}")
        Observable<People> getPeople(@Path("id") int id);

        @POST("api/v2/user_rates")
        Observable<UserLibraryRate> createRate(@Header("Authorization") String authorization, @Body JsonObject body);

        @PATCH("api/v2/user_rates/{id}")
        Observable<UserLibraryRate> updateRate(@Header("Authorization") String authorization, @Path("id") int id, @Body JsonObject body);

        /**
         * A Completable carries only success or failure, because a delete has no body to read.
         */
        @DELETE("api/v2/user_rates/{id}")
        Completable deleteRate(@Header("Authorization") String authorization, @Path("id") int id);

        /**
         * The token endpoint takes a form-encoded body; the caller supplies grant_type and the
         * code.
         */
        @FormUrlEncoded
        @POST("oauth/token")
        Observable<OAuthToken> getToken(@Field("grant_type") String grantType, @Field("client_id") String clientId,
                                        @Field("client_secret") String clientSecret, @Field("code") String code,
                                        @Field("redirect_uri") String redirectUri);

        @GET("api/users/whoami")
        Observable<UserInfo> whoami(@Header("Authorization") String authorization);
    }

    /** The API at the current base URL; a changed setting gives a new one. */
    public static synchronized Api api() {
        String baseUrl = SiteUrls.baseUrl() + "/";
        // The client is rebuilt only when none exists yet or the setting now differs; otherwise
        // the cached Api is returned as is.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // The app name is captured once per build, so the User-Agent stays the same until the
            // next rebuild.
            String userAgent = config().getAppName();
            // The interceptor's header() replaces any User-Agent already on the request instead of
            // adding a second one.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // api is replaced in the same step as retrofit, so a caller never gets an Api built
            // for the old URL.
            api = retrofit.create(Api.class);
        }
        return api;
    }

    /** The app as Shikimori knows it: its name, OAuth client and redirect. */
    public static Shikimori config() {
        // A fresh object is built on every call, so changed client credentials take effect at
        // once; missing ones become empty strings.
        SharedPreferences preferences = RentaZoApplication.getInstance().getPreferences();
        Shikimori app = new Shikimori();
        app.setAppName(RentaZoApplication.getInstance().getString(R.string.app_name));
        app.setClientId(preferences.getString(CLIENT_ID_KEY, ""));
        app.setClientSecret(preferences.getString(CLIENT_SECRET_KEY, ""));
        app.setRedirectUri(REDIRECT_URI);
        return app;
    }

    /** The "Authorization" value of the signed-in user, or null when nobody is signed in. */
    static String authorization() {
        // The token is stored as OAuthToken JSON and parsed again on every call.
        String token = RentaZoApplication.getInstance().getPreferences().getString(TrackerLoginHelper.TOKEN_KEY, null);
        // Null when signed out, and the Api methods then send no Authorization header.
        return token == null ? null : GSON.fromJson(token, OAuthToken.class).getAuthorizationHeaderData();
    }

    public static Observable<Character> getCharacter(int id) {
        return api().getCharacter(id);
    }

    public static Observable<People> getPeople(int id) {
        return api().getPeople(id);
    }

    /** One page of the catalog of the filters' target type (anime, manga or ranobe), filtered and ordered by them. */
    public static Observable<List<LinkedContent>> getCatalog(ShikimoriFilterParams params, int page, int limit) {
        // LinkedHashMap keeps insertion order, so page and limit come first in the query string,
        // followed by the filters in the order they are put.
        Map<String, String> query = new LinkedHashMap<>();
        query.put("page", String.valueOf(page));
        query.put("limit", String.valueOf(limit));
        // putQuery skips any filter that is null or an empty list, so only the filters that are
        // set reach the URL.
        putQuery(query, "order", params.getOrderType());
        putQuery(query, "kind", params.getKind());
        putQuery(query, "status", params.getStatus());
        putQuery(query, "season", params.getSeason());
        putQuery(query, "score", params.getScore());
        putQuery(query, "duration", params.getDuration());
        putQuery(query, "rating", params.getRating());
        putQuery(query, "genre", params.getGenre());
        putQuery(query, "studio", params.getStudio());
        putQuery(query, "publisher", params.getPublisher());
        putQuery(query, "licensor", params.getLicensor());
        putQuery(query, "franchise", params.getFranchise());
        putQuery(query, "mylist", params.getMylist());
        putQuery(query, "ids", params.getIds());
        putQuery(query, "exclude_ids", params.getExcludeids());
        putQuery(query, "censored", params.getCensored());
        putQuery(query, "search", params.getSearch());
        // Every target type other than MANGA or RANOBE falls through to the anime catalog.
        switch (params.getTargetType()) {
            case MANGA:
                // ArrayList::new copies the list, which widens its element type from Manga or
                // Anime to LinkedContent.
                return api().getMangas(authorization(), query).<List<LinkedContent>>map(ArrayList::new);
            case RANOBE:
                return api().getRanobe(authorization(), query).<List<LinkedContent>>map(ArrayList::new);
            default:
                return api().getAnimes(authorization(), query).<List<LinkedContent>>map(ArrayList::new);
        }
    }

    /** The title that a Shikimori page link names (".../animes/1-cowboy-bebop"), loaded by its id. */
    public static Observable<ContentFull> getContent(String link) {
        // defer moves the link parsing into the stream, so a bad link arrives as onError at
        // subscription time instead of throwing at call time.
        return Observable.defer(() -> {
            List<String> segments = Uri.parse(link).getPathSegments();
            // A segment that is just an id, such as "1", also works because split leaves it whole.
            // A segment that doesn't start with digits throws NumberFormatException, which the
            // stream delivers as an error.
            int id = Integer.parseInt(segments.get(1).split("-")[0]);
            // Any first segment other than "animes" or "ranobe" is loaded as a manga.
            switch (segments.get(0)) {
                case "animes":
                    return api().getAnime(authorization(), id);
                case "ranobe":
                    return api().getRanobe(authorization(), id);
                default:
                    return api().getManga(authorization(), id);
            }
        }).map(found -> new ContentFull(toContent(found)));
    }

    /** A Shikimori title as the app's Content: an anime is watched, a manga or novel is read. */
    public static Content toContent(LinkedContent title) {
        // Every title that is not an Anime is cast to Manga further down, so title must be one of
        // the two.
        boolean anime = title instanceof Anime;
        boolean novel = title.getKind() == TitleKind.LIGHT_NOVEL || title.getKind() == TitleKind.NOVEL;
        // The anime check comes first, so an Anime is always ANIME whatever its kind.
        ContentType type = anime ? ContentType.ANIME : title.getKind() == TitleKind.LIGHT_NOVEL ? ContentType.LIGHT_NOVEL
                : title.getKind() == TitleKind.NOVEL ? ContentType.NOVEL : ContentType.MANGA;
        SeriesStatus status;
        // The single-part check runs before the status checks, so a released movie or a
        // one-episode anime is SINGLE rather than COMPLETED. Because && binds tighter than ||, the
        // episode count matters only for anime.
        if (title.getKind() == TitleKind.MOVIE || title.getKind() == TitleKind.ONE_SHOT || anime && title.getEpisodes() == 1) {
            status = SeriesStatus.SINGLE;
        } else if (title.getStatus() == ReleaseStatus.ANONS) {
            status = SeriesStatus.ANNOUNCED;
        } else if (title.getStatus() == ReleaseStatus.RELEASED || title.getStatus() == ReleaseStatus.DISCONTINUED) {
            status = SeriesStatus.COMPLETED;
        } else {
            status = SeriesStatus.ONGOING;
        }
        List<String> names = new ArrayList<>();
        names.add(title.getName());
        names.add(title.getRussianName());
        // English names and synonyms are lists read from the concrete class, so the cast follows
        // the anime check.
        names.addAll(anime ? ((Anime) title).getEnglishName() : ((Manga) title).getEnglishName());
        names.addAll(title.getJapaneseName());
        names.addAll(anime ? ((Anime) title).getSynonyms() : ((Manga) title).getSynonyms());
        // Null and empty names are dropped before deduplication, so a missing Russian or English
        // name leaves no blank entry.
        names.removeIf(name -> name == null || name.isEmpty());
        ContentInfo info = new ContentInfo(type, status, new Images(title.getImage().getOriginal()), title.getDescriptionHtml(),
                Math.max(title.getEpisodes(), title.getEpisodesAired()), title.getChapters());
        // The section also goes into the path: a manga of kind NOVEL or LIGHT_NOVEL with id 42
        // gives "shikimori/ranobe/42", and any other manga gives "mangas".
        String section = anime ? "animes" : novel ? "ranobe" : "mangas";
        Content content = new Content(String.valueOf(title.getId()), title.getName(), title.getRussianName(), title.getUrl(),
                TrackingManager.SHIKIMORI, info, "shikimori/" + section + "/" + title.getId(), new ArrayList<>(new LinkedHashSet<>(names)), title.getUrl());
        if (anime) {
            content.setShikimoriAnime((Anime) title);
        } else {
            content.setShikimoriManga((Manga) title);
        }
        return content;
    }

    /** The characters and people of the title, each with the roles it has there. */
    public static Observable<List<Role>> getRoles(LinkedContent title) {
        // Every title that is not an Anime, ranobe included, uses the "mangas" section.
        return api().getRoles(title instanceof Anime ? "animes" : "mangas", title.getId());
    }

    /** One page of a topic's comments, newest first. */
    public static Observable<List<Comment>> getTopicComments(int topicId, int page, int limit) {
        return api().getComments(topicId, "Topic", page, limit, 1);
    }

    /** The external links of the manga (or novel) with this id. */
    public static Observable<List<ExternalLink>> fetchLinks(int id) {
        // The section is fixed to "mangas", so an anime id would be looked up as a manga.
        return api().getExternalLinks("mangas", id);
    }

    /** A filter value as the API takes it: lists comma-joined, enums by their JSON name; empty ones left out. */
    private static void putQuery(Map<String, String> query, String key, Object value) {
        // The value becomes a list: a List is used as it is, null becomes an empty list, and
        // anything else becomes a list of one.
        List<?> values = value instanceof List ? (List<?>) value : value == null ? Collections.emptyList() : Collections.singletonList(value);
        List<String> texts = new ArrayList<>();
        for (Object item : values) {
            // An enum uses its SerializedName, so Rating.PG_13 gives "pg_13". An enum without one,
            // like OrderType, uses toString, so AIRED_ON gives "aired_on". Any other value goes
            // through String.valueOf.
            texts.add(item instanceof Enum ? enumValue((Enum<?>) item) : String.valueOf(item));
        }
        String text = String.join(",", texts);
        // An empty list, or items that join to empty text, leave the key out altogether.
        if (!text.isEmpty()) {
            query.put(key, text);
        }
    }

    private static String enumValue(Enum<?> value) {
        try {
            // Each enum constant is a public field named by name(), so reflection can read its
            // annotation.
            SerializedName name = value.getDeclaringClass().getField(value.name()).getAnnotation(SerializedName.class);
            // Only the main value is sent; the alternates matter to Gson only when it reads JSON.
            return name != null ? name.value() : value.toString();
        } catch (NoSuchFieldException e) {
            // getField on a constant's own name finds the field, and the checked exception is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
