/*
 * Holds an at-home reply (server base address, chapter image lists and a result string) and builds
 * full page image URLs from it. getUrls picks the full or data-saver path list from the chapter.
 * It then fills a template from MDexUrls for each path by replacing four placeholders in turn.
 * Getters swap missing fields for empty values, so getUrls runs without null checks even on a
 * partial reply.
 */
package com.welvovio.api.mangadex.model;

import defpackage.MDexUrls;
import defpackage.StringDefaults;
import defpackage.StringReplacer;

import java.io.Serializable;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class MDexAtHomeResponse implements Serializable {
    private String baseUrl;

    private MDexChapterAtHome chapter;

    private String result;

    public final String getBaseUrl() {
        return StringDefaults.orEmpty(baseUrl);
    }

    /**
     * Returns a new empty MDexChapterAtHome when none is set, so getUrls then yields an empty
     * list; the fallback is not stored, so changes made to it are lost.
     */
    public final MDexChapterAtHome getChapter() {
        return chapter == null ? new MDexChapterAtHome() : chapter;
    }

    public final String getResult() {
        return StringDefaults.orEmpty(result);
    }

    public final void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final void setChapter(MDexChapterAtHome chapter) {
        this.chapter = chapter;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    /**
     * The result keeps the order and size of the chosen path list, and an empty or unset list
     * gives an empty result.
     */
    public final List<String> getUrls(final boolean isDataSaver) {
        final MDexChapterAtHome chapter = getChapter();
        final List<String> paths = isDataSaver ? chapter.getDataSaver() : chapter.getData();
        // Подставляет в шаблон адрес сервера, качество, хеш главы и путь к изображению
        return paths.stream().map(new Function<String, String>() {
            @Override
            public final String apply(String it) {
                // The innermost call runs first: base URL, then the quality folder, then the
                // chapter hash, then the image path. For example, a template
                // "{base_url}/{type}/{hash}/{image_path}" with base "B", data saver on, hash "h1"
                // and path "p1.jpg" gives "B/data-saver/h1/p1.jpg".
                return StringReplacer.replace$default(
                        StringReplacer.replace$default(
                                StringReplacer.replace$default(
                                        StringReplacer.replace$default(
                                                MDexUrls.getImageUrlTemplate(),
                                                "{base_url}", MDexAtHomeResponse.this.getBaseUrl(), false, 4, null
                                        ),
                                        "{type}", isDataSaver ? "data-saver" : "data", false, 4, null
                                ),
                                "{hash}", String.valueOf(MDexAtHomeResponse.this.getChapter().getHash()), false, 4, null
                        ),
                        "{image_path}", it, false, 4, null);
            }
        }).collect(Collectors.toList());
    }
}
