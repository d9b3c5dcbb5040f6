package com.welvovio.api.renovels.model.info;

import com.welvovio.api.renovels.model.data.BaseItem;

/**
 * Класс типов произведения.
 */
public final class Type extends BaseItem {
    // Специальный класс-обёртка для типов.
    // Сам по себе не требует дополнительных полей.
}
