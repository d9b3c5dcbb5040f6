/*
 * Wraps a DesuManga under the JSON key "response"; getManga returns a new, unstored, empty
 * DesuManga when that key is absent or null.
 */
package com.welvovio.api.desu.model.details;

import com.google.gson.annotations.SerializedName;

public final class DesuMangaResponse {
    @SerializedName("response")
    private DesuManga manga;

    public final DesuManga getManga() {
        DesuManga desuManga = this.manga;
        return desuManga == null ? new DesuManga() : desuManga;
    }

    public final void setManga(DesuManga desuManga) {
        this.manga = desuManga;
    }
}
