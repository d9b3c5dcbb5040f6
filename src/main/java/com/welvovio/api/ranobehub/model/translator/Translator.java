/*
 * Pairs a translator's name with a TranslatorPivot holding linking ids. getName goes through
 * StringDefaults.orEmpty, and getPivot goes through Json.orDefault with the TranslatorPivot class,
 * so a null field is not returned as is.
 */
package com.welvovio.api.ranobehub.model.translator;

import defpackage.ClassRefs;
import defpackage.Json;
import defpackage.StringDefaults;

@SuppressWarnings("unused")
public final class Translator {
    private String name;
    private TranslatorPivot pivot;

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final TranslatorPivot getPivot() {
        return Json.orDefault(pivot, ClassRefs.of(TranslatorPivot.class));
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPivot(TranslatorPivot pivot) {
        this.pivot = pivot;
    }
}
