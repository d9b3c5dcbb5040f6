package com.welvovio.caldezo.core.items.common.model.filters;

/**
 * One choice of a catalog filter: the title shown, the value sent, the value sent when the choice
 * is excluded (null where the filter has no excluded form), and whether it is included or excluded.
 */
public class FilterValues {
    public String title;
    public String value;
    public String excludeValue;
    public boolean include;
    public boolean exclude;

    public FilterValues(String title, String value) {
        this(title, value, null);
    }

    public FilterValues(String title, String value, String excludeValue) {
        this.title = title;
        this.value = value;
        this.excludeValue = excludeValue;
    }

    public String getName() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getExcludeValue() {
        return excludeValue;
    }

    public boolean isInclude() {
        return include;
    }

    public void setInclude(boolean include) {
        this.include = include;
    }

    public boolean isExclude() {
        return exclude;
    }

    public void setExclude(boolean exclude) {
        this.exclude = exclude;
    }
}
