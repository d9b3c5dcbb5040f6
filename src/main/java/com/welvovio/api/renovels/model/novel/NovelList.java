package com.welvovio.api.renovels.model.novel;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

/**
 * Класс списка произведений, возвращаемых API.
 *
 * <p>Содержит корневой объект с ключом {@code content}, который представляет собой
 * список информации о новеллах. Поле {@code msg} может содержать текст
 * сообщения от сервера.
 *
 * <p>Оба поля могут быть {@code null}; геттеры возвращают пустые структуры вместо {@code null}.
 *
 * @see NovelContent информация об одном произведении
 *
 * @noinspection unused
 */
public final class NovelList {

    /** Сообщение от API. Может быть {@code null}. */
    private String msg;

    /**
     * Список произведений.
     *
     * <p>Может быть {@code null}; геттер вернёт пустой список.
     */
    private List<NovelContent> content;

    /**
     * Возвращает список данных о произведениях.
     *
     * @return список произведений, или пустой список, если {@code null}
     */
    public final List<NovelContent> getContent() {
        // A null content gives a new empty list on each call, so items added to it are not kept. A
        // set list is returned itself, so edits to it change this object.
        return content == null ? new ArrayList<>() : content;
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
     * Устанавливает список произведений.
     *
     * @param content список данных о произведениях
     */
    public final void setContent(List<NovelContent> content) {
        // Stores the caller's list without copying; null is accepted and turned into an empty list
        // only on read.
        this.content = content;
    }

    /**
     * Устанавливает сообщение от API.
     *
     * @param msg текст ответа от сервера
     */
    public final void setMsg(String msg) {
        this.msg = msg;
    }

}
