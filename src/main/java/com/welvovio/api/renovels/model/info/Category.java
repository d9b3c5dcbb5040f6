package com.welvovio.api.renovels.model.info;

import com.welvovio.api.renovels.model.data.BaseItem;

/**
 * Класс категорий произведения.
 *
 * @noinspection unused
 */
public final class Category extends BaseItem {
    // Специальный класс-обёртка для категорий.
    // Сам по себе не требует дополнительных полей.
}
