/*
 * Keeps two lists: allItems, every entry given, and items, the ones shown. update() rebuilds items
 * from allItems after each change to the entries, the search or the filters, then redraws
 * everything. Binding reads items by position, so every index a listener receives refers to the
 * filtered, sorted list and must be resolved through getItems(). The card size and line setters
 * only store values; cards pick them up on their next bind, so the caller must request a redraw.
 * removeAt is the one change that edits both lists directly, without a rebuild.
 */
package defpackage;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.welvovio.api.mdl.model.content.Drama;
import com.welvovio.api.mdl.model.watchlist.WatchlistItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import xyz.rentazo.app.R;

/**
 * The cards of one MyDramaList list. It keeps all the entries and shows those that pass the search
 * and the filters, in the chosen order. A tap on a card is action 0 (open), on its progress action 2
 * (rate); its menu button offers titles (0), rate (10), to play (200) and remove (300), and a long
 * press the lists to move it to (110 to 115). Each menu item's order is its id plus the card's
 * position.
 */
public class WatchlistAdapter extends RecyclerView.Adapter<WatchlistAdapter.ViewHolder> {
    /**
     * Labels of the move-to lists, in the order of menu ids 110 upward; the context menu adds one
     * entry per element, so six labels use ids 110 to 115.
     */
    static final int[] MOVE_NAMES = {R.string.library_plan_to_watch, R.string.library_watching, R.string.library_completed,
            R.string.library_on_hold, R.string.library_dropped, R.string.not_interested};

    private TrackingTypes.CardSize cardSize;
    private TrackingTypes.CardOption primaryCardOption;
    private TrackingTypes.CardOption secondaryCardOption;
    private final TrackingTypes.CardOption tertiaryCardOption;
    private ItemClickListener<Integer> itemClickListener;
    private MenuItem.OnMenuItemClickListener menuItemClickListener;

    /**
     * The source that update() filters from, whether or not an entry is shown.
     */
    private final List<WatchlistItem> allItems = new ArrayList<>();
    private final List<WatchlistItem> items = new ArrayList<>();
    /**
     * Both queries are held lowercased; an empty query matches every title, because every string
     * contains the empty string.
     */
    private String searchQuery = "";
    private String filterQuery = "";
    /**
     * Null keeps allItems' order; ascending picks the comparator or its reverse.
     */
    private SortType sortType;
    private boolean ascending;
    /**
     * An empty list puts no restriction on type, year or further conditions.
     */
    private List<ShowType> types = Collections.emptyList();
    private List<String> years = Collections.emptyList();
    private List<AppliedFilter> appliedFilters = Collections.emptyList();

    public WatchlistAdapter(TrackingTypes.CardSize cardSize, TrackingTypes.CardOption primaryCardOption,
                            TrackingTypes.CardOption secondaryCardOption, TrackingTypes.CardOption tertiaryCardOption) {
        this.cardSize = cardSize;
        this.primaryCardOption = primaryCardOption;
        this.secondaryCardOption = secondaryCardOption;
        this.tertiaryCardOption = tertiaryCardOption;
    }

