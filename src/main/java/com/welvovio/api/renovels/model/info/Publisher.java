package com.welvovio.api.renovels.model.info;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

/**
 * Класс издателя произведения.
 *
 * <p>Представляет издательство или правообладателя произведения.
 *
 * <p>Все String-поля могут быть {@code null}; соответствующие геттеры
 * возвращают пустые строки вместо {@code null}.
 *
 * @see com.welvovio.api.renovels.model.novel.NovelContent#getPublishers()
 *
 * @noinspection unused
 */
public final class Publisher {

    /**
     * Флаг активности издательства в системе.
     *
     * <p>JSON-поле: {@code branchpublisher__is_active}
     */
    @SerializedName("branchpublisher__is_active")
    private boolean branchpublisherIsActive;

    /** Директория/путь к странице издателя. */
    private String dir;

    /** Уникальный идентификатор издательства. */
    private int id;

    /** URL логотипа издательства. */
    private String img;

    /** Название издательства. */
    private String name;

    /** Слоган или краткое описание издательства. */
    private String tagline;

    /** Тип издательства. */
    private String type;

    /**
     * Возвращает флаг активности издательства.
     *
     * @return {@code true} если издательство активно
     */
    public final boolean getBranchpublisherIsActive() {
        // Bound to the JSON key branchpublisher__is_active through @SerializedName, so renaming
        // the field keeps the binding; stays false when the key is absent.
        return branchpublisherIsActive;
    }

    /**
     * Возвращает директорию издательства.
     *
     * @return путь к директории издательства, или пустая строка, если {@code null}
     */
    public final String getDir() {
        // Fields without @SerializedName bind by their own name, so renaming dir, img, name,
        // tagline or type changes which JSON key fills them.
        return StringDefaults.orEmpty(dir);
    }

    /**
     * Возвращает уникальный ID издательства.
     *
     * @return число, идентифицирующее издательство
     */
    public final int getId() {
        // A missing key leaves id at 0, which cannot be told apart from a real id of 0.
        return id;
    }

    /**
     * Возвращает URL логотипа издательства.
     *
     * @return URL логотипа, или пустая строка, если {@code null}
     */
    public final String getImg() {
        // img is returned as held, without the ApiUrls.baseUrl() prefix that Image adds to its
        // paths.
        return StringDefaults.orEmpty(img);
    }

    /**
     * Возвращает название издательства.
     *
     * @return название издательства, или пустая строка, если {@code null}
     */
    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    /**
     * Возвращает слоган/краткое описание издательства.
     *
     * @return слоган издательства, или пустая строка, если {@code null}
     */
    public final String getTagline() {
        return StringDefaults.orEmpty(tagline);
    }

    /**
     * Возвращает тип издательства.
     *
     * @return тип издательства, или пустая строка, если {@code null}
     */
    public final String getType() {
        return StringDefaults.orEmpty(type);
    }

    /**
     * Устанавливает флаг активности издательства.
     *
     * @param branchpublisherIsActive флаг активности
     */
    public final void setBranchpublisherIsActive(boolean branchpublisherIsActive) {
        this.branchpublisherIsActive = branchpublisherIsActive;
    }

    /**
     * Устанавливает директорию издательства.
     *
     * @param dir путь к странице издательства
     */
    public final void setDir(String dir) {
        // Setters store the value as given, null included; StringDefaults.orEmpty is applied by
        // the getters on read, not here.
        this.dir = dir;
    }

    /**
     * Устанавливает ID издательства.
     *
     * @param id уникальный идентификатор издательства
     */
    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Устанавливает URL логотипа.
     *
     * @param img URL логотипа издательства
     */
    public final void setImg(String img) {
        this.img = img;
    }

    /**
     * Устанавливает название издательства.
     *
     * @param name название издательства
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Устанавливает слоган издательства.
     *
     * @param tagline слоган/краткое описание
     */
    public final void setTagline(String tagline) {
        this.tagline = tagline;
    }

    /**
     * Устанавливает тип издательства.
     *
     * @param type тип издательства
     */
    public final void setType(String type) {
        this.type = type;
    }

}
