package xyz.rentazo.app.bottomsheets.tracking;

import android.os.Bundle;
import android.util.Log;

import defpackage.ArgumentsExtractor;
import defpackage.RateCallback;
import defpackage.RateRequest;
import defpackage.RateRequestFactory;
import defpackage.RateSavedCallback;
import defpackage.RateStatusExtractor;
import defpackage.RateActions;
import defpackage.ContentSource;
import defpackage.IntParser;
import defpackage.SerializableCaster;
import defpackage.StatusMatcher;
import defpackage.UserSession;
import defpackage.DateFormatter;

import j$.util.Optional;

import java.io.Serializable;
import java.util.function.Consumer;

import lombok.Generated;

import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.channels.TVRecommendationChannelManager;
import xyz.caldezo.api.source.shikimori.enums.TargetType;
import xyz.caldezo.api.source.shikimori.enums.UserListType;
import xyz.caldezo.api.source.shikimori.model.content.LinkedContent;
import xyz.caldezo.api.source.shikimori.model.user.rate.UserLibraryRate;
import xyz.caldezo.api.source.shikimori.model.user.rate.UserRate;

public class ShikimoriRateBottomSheet extends BaseTrackingRateBottomSheet<UserRate, UserLibraryRate> {

    public final RateCallback<UserLibraryRate> rateCallback = this::onRateSaved;
    public LinkedContent linkedContent;

    public ShikimoriRateBottomSheet() {

    }

    public static ShikimoriRateBottomSheet newInstance(LinkedContent linkedContent, UserRate userRate, Consumer<UserRate> callback, Consumer<UserLibraryRate> responseConsumer) {
        ShikimoriRateBottomSheet bottomSheet = new ShikimoriRateBottomSheet();

        Bundle arguments = new Bundle();
        arguments.putSerializable("linked_content", linkedContent);
        arguments.putSerializable("user_rate", userRate);

        bottomSheet.setArguments(arguments);

        bottomSheet.rateSavedCallback = callback;
        bottomSheet.rateDeletedCallback = responseConsumer;

        return bottomSheet;
    }

    public static Boolean matchesType(UserListType status, UserListType type) {
        return type.equals(status);
    }

    public static Serializable getLinkedContentArgument(Bundle arguments) {
        return arguments.getSerializable("linked_content");
    }

    public static void acceptRate(UserLibraryRate userRate, Consumer callback) {
        callback.accept(userRate);
    }

    public static String stripDashSuffix(String name) {
        return name.replaceAll("-.*", "");
    }

    @Override
    public void onDeleteRateClick() {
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
    public int getLayoutId() {
        return 2131231766;
    }

    @Override
    public RateRequest<UserLibraryRate> buildRateRequest() {
        int userId = UserSession.INSTANCE.getUserId();
        int targetId = linkedContent.getId();

        float score = (!RentaZoApplication.isTvMode() ? mScoreBar.getRating() : mRatingBarTv.getRating()) * 2.0F;
        int watchedEpisode = IntParser.parse(mProgressNumber.getText().toString(), 0);
        int rewatches = IntParser.parse(mReProgressNumber.getText().toString(), 0);
        String rateText = mNote.getText().toString();

        // A rate id of -1 means the title has no rate yet, so a new one is created
        if (this.currentRate.getId() == -1 && userId != 0) {
            Log.d("Shikimori", "showSetScoreDialog: creating score for userId: " + userId + ", targetId: " + targetId
                    + ", watched or readed: " + watchedEpisode + ", score: " + score + ", status: " + getSelectedStatus() + ", text: " + rateText);
            return RateRequestFactory.create(linkedContent.getTargetType(), userId, targetId, watchedEpisode, rewatches, (int) score, getSelectedStatus(), rateText);
        } else {
            Log.d("Shikimori", "showSetScoreDialog: updating score for userId: " + userId + ", rateId: " + currentRate.getId() + ", watched or readed: " + watchedEpisode + ", score: " + score + ", status: " + getSelectedStatus() + ", text: " + rateText);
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
        return linkedContent.getJapaneseName();
    }

    @Override
    public boolean isEpisodesTracked() {
        return false;
    }

    @Override
    @Generated
    public RateCallback<UserLibraryRate> getRateCallback() {
        return rateCallback;
    }

    // False when there is no current rate
    public final boolean hasStatus(UserListType type) {
        return Optional.ofNullable(currentRate)
            .map(new RateStatusExtractor())
            .map(new StatusMatcher(type))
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
            case 2131427991:
                status = UserListType.COMPLETED;
                break;
            case 2131428239:
                status = UserListType.DROPPED;
                break;
            case 2131429440:
                status = UserListType.PLANNED;
                break;
            case 2131429563:
                status = UserListType.REWATCHING;
                break;
            case 2131430122:
                status = UserListType.WATCHING;
                break;
            case 2131429365:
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
        return linkedContent.getPoster().getPreviewUrl();
    }

    @Override
    public boolean isDropped() {
        return hasStatus(UserListType.DROPPED);
    }

    public final void cancelAndDismiss() {
        rateDeletedCallback.accept(null);
        dismiss();
    }

    @Override
    public boolean isAnime() {
        return linkedContent.getTargetType() == TargetType.ANIME;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        this.linkedContent = Optional.ofNullable(getArguments())
            .map(new ArgumentsExtractor())
            .map(new SerializableCaster(LinkedContent.class))
            .orElse(null);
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
            return Math.max(linkedContent.getEpisodes(), linkedContent.getEpisodesAired());
        } else {
            return linkedContent.getChapters();
        }
    }

    public final void onRateSaved(UserLibraryRate librarItem) {
        Optional.ofNullable(rateSavedCallback).ifPresent(new RateSavedCallback(librarItem));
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
        return Optional.ofNullable(linkedContent.getReleasedOn().getDate())
            .map(new DateFormatter())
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
        return currentRate.getId() > 0;
    }

    @Override
    public String getName() {
        return linkedContent.getName();
    }
}
