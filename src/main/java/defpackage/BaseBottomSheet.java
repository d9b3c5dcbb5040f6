package defpackage;

import android.annotation.SuppressLint;
import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The app's bottom sheets: each names the tag it is shown under, sets its content in setupDialog
 * before calling this one, and may open fully expanded.
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    public abstract String getDialogTag();

    public boolean isExpanded() {
        return false;
    }

    public void show(FragmentManager manager) {
        show(manager, getDialogTag());
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        if (isExpanded())
            ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
