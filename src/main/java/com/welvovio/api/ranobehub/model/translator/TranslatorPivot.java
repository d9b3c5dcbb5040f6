/*
 * Links a ranobe id to a translator id and is nested inside Translator. Gson fills both ints from
 * snake_case keys, and either one reads 0 when its key is absent.
 */
package com.welvovio.api.ranobehub.model.translator;

import com.google.gson.annotations.SerializedName;

public final class TranslatorPivot {
    @SerializedName(value = "ranobe_id")
    private int ranobeId;
    @SerializedName(value = "translator_id")
    private int translatorId;

    public final int getRanobeId() {
        return ranobeId;
    }

    public final int getTranslatorId() {
        return translatorId;
    }

    public final void setRanobeId(int ranobeId) {
        this.ranobeId = ranobeId;
    }

    public final void setTranslatorId(int translatorId) {
        this.translatorId = translatorId;
    }
}
