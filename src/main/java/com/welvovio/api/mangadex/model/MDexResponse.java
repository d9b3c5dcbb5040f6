/*
 * A generic envelope around a reply: the payload sits under the "data" JSON key, next to paging
 * counters and status strings. String getters turn null into empty text, while the payload getter
 * passes null through.
 */
package com.welvovio.api.mangadex.model;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

/**
 * Базовый объект ответа сервиса
 *
 * @param <T> Тип загрузки
 */
public final class MDexResponse<T> implements Serializable {
    /**
     * limit, offset and total are primitives, so a reply that omits them reads as 0, and a missing
     * value cannot be told apart from a real zero.
     */
    private int limit;

    private int offset;

    private String response;

    /**
     * Gson fills this from the "data" key, and T is whatever type the caller gives Gson for the
     * envelope.
     */
    @SerializedName("data")
    private T responseData;

    private String result;

    private int total;

    public final int getLimit() {
        return limit;
    }

    public final int getOffset() {
        return offset;
    }

    public final String getResponse() {
        return StringDefaults.orEmpty(response);
    }

    /**
     * Unlike the string getters, this has no fallback and returns null when no data was set.
     */
    public final T getResponseData() {
        return responseData;
    }

    public final String getResult() {
        return StringDefaults.orEmpty(result);
    }

    public final int getTotal() {
        return total;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setResponse(String response) {
        this.response = response;
    }

    public final void setResponseData(T responseData) {
        this.responseData = responseData;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
