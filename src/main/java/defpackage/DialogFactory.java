package defpackage;

import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import xyz.rentazo.app.R;

/**
 * Makes the app's dialogs.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    /** A "loading" progress dialog that the user can't close; the caller shows and dismisses it. */
    public static MaterialDialog create(Context context) {
        return new MaterialDialog.Builder(context).content(R.string.loading).progress(true, 0).cancelable(false).build();
    }

    /** A progress dialog that the user can't close, shown while something loads. */
    public static MaterialDialog loadingDialog(Activity activity, int titleRes, int contentRes) {
        return new MaterialDialog.Builder(activity).title(titleRes).content(contentRes).progress(true, 0).cancelable(false).build();
    }
}
