/*
 * Holds a poster address. It is Serializable so it can travel inside ContentInfo when Content
 * writes it to a parcel.
 */
package xyz.rentazo.app.models.content;

import java.io.Serializable;

/**
 * A title's poster.
 */
public class Images implements Serializable {
    private final String original;

    public Images(String original) {
        this.original = original;
    }

    public String getOriginal() {
        return original;
    }
}
