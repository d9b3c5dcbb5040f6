package com.welvovio.api.renovels.model.novel;

import defpackage.StringDefaults;

/**
 * Класс полных данных о произведении, возвращаемых API при запросе деталей.
 *
 * <p>Содержит корневой объект с ключом {@code content} с информацией о произведении.
 *
 * <p>Оба поля могут быть {@code null}; геттеры возвращают пустые объекты вместо {@code null}.
 *
 * @see NovelContent основная информация произведения
 *
 * @noinspection unused
 */
public final class NovelDetails {

    /** Сообщение от API. Может быть {@code null}. */
    private String msg;

    /**
     * Содержимое произведения.
     *
     * <p>Может быть {@code null}; геттер вернёт новый экземпляр.
     */
    private NovelContent content;

    /**
     * Возвращает содержимое произведения.
     *
     * @return объект с информацией о новелле, или новый экземпляр, если {@code null}
     */
    public final NovelContent getContent() {
        // A null content gives a new NovelContent on each call that is never stored, so edits to
        // it are lost; its dir is unset, so calling getUrl on it reaches the null-dir check.
        return content == null ? new NovelContent() : content;
    }

    /**
     * Возвращает сообщение от API.
     *
     * @return сообщение, или пустая строка, если {@code null}
     */
    public final String getMsg() {
        return StringDefaults.orEmpty(msg);
    }

    /**
     * Устанавливает содержимое произведения.
     *
     * @param content объект с информацией о новелле
     */
    public final void setContent(NovelContent content) {
        // Stores the reference as given, null included; the fallback happens only on read.
        this.content = content;
    }

    /**
     * Устанавливает сообщение от API.
     *
     * @param msg сообщение
     */
    public final void setMsg(String msg) {
        this.msg = msg;
    }

}
