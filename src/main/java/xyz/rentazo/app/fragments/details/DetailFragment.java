/*
 * Runs the detail screen for one anime or manga title. It takes the title and its source from the
 * fragment arguments or from a deep link, can load the full record first, and then builds a
 * ViewPager of tabs. Which tabs appear depends on the content kind, source flags and settings. Tab
 * fragments call back through the DetailView methods to add or remove player, comments and
 * external-link tabs at run time, and each change restyles the tab strip. The favorite menu item
 * and addToLibrary run the same greenDAO queries, keyed on content id plus apiService. After the
 * player returns, the screen may show a timed ad dialog and then broadcast a request for the next
 * episode.
 */
package xyz.rentazo.app.fragments.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import defpackage.DialogFactory;
import defpackage.ActivityHost;
import defpackage.AppSettings;
import defpackage.BroadcastUtils;
import defpackage.CategoryPagerAdapter;
import defpackage.SourceInfo;
import defpackage.ContentSource;
import defpackage.ContentKind;
import defpackage.ContentType;
import defpackage.DetailView;
import defpackage.LoadingIndicator;
import defpackage.FragmentTags;
import defpackage.IconHelper;
import defpackage.LibraryEntry;
import defpackage.LinkBuilder;
import defpackage.LinkParser;
import defpackage.PlayerState;
import defpackage.PremiumChecker;
import defpackage.LayoutHelper;
import defpackage.SeriesStatus;
import defpackage.ShareHelper;
import defpackage.ShikimoriRequests;
import defpackage.StringUtils;
import defpackage.TabSection;
import defpackage.TrackingManager;
import defpackage.WatchlistConstants;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.R;
import xyz.rentazo.app.activities.DetailActivity;
import xyz.rentazo.app.fragments.sections.AbstractHistoryFragment;
import xyz.rentazo.app.fragments.sections.ContentHistoryFragment;
import xyz.rentazo.app.managers.Utils;
import xyz.rentazo.app.models.content.Content;
import xyz.rentazo.app.models.content.ContentFull;
import xyz.rentazo.app.models.manga.Chapter;
import xyz.rentazo.app.models.orm.MangaLibrary;
import xyz.rentazo.app.models.orm.MangaLibraryDao;
import xyz.rentazo.app.models.orm.MovieLibrary;
import xyz.rentazo.app.models.orm.MovieLibraryDao;
import org.greenrobot.greendao.query.QueryBuilder;
import xyz.caldezo.api.source.shikimori.model.universal.ExternalLink;

/**
 * Tab titles act as keys into the pager adapter, so adding, finding, forwarding results to and
 * removing tabs all go by the displayed string.
 */
