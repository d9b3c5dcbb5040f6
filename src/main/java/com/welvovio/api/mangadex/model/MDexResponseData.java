/*
 * A shared base for resources such as chapters, manga and covers: an id, a type, a related tag,
 * typed attributes, and related resources whose attributes stay as raw Gson maps. An unset id
 * reads as empty text, and unset relationships read as a new empty list. Both enum fields start at
 * UNKNOWN, and their setters reject null through Kotlin's Intrinsics check, which throws.
 */
package com.welvovio.api.mangadex.model;

import com.google.gson.internal.LinkedTreeMap;

import defpackage.MDexRelated;
import defpackage.MDexType;
import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MDexResponseData<T> implements Serializable {
    private T attributes;

    private String id;

    private MDexRelated related = MDexRelated.UNKNOWN;

    private List<? extends MDexResponseData<LinkedTreeMap<String, Object>>> relationships;

    private MDexType type = MDexType.UNKNOWN;

    public final T getAttributes() {
        return attributes;
    }

    public final String getId() {
        return StringDefaults.orEmpty(id);
    }

    public final MDexRelated getRelated() {
        return related;
    }

    /**
     * The field is stored with a wildcard so a list of any subtype can be set, and this getter
     * casts it back without a check.
     */
    public final List<MDexResponseData<LinkedTreeMap<String, Object>>> getRelationships() {
        return relationships == null ? new ArrayList<>() : (List<MDexResponseData<LinkedTreeMap<String, Object>>>) relationships;
    }

    public final MDexType getType() {
        return type;
    }

    public final void setAttributes(T attributes) {
        this.attributes = attributes;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setRelated(MDexRelated mDexRelated) {
        Intrinsics.checkNotNullParameter(mDexRelated, "<set-?>");
        related = mDexRelated;
    }

    public final void setRelationships(List<? extends MDexResponseData<LinkedTreeMap<String, Object>>> list) {
        relationships = list;
    }

    public final void setType(MDexType mDexType) {
        Intrinsics.checkNotNullParameter(mDexType, "<set-?>");
        type = mDexType;
    }
}
