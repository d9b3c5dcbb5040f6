package com.welvovio.api.renovels.model.data;

import defpackage.ApiUrls;
import defpackage.StringDefaults;

/**
 * Класс для хранения URL-адресов изображений обложки в разных размерах.
 *
 * <p>Все поля могут быть {@code null}; соответствующие методы
 * возвращают пустые строки вместо {@code null}.
 *
 * <p>Helper-методы {@link #getHighUrl()}, {@link #getMidUrl()}, {@link #getLowUrl()}
 * формируют полные URL, добавляя базовый домен к относительным путям.
 *
 * @see ApiUrls#baseUrl()
 *
 * @noinspection unused
 */
public final class Image {

    /** Относительный путь к изображению обложки высокого качества. */
    private String high;

    /** Относительный путь к изображению обложки среднего качества. */
    private String mid;

    /** Относительный путь к изображению обложки низкого качества. */
    private String low;

    /**
     * Возвращает относительный путь к high-quality обложке.
     *
     * @return путь к high-quality изображению, или пустая строка
     */
    private final String getHigh() {
        // Private: these raw-path getters feed only the *Url methods below, so callers reach the
        // paths only through them.
        return StringDefaults.orEmpty(high);
    }

    /**
     * Возвращает относительный путь к low-quality обложке.
     *
     * @return путь к low-quality изображению, или пустая строка
     */
    private final String getLow() {
        return StringDefaults.orEmpty(low);
    }

    /**
     * Возвращает относительный путь к mid-quality обложке.
     *
     * @return путь к mid-quality изображению, или пустая строка
     */
    private final String getMid() {
        return StringDefaults.orEmpty(mid);
    }

    /**
     * Возвращает полный URL high-quality обложки.
     *
     * <p>URL формируется как {@link ApiUrls#baseUrl()} + путь из поля {@link #high}.
     *
     * @return полный URL high-quality изображения
     */
    public final String getHighUrl() {
        // Base and path are joined with nothing in between, so the separator must come from one
        // side; a base ending in "/" plus a path starting with "/" gives a doubled slash. The base
        // prefix is added even when high is unset.
        return ApiUrls.baseUrl() + getHigh();
    }

    /**
     * Возвращает полный URL low-quality обложки.
     *
     * @return полный URL low-quality изображения
     */
    public final String getLowUrl() {
        return ApiUrls.baseUrl() + getLow();
    }

    /**
     * Возвращает полный URL mid-quality обложки.
     *
     * @return полный URL mid-quality изображения
     */
    public final String getMidUrl() {
        return ApiUrls.baseUrl() + getMid();
    }

}
