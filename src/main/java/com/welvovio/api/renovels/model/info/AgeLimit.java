package com.welvovio.api.renovels.model.info;

import com.welvovio.api.renovels.model.data.BaseItem;

/**
 * Класс возрастных ограничений.
 */
public final class AgeLimit extends BaseItem {
    // Специальный класс-обёртка для возрастных ограничений.
    // Сам по себе не требует дополнительных полей.
}
