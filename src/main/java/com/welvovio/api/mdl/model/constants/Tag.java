/*
 * A MyDramaList catalog constant whose filter type starts as a tag.
 */
package com.welvovio.api.mdl.model.constants;

import com.welvovio.api.mdl.enums.FilterType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class Tag extends BaseFilter {

    private FilterType filterType = FilterType.TAG;
}
