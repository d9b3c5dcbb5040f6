/*
 * Pairs a Character with a Person and the lists of role names, deserialized by Gson from the roles
 * and roles_russian keys. Every getter returns a non-null value.
 */
package xyz.caldezo.api.source.shikimori.model.anime.role;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Role implements Serializable {
   /**
    * Set at construction, so a Role that was never filled still has a Character. The getter keeps
    * its null check because setCharacter accepts null.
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
      return this.character == null?new Character():this.character;
   }

   public final Person getPerson() {
      return this.person == null?new Person():this.person;
   }

   public final List<String> getRoles() {
      // A null list gives a new empty ArrayList on each call, and that list is not stored.
      return this.roles == null?new ArrayList():this.roles;
   }

   public final List<String> getRolesRussian() {
      return this.rolesRussian == null?new ArrayList():this.rolesRussian;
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
