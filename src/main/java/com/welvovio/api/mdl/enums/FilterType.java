package com.welvovio.api.mdl.enums;

/**
 * Which MDL catalog constant a BaseFilter is: a genre or a tag.
 */
public enum FilterType {
    GENRE,
    TAG
}
