/*
 * One entry of the user's publishers list as Gson fills it. getImg never returns null: it hands
 * back a new, unstored Img when the field is absent.
 */
package com.welvovio.api.remanga.model.user;

import defpackage.StringDefaults;

public final class Publishers {

    private String dir;
    /**
     * id stays 0 when the key is missing from the JSON.
     */
    private int id;
    private Img img;
    private String name;

    public final String getDir() {
        return StringDefaults.orEmpty(dir);
    }

    public final void setDir(String dir) {
        this.dir = dir;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final Img getImg() {
        return img == null ? new Img() : img;
    }

    public final void setImg(Img img) {
        this.img = img;
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final void setName(String name) {
        this.name = name;
    }
}
