/*
 * Shows a bottom sheet where the user edits their Shikimori rate for one anime or manga title.
 * newInstance puts the title and the existing rate into the fragment arguments and attaches the
 * save and delete callbacks, and onCreate reads the title back into linkedContent. The overrides
 * feed the base sheet from linkedContent and currentRate. On save, buildRateRequest turns the form
 * into a create or update request, whose result arrives at onRateSaved. Deleting goes through
 * RateActions and then cancelAndDismiss, which reports null to the delete callback.
 */
package xyz.rentazo.app.bottomsheets.tracking;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import defpackage.RateCallback;
import defpackage.RateRequest;
import defpackage.RateRequestFactory;
import defpackage.RateActions;
import defpackage.ContentSource;
import defpackage.UserSession;

import java.io.Serializable;
import java.util.Optional;
import java.util.function.Consumer;

import org.apache.commons.lang3.math.NumberUtils;

import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.channels.TVRecommendationChannelManager;
import xyz.caldezo.api.source.shikimori.enums.TargetType;
import xyz.caldezo.api.source.shikimori.enums.UserListType;
import xyz.caldezo.api.source.shikimori.model.LinkedContent;
import xyz.caldezo.api.source.shikimori.model.anime.data.UserLibraryRate;
import xyz.caldezo.api.source.shikimori.model.anime.data.UserRate;

public class ShikimoriRateBottomSheet extends BaseTrackingRateBottomSheet<UserRate, UserLibraryRate> {

    /**
     * Bound once per instance, so getRateCallback always returns the same object, and it routes
     * each saved rate to onRateSaved.
     */
    public final RateCallback<UserLibraryRate> rateCallback = this::onRateSaved;
    /**
     * Set only in onCreate from the "linked_content" argument; it stays null if the arguments lack
     * that key, and the getters that read it would then throw.
     */
    public LinkedContent linkedContent;

    public ShikimoriRateBottomSheet() {

    }

    /**
     * The title and rate go into the arguments bundle, so they outlive fragment recreation; the
     * two callbacks are plain fields that a recreated instance does not get back.
     */
    public static ShikimoriRateBottomSheet newInstance(LinkedContent linkedContent, UserRate userRate, Consumer<UserRate> savedCallback, Consumer<UserLibraryRate> deletedCallback) {
        ShikimoriRateBottomSheet bottomSheet = new ShikimoriRateBottomSheet();

        Bundle arguments = new Bundle();
        arguments.putSerializable("linked_content", linkedContent);
        arguments.putSerializable("user_rate", userRate);

        bottomSheet.setArguments(arguments);

        bottomSheet.rateSavedCallback = savedCallback;
        bottomSheet.rateDeletedCallback = deletedCallback;

        return bottomSheet;
    }

    /**
     * hasStatus only calls this with a non-null status, since a null status is dropped earlier in
     * its Optional chain.
     */
    public static Boolean matchesType(UserListType status, UserListType type) {
        return type.equals(status);
    }

    /**
     * Returns the raw Serializable; onCreate casts it to LinkedContent, so a value of another type
     * under this key throws ClassCastException there.
     */
    public static Serializable getLinkedContentArgument(Bundle arguments) {
        return arguments.getSerializable("linked_content");
    }

    // The saved rate reaches the callback as the title's UserRate, the type the callback takes
    public static void acceptRate(UserLibraryRate userRate, Consumer<UserRate> callback) {
        // Gson writes the library rate to a JSON tree and reads it back, so fields are matched by
        // their serialized names; any UserRate field with no counterpart keeps its default.
        callback.accept(new Gson().fromJson(new Gson().toJsonTree(userRate), UserRate.class));
    }

    /**
     * The regex drops the first dash and everything after it, so "abc-def-g" becomes "abc"; a name
     * without a dash comes back unchanged.
     */
    public static String stripDashSuffix(String name) {
        return name.replaceAll("-.*", "");
    }

