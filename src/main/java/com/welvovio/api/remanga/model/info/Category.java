/*
 * Binds each MangaContent.categories entry using only fields inherited from BaseItem.
 */
package com.welvovio.api.remanga.model.info;

import com.welvovio.api.remanga.model.data.BaseItem;

public final class Category extends BaseItem {
}