    public void setItemClickListener(ItemClickListener<Integer> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMenuItemClickListener(MenuItem.OnMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    /** The entries shown, in the order shown. */
    public List<WatchlistItem> getItems() {
        return items;
    }

    /**
     * Copies the references into allItems, so later changes to newItems do not reach the adapter.
     */
    public void replaceItems(List<WatchlistItem> newItems) {
        allItems.clear();
        allItems.addAll(newItems);
        update();
    }

    public int getHeaderCount() {
        return 0;
    }

    /**
     * Takes the entry out of items by position and removes the first entry equal to it from
     * allItems, then animates only that row. Removing keeps the rest filtered and sorted, so no
     * rebuild is needed.
     */
    public void removeAt(int position) {
        allItems.remove(items.remove(position));
        notifyItemRemoved(position);
    }

    /** Adds the entry, or replaces the one of the same title. */
    public void refreshItem(WatchlistItem item) {
        // Entries are matched by their drama's id, and only the first match is replaced. An
        // unknown id is appended, and the rebuild then re-filters and re-sorts it into place.
        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).getDrama().getId() == item.getDrama().getId()) {
                allItems.set(i, item);
                update();
                return;
            }
        }
        allItems.add(item);
        update();
    }

    /**
     * Shows the entries whose title has query, of the given kinds and years (all when a list is
     * empty) that meet every further condition, sorted by type (the list's order when null).
     */
    public void setFilter(String query, SortType type, boolean ascending, List<ShowType> types,
                          List<String> years, List<AppliedFilter> appliedFilters) {
        // Unlike setSearchQuery, this lowercases query directly, so query must not be null.
        this.filterQuery = query.toLowerCase(Locale.getDefault());
        this.sortType = type;
        this.ascending = ascending;
        this.types = types;
        this.years = years;
        this.appliedFilters = appliedFilters;
        update();
    }

    public void setSearchQuery(String query) {
        this.searchQuery = query == null ? "" : query.toLowerCase(Locale.getDefault());
        update();
    }

    /** Drops the filters and the order: every entry found by the search is shown as listed. */
    public void release() {
        setFilter("", null, false, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    public TrackingTypes.CardSize getCardSize() {
        return cardSize;
    }

    /**
     * Stores the size only; bound cards keep their old poster height until they are bound again.
     */
    public void setCardSize(TrackingTypes.CardSize cardSize) {
        this.cardSize = cardSize;
    }

    public void setPrimaryCardOption(TrackingTypes.CardOption primaryCardOption) {
        this.primaryCardOption = primaryCardOption;
    }

    public void setSecondaryCardOption(TrackingTypes.CardOption secondaryCardOption) {
        this.secondaryCardOption = secondaryCardOption;
    }

    /**
     * Filters first, then sorts only the survivors. List.sort is stable, so entries equal under
     * the comparator keep their allItems order.
     */
    private void update() {
        items.clear();
        for (WatchlistItem item : allItems) {
            if (matches(item)) items.add(item);
        }
        if (sortType != null) {
            Comparator<WatchlistItem> comparator = comparator(sortType);
            items.sort(ascending ? comparator : comparator.reversed());
        }
        notifyDataSetChanged();
    }

    /**
     * Both queries must match, each in either the title or the original title. With search "kim"
     * and filter "love", "Kimi no Love" passes but "Love Story" fails. Years are compared as text,
     * so a year of 2019 must appear as "2019".
     */
    private boolean matches(WatchlistItem item) {
        Drama drama = item.getDrama();
        String title = drama.getTitle().toLowerCase(Locale.getDefault());
        String originalTitle = drama.getOriginalTitle().toLowerCase(Locale.getDefault());
        for (String query : new String[]{searchQuery, filterQuery}) {
            if (!title.contains(query) && !originalTitle.contains(query)) return false;
        }
        if (!types.isEmpty() && !types.contains(drama.getType())) return false;
        if (!years.isEmpty() && !years.contains(String.valueOf(drama.getYear()))) return false;
        for (AppliedFilter filter : appliedFilters) {
            if (!filter.matches(item)) return false;
        }
        return true;
    }

    /**
     * Each key uses its natural order: ascending RATING puts 3.5 before 8.0. TITLE falls to the
     * default, the lowercased title.
     */
    static Comparator<WatchlistItem> comparator(SortType type) {
        switch (type) {
            case RATING:
                return Comparator.comparingDouble(WatchlistItem::getRating);
            case YEAR:
                return Comparator.comparingInt(item -> item.getDrama().getYear());
            case PROGRESS:
                return Comparator.comparingInt(WatchlistItem::getEpisodeSeen);
            case UPDATED:
                return Comparator.comparing(WatchlistItem::getUpdatedAt);
            default:
                return Comparator.comparing(item -> item.getDrama().getTitle().toLowerCase(Locale.getDefault()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watchlist_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WatchlistItem item = items.get(position);
        holder.title.setText(item.getDrama().getTitle());
        // LIST hides the poster. Other sizes convert dp to pixels: at density 2.0, MEDIUM gives
        // round(2.0 × 180) = 360 px.
        holder.poster.setVisibility(cardSize == TrackingTypes.CardSize.LIST ? View.GONE : View.VISIBLE);
        if (cardSize != TrackingTypes.CardSize.LIST) {
            float density = holder.itemView.getResources().getDisplayMetrics().density;
            holder.poster.getLayoutParams().height = Math.round(density * (cardSize == TrackingTypes.CardSize.SMALL ? 120
                    : cardSize == TrackingTypes.CardSize.MEDIUM ? 180 : 260));
            String poster = item.getDrama().getImages().getPoster();
            // An empty poster clears the image, so a recycled view does not keep the previous
            // title's picture.
            if (!poster.isEmpty()) Glide.with(holder.poster).load(poster).into(holder.poster);
            else holder.poster.setImageDrawable(null);
        }
        bindLine(holder.primary, primaryCardOption, item);
        bindLine(holder.secondary, secondaryCardOption, item);
        bindLine(holder.tertiary, tertiaryCardOption, item);

        // Listeners are set on every bind and read the position at tap time, so a row that has
        // moved since binding still reports where it is now.
        holder.itemView.setOnClickListener(view -> click(view, holder, 0));
        holder.primary.setOnClickListener(view -> click(view, holder, 2));
        holder.more.setOnClickListener(view -> showMenu(view, holder.getBindingAdapterPosition()));
        // As in the popup menu, the order adds the row's position, so the handler can recover the
        // card. For example, move option 2 on row 5 has id 112 and order 117.
        holder.itemView.setOnCreateContextMenuListener((menu, view, menuInfo) -> {
            int pos = holder.getBindingAdapterPosition();
            menu.setHeaderTitle(R.string.library_move_to);
            for (int i = 0; i < MOVE_NAMES.length; i++)
                menu.add(Menu.NONE, 110 + i, 110 + i + pos, MOVE_NAMES[i]);
        });
    }

    /**
     * Ignores taps while the row has no position, such as while it is being removed, and when no
     * listener is set.
     */
    private void click(View view, ViewHolder holder, int action) {
        int position = holder.getBindingAdapterPosition();
        if (itemClickListener != null && position != RecyclerView.NO_POSITION)
            itemClickListener.onItemClick(view, position, action);
    }

    /**
     * Ids stay fixed and the row's position is added to each base order, so order minus id gives
     * the row. For example, rate on row 4 has id 10 and order 14.
     */
    private void showMenu(View anchor, int position) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        popup.getMenu().add(Menu.NONE, 0, position, R.string.library_menu_titles);
        popup.getMenu().add(Menu.NONE, 10, 10 + position, R.string.library_menu_rate);
        popup.getMenu().add(Menu.NONE, 200, 200 + position, R.string.library_menu_to_play);
        popup.getMenu().add(Menu.NONE, 300, 300 + position, R.string.library_menu_remove);
        popup.setOnMenuItemClickListener(menuItemClickListener::onMenuItemClick);
        popup.show();
    }

    /**
     * Each option yields a text or "", and an empty text hides the line. A zero rating or year
     * therefore hides its line, and NONE falls to the default and is always hidden.
     */
    static void bindLine(TextView view, TrackingTypes.CardOption option, WatchlistItem item) {
        String text;
        switch (option) {
            case PROGRESS:
                text = view.getContext().getString(R.string.library_card_progress, item.getEpisodeSeen(), item.getDrama().getEpisodes());
                break;
            case RATING:
                text = item.getRating() > 0 ? view.getContext().getString(R.string.library_card_rating, item.getRating()) : "";
                break;
            case YEAR:
                text = item.getDrama().getYear() > 0 ? String.valueOf(item.getDrama().getYear()) : "";
                break;
            case TYPE:
                text = item.getDrama().getType() != null ? item.getDrama().getType().name() : "";
                break;
            case NOTE:
                text = item.getNote();
                break;
            default:
                text = "";
        }
        view.setText(text);
        view.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView poster;
        final TextView title;
        final TextView primary;
        final TextView secondary;
        final TextView tertiary;
        final View more;

        ViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.card_poster);
            title = itemView.findViewById(R.id.card_title);
            primary = itemView.findViewById(R.id.card_primary);
            secondary = itemView.findViewById(R.id.card_secondary);
            tertiary = itemView.findViewById(R.id.card_tertiary);
            more = itemView.findViewById(R.id.card_more);
        }
    }
}
