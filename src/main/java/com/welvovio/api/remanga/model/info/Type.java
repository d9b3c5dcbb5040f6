/*
 * Read through TypeAdapter for MangaContent.type, and declares no members beyond those of
 * BaseItem.
 */
package com.welvovio.api.remanga.model.info;

import com.welvovio.api.remanga.model.data.BaseItem;

public final class Type extends BaseItem {
}
