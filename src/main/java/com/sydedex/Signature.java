/*
 * Adapts a Consumer so each accepted object, cast to TextClock, goes to
 * ReaderActivity.NotifyTask.advert.
 */
package com.sydedex;

import com.welvovio.libs.infowidgets.TextClock;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class Signature implements Consumer {
    @Override
    public final void accept(Object object) {
        ReaderActivity.NotifyTask.advert((TextClock) object);
    }

    public Consumer andThen(Consumer consumer) {
        // Chaining is delegated to the library's default andThen helper.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
