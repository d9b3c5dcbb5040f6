/*
 * Holds one publisher entry with id, name, dir and an Image. Text getters go through
 * StringDefaults.orEmpty. getImg returns a new Image when img is null without storing it, so
 * changes to that fallback are discarded.
 */
package com.welvovio.api.renovels.model.user;

import com.welvovio.api.renovels.model.data.Image;

import defpackage.StringDefaults;

public final class Publishers {
    private String dir;
    private int id;
    private Image img;
    private String name;

    public final String getDir() {
        return StringDefaults.orEmpty(this.dir);
    }

    public final int getId() {
        return this.id;
    }

    public final Image getImg() {
        Image img = this.img;
        return img == null ? new Image() : img;
    }

    public final String getName() {
        return StringDefaults.orEmpty(this.name);
    }

    public final void setDir(String dir) {
        this.dir = dir;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImg(Image img) {
        this.img = img;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
