/*
 * Passes each URL to Glide, whose request follows the view's lifecycle and draws into that view.
 */
package defpackage;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures into views.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