public class DetailFragment extends Fragment implements DetailView {
    public static final String encodedKey = new String(Base64.decode("MDczOGY2MTFjYzA0ZmE5OWRlNjIwMjFlN2JiNzFmZWQxOWMyOTY3ZWU4YjQzOTZj", 0));
    /**
     * Static, so the last player result code outlives the ad dialog; startNextEpisodeIfNeeded
     * reads it either at once or after that dialog is closed.
     */
    public static int resultCode;
    @BindView(R.id.toolbar)
    Toolbar toolbar = null;
    @BindView(R.id.appbar)
    AppBarLayout appBar = null;
    @BindView(R.id.detail_tabs)
    TabLayout mTabs;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.content_detail)
    RelativeLayout mContentView;
    /**
     * Null until setupPager runs. Callbacks that can arrive before the title is loaded check it
     * for null before touching tabs.
     */
    public CategoryPagerAdapter<Fragment> pagerAdapter;
    public Content content;
    public int position;
    public MenuItem favoriteItem;
    /**
     * Set when the screen was opened from the library. It hides the favorite item, changes tab
     * styling and makes onDestroy send a library refresh broadcast.
     */
    public boolean inLibrary;
    /**
     * When true, a successful load fills this screen in place. When false, the same callback opens
     * a new DetailActivity for the loaded title instead.
     */
    public boolean loadFullMovieInfo;
    public SourceInfo sourceInfo;
    public ActivityHost activityHost;
    public MaterialDialog loadingDialog;
    /**
     * Null when the kind could not be resolved. Then setupPager builds only a description tab plus
     * the optional history tab, and tabs get the same styling as in library mode.
     */
    public ContentKind contentKind;
    /**
     * Source id used for the source lookup and as the second key of every library query; -1 means
     * the arguments carried none.
     */
    public long apiService;
    /**
     * Static, so every instance shares it. onCreateView clears it and onExternalLinks sets it,
     * which makes loadLinks fetch at most once per created view.
     */
    public static boolean linksLoaded;
    /**
     * Titles of the tabs added by addLinkTab. It is used to number titles that repeat and by
     * removeLinkTabs to take those tabs out again.
     */
    public final ArrayList<String> shownTitles = new ArrayList<>();
    public Disposable linksRequest;

    /**
     * Needs content and contentKind set beforehand, because setupPager reads both. It is called
     * straight from onCreateView, or from the load callback once the full record arrives.
     */
    private void setupContent() {
        appBar.setVisibility(View.GONE);
        if (mViewPager != null) {
            setupPager(mViewPager);
        }
        activityHost.setToolbarTitle(content.getTitle());
        activityHost.setToolbarVisibility(View.GONE);
        if (sourceInfo != null) {
            activityHost.setToolbarSubtitle(sourceInfo.getName());
        }

        // Attached only after setupPager has set the adapter, so the strip gets exactly one tab
        // per page.
        mTabs.setupWithViewPager(mViewPager);
        // The last argument selects the plain styling used for library titles and for titles of
        // unknown kind.
        LayoutHelper.styleTabs(mTabs, pagerAdapter.getCount(), inLibrary || contentKind == null);

        // True only when setupPager built an episodes or chapters tab. SINGLE titles and info-only
        // sources get neither, so the jump below is skipped for them.
        boolean availableToWatch = pagerAdapter.getFragment(getString(R.string.tab_episodes)) != null
                || pagerAdapter.getFragment(getString(R.string.tab_chapters)) != null;

        if (inLibrary && AppSettings.openEpisodesFromLibrary() && availableToWatch) {
            // Index 1 is that list tab, because setupPager adds it directly after the description
            // tab.
            TabLayout.Tab episodesTab = mTabs.getTabAt(1);
            if (episodesTab != null) episodesTab.select();
        }
    }

    /**
     * Shows a banner dialog that cannot be closed until a five-second countdown ends.
     * autoDismiss(false) keeps the dialog open on early presses, and onPositiveClicked checks the
     * flag that the countdown's completion sets.
     */
    @SuppressLint("CheckResult")
    private void showAdDialog() {
        final View adView = View.inflate(requireActivity(), R.layout.dialog_ad, null);
        final AdView mBannerAd = adView.findViewById(R.id.adView);
        // A single holder object lets both the click lambda and the completion lambda share one
        // mutable flag.
        AtomicBoolean closeable = new AtomicBoolean(false);
        MaterialDialog adsDialog = new MaterialDialog.Builder(requireActivity())
                .customView(adView, false)
                .positiveText(String.format("%s (%ss)", getString(R.string.close), 5))
                .onPositive((dialog, which) -> onPositiveClicked(closeable, mBannerAd, dialog, which))
                .showListener(dialog -> loadDialogAd(mBannerAd, dialog))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .autoDismiss(false)
                .show();
        // The countdown sleeps on an io thread and posts each tick to the main thread, where the
        // button label is rewritten. Errors are dropped by ignoreError.
        Observable.create(DetailFragment::emitCountdown)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> updateCountdown(adsDialog, o), DetailFragment::ignoreError, () -> enableDialogClose(adsDialog, closeable));
    }

    /**
     * Picks where run-time tabs are inserted: at the torrents tab, else at history, else at
     * comments, so those tabs stay after the new one. Example: with [Description, Episodes,
     * Torrents, History] it returns 2. It returns -1 when none of them exists or the adapter is
     * null.
     */
    private int findTabIndex() {
        if (pagerAdapter != null) {
            if (pagerAdapter.hasTab(getString(R.string.tab_torrents)))
                return pagerAdapter.indexOfTab(getString(R.string.tab_torrents));
            else if (pagerAdapter.hasTab(getString(R.string.history)))
                return pagerAdapter.indexOfTab(getString(R.string.history));
            else if (pagerAdapter.hasTab(getString(R.string.tab_comments)))
                return pagerAdapter.indexOfTab(getString(R.string.tab_comments));
        }
        return -1;
    }

    /**
     * Called from the dialog's show listener, so the banner starts loading once the dialog is
     * showing.
     */
    private static void loadDialogAd(AdView adView, DialogInterface dialog) {
        adView.loadAd(buildAdRequest());
    }

    private static void ignoreError(Throwable throwable) {
        // Do nothing
    }

    /**
     * A default request with no extras set.
     */
    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Builds the initial tab list. The order in which tabs are added is the tab order that
     * findTabIndex, addLinkTab and setupContent's jump to index 1 rely on.
     */
    private void setupPager(ViewPager viewPager) {
        pagerAdapter = new CategoryPagerAdapter<>(getChildFragmentManager(), true);
        // Unknown kind: the content type decides between the manga and anime description
        // fragments. The anime one is the fallback, including when info is missing.
        if (contentKind == null) {
            if (content.getInfo() != null) {
                switch (content.getInfo().getContentType()) {
                    case MANGA:
                    case COMICS:
                    case LIGHT_NOVEL:
                    case NOVEL:
                    case BOOK:
                    case HENTAI_MANGA:
                    case HENTAI_MANHWA:
                    case RUMANGA:
                    case OEL_MANGA:
                    case STRIP:
                    case YAOI_MANGA:
                    case YURI_MANGA:
                        pagerAdapter.addTab(DetailMangaInfoFragment.newInstance(), getString(R.string.tab_description));
                        break;
                    default:
                        pagerAdapter.addTab(DetailAnimeInfoFragment.newInstance(), getString(R.string.tab_description));
                        break;
                }
            } else {
                pagerAdapter.addTab(DetailAnimeInfoFragment.newInstance(), getString(R.string.tab_description));
            }
        } else if (contentKind == ContentKind.WATCHABLE_CONTENT) {
            pagerAdapter.addTab(DetailAnimeInfoFragment.newInstance(), getString(R.string.tab_description));
            // The episodes tab is left out for SINGLE status and for sources that only give anime
            // info.
            if (content.getInfo().getStatus() != SeriesStatus.SINGLE && !TrackingManager.isAnimeInfoOnly(sourceInfo)) {
                pagerAdapter.addTab(DetailEpisodeFragment.newInstance(TabSection.MAIN), getString(R.string.tab_episodes));
            }
            // Torrents need both the title's own flag and the global setting.
            if (content.isMayHaveTorrents() && AppSettings.isTorrentsEnabled()) {
                pagerAdapter.addTab(DetailTorrentFragment.newInstance(), getString(R.string.tab_torrents));
            }
        } else if (contentKind == ContentKind.READABLE_CONTENT) {
            pagerAdapter.addTab(DetailMangaInfoFragment.newInstance(), getString(R.string.tab_description));
            if (!TrackingManager.isMangaInfoOnly(sourceInfo) && content.getInfo().getStatus() != SeriesStatus.SINGLE) {
                pagerAdapter.addTab(DetailChapterFragment.newInstance(), getString(R.string.tab_chapters));
            }
        }

        // History is added last for every kind, unless the setting is off or the source only gives
        // anime info.
        if (AppSettings.isHistoryTabEnabled() && !TrackingManager.isAnimeInfoOnly(sourceInfo)) {
            pagerAdapter.addTab(ContentHistoryFragment.newInstance(AbstractHistoryFragment.HistorySource.LOCAL, content.getContentId(), true),
                    getString(R.string.history));
        }

        viewPager.setAdapter(pagerAdapter);
        // Keeping every page alive means tab fragments keep their state while the user swipes.
        // refreshTabs and onTabsChanged reset this limit after the tab count changes.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabElevation(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Ignores presses until the countdown has finished. It then frees the banner, closes the
     * dialog and goes on to the next-episode check. Closing by back or outside tap skips that
     * check.
     */
    private void onPositiveClicked(AtomicBoolean closeable, AdView mBannerAd, MaterialDialog dialog, DialogAction which) {
        if (closeable.get()) {
            mBannerAd.destroy();
            dialog.dismiss();
            startNextEpisodeIfNeeded();
        }
    }

    /**
     * Records the title as viewed in the store for its kind. An unknown kind records nothing.
     */
    private void markContent(final Content content, boolean watch) {
        if (contentKind == ContentKind.WATCHABLE_CONTENT) {
            Utils.markMovieViewed(content.getId(), watch);
        } else if (contentKind == ContentKind.READABLE_CONTENT) {
            Utils.markMangaViewed(content.getId(), watch);
        }
    }

    // Emits the remaining seconds once per second, then completes
    private static void emitCountdown(ObservableEmitter<Object> emitter) throws InterruptedException {
        // Starts at 5 to match the first label "Close (5s)". Each tick decrements before emitting,
        // so ticks carry 4, 3, 2, 1, 0, and completion then replaces "(0s)" with a plain label.
        int i = 5;
        while (i > 0) {
            i--;
            Thread.sleep(1000L);
            emitter.onNext(i);
        }
        emitter.onComplete();
    }

    /**
     * The tick arrives as a boxed Integer, so %s prints it as a plain number.
     */
    private void updateCountdown(MaterialDialog dialog, Object countdown) {
        dialog.setActionButton(DialogAction.POSITIVE,
                String.format("%s (%ss)", getString(R.string.close),
                        countdown));
    }

    /**
     * Runs on completion. It restores the plain label, allows back and outside-tap cancelling, and
     * sets the flag last so the next press closes the dialog.
     */
    private void enableDialogClose(MaterialDialog adsDialog, AtomicBoolean closeable) {
        adsDialog.setActionButton(DialogAction.POSITIVE, getString(R.string.close));
        adsDialog.setCancelable(true);
        adsDialog.setCanceledOnTouchOutside(true);
        closeable.set(true);
    }

    /**
     * Builds the share text from the title, the content link and a share URI, then opens the
     * system chooser for ACTION_SEND.
     */
    private void shareContent() {
        String shareTitle;
        // With an alternate title the shared name reads "Main / Alt", otherwise just the main
        // title.
        if (StringUtils.isNotEmpty(content.getAltTitle()))
            shareTitle = String.format("%s / %s", content.getTitle(), content.getAltTitle());
        else shareTitle = content.getTitle();

        String host = LinkParser.getHost(content.getContentLink());

        // Prefers the source's first configured host over the host parsed from the link, so a
        // source must list at least one host.
        Uri uri = ShareHelper.buildShareUri(sourceInfo != null ? sourceInfo.getHosts()[0] : host,
                content.getContentLink());
        String shareText;
        // The class of the first page stands in for the content kind here, so titles of unknown
        // kind still get the matching anime or manga template.
        if (pagerAdapter.getItem(0) instanceof DetailAnimeInfoFragment)
            shareText = String.format(getResources().getString(
                    R.string.share_anime_text), shareTitle,
                    content.getContentLink(), uri);
        else
            shareText = String.format(getResources().getString(
                    R.string.share_manga_text), shareTitle,
                    content.getContentLink(), uri);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(intent, this.getResources().getString(R.string.share_with)));
    }

    /**
     * Used after link tabs are inserted. It rebinds the adapter, keeps all pages alive and styles
     * only the tab named newTitle. A null title, or one not found (-1), skips the styling.
     */
    private void refreshTabs(String newTitle) {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
            mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());

            if (newTitle != null) {
                int newTabPosition = pagerAdapter.indexOfTab(newTitle);
                if (newTabPosition != -1)
                    LayoutHelper.styleTabAt(mTabs, newTabPosition,
                            inLibrary || contentKind == null);
            }
        }
    }

    /**
     * Counts library rows matching the content id and apiService for the kind, then shows a filled
     * heart when any exist and an outline when none do. Library-opened or unknown-kind screens
     * hide the item instead. It needs favoriteItem, which onCreateOptionsMenu sets.
     */
    private void updateFavoriteIcon() {
        long libraryItemCount = 0L;
        if (!inLibrary && contentKind != null) {
            if (contentKind == ContentKind.WATCHABLE_CONTENT) {
                libraryItemCount = RentaZoApplication.getDaoSession()
                        .getMovieLibraryDao()
                        .queryBuilder()
                        .where(MovieLibraryDao.Properties.MovieId
                                        .eq(content.getContentId()),
                                MovieLibraryDao.Properties.Service
                                        .eq(apiService)
                        ).count();
            } else if (contentKind == ContentKind.READABLE_CONTENT) {
                libraryItemCount = RentaZoApplication.getDaoSession()
                        .getMangaLibraryDao()
                        .queryBuilder()
                        .where(MangaLibraryDao.Properties.MangaId
                                        .eq(content.getContentId()),
                                MangaLibraryDao.Properties.ParserId
                                        .eq(apiService)
                        ).count();
            }

            if (libraryItemCount > 0) {
                favoriteItem.setIcon(new IconicsDrawable(requireContext(),
                        CommunityMaterial.Icon.cmd_heart).paddingDp(3)
                        .colorRes(R.color.menu_icon_tint).sizeDp(24));
            } else {
                favoriteItem.setIcon(new IconicsDrawable(requireContext(),
                        CommunityMaterial.Icon.cmd_heart_outline).paddingDp(3)
                        .colorRes(R.color.menu_icon_tint).sizeDp(24));
            }
        } else favoriteItem.setVisible(false);
    }

    /**
     * Inserts an episode-list fragment for the given section. Callers pass findTabIndex, so it
     * lands before the torrents, history or comments tab.
     */
    private void addTabFragment(TabSection tabSection, String tabTitle, int insertPosition) {
        pagerAdapter.insertTab(DetailEpisodeFragment.newInstance(tabSection),
                tabTitle, insertPosition);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Returns at once for non-pro users. Otherwise it broadcasts the start-next-episode message
     * only when the stored result is RESULT_OK, auto-next is enabled and the player state is
     * active.
     */
    private void startNextEpisodeIfNeeded() {
        if (!PremiumChecker.isPro()) return;
        if (resultCode == Activity.RESULT_OK && AppSettings.isAutoNextEpisodeEnabled()
                && PlayerState.active.get()) {
            Utils.sendBroadcast("xyz.rentazo.app.action.DETAIL_FILES",
                    "xyz.rentazo.app.START_NEXT_EPISODE_MESSAGE", "true");
        }
    }

    /**
     * Adds a chapter tab for a link whose host maps to a known readable source other than the
     * title's own. In every other case it returns tabName unchanged, which lets onExternalLinks
     * carry forward the last title actually added.
     */
    public final String addLinkTab(String realLink, String tabName) {
        SourceInfo linkSource = TrackingManager.findByHost(LinkParser.getHost(realLink));

        int newTabPosition;
        if (pagerAdapter != null && linkSource != null && linkSource.getContentKind() == ContentKind.READABLE_CONTENT
                && linkSource.getId() != content.getMovieService()) {
            // The first guess comes from the adapter's insert position for the kind's list tab. An
            // existing torrents, history or comments tab overrides it, and the end of the list is
            // the fallback when both give -1.
            if (contentKind == ContentKind.WATCHABLE_CONTENT)
                newTabPosition = pagerAdapter.getInsertPosition(getString(R.string.tab_episodes));
            else newTabPosition = pagerAdapter.getInsertPosition(getString(R.string.tab_chapters));

            int externalSourcesTabIndex = findTabIndex();
            if (externalSourcesTabIndex != -1) newTabPosition = externalSourcesTabIndex;
            else if (newTabPosition == -1)
                newTabPosition = pagerAdapter.getCount();

            String actualTitle = linkSource.getName();
            // A title already added by this method gets the next free suffix, so sources with the
            // same name give the tabs "X", "X (2)", "X (3)" and so on.
            for (int number = 2; shownTitles.contains(actualTitle); number++)
                actualTitle = String.format("%s (%d)", linkSource.getName(), number);

            pagerAdapter.insertTab(DetailChapterFragment.newInstance(content
                    .getShikimoriManga(), realLink, linkSource
                    .getId()), actualTitle, newTabPosition == 0 ? newTabPosition + 1 : newTabPosition);
            tabName = actualTitle;
            shownTitles.add(actualTitle);
        }
        return tabName;
    }

    @Override
    public boolean isInLibrary() {
        return inLibrary;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activityHost stays null unless the host activity implements ActivityHost, and
        // setupContent calls it without a check.
        if (getActivity() instanceof ActivityHost) {
            activityHost = (ActivityHost) getActivity();
        }
    }

    @Override
    public Content getContent() {
        return content;
    }

    @Override
    public void onContentUpdated(Content content) {
        // Do nothing
    }

    @Override
    public String getPreferredTabTag() {
        return null;
    }

    @Override
    public SourceInfo getSourceInfo() {
        return sourceInfo;
    }

    @Override
    public void onTabSelected(int position) {
        // Do nothing
    }

    @Override
    public void onTabsChanged() {
        // Called after a tab was appended. It keeps every page alive and restyles the last tab, on
        // the rule that the newest tab is last. A lastIndex of -1 means the pager is empty.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        int lastIndex = pagerAdapter.getCount() - 1;
        if (lastIndex != -1) {
            LayoutHelper.styleTabAt(mTabs, lastIndex,
                    inLibrary || contentKind == null);
        }
    }

    @Override
    public void refreshFragments() {
        // Refreshes the episode lists and tells chapter lists the tabs changed. Other tabs are
        // left alone.
        for (final Fragment fragment : pagerAdapter.getFragments()) {
            if (fragment instanceof DetailEpisodeFragment) {
                ((DetailEpisodeFragment) fragment).refresh();
            } else if (fragment instanceof DetailChapterFragment) {
                ((DetailChapterFragment) fragment).onTabsChanged();
            }
        }
    }

    @Override
    public String ensurePlayerTab() {
        // Adds the in-app player tab once, only when the feature is on and the title's own service
        // is not the player source. It compares with the looked-up source id, or with the raw
        // constant when the lookup fails. The title is returned either way so callers can find the
        // tab by name.
        TabSection tabSection = TabSection.PLAY_SHIKIMORI;
        String tabTitle = WatchlistConstants.PLAYER_TAB_TITLE;
        SourceInfo sourceInfo = TrackingManager.findById(WatchlistConstants.PLAYER_SOURCE_ID);
        if (AppSettings.features.isShikimoriPlayerEnabled()) {
            if (pagerAdapter != null && !pagerAdapter.hasTab(tabTitle)
                    && ((sourceInfo != null && content.getMovieService() != sourceInfo
                    .getId()) || (sourceInfo == null &&
                    content.getMovieService() != WatchlistConstants.PLAYER_SOURCE_ID))) {
                addTabFragment(tabSection, tabTitle, findTabIndex());
            }
        }
        return tabTitle;
    }

    @Override
    public String ensureAnime365Tab() {
        // Same pattern as ensurePlayerTab, using the tab and host named in FragmentTags. It
        // switches to the adult variant for HENTAI and HENTAI_ANIME, and nothing is added when the
        // source host is unknown.
        ContentType ct = content.getInfo().getContentType();
        TabSection tabSection = TabSection.ANIME365;
        String sourceHost = FragmentTags.ANIME_SOURCE_HOST, tabTitle = FragmentTags.ANIME_TAB_TITLE;

        if (ct == ContentType.HENTAI || ct == ContentType.HENTAI_ANIME) {
            tabSection = TabSection.HENTAI365;
            sourceHost = FragmentTags.HENTAI_SOURCE_HOST;
            tabTitle = FragmentTags.HENTAI_TAB_TITLE;
        }

        SourceInfo sourceInfo = TrackingManager.findByHost(sourceHost);
        if (pagerAdapter != null && !pagerAdapter.hasTab(tabTitle)
                && sourceInfo != null && content.getMovieService() != sourceInfo.getId()) {
            addTabFragment(tabSection, tabTitle, findTabIndex());
        }
        return tabTitle;
    }

    @Override
    public void postRemoveAnime365Tabs() {
        // These callbacks may run off the main thread, so tab removal is posted to the UI thread.
        // The same holds for onPremiumRemoved and onCommentsRemoved.
        requireActivity().runOnUiThread(this::removeAnime365Tabs);
    }

    public final void removeAnime365Tabs() {
        // Both variants are removed because either one may be present; removing an absent title is
        // left to the adapter. All tabs are restyled afterwards.
        pagerAdapter.removeTab(FragmentTags.ANIME_TAB_TITLE);
        pagerAdapter.removeTab(FragmentTags.HENTAI_TAB_TITLE);
        pagerAdapter.notifyDataSetChanged();
        LayoutHelper.styleTabs(mTabs, pagerAdapter.getCount(),
                inLibrary || contentKind == null);
    }

    @Override
    public void onPremiumRemoved() {
        requireActivity().runOnUiThread(this::removePremiumTabs);
    }

    public final void removePremiumTabs() {
        // Only the player tab depends on premium here.
        pagerAdapter.removeTab(WatchlistConstants.PLAYER_TAB_TITLE);
        pagerAdapter.notifyDataSetChanged();
        LayoutHelper.styleTabs(mTabs, pagerAdapter.getCount(),
                inLibrary || contentKind == null);
    }

    @Override
    public void onCommentsRemoved() {
        requireActivity().runOnUiThread(this::removeCommentsTab);
    }

    @Override
    public void addCommentsTab(ContentSource source) {
        if (pagerAdapter != null && !pagerAdapter.hasTab(getString(R.string.tab_comments))) {
            // The topic id comes from the first linked record present, checked in this order.
            // Example: a title linked to both an anime and a manga record uses the anime's topic.
            // When it stays 0 or lower, no comments tab is added.
            int topicId = 0;
            if (content.hasShikimoriAnime()) topicId = content.getShikimoriAnime().getTopicId();
            else if (content.hasShikimoriManga())
                topicId = content.getShikimoriManga().getTopicId();
            else if (content.hasMdlDrama()) topicId = content.getMdlDrama().getId();

            if (topicId > 0) {
                // Appended at the end and then styled alone, found by its title.
                pagerAdapter.addTab(DetailCommentsFragment
                                .newInstance(source, topicId),
                        getString(R.string.tab_comments));
                pagerAdapter.notifyDataSetChanged();
                LayoutHelper.styleTabAt(mTabs,
                        pagerAdapter.indexOfTab(getString(
                                R.string.tab_comments)), inLibrary || contentKind == null);
            }
        }
    }

    @Override
    public boolean loadChapters(TabSection section, List<List<Chapter>> items,
                                Runnable endReached) {
        // Always false: this screen loads no chapters itself.
        return false;
    }

    @Override
    public void onContentReady(Content content) {
        // addToLibrary toggles on the stored rows, not on this flag. It therefore inserts here
        // only when no matching row for the content id and apiService exists.
        if (content != null && !content.isInLibrary()) {
            addToLibrary();
        }
    }

    @Override
    public void onScrollIdle() {
    }

    @Override
    public void onStatusChanged(String newStatus, String link) {
        // Do nothing
    }

    @Override
    public void setPagerPosition(int position) {

        // Does nothing while the pager is not bound, otherwise scrolls to the page with animation.
        Optional.ofNullable(mViewPager).ifPresent(v -> v.setCurrentItem(position, true));
    }

    public final void onLibraryEntryAdded(LibraryEntry entry) {
    }

    @Override
    public void loadLinks(int type) {

        // Stops only when external links are disabled and the source is not manga info-only.
        // Either condition alone lets the fetch go ahead.
        if (!AppSettings.features.isExternalLinksEnabled()
                && !TrackingManager.isMangaInfoOnly(sourceInfo)) return;

        // Fetches only while tabs exist and links have not yet loaded for this view. The
        // disposable is kept so onDestroy can drop it.
        if (pagerAdapter != null && !linksLoaded) {
            linksRequest = ShikimoriRequests.fetchLinks(type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onExternalLinks, Throwable::printStackTrace);
        }
    }

    /**
     * Clears the recorded link titles and adds one tab per readable link that is not from the
     * title's own source. Afterwards only the last tab added is restyled.
     */
    public final void onExternalLinks(List<ExternalLink> links) {
        linksLoaded = true;
        shownTitles.clear();
        String lastTabTitle = null;
        for (ExternalLink link : links) {
            SourceInfo sourceInfo = TrackingManager
                    .findByHost(LinkParser.getHost(link.getUrl()));
            if (sourceInfo != null && sourceInfo.getContentKind() == ContentKind.READABLE_CONTENT
                    && sourceInfo.getId() != content.getMovieService()) {
                // The link is rebased onto the source's base URL before the tab is built from it.
                lastTabTitle = addLinkTab(LinkBuilder
                        .rebase(sourceInfo.getBaseUrl(), link.getUrl()), lastTabTitle);
            }
        }
        refreshTabs(lastTabTitle);
    }

    @Override
    public void removeLinkTabs() {
        // Removes every tab recorded by addLinkTab; the list of titles itself is kept.
        for (String title : shownTitles) {
            pagerAdapter.removeTab(title);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLinkSelected(int linkId) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over the arguments for content, so a recreated screen keeps the full
        // record it loaded. The other fields always come from the arguments, which must be
        // present.
        Bundle args = getArguments();
        if (savedInstanceState != null) {
            content = savedInstanceState.getParcelable("content");
        } else {
            content = args.getParcelable("content");
        }
        position = args.getInt("position", 0);
        apiService = args.getLong("api_service", -1);
        inLibrary = args.getBoolean("in_library", false);
        loadFullMovieInfo = args.getBoolean("load_full_movie_info", false);
        // When apiService is -1 (not passed), it is the content's own service. A deep link has
        // neither: onCreateView takes the source from the link.
        if (apiService == -1 && content != null) apiService = content.getMovieService();
        // May be null when no source has this id, including -1.
        sourceInfo = TrackingManager.findById(apiService);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Registered with this fragment as the lifecycle owner, so it is active only while the
        // fragment is.
        registerBackCallback();
    }

    public final void registerBackCallback() {
        // Lets the current tab keep the back press. When the tab does not keep it, the callback
        // disables itself first and then re-dispatches, so the next handler runs instead of this
        // one catching the press again.
        final OnBackPressedCallback callback = new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                if (pagerAdapter != null) {
                    final Fragment fragment = (Fragment) pagerAdapter.
                            instantiateItem(mViewPager, mViewPager.getCurrentItem());
                    // A description tab whose consumeBackPress returns true keeps the press, and
                    // the callback stays enabled.
                    if (fragment instanceof BaseContentInfoFragment) {
                        if (!((BaseContentInfoFragment) pagerAdapter.getItem(mViewPager.
                                getCurrentItem())).consumeBackPress()) {
                            setEnabled(false);
                            requireActivity().onBackPressed();
                        }
                    } else if (fragment instanceof DetailCommentsFragment) {
                        setEnabled(false);
                        requireActivity().onBackPressed();
                    } else if (fragment instanceof DetailEpisodeFragment) {
                        // An episode list with a step of its own to go back keeps the press.
                        if (!((DetailEpisodeFragment) pagerAdapter.getItem(mViewPager.
                                getCurrentItem())).canGoBack()) {
                            setEnabled(false);
                            requireActivity().onBackPressed();
                        }
                    } else {
                        setEnabled(false);
                        requireActivity().onBackPressed();
                    }
                } else {
                    setEnabled(false);
                    requireActivity().onBackPressed();
                }
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared and rebuilt on every call, so invalidateOptionsMenu after a load produces a
        // fresh menu.
        menu.clear();
        // A title opened by a link has no menu until it is loaded; the load callback asks again.
        if (content == null) return;
        inflater.inflate(R.menu.detail, menu);
        favoriteItem = menu.findItem(R.id.action_add_to_favorites);
        updateFavoriteIcon();
        MenuItem shareItem = menu.findItem(R.id.action_share);
        shareItem.setIcon(new IconicsDrawable(requireContext(),
                CommunityMaterial.Icon.cmd_share)
                .paddingDp(3).colorRes(R.color.menu_icon_tint).sizeDp(24));
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchItem.setIcon(new IconicsDrawable(requireContext(),
                CommunityMaterial.Icon.cmd_magnify)
                .paddingDp(3).colorRes(R.color.menu_icon_tint).sizeDp(24));
        MenuItem viewBroadcastItem = menu.findItem(R.id.action_view_broadcast);
        viewBroadcastItem.setIcon(new IconicsDrawable(requireContext(),
                CommunityMaterial.Icon.cmd_history)
                .paddingDp(3).colorRes(R.color.menu_icon_tint).sizeDp(24));
        // With the history tab on, the separate history menu item is hidden.
        if (AppSettings.isHistoryTabEnabled()) viewBroadcastItem.setVisible(false);
        boolean hidesWebLinks = TrackingManager.hidesWebLinks(sourceInfo);
        // Web actions and share are hidden for links without "http", links containing "github",
        // and sources that hide web links.
        if (!content.getContentLink().contains("http")
                || content.getContentLink().contains("github") || hidesWebLinks) {
            menu.findItem(R.id.action_open_in_web).setVisible(false);
            menu.findItem(R.id.action_select_video).setVisible(false);
            shareItem.setVisible(false);
        }
        // The buttons for the tracking sites are turned on only when a matching linked record
        // exists.
        if (content.hasShikimoriAnime() || content.hasShikimoriManga())
            menu.findItem(R.id.action_open_shikimori)
                    .setVisible(true);
        if (content.hasMdlDrama())
            menu.findItem(R.id.action_open_mdl)
                    .setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Takes one of three paths. With no content and no deep link it closes. With a deep link
        // it finds the source from the path and loads the title. Otherwise it loads the full
        // record first or shows the title at once and marks it viewed.
        View v = inflater.inflate(R.layout.fragment_detail, container, false);
        ButterKnife.bind(this, v);
        // Clears the shared flag so this new view fetches external links again.
        linksLoaded = false;
        loadingDialog = DialogFactory
                .loadingDialog(getActivity(),
                        R.string.loading,
                        R.string.please_wait);
        Uri deepLink = requireActivity().getIntent().getData();
        if (content == null && deepLink == null) {
            Log.e("RentaZo", "DA@onCreate: mContent was null! Finishing activity");
            Toast.makeText(requireActivity(),
                    R.string.toast_no_content, Toast.LENGTH_SHORT).show();
            requireActivity().onBackPressed();
            // No view is returned after asking the activity to go back.
            return null;
        } else if (content != null && content.getInfo() != null)
            contentKind = TrackingManager.resolveKind(
                    content.getInfo().getContentType(), apiService);
        if (deepLink != null) {
            // Forces the load callback to fill this screen rather than open another one.
            loadFullMovieInfo = true;
            loadingDialog.show();

            // Segment 2 is the source host and the segments after it form the title's path.
            // Example: path /a/b/host/x/y gives "host" and the template
            // "$scheme$//$hostname$/x/y", which goes to LinkBuilder.expandTemplate with the
            // source's base URL. The path needs at least three segments.
            final List<String> segments = new LinkedList<>(deepLink.getPathSegments());
            String sourceHost = segments.get(2);
            String linkTemplate = "$scheme$//$hostname$/" + StringUtils.join("/", segments.subList(3, segments.size()));

            SourceInfo source = TrackingManager.findByHost(sourceHost);
            if (source != null) {
                // The linked source replaces whatever onCreate resolved, so later library keys use
                // its id.
                sourceInfo = source;
                contentKind = sourceInfo.getContentKind();
                apiService = sourceInfo.getId();
                Utils.loadContent(requireActivity(), LinkBuilder.expandTemplate(source
                        .getBaseUrl(), linkTemplate), sourceInfo
                        .getId(), loadingDialog, createLoadCallback(), "DA@pTSD");
            } else {
                Toast.makeText(RentaZoApplication.getAppContext(),
                        R.string.toast_unknown_source, Toast.LENGTH_LONG).show();
                requireActivity().onBackPressed();
            }
        } else {
            if (loadFullMovieInfo) {
                loadingDialog.show();
                // Loads by the title's own link and service; the callback then runs setupContent.
                loadContentByLink(content.getContentLink());
            } else {
                setupContent();
                markContent(content, true);
            }
        }
        return v;
    }

    /**
     * Shared by both load paths. onError dismisses the loading dialog and shows a snackbar.
     * onSuccess either fills this screen or opens a new DetailActivity for the loaded title with
     * its service.
     */
    public SingleObserver<ContentFull> createLoadCallback() {
        return new SingleObserver<ContentFull>() {

            @Override
            public void onError(Throwable e) {
                LoadingIndicator.dismiss(loadingDialog);
                Log.v("RENTAZO", "[DetailDescriptionFragment:observerDescription]:" + e.getMessage());
                IconHelper.showSnackbar(requireContext(), mContentView,
                        R.string.error_httpclient, BaseTransientBottomBar.LENGTH_SHORT);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ContentFull contentFull) {
                final Content newContent = contentFull.getContent();
                Log.v("RentaZo", newContent.getMovieService() + "");
                if (loadFullMovieInfo) {
                    content = contentFull.getContent();
                    // A deep link named only the source: the title's type tells anime from manga.
                    contentKind = TrackingManager.resolveKind(newContent.getInfo().getContentType(), apiService);
                    setupContent();
                    requireActivity().invalidateOptionsMenu();
                    markContent(newContent, true);
                    LoadingIndicator.dismiss(loadingDialog);
                    // Reset so any later success through this callback opens a new screen rather
                    // than rebuilding this one.
                    loadFullMovieInfo = false;
                } else {
                    final Intent intent = new Intent(requireActivity(), DetailActivity.class);
                    intent.putExtra("content", (Parcelable) newContent);
                    intent.putExtra("api_service", newContent.getMovieService());
                    LoadingIndicator.dismiss(loadingDialog);
                    // Uses a shared-element style activity transition when enabled, otherwise a
                    // fade.
                    if (AppSettings.isSceneTransitionsEnabled()) {
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
                    } else {
                        startActivity(intent);
                        requireActivity().overridePendingTransition(R.anim.fade_in,
                                R.anim.fade_out);
                    }
                }


            }
        };
    }

    public void loadContentByLink(String link) {
        Utils.loadContent(requireActivity(), link, content.getMovieService(),
                loadingDialog, createLoadCallback(), "DA@pTSD");
    }

    /**
     * Lays the tab strip flat over episode and chapter lists and raises it to 5 elsewhere. It does
     * nothing when the setting is off.
     */
    public final void updateTabElevation(int position) {
        Fragment selectedFragment = pagerAdapter.getFragmentAt(position);
        if (AppSettings.isTabElevationEnabled()) {
            if (selectedFragment instanceof DetailEpisodeFragment ||
                    selectedFragment instanceof DetailChapterFragment)
                Utils.setElevation(mTabs, 0.0F);
            else Utils.setElevation(mTabs, 5.0F);
        }
    }

    @Override
    public void resetTabElevation() {
        if (AppSettings.isTabElevationEnabled()) Utils.setElevation(mTabs, 0.0F);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_sources_buffer) {
            Utils.openSourcesBuffer(requireActivity());
            return true;
        } else if (itemId == R.id.action_add_to_favorites) {
            addToLibrary();
            return true;
        } else if (itemId == R.id.action_search) {
            // Search and complain do not return true, so they also fall through to
            // super.onOptionsItemSelected.
            Utils.searchTitles(requireActivity(),
                    requireActivity().findViewById(android.R.id.content),
                    content.getTitlesList());
        } else if (itemId == R.id.action_view_broadcast) {
            Toast.makeText(requireContext(),
                    "Not implemented!!!", Toast.LENGTH_LONG).show();
            return true;
        } else if (itemId == R.id.action_share) {
            shareContent();
            return true;
        } else if (itemId == R.id.action_open_in_web) {
            Utils.openUrl(requireContext(), content.getContentLink());
            return true;
        } else if (itemId == R.id.action_select_video) {
            Utils.openVideoSelector(requireActivity(),
                    getView().findViewById(R.id.view_pager),
                    content.getContentLink());
            return true;
        } else if (itemId == R.id.action_open_shikimori
                || itemId == R.id.action_open_mdl) {
            String tracking = content.getTrackingUrl();

            // The tracking URL is opened only when it is not empty.
            if (StringUtils.isNotEmpty(tracking))
                Utils.openUrl(requireContext(), tracking);
            return true;
        } else if (itemId == R.id.action_complain) {
            int parserVersion;
            long parserId;
            String name;
            if (sourceInfo != null) {
                parserId = sourceInfo.getId();
                parserVersion = sourceInfo.getVersion();
                name = sourceInfo.getName();
            } else {
                // Without a source, the report uses -1 for both numbers and the name "Unknown".
                parserVersion = -1;
                parserId = -1;
                name = "Unknown";
            }
            // Locale.US keeps the numbers in plain ASCII digits whatever the device locale.
            String body = String.format(Locale.US, "ParserID: %d, ParserName: %s, ParserVersion: %d, TitleName: %s, TitleLink: %s",
                    parserId,
                    name,
                    parserVersion,
                    content.getTitle(),
                    content.getContentLink()
            );
            Utils.sendEmail(requireActivity(),
                    new String[]{"support@app.example"},
                    "Complain/Пожаловаться", body);
        } else if (itemId == android.R.id.home) {
            requireActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void removeCommentsTab() {
        // The tab is removed by its title, then all tabs are restyled.
        pagerAdapter.removeTab(getString(R.string.tab_comments));
        pagerAdapter.notifyDataSetChanged();
        LayoutHelper.styleTabs(mTabs, pagerAdapter.getCount(),
                inLibrary || contentKind == null);
    }

    public final void addToLibrary() {

        // Toggles the library entry. If a row matching the content id and apiService exists it is
        // deleted, otherwise a new row is inserted and the cover saved. Manga additionally starts
        // update tracking. An unknown kind does nothing, and the favorite icon is refreshed after
        // each toggle.
        if (contentKind == ContentKind.WATCHABLE_CONTENT) {
            final QueryBuilder<MovieLibrary> qb;
            if (RentaZoApplication.getDaoSession()
                    .getMovieLibraryDao()
                    .queryBuilder()
                    .where(MovieLibraryDao.Properties.MovieId
                                    .eq(content.getContentId()),
                            MovieLibraryDao.Properties.Service
                                    .eq(apiService)
                    ).count() > 0) {
                qb = RentaZoApplication.getDaoSession().getMovieLibraryDao().queryBuilder();
                qb.where
                        (MovieLibraryDao.Properties.MovieId
                                        .eq(content.getContentId())
                                , MovieLibraryDao.Properties.Service.eq(apiService)
                        ).buildDelete().executeDeleteWithoutDetachingEntities();
                // The bulk delete leaves entities in the session cache, so the session is cleared
                // to keep removed rows from being served again.
                RentaZoApplication.getDaoSession().clear();
                Toast.makeText(requireContext(),
                        R.string.removed_from_library, Toast.LENGTH_SHORT).show();
            } else {
                final MovieLibrary entry = new MovieLibrary(content);
                RentaZoApplication.getDaoSession().insert(entry);
                Toast.makeText(requireContext(),
                        R.string.added_to_library, Toast.LENGTH_SHORT).show();
                onLibraryEntryAdded(entry);
                // The original-size cover is saved into the title's own folder.
                Utils.saveCover(requireContext(), content.getInfo()
                        .getImages().getOriginal(), content.getFolder());
            }
            updateFavoriteIcon();
        } else if (contentKind == ContentKind.READABLE_CONTENT) {
            final QueryBuilder<MangaLibrary> qb;
            if (RentaZoApplication.getDaoSession()
                    .getMangaLibraryDao()
                    .queryBuilder()
                    .where(MangaLibraryDao.Properties.MangaId.eq(content.getContentId())
                            , MangaLibraryDao.Properties.ParserId.eq(apiService)
                    ).count() > 0) {
                qb = RentaZoApplication.getDaoSession().getMangaLibraryDao().queryBuilder();
                qb.where
                        (MangaLibraryDao.Properties.MangaId.eq(content.getContentId())
                                , MangaLibraryDao.Properties.ParserId.eq(apiService)
                        ).buildDelete().executeDeleteWithoutDetachingEntities();
                RentaZoApplication.getDaoSession().clear();
                Toast.makeText(requireContext(),
                        R.string.manga_removed, Toast.LENGTH_SHORT).show();
            } else {
                final MangaLibrary entry = new MangaLibrary(content);
                RentaZoApplication.getDaoSession().insert(entry);
                // Only manga entries start update tracking when added.
                Utils.trackMangaUpdates(content.getContentId());
                Toast.makeText(requireContext(),
                        R.string.manga_added, Toast.LENGTH_SHORT).show();
                onLibraryEntryAdded(entry);
                Utils.saveCover(requireContext(), content
                        .getInfo().getImages().getOriginal(), content.getFolder());
            }
            updateFavoriteIcon();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to each playing or reading tab present, so the tab that launched the
        // activity sees it.
        if (pagerAdapter != null) {
            if (pagerAdapter.hasTab(getString(R.string.tab_episodes)))
                pagerAdapter.getFragment(getString(R.string.tab_episodes)).onActivityResult
                        (requestCode, resultCode, data);
            if (pagerAdapter.hasTab(WatchlistConstants.PLAYER_TAB_TITLE)) {
                pagerAdapter.getFragment(WatchlistConstants.PLAYER_TAB_TITLE).onActivityResult(requestCode, resultCode, data);
            }
            if (pagerAdapter.hasTab(FragmentTags.ANIME_TAB_TITLE)) {
                pagerAdapter.getFragment(FragmentTags.ANIME_TAB_TITLE).onActivityResult(requestCode, resultCode, data);
            }
            if (pagerAdapter.hasTab(FragmentTags.HENTAI_TAB_TITLE)) {
                pagerAdapter.getFragment(FragmentTags.HENTAI_TAB_TITLE).onActivityResult(requestCode, resultCode, data);
            }
            if (pagerAdapter.hasTab(getString(R.string.tab_chapters))) {
                pagerAdapter.getFragment(getString(R.string.tab_chapters)).onActivityResult
                        (requestCode, resultCode, data);
            }
        }
        Log.d("RentaZo", "DetailActivity@onActivityResult: Request code = " +
                requestCode + "; Result code = " + resultCode);
        Log.d("RentaZo", "onActivityResult: returned from video player");

        // Stored in the static field for startNextEpisodeIfNeeded, which may run only after the ad
        // dialog closes.
        DetailFragment.resultCode = resultCode;
        final long current = System.currentTimeMillis();
        final long lastTime = AppSettings.getLastAdShowTime();
        // Refreshed before its active flag is read just below.
        PlayerState.update();
        // The ad dialog is shown at most once per 20 minutes
        if (!(current - lastTime > 1000 * 60 * 20 || lastTime > current)
                || !PlayerState.active.get()) {
            // Without an ad, only these request codes go on to the next-episode check.
            if (requestCode == 0
                    || requestCode == Utils.VIDEO_PLAYER_REQUEST
                    || requestCode == 1337) {
                Log.d("RentaZo", "onActivityResult: startNextEpisodeIfNeeded without ad");
                startNextEpisodeIfNeeded();
            }
        } else {
            // Reached only when the player is active and either more than 1,200,000 ms have passed
            // or the stored time lies in the future. Example: a stored time of 0 always qualifies.
            // The next-episode check then waits for the dialog's close button.
            showAdDialog();
            // The new show time is saved right away, so the next window counts from this dialog.
            AppSettings.setLastAdShowTime(current);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only content is saved; onCreate rebuilds the other fields from the arguments.
        outState.putParcelable("content", content);
    }

    @Override
    public void onDestroy() {
        // Links still loading when the screen goes are dropped.
        if (linksRequest != null) linksRequest.dispose();
        // For a library-opened screen, sends the content id and list position so the library
        // screen can refresh that one item.
        if (inLibrary) {
            Bundle data = new Bundle();
            data.putString("content_id", content.getContentId());
            data.putInt("position", position);
            BroadcastUtils.sendLocalBroadcast(requireActivity(),
                    new Intent("xyz.rentazo.app.action.LIBRARY")
                            .putExtra("xyz.rentazo.app.UPDATE_LIBRARY_ITEM_MESSAGE", data));
        }
        super.onDestroy();
    }
}
