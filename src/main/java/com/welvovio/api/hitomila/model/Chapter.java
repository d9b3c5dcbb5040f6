package com.welvovio.api.hitomila.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Both fields must be set before their getters are read. An unset one is reported through
 * Intrinsics.throwUninitializedProperty rather than returned as a default.
 */
public final class Chapter implements Serializable {
    public String name;
    public String url;

    public Chapter() {
    }

    public final String getName() {
        if (name != null) {
            return name;
        }
        Intrinsics.throwUninitializedProperty("name");
        return name;
    }

    public final String getUrl() {
        if (url != null) {
            return url;
        }
        Intrinsics.throwUninitializedProperty("url");
        return url;
    }

    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final void setUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }
}
