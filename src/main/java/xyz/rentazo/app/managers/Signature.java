/*
 * Builds a callback whose onSubscribe, onSuccess and onError handlers serve one request that
 * yields a LinkItem. The handle given to onSubscribe is kept in the signatures field. On success
 * the item and all caller arguments go to Utils; on error a message is shown via tu611u656u6d7.
 */
package xyz.rentazo.app.managers;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.welvovio.caldezo.core.items.content.model.LinkItem;

import defpackage.tu611u656u6d7;
import defpackage.tu611u657u613;
import defpackage.tu611u6e5u652;
import defpackage.tu613u64e;
import defpackage.tu617u6d7u6e6;
import defpackage.tu618u618u65a;

import xyz.rentazo.app.models.content.Content;
import xyz.rentazo.app.models.content.episode.ParseLink;

public class Signature {
    /**
     * Holds the handle from the latest onSubscribe, so every callback from this instance
     * overwrites it.
     */
    public tu617u6d7u6e6 signatures;

    public tu611u657u613<LinkItem> signatures(tu613u64e progress, Utils.amazon settings, Activity activity,
                                              Fragment fragment, Content content, ParseLink parseLink,
                                              String title, String link, String plot, tu618u618u65a episode) {
        return new tu611u657u613<LinkItem>() {
            @Override
            public void onSubscribe(tu617u6d7u6e6 disposable) {
                Signature.this.signatures = disposable;
            }

            @Override
            public void onSuccess(LinkItem linkItem) {
                tu611u6e5u652.vip(progress);
                Utils.tؙؕؗ(settings, activity, fragment, content, parseLink, linkItem, title, link, plot, episode);
            }

            @Override
            public void onError(Throwable e) {
                // Error repeats the success path's first step, so progress is always passed to vip
                // on either outcome.
                tu611u6e5u652.vip(progress);
                tu611u656u6d7.signatures(activity, 2132018147, 0).subscription();
            }
        };
    }
}
