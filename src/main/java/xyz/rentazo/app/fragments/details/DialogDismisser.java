/*
 * Consumer that casts its argument to Dialog and passes it to
 * DetailEpisodeFragment$12.dismissDialog; andThen uses the default Consumer chaining.
 */
package xyz.rentazo.app.fragments.details;

import android.app.Dialog;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DialogDismisser implements Consumer {
    public DialogDismisser() {
    }

    @Override
    public final void accept(Object object) {
        DetailEpisodeFragment$12.dismissDialog((Dialog) object);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
