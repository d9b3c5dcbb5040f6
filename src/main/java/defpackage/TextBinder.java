package defpackage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Sets a view's text and shows the view only while the text is not empty.
 */
public final class TextBinder {

    private TextBinder() {
    }

    public static void bindText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
