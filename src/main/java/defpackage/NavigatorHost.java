package defpackage;

import android.app.Activity;

/**
 * An activity that sheets may open other screens from.
 */
public interface NavigatorHost {

    /** The activity that starts the screens the sheet opens. */
    Activity getNavigator();
}
