/*
 * Each MangaContent.genres entry; all of its state is inherited from BaseItem.
 */
package com.welvovio.api.remanga.model.info;

import com.welvovio.api.remanga.model.data.BaseItem;

public final class Genre extends BaseItem {
}
