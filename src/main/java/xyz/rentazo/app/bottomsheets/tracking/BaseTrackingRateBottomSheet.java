package xyz.rentazo.app.bottomsheets.tracking;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButtonToggleGroup;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import defpackage.BaseBottomSheet;
import defpackage.RateCallback;
import defpackage.RateRequest;

import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;

/**
 * The sheet where the user rates a title on a tracker and keeps its entry: the list it is in
 * (status buttons), the score (five stars in half steps, twice that on the tracker's 0 to 10
 * scale), the episodes or chapters seen, the rewatches and a note. Save sends the request the
 * tracker's sheet builds and hands the answer to its callback; Delete is the tracker's own.
 *
 * @param <T> the user's entry as the tracker keeps it (from the "user_rate" argument)
 * @param <L> what the tracker's sheet hands the deleted callback
 */
public abstract class BaseTrackingRateBottomSheet<T extends Serializable, L> extends BaseBottomSheet {
    public T currentRate;
    public Consumer<T> rateSavedCallback;
    public Consumer<L> rateDeletedCallback;
    public Disposable saveDisposable;

    public ImageView mLogo;
    public ImageView mPoster;
    public TextView mName;
    public TextView mSubtitle;
    public MaterialButtonToggleGroup mStatusGroup;
    public RatingBar mScoreBar;
    public RatingBar mRatingBarTv;
    public TextView mProgressLabel;
    public EditText mProgressNumber;
    public TextView mProgressMax;
    public EditText mReProgressNumber;
    public EditText mNote;
    public Button mSave;
    public Button mDelete;

    public abstract void onDeleteRateClick();

    public abstract boolean isRewatching();

    public abstract boolean isCompleted();

    public abstract boolean isWatching();

    public abstract boolean isDropped();

    public abstract boolean isOnHold();

    public abstract boolean isPlanned();

    public abstract String getTitleRu();

    /** Save reads "Add to list" while the title has no entry yet. */
    public abstract boolean isAddToListEnabled();

    public abstract boolean hasProgressInput();

    /** The tracker's logo (a drawable) in the sheet's header. */
    public abstract int getLogoId();

    public abstract RateRequest<?> buildRateRequest();

    /** Chapters are counted rather than episodes (for a title that is not an anime). */
    public abstract boolean isReadable();

    public abstract int getChapters();

    public abstract String getJapaneseTitle();

    /** The app counts the episodes seen itself: the field shows them but is not edited. */
    public abstract boolean isEpisodesTracked();

    public abstract RateCallback<?> getRateCallback();

    public abstract String getLinkedUrl();

    public abstract String getPosterUrl();

    public abstract boolean isAnime();

    /** The share of the screen's height the sheet opens to. */
    public abstract float getHeightRatio();

    public abstract String getNoteText();

    /** The score on the tracker's 0 to 10 scale. */
    public abstract float getScore(T rate);

    /** A long press on the stars clears the score. */
    public abstract boolean isRatingCancelable();

    public abstract int getMaxProgress();

    public abstract String getReleaseDate();

    public abstract int getRewatchCount();

    public abstract int getEpisodeCount();

    /** The title has an entry on the tracker, which Delete removes. */
    public abstract boolean hasRateId();

    public abstract String getName();

