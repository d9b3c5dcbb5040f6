/*
 * Holds one chapter: its number, title, date, note and image list. Null strings are passed through
 * StringDefaults.orEmpty, and a null image list is replaced by a new empty list that is not
 * stored.
 */
package com.welvovio.api.translab.model;

import defpackage.StringDefaults;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public final class Chapter {
    private String date;
    private List<String> images;
    private String note;
    private int number;
    private String title;

    public String getDate() {
        return StringDefaults.orEmpty(date);
    }

    public List<String> getImages() {
        return images != null ? images : new ArrayList<>();
    }

    public String getNote() {
        return StringDefaults.orEmpty(note);
    }

    /**
     * A missing key leaves the number at 0.
     */
    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return StringDefaults.orEmpty(title);
    }
}
