package com.welvovio.api.renovels.model.info;

import defpackage.StringDefaults;

/**
 * Класс информации о том, с какого места начать чтение произведения.
 *
 * <p>Параметры: {@code id}, {@code tome} (том), {@code chapter} (номер главы), {@code name} (название).
 *
 * <p>Все String-поля могут быть {@code null}; соответствующие геттеры
 * возвращают пустые строки вместо {@code null}.
 *
 * @see com.welvovio.api.renovels.model.novel.NovelContent#getStartReading()
 *
 * @noinspection unused
 */
public final class StartReading {

    /** ID главы/раздела, с которого начать чтение. */
    private int id;

    /** Номер главы в виде строки. */
    private String chapter;

    /** Номер тома, в котором начинается чтение. */
    private int tome;

    /** Название главы, с которой начинается чтение. */
    private String name;

    /**
     * Возвращает номер главы в виде строки.
     *
     * @return номер главы, или пустая строка, если {@code null}
     */
    public final String getChapter() {
        // chapter is kept as text while tome is an int, so a chapter value need not be numeric.
        return StringDefaults.orEmpty(chapter);
    }

    /**
     * Возвращает ID главы для начала чтения.
     *
     * @return ID главы/раздела
     */
    public final int getId() {
        // id and tome stay 0 when their keys are absent, so a 0 does not prove the server sent
        // one.
        return id;
    }

    /**
     * Возвращает название главы, с которой начинается чтение.
     *
     * @return название главы, или пустая строка, если {@code null}
     */
    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    /**
     * Возвращает номер тома, в котором начинается чтение.
     *
     * @return номер тома
     */
    public final int getTome() {
        return tome;
    }

    /**
     * Устанавливает номер главы.
     *
     * @param chapter номер главы в виде строки
     */
    public final void setChapter(String chapter) {
        // Setters accept null; getChapter and getName apply StringDefaults.orEmpty on read, not
        // here.
        this.chapter = chapter;
    }

    /**
     * Устанавливает ID главы.
     *
     * @param id ID главы/раздела для начала чтения
     */
    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Устанавливает название главы.
     *
     * @param name название главы
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Устанавливает номер тома.
     *
     * @param tome номер тома
     */
    public final void setTome(int tome) {
        this.tome = tome;
    }

}
