/*
 * Adds no members to BaseItem, so it behaves exactly like its superclass.
 */
package com.welvovio.api.remanga.model.info;

import com.welvovio.api.remanga.model.data.BaseItem;

public final class AgeLimit extends BaseItem {
}
