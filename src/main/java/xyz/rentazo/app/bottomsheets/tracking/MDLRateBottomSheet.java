/*
 * Edits the user's MyDramaList entry for one drama on top of the shared tracking-rate sheet. The
 * drama and the current WatchlistItem come from the arguments, and most getters below read
 * currentRate or drama to fill the base sheet's widgets, so currentRate must be non-null. Save
 * goes through buildRateRequest, which copies currentRate, overlays the checked list, the doubled
 * star rating, the parsed episode and rewatch counts and the note, and sends it with save. On
 * success onRateSaved hands the result to the saved callback, broadcasts it locally and dismisses.
 * The second newInstance saves given values at once, without showing anything.
 */
package xyz.rentazo.app.bottomsheets.tracking;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welvovio.api.mdl.model.content.Drama;
import com.welvovio.api.mdl.model.watchlist.RemoveItem;
import com.welvovio.api.mdl.model.watchlist.WatchlistItem;
import com.welvovio.api.mdl.model.watchlist.WatchlistResult;

import java.util.Collections;
import java.util.function.Consumer;

import defpackage.BroadcastUtils;
import defpackage.FilterCache;
import defpackage.MDLRequests;
import defpackage.LibraryCategory;
import defpackage.RateCallback;
import defpackage.RateRequest;
import defpackage.ResultHolder;

import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;

/**
 * The MyDramaList entry of a title: its list, score, episodes seen, rewatches and note, saved to the
 * user's lists; Delete removes the title from them. A saved entry is also broadcast to the library
 * (MYDRAMALIST_RATE_CHANGE).
 */
public class MDLRateBottomSheet extends BaseTrackingRateBottomSheet<WatchlistItem, WatchlistResult> {
    /**
     * Action and extra key of the local broadcast that carries a saved WatchlistItem; receivers
     * must use these exact strings.
     */
    public static final String ACTION_RATE_CHANGE = "xyz.rentazo.app.action.MYDRAMALIST_RATE_CHANGE";
    public static final String RATE_CHANGE_MESSAGE = "xyz.rentazo.app.MYDRAMALIST_RATE_CHANGE_MESSAGE";

    /**
     * Bound once per instance so getRateCallback returns the same object each time; it routes a
     * successful save to onRateSaved.
     */
    public final RateCallback<WatchlistItem> rateCallback = this::onRateSaved;
    public Drama drama;

    /**
     * Drama and item travel in the arguments and are read back in onCreate, while the two
     * callbacks are set on fields directly and may be null; onRateSaved and the delete path check
     * for that.
     */
    public static MDLRateBottomSheet newInstance(Drama drama, WatchlistItem item, Consumer<WatchlistItem> onSaved,
                                                 Consumer<WatchlistResult> onDeleted) {
        MDLRateBottomSheet bottomSheet = new MDLRateBottomSheet();

        Bundle arguments = new Bundle();
        arguments.putSerializable("drama", drama);
        arguments.putSerializable("user_rate", item);
        bottomSheet.setArguments(arguments);

        bottomSheet.rateSavedCallback = onSaved;
        bottomSheet.rateDeletedCallback = onDeleted;
        return bottomSheet;
    }

    /**
     * Saves the entry with these values at once, without showing the sheet: the saved entry (null
     * when saving failed) goes into result, then done runs.
     */
    public static MDLRateBottomSheet newInstance(Drama drama, WatchlistItem item, int episodeSeen, float rating,
                                                 LibraryCategory status, String note, ResultHolder<WatchlistItem> result,
                                                 Runnable done) {
        // Starts from a copy of item, so any field not set below keeps the entry's value.
        WatchlistItem edited = new WatchlistItem();
        edited.copyFrom(item);
        edited.setDrama(drama);
        edited.setEpisodeSeen(episodeSeen);
        edited.setRating(rating);
        edited.setListType(status);
        edited.setNote(note);
        // Both outcomes run done, so a waiting caller always continues; on failure result is not
        // set and nothing is broadcast.
        save(edited).execute(saved -> {
            result.setResult(saved);
            broadcast(RentaZoApplication.getAppContext(), saved);
            done.run();
        }, e -> done.run());
        // The returned sheet carries the edited values but no callbacks; the save above is already
        // running whether or not it is shown.
        return newInstance(drama, edited, null, null);
    }

    /**
     * Wraps the MyDramaList update call as a RateRequest; shared by buildRateRequest and the
     * immediate-save newInstance.
     */
    public static RateRequest<WatchlistItem> save(WatchlistItem item) {
        return new RateRequest<>(MDLRequests.update(item).toObservable());
    }

