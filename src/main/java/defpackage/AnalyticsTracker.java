package defpackage;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import xyz.rentazo.app.R;

/**
 * The app's dialogs.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    /** A "loading" dialog with a spinning progress bar; the caller shows and dismisses it. */
    public static AlertDialog create(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        progressBar.setPadding(padding, padding, padding, padding);
        return new AlertDialog.Builder(context)
                .setTitle(R.string.loading)
                .setView(progressBar)
                .setCancelable(false)
                .create();
    }
}
