/*
 * Joins one Character and one Person with English and Russian role-name lists read from "roles"
 * and "roles_russian". The getters never return null: objects and lists fall back to new defaults
 * that are not stored back into the fields.
 */
package com.welvovio.api.shikimori.model.anime.role;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Role implements Serializable {
    /**
     * character and person start as fresh instances, so a Role built without those keys already
     * holds objects. setCharacter or setPerson with null can still clear them, which is why the
     * getters keep their own fallback.
     */
    @Expose
    private Character character = new Character();

    @Expose
    private Person person = new Person();

    @Expose
    private List<String> roles;

    @Expose
    @SerializedName("roles_russian")
    private List<String> rolesRussian;

    public final Character getCharacter() {
        Character character = this.character;
        return character == null ? new Character() : character;
    }

    public final Person getPerson() {
        Person person = this.person;
        return person == null ? new Person() : person;
    }

    /**
     * While roles is null, a new empty ArrayList is returned on each call, so adding to it does
     * not change this Role.
     */
    public final List<String> getRoles() {
        List<String> list = this.roles;
        return list == null ? new ArrayList<>() : list;
    }

    public final List<String> getRolesRussian() {
        List<String> list = this.rolesRussian;
        return list == null ? new ArrayList<>() : list;
    }

    public final void setCharacter(Character character) {
        this.character = character;
    }

    public final void setPerson(Person person) {
        this.person = person;
    }

    public final void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public final void setRolesRussian(List<String> rolesRussian) {
        this.rolesRussian = rolesRussian;
    }
}