    /** Reads the arguments; runs in onCreate, before the sheet is built. */
    @SuppressWarnings("unchecked")
    public void onCreate() {
        if (getArguments() != null) currentRate = (T) getArguments().getSerializable("user_rate");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        View view = View.inflate(getContext(), R.layout.bottom_sheet_tracking_rate, null);
        mLogo = view.findViewById(R.id.rate_logo);
        mPoster = view.findViewById(R.id.rate_poster);
        mName = view.findViewById(R.id.rate_name);
        mSubtitle = view.findViewById(R.id.rate_subtitle);
        mStatusGroup = view.findViewById(R.id.rate_status);
        mScoreBar = view.findViewById(R.id.rate_score);
        mRatingBarTv = view.findViewById(R.id.rate_score_tv);
        mProgressLabel = view.findViewById(R.id.rate_progress_label);
        mProgressNumber = view.findViewById(R.id.rate_progress);
        mProgressMax = view.findViewById(R.id.rate_progress_max);
        mReProgressNumber = view.findViewById(R.id.rate_rewatches);
        mNote = view.findViewById(R.id.rate_note);
        mSave = view.findViewById(R.id.rate_save);
        mDelete = view.findViewById(R.id.rate_delete);

        mLogo.setImageResource(getLogoId());
        if (!TextUtils.isEmpty(getPosterUrl())) Glide.with(this).load(getPosterUrl()).into(mPoster);
        mName.setText(getName());
        List<String> subtitle = new ArrayList<>();
        for (String part : new String[]{getTitleRu(), getJapaneseTitle(), getReleaseDate()}) {
            if (!TextUtils.isEmpty(part)) subtitle.add(part);
        }
        mSubtitle.setText(TextUtils.join(" · ", subtitle));
        view.findViewById(R.id.rate_link).setOnClickListener(v -> openLink());

        int status = isCompleted() ? R.id.completed : isDropped() ? R.id.dropped : isOnHold() ? R.id.on_hold
                : isPlanned() ? R.id.planned : isRewatching() ? R.id.rewatching : isWatching() ? R.id.watching : View.NO_ID;
        if (status != View.NO_ID) mStatusGroup.check(status);

        boolean tv = RentaZoApplication.isTvMode();
        mScoreBar.setVisibility(tv ? View.GONE : View.VISIBLE);
        mRatingBarTv.setVisibility(tv ? View.VISIBLE : View.GONE);
        for (RatingBar bar : new RatingBar[]{mScoreBar, mRatingBarTv}) {
            bar.setRating(currentRate == null ? 0 : getScore(currentRate) / 2.0F);
            bar.setOnLongClickListener(v -> {
                if (!isRatingCancelable()) return false;
                ((RatingBar) v).setRating(0);
                return true;
            });
        }

        view.findViewById(R.id.rate_progress_layout).setVisibility(hasProgressInput() ? View.VISIBLE : View.GONE);
        mProgressLabel.setText(isReadable() && !isAnime() ? R.string.rate_chapters : R.string.rate_episodes);
        mProgressNumber.setText(String.valueOf(isAnime() ? getEpisodeCount() : getChapters()));
        mProgressNumber.setEnabled(!isEpisodesTracked());
        mProgressMax.setText(getMaxProgress() > 0 ? "/ " + getMaxProgress() : "");
        mReProgressNumber.setText(String.valueOf(getRewatchCount()));
        mNote.setText(getNoteText());

        mSave.setText(!hasRateId() && isAddToListEnabled() ? R.string.rate_add_to_list : R.string.rate_save);
        mSave.setOnClickListener(v -> saveRate());
        mDelete.setVisibility(hasRateId() ? View.VISIBLE : View.GONE);
        mDelete.setOnClickListener(v -> onDeleteRateClick());

        dialog.setContentView(view);
        ((BottomSheetDialog) dialog).getBehavior()
                .setPeekHeight(Math.round(getResources().getDisplayMetrics().heightPixels * getHeightRatio()));
        super.setupDialog(dialog, style);
    }

    /** Sends the request the sheet builds; the saved answer goes to the sheet's callback. */
    public void saveRate() {
        saveDisposable = send(buildRateRequest(), getRateCallback());
    }

    /** The sheet's request and callback are of the same answer type. */
    @SuppressWarnings("unchecked")
    private <S> Disposable send(RateRequest<S> request, RateCallback<?> callback) {
        return request.execute((RateCallback<S>) callback, this::onRateError);
    }

    public void onRateError(Throwable throwable) {
        Toast.makeText(requireContext(), R.string.error_saving_data, Toast.LENGTH_LONG).show();
    }

    public void openLink() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getLinkedUrl())));
    }

    @Override
    public void onDestroy() {
        if (saveDisposable != null) saveDisposable.dispose();
        super.onDestroy();
    }
}
