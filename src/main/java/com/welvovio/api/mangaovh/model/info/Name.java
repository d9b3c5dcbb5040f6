/*
 * Holds a title in English, Russian and original form. Setters store values as given, null
 * included, and each getter passes its field through StringDefaults.orEmpty, so null handling for
 * reads happens in one place.
 */
package com.welvovio.api.mangaovh.model.info;

import defpackage.StringDefaults;

public final class Name {
    private String en;
    private String original;
    private String ru;

    public final String getEn() {
        return StringDefaults.orEmpty(en);
    }

    public final String getOriginal() {
        return StringDefaults.orEmpty(original);
    }

    public final String getRu() {
        return StringDefaults.orEmpty(ru);
    }

    public final void setEn(String en) {
        this.en = en;
    }

    public final void setOriginal(String original) {
        this.original = original;
    }

    public final void setRu(String ru) {
        this.ru = ru;
    }
}