    public static void broadcast(Context context, WatchlistItem item) {
        Intent intent = new Intent(ACTION_RATE_CHANGE);
        intent.putExtra(RATE_CHANGE_MESSAGE, item);
        BroadcastUtils.sendLocalBroadcast(context, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read from the same Bundle newInstance fills; the getters below dereference drama without
        // a check.
        drama = (Drama) requireArguments().getSerializable("drama");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        // The base builds and binds the layout first, so the status buttons exist before they are
        // adjusted here.
        super.setupDialog(dialog, style);
        // MyDramaList has no rewatching list, and a list of titles the user is not interested in
        dialog.findViewById(R.id.rewatching).setVisibility(View.GONE);
        // The base sheet's status chain has no case for NOTINTERESTED, so that list's button is
        // checked here instead.
        if (currentRate.getListType() == LibraryCategory.NOTINTERESTED) mStatusGroup.check(R.id.not_interested);
    }

    /** The list of the status button checked; the entry's own list when none is. */
    public LibraryCategory getSelectedStatus() {
        // With the Completed button checked this returns COMPLETED; with none checked, an entry on
        // UNDEFINED stays UNDEFINED.
        int checked = mStatusGroup.getCheckedButtonId();
        if (checked == R.id.watching) return LibraryCategory.WATCHLIST;
        if (checked == R.id.completed) return LibraryCategory.COMPLETED;
        if (checked == R.id.planned) return LibraryCategory.PLANTOWATCH;
        if (checked == R.id.on_hold) return LibraryCategory.ONHOLD;
        if (checked == R.id.dropped) return LibraryCategory.DROPPED;
        if (checked == R.id.not_interested) return LibraryCategory.NOTINTERESTED;
        return currentRate.getListType();
    }

    @Override
    public RateRequest<WatchlistItem> buildRateRequest() {
        WatchlistItem edited = new WatchlistItem();
        edited.copyFrom(currentRate);
        edited.setDrama(drama);
        edited.setListType(getSelectedStatus());
        // The stars count 0 to 5 in halves and doubling gives the 0 to 10 rating, e.g. 3.5 stars
        // saves 7.0; the bar read is the one setupDialog made visible for the current mode.
        edited.setRating((!RentaZoApplication.isTvMode() ? mScoreBar.getRating() : mRatingBarTv.getRating()) * 2.0F);
        // Blank or non-numeric text saves 0 rather than failing the save.
        edited.setEpisodeSeen(parse(mProgressNumber.getText().toString()));
        edited.setTimesRewatched(parse(mReProgressNumber.getText().toString()));
        edited.setNote(mNote.getText().toString());
        return save(edited);
    }

    /**
     * Trims first, so " 12 " gives 12; empty, non-numeric or out-of-int-range text gives 0.
     */
    static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The callback sees the saved item before the broadcast, then the sheet closes; requireContext
     * needs the sheet still attached when the answer arrives.
     */
    public final void onRateSaved(WatchlistItem saved) {
        if (rateSavedCallback != null) rateSavedCallback.accept(saved);
        broadcast(requireContext(), saved);
        dismiss();
    }

    @Override
    public void onDeleteRateClick() {
        // The removal is keyed by the drama's id only; the lambda passes confirmRemove's result to
        // the deleted callback and then closes the sheet.
        RemoveItem removeItem = new RemoveItem();
        removeItem.setId(drama.getId());
        FilterCache.confirmRemove(requireActivity(), drama.getTitle(), Collections.singletonList(removeItem), result -> {
            if (rateDeletedCallback != null) rateDeletedCallback.accept(result);
            dismiss();
        });
    }

    @Override
    public boolean isRewatching() {
        // Always false, which together with the hidden rewatching button keeps that list out of
        // this tracker's choices.
        return false;
    }

    @Override
    public boolean isCompleted() {
        return currentRate.getListType() == LibraryCategory.COMPLETED;
    }

    @Override
    public boolean isWatching() {
        return currentRate.getListType() == LibraryCategory.WATCHLIST;
    }

    @Override
    public boolean isDropped() {
        return currentRate.getListType() == LibraryCategory.DROPPED;
    }

    @Override
    public boolean isOnHold() {
        return currentRate.getListType() == LibraryCategory.ONHOLD;
    }

    @Override
    public boolean isPlanned() {
        return currentRate.getListType() == LibraryCategory.PLANTOWATCH;
    }

    @Override
    public String getTitleRu() {
        // Empty, so the base subtitle joins only the original title and the year.
        return "";
    }

    @Override
    public boolean isAddToListEnabled() {
        return true;
    }

    @Override
    public boolean hasProgressInput() {
        return true;
    }

    @Override
    public int getLogoId() {
        return R.drawable.ic_mydramalist;
    }

    @Override
    public boolean isReadable() {
        return false;
    }

    @Override
    public int getChapters() {
        return 0;
    }

    @Override
    public String getJapaneseTitle() {
        // The original title fills the base's Japanese-title slot in the subtitle.
        return drama.getOriginalTitle();
    }

    @Override
    public boolean isEpisodesTracked() {
        // False keeps the episodes field editable.
        return false;
    }

    @Override
    public RateCallback<WatchlistItem> getRateCallback() {
        return rateCallback;
    }

    @Override
    public String getDialogTag() {
        return "[MYDRAMALIST_RATE_DIALOG]";
    }

    @Override
    public String getLinkedUrl() {
        return drama.getLink();
    }

    @Override
    public String getPosterUrl() {
        return drama.getImages().getPoster();
    }

    @Override
    public boolean isAnime() {
        // True makes the progress field show episodeSeen and the label read episodes.
        return true;
    }

    @Override
    public float getHeightRatio() {
        return 0.5F;
    }

    @Override
    public String getNoteText() {
        return currentRate.getNote();
    }

    @Override
    public float getScore(WatchlistItem item) {
        // The stored rating is on the 0 to 10 scale and the base halves it for the stars: 8 shows
        // as 4 stars.
        return (float) item.getRating();
    }

    @Override
    public boolean isRatingCancelable() {
        return true;
    }

    @Override
    public int getMaxProgress() {
        // Zero or less leaves the "/ max" text empty in the base sheet.
        return drama.getEpisodes();
    }

    @Override
    public String getReleaseDate() {
        // A year of zero or less gives an empty string, which the subtitle drops.
        return drama.getYear() > 0 ? String.valueOf(drama.getYear()) : "";
    }

    @Override
    public int getRewatchCount() {
        return currentRate.getTimesRewatched();
    }

    @Override
    public int getEpisodeCount() {
        return currentRate.getEpisodeSeen();
    }

    @Override
    public boolean hasRateId() {
        // An entry counts as existing while it is on any list, so UNDEFINED hides Delete and
        // labels Save "Add to list".
        return currentRate.getListType() != LibraryCategory.UNDEFINED;
    }

    @Override
    public String getName() {
        return drama.getTitle();
    }
}
