/*
 * Wraps one page of Ranobe entries together with its Pagination. Each getter passes its field,
 * which may be null, and a class reference to Json.orDefault, so a missing key still gets a
 * fallback value.
 */
package com.welvovio.api.ranobehub.model.list;

import com.welvovio.api.ranobehub.model.details.Ranobe;
import com.google.gson.annotations.SerializedName;

import defpackage.ClassRefs;
import defpackage.Json;

import java.util.ArrayList;
import java.util.List;

public final class RanobeListResponse {
    /**
     * Gson fills this field from the "resource" key, because SerializedName overrides the Java
     * field name.
     */
    @SerializedName("resource")
    private List<Ranobe> list;
    private Pagination pagination;

    public final List<Ranobe> getList() {
        return Json.orDefault(list, ClassRefs.of(ArrayList.class));
    }

    public final Pagination getPagination() {
        return Json.orDefault(pagination, ClassRefs.of(Pagination.class));
    }

    public final void setList(List<Ranobe> list) {
        this.list = list;
    }

    public final void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
