package com.welvovio.api.renovels.model.info;

import com.welvovio.api.renovels.model.data.BaseItem;

/**
 * Класс закладок.
 */
public final class Bookmark extends BaseItem {
    // Специальный класс-обёртка для закладок.
    // Сам по себе не требует дополнительных полей.
}
