/*
 * Holds English and Russian description text; each getter passes its field through
 * StringDefaults.orEmpty, and setters store values as given, null included.
 */
package com.welvovio.api.mangaovh.model.info;

import defpackage.StringDefaults;

public final class Description {
    private String en;
    private String ru;

    public final String getEn() {
        return StringDefaults.orEmpty(en);
    }

    public final String getRu() {
        return StringDefaults.orEmpty(ru);
    }

    public final void setEn(String en) {
        this.en = en;
    }

    public final void setRu(String ru) {
        this.ru = ru;
    }
}