    @Override
    public void onDeleteRateClick() {
        // Deletes by the current rate's id; when it completes, cancelAndDismiss tells the delete
        // callback and closes the sheet.
        RateActions.deleteRate(getActivity(), ContentSource.SHIKIMORI, linkedContent, currentRate.getId(), this::cancelAndDismiss);
    }

    @Override
    public boolean isRewatching() {
        return hasStatus(UserListType.REWATCHING);
    }

    @Override
    public String getTitleRu() {
        return linkedContent.getRussianName();
    }

    @Override
    public boolean isAddToListEnabled() {
        return false;
    }

    @Override
    public boolean hasProgressInput() {
        return true;
    }

    @Override
    public int getLogoId() {
        return R.drawable.ic_logo_shikimori;
    }

    @Override
    public RateRequest<UserLibraryRate> buildRateRequest() {
        int userId = UserSession.INSTANCE.getUserId();
        int targetId = linkedContent.getId();

        // Reads the star bar on phones and the TV rating bar in TV mode, then doubles it, so 3.5
        // stars become 7.0; the int cast in the requests drops any fraction.
        float score = (!RentaZoApplication.isTvMode() ? mScoreBar.getRating() : mRatingBarTv.getRating()) * 2.0F;
        // Blank or non-numeric text becomes 0 through the NumberUtils default; the same applies to
        // the rewatch count.
        int watchedEpisode = NumberUtils.toInt(mProgressNumber.getText().toString(), 0);
        int rewatches = NumberUtils.toInt(mReProgressNumber.getText().toString(), 0);
        String rateText = mNote.getText().toString();

        // A rate id of -1 means the title has no rate yet, so a new one is created
        if (this.currentRate.getId() == -1 && userId != 0) {
            Log.d("Shikimori", "showSetScoreDialog: creating score for userId: " + userId + ", targetId: " + targetId
                    + ", watched or readed: " + watchedEpisode + ", score: " + score + ", status: " + getSelectedStatus() + ", text: " + rateText);
            return RateRequestFactory.create(linkedContent.getTargetType(), userId, targetId, watchedEpisode, rewatches, (int) score, getSelectedStatus(), rateText);
        } else {
            Log.d("Shikimori", "showSetScoreDialog: updating score for userId: " + userId + ", rateId: " + currentRate.getId() + ", watched or readed: " + watchedEpisode + ", score: " + score + ", status: " + getSelectedStatus() + ", text: " + rateText);
            // For anime the progress field fills episodes and chapters keep their stored value;
            // otherwise it fills chapters and episodes keep theirs. Volumes are always carried
            // over unchanged.
            return RateRequestFactory.update(linkedContent.getTargetType(), currentRate.getId(), isAnime() ? watchedEpisode : currentRate.getEpisodes(), rewatches, isAnime() ? currentRate.getChapters() : watchedEpisode, currentRate.getVolumes(), (int) score, getSelectedStatus(), rateText);
        }
    }

    @Override
    public boolean isCompleted() {
        return hasStatus(UserListType.COMPLETED);
    }

    @Override
    public boolean isWatching() {
        return hasStatus(UserListType.WATCHING);
    }

    @Override
    public boolean isReadable() {
        return true;
    }

    @Override
    public int getChapters() {
        return currentRate.getChapters();
    }

    @Override
    public String getJapaneseTitle() {
        return linkedContent.getObjectNameOriginal();
    }

    @Override
    public boolean isEpisodesTracked() {
        return false;
    }

    @Override
    public RateCallback<UserLibraryRate> getRateCallback() {
        return rateCallback;
    }

    // False when there is no current rate
    public final boolean hasStatus(UserListType type) {
        // Also false when the rate exists but has no status, because a null from getStatus empties
        // the Optional.
        return Optional.ofNullable(currentRate)
            .map(UserRate::getStatus)
            .map(status -> matchesType(status, type))
            .orElse(Boolean.FALSE);
    }

