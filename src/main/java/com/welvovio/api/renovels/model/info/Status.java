package com.welvovio.api.renovels.model.info;

import com.welvovio.api.renovels.model.data.BaseItem;

/**
 * Класс статусов произведения.
 */
public final class Status extends BaseItem {
    // Специальный класс-обёртка для статусов.
    // Сам по себе не требует дополнительных полей.
}
