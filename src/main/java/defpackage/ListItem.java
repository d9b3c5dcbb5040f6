package defpackage;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * A row of a filter list: an id, a label with an info line, an avatar, and whether the choice is
 * inverted (excluded).
 */
public interface ListItem {

    Long getId();

    String getInfo();

    String getLabel();

    Drawable getAvatarDrawable();

    Uri getAvatarUri();

    boolean isInverted();
}