    @Override
    public String getDialogTag() {
        return "[SHIKIMORI_RATE_DIALOG]";
    }

    public UserListType getSelectedStatus() {
        UserListType status;
        // Ids of the status toggle buttons
        switch (mStatusGroup.getCheckedButtonId()) {
            case R.id.completed:
                status = UserListType.COMPLETED;
                break;
            case R.id.dropped:
                status = UserListType.DROPPED;
                break;
            case R.id.planned:
                status = UserListType.PLANNED;
                break;
            case R.id.rewatching:
                status = UserListType.REWATCHING;
                break;
            case R.id.watching:
                status = UserListType.WATCHING;
                break;
            case R.id.on_hold:
                status = UserListType.ON_HOLD;
                break;
            default:
                status = UserListType.UNDEFINED;
                break;
        }
        return status;
    }

    @Override
    public String getLinkedUrl() {
        return linkedContent.getUrl();
    }

    @Override
    public String getPosterUrl() {
        return linkedContent.getImage().getPreview();
    }

    @Override
    public boolean isDropped() {
        return hasStatus(UserListType.DROPPED);
    }

    public final void cancelAndDismiss() {
        // Null tells the delete callback that the title no longer has a rate; it runs before the
        // sheet is dismissed.
        rateDeletedCallback.accept(null);
        dismiss();
    }

    @Override
    public boolean isAnime() {
        // Any other target type counts as readable content, so progress means chapters there.
        return linkedContent.getTargetType() == TargetType.ANIME;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // No arguments or no "linked_content" key leaves linkedContent null; a value of the wrong
        // type throws on the cast.
        this.linkedContent = Optional.ofNullable(getArguments())
            .map(ShikimoriRateBottomSheet::getLinkedContentArgument)
            .map(LinkedContent.class::cast)
            .orElse(null);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Shikimori has no list of titles the user is not interested in
        dialog.findViewById(R.id.not_interested).setVisibility(View.GONE);
    }

    @Override
    public float getHeightRatio() {
        return 0.5F;
    }

    @Override
    public String getNoteText() {
        return currentRate.getText();
    }

    @Override
    public float getScore(UserRate userRate) {
        return currentRate.getScore();
    }

    @Override
    public boolean isRatingCancelable() {
        return false;
    }

    @Override
    public int getMaxProgress() {
        if (isAnime()) {
            // Takes the larger of the episode total and the aired count, so 12 and 14 give 14.
            return Math.max(linkedContent.getEpisodes(), linkedContent.getEpisodesAired());
        } else {
            return linkedContent.getChapters();
        }
    }

    public final void onRateSaved(UserLibraryRate libraryRate) {
        // The save callback is optional; the TV recommendation channels are refreshed and the
        // sheet is dismissed whether or not it is set.
        Optional.ofNullable(rateSavedCallback).ifPresent(callback -> acceptRate(libraryRate, callback));
        TVRecommendationChannelManager.updateShikimoriChannels(getActivity());
        dismiss();
    }

    @Override
    public boolean isOnHold() {
        return hasStatus(UserListType.ON_HOLD);
    }

    @Override
    public boolean isPlanned() {
        return hasStatus(UserListType.PLANNED);
    }

    @Override
    public String getReleaseDate() {
        // A null release date gives an empty string; otherwise only the text before the first dash
        // is kept.
        return Optional.ofNullable(linkedContent.getReleasedOn())
            .map(ShikimoriRateBottomSheet::stripDashSuffix)
            .orElse("");
    }

    @Override
    public int getRewatchCount() {
        return currentRate.getRewatches();
    }

    @Override
    public int getEpisodeCount() {
        return currentRate.getEpisodes();
    }

    @Override
    public boolean hasRateId() {
        // Only positive ids count, so the -1 used for an unrated title and 0 both give false.
        return currentRate.getId() > 0;
    }

    @Override
    public String getName() {
        return linkedContent.getName();
    }
}
