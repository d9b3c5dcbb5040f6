package defpackage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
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
import retrofit2.http.QueryMap;

import xyz.caldezo.api.source.shikimori.model.Anime;
import xyz.caldezo.api.source.shikimori.model.LinkedContent;
import xyz.caldezo.api.source.shikimori.model.Manga;
import xyz.caldezo.api.source.shikimori.model.OAuthToken;
import xyz.caldezo.api.source.shikimori.model.Shikimori;
import xyz.caldezo.api.source.shikimori.model.ShikimoriFilterParams;
import xyz.caldezo.api.source.shikimori.model.anime.data.Genre;
import xyz.caldezo.api.source.shikimori.model.anime.data.Publisher;
import xyz.caldezo.api.source.shikimori.model.anime.data.Studio;
import xyz.caldezo.api.source.shikimori.model.anime.data.UserInfo;
import xyz.caldezo.api.source.shikimori.model.anime.data.UserLibraryRate;
import xyz.caldezo.api.source.shikimori.model.anime.people.People;
import xyz.caldezo.api.source.shikimori.model.anime.role.Character;
import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;

/**
 * The app's Shikimori API client. It talks to {@link SiteUrls#baseUrl()}, so the "shikimori_base_url"
 * setting points it at another host; every request names the app as its User-Agent.
 */
public final class ShikimoriRequests {

    public static final String CLIENT_ID_KEY = "shikimori_client_id";
    public static final String CLIENT_SECRET_KEY = "shikimori_client_secret";
    static final String REDIRECT_URI = "xyz.rentazo.app://oauth/shikimori";

    static final Gson GSON = new Gson();

    private static Retrofit retrofit;
    private static Api api;

    private ShikimoriRequests() {
    }

    public interface Api {
        @GET("api/genres")
        Observable<List<Genre>> getGenres();

        @GET("api/studios")
        Observable<List<Studio>> getStudios();

        @GET("api/publishers")
        Observable<List<Publisher>> getPublishers();

        @GET("api/animes")
        Observable<List<Anime>> getAnimes(@Header("Authorization") String authorization, @QueryMap Map<String, String> query);

        @GET("api/mangas")
        Observable<List<Manga>> getMangas(@Header("Authorization") String authorization, @QueryMap Map<String, String> query);

        @GET("api/ranobe")
        Observable<List<Manga>> getRanobe(@Header("Authorization") String authorization, @QueryMap Map<String, String> query);

        @GET("api/characters/{id}")
        Observable<Character> getCharacter(@Path("id") int id);

        @GET("api/people/{id}")
        Observable<People> getPeople(@Path("id") int id);

        @POST("api/v2/user_rates")
        Observable<UserLibraryRate> createRate(@Header("Authorization") String authorization, @Body JsonObject body);

        @PATCH("api/v2/user_rates/{id}")
        Observable<UserLibraryRate> updateRate(@Header("Authorization") String authorization, @Path("id") int id, @Body JsonObject body);

        @DELETE("api/v2/user_rates/{id}")
        Completable deleteRate(@Header("Authorization") String authorization, @Path("id") int id);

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
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            String userAgent = config().getAppName();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            api = retrofit.create(Api.class);
        }
        return api;
    }

    /** The app as Shikimori knows it: its name, OAuth client and redirect. */
    public static Shikimori config() {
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
        String token = RentaZoApplication.getInstance().getPreferences().getString(TrackerLoginHelper.TOKEN_KEY, null);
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
        Map<String, String> query = new LinkedHashMap<>();
        query.put("page", String.valueOf(page));
        query.put("limit", String.valueOf(limit));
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
        switch (params.getTargetType()) {
            case MANGA:
                return api().getMangas(authorization(), query).<List<LinkedContent>>map(ArrayList::new);
            case RANOBE:
                return api().getRanobe(authorization(), query).<List<LinkedContent>>map(ArrayList::new);
            default:
                return api().getAnimes(authorization(), query).<List<LinkedContent>>map(ArrayList::new);
        }
    }

    /** A filter value as the API takes it: lists comma-joined, enums by their JSON name; empty ones left out. */
    private static void putQuery(Map<String, String> query, String key, Object value) {
        List<?> values = value instanceof List ? (List<?>) value : value == null ? Collections.emptyList() : Collections.singletonList(value);
        List<String> texts = new ArrayList<>();
        for (Object item : values) {
            texts.add(item instanceof Enum ? enumValue((Enum<?>) item) : String.valueOf(item));
        }
        String text = String.join(",", texts);
        if (!text.isEmpty()) {
            query.put(key, text);
        }
    }

    private static String enumValue(Enum<?> value) {
        try {
            SerializedName name = value.getDeclaringClass().getField(value.name()).getAnnotation(SerializedName.class);
            return name != null ? name.value() : value.toString();
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
