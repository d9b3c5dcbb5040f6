/*
 * Holds three image paths and turns each into a full URL by appending it to ApiUrls.getBaseUrl().
 * The private getters pass the raw fields through StringDefaults.orEmpty before anything is
 * appended.
 */
package com.welvovio.api.remanga.model.data;

import defpackage.ApiUrls;
import defpackage.StringDefaults;

public final class Image {
    private String high;
    private String low;
    private String mid;

    private final String getHigh() {
        return StringDefaults.orEmpty(high);
    }

    private final String getLow() {
        return StringDefaults.orEmpty(low);
    }

    private final String getMid() {
        return StringDefaults.orEmpty(mid);
    }

    /**
     * Each call builds a new StringBuilder, so the result reflects the current base URL and field
     * every time. getLowUrl and getMidUrl follow the same steps with their own field.
     */
    public final String getHighUrl() {
        StringBuilder sb = new StringBuilder(ApiUrls.getBaseUrl());
        sb.append(getHigh());
        return sb.toString();
    }


    public final String getLowUrl() {
        StringBuilder sb = new StringBuilder(ApiUrls.getBaseUrl());
        sb.append(getLow());
        return sb.toString();
    }


    public final String getMidUrl() {
        StringBuilder sb = new StringBuilder(ApiUrls.getBaseUrl());
        sb.append(getMid());
        return sb.toString();
    }
}
