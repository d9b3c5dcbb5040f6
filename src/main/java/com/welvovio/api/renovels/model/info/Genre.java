package com.welvovio.api.renovels.model.info;

import com.welvovio.api.renovels.model.data.BaseItem;

/**
 * Класс жанров произведения.
 *
 * @noinspection unused
 */
public final class Genre extends BaseItem {
    // Специальный класс-обёртка для жанров.
    // Сам по себе не требует дополнительных полей.
}
