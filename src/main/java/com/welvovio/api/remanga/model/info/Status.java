/*
 * MangaContent.getStatus returns a new empty Status when none was read; every member comes from
 * BaseItem.
 */
package com.welvovio.api.remanga.model.info;

import com.welvovio.api.remanga.model.data.BaseItem;

public final class Status extends BaseItem {
}
