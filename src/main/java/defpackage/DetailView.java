package defpackage;

import java.util.List;

import xyz.rentazo.app.models.content.Content;
import xyz.rentazo.app.models.manga.Chapter;

/**
 * The detail screen as its tabs see it (through their parent fragment): the title shown, and the
 * changes a tab may ask of the screen's tabs and library entry.
 */
public interface DetailView {
    boolean isInLibrary();

    Content getContent();

    void onContentUpdated(Content content);

    String getPreferredTabTag();

    SourceInfo getSourceInfo();

    void onTabSelected(int position);

    void onTabsChanged();

    void refreshFragments();

    /** Adds the Shikimori player's tab, where the setting turns it on; returns the tab's title. */
    String ensurePlayerTab();

    /** Adds the tab of the title's Anime365 (or Hentai365) source, where one is registered; returns the tab's title. */
    String ensureAnime365Tab();

    void postRemoveAnime365Tabs();

    void onPremiumRemoved();

    void onCommentsRemoved();

    /** Adds the tab of the title's comments on that source, when the title has a topic there. */
    void addCommentsTab(ContentSource source);

    boolean loadChapters(TabSection section, List<List<Chapter>> items, Runnable endReached);

    void onContentReady(Content content);

    void onScrollIdle();

    void onStatusChanged(String newStatus, String link);

    void setPagerPosition(int position);

    /** Adds chapter tabs for the readable sources among the external links of the Shikimori title with this id. */
    void loadLinks(int id);

    void removeLinkTabs();

    void onLinkSelected(int linkId);

    void resetTabElevation();
}
