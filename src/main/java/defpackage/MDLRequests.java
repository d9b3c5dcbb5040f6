package defpackage;

import android.content.SharedPreferences;
import android.net.Uri;

import com.welvovio.api.mdl.model.auth.MDLOAuthCredentials;
import com.welvovio.api.mdl.model.constants.Genre;
import com.welvovio.api.mdl.model.constants.Tag;
import com.welvovio.api.mdl.model.content.Drama;
import com.welvovio.api.mdl.model.watchlist.RemoveItem;
import com.welvovio.api.mdl.model.watchlist.WatchlistItem;
import com.welvovio.api.mdl.model.watchlist.WatchlistResult;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.models.content.Content;
import xyz.rentazo.app.models.content.ContentFull;
import xyz.rentazo.app.models.content.ContentInfo;

/**
 * The MyDramaList API client: the signed-in user's lists and their edits, titles, the genre and
 * tag constants and the catalog. The server is the "mdl_base_url" setting; the user is the one
 * whose token the Accounts screen stored under "mdl_token", sent as a bearer token. A refused
 * request ends the Single with retrofit2.HttpException (its code, e.g. 401).
 */
public final class MDLRequests {
    public static final String BASE_URL_KEY = "mdl_base_url";
    public static final String TOKEN_KEY = "mdl_token";
    public static final String DEFAULT_BASE_URL = "https://api.mydramalist.com/v1/";

    private static Api api;
    private static String apiBaseUrl;

    private MDLRequests() {
    }

    interface Api {
        @GET("sync/mylist/{list_id}")
        Single<List<WatchlistItem>> list(@Path("list_id") int listId, @Query("page") int page, @Query("limit") int limit);

        @POST("sync/mylist")
        Single<WatchlistItem> update(@Body WatchlistItem item);

        @HTTP(method = "DELETE", path = "sync/mylist", hasBody = true)
        Single<WatchlistResult> remove(@Body List<RemoveItem> items);

        @GET("titles/{id}")
        Single<Drama> title(@Path("id") int id);

        @GET("constants/genres")
        Single<List<Genre>> genres();

        @GET("constants/tags")
        Single<List<Tag>> tags();

        @GET("search/titles")
        Single<List<Drama>> search(@QueryMap Map<String, String> filters, @Query("page") int page);
    }

    /** One page of the user's entries in the given list, limit entries a page. */
    public static Single<List<WatchlistItem>> getList(LibraryCategory category, int page, int limit) {
        return api().list(category.getId(), page, limit);
    }

    /** Adds the title to the list the item names, or updates its entry; answers the saved entry. */
    public static Single<WatchlistItem> update(WatchlistItem item) {
        return api().update(item);
    }

    public static Single<WatchlistResult> remove(List<RemoveItem> items) {
        return api().remove(items);
    }

    public static Single<Drama> title(int id) {
        return api().title(id);
    }

    /** The title that a MyDramaList page link names ("https://mydramalist.com/1001-title"), loaded by its id. */
    public static Single<ContentFull> getContent(String link) {
        return Single.defer(() -> title(Integer.parseInt(Uri.parse(link).getPathSegments().get(0).split("-")[0])))
                .map(drama -> new ContentFull(toContent(drama)));
    }

    /** A MyDramaList title as the app's Content: a film is one part, a drama has its episodes. */
    public static Content toContent(Drama drama) {
        SeriesStatus status = drama.getType() == ShowType.MOVIE ? SeriesStatus.SINGLE
                : drama.getStatus() == ShowStatus.UPCOMING ? SeriesStatus.ANNOUNCED
                : drama.getStatus() == ShowStatus.COMPLETED ? SeriesStatus.COMPLETED : SeriesStatus.ONGOING;
        List<String> names = new ArrayList<>();
        names.add(drama.getTitle());
        names.add(drama.getOriginalTitle());
        names.addAll(drama.getAltTitles());
        names.removeIf(name -> name == null || name.isEmpty());
        ContentInfo info = new ContentInfo(ContentType.DRAMA, status, new xyz.rentazo.app.models.content.Images(drama.getImages().getPoster()),
                drama.getSynopsis(), drama.getEpisodes(), 0);
        Content content = new Content(String.valueOf(drama.getId()), drama.getTitle(), drama.getOriginalTitle(), drama.getLink(),
                TrackingManager.MYDRAMALIST, info, "mydramalist/" + drama.getId(), names, drama.getLink());
        content.setMdlDrama(drama);
        return content;
    }

    public static Single<List<Genre>> genres() {
        return api().genres();
    }

    public static Single<List<Tag>> tags() {
        return api().tags();
    }

    /**
     * One page of the catalog. The filters are keyed as the MyDramaList filter sheet keys them
     * (search, sort, status, type, country, genre, tags, aired, rating, episodes), each with its
     * values joined by commas: genre ids with "-" for an excluded genre, tag names, "min,max" ranges.
     */
    public static Single<List<Drama>> search(Map<String, String> filters, int page) {
        return api().search(filters, page);
    }

    /** The signed-in account's token, empty when no account is stored. */
    public static MDLOAuthCredentials getCredentials() {
        MDLOAuthCredentials credentials = new MDLOAuthCredentials();
        credentials.setTokenType("Bearer");
        credentials.setAccessToken(preferences().getString(TOKEN_KEY, ""));
        return credentials;
    }

    private static SharedPreferences preferences() {
        return RentaZoApplication.getInstance().getPreferences();
    }

    private static synchronized Api api() {
        // the API's mirror while the catalog's settings use one (a base URL ends in "/")
        String mirror = CatalogManager.getCatalog(TrackingManager.MYDRAMALIST).getEndpoint();
        String baseUrl = mirror != null ? (mirror.endsWith("/") ? mirror : mirror + "/") : preferences().getString(BASE_URL_KEY, DEFAULT_BASE_URL);
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(MDLRequests::authorize)
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    private static Response authorize(Interceptor.Chain chain) throws IOException {
        MDLOAuthCredentials credentials = getCredentials();
        Request request = chain.request();
        if (!credentials.getAccessToken().isEmpty()) {
            request = request.newBuilder()
                    .header("Authorization", credentials.getAuthorizationHeaderData())
                    .build();
        }
        return chain.proceed(request);
    }
}
