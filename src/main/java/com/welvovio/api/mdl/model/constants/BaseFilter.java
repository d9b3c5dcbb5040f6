/*
 * Shared base for filter values with an id, name and slug; Lombok generates the remaining
 * accessors, and each subclass supplies the filter type through the abstract getter and setter.
 */
package com.welvovio.api.mdl.model.constants;

import com.welvovio.api.mdl.enums.FilterType;

import defpackage.StringDefaults;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class BaseFilter implements Serializable {

    private int id;
    private String name;
    private String slug;

    public abstract FilterType getFilterType();
    public abstract void setFilterType(FilterType filterType);

    /**
     * Declared final so subclasses keep the StringDefaults.orEmpty routing, and Lombok skips
     * generating its own getName.
     */
    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final String getSlug() {
        return StringDefaults.orEmpty(slug);
    }

}
