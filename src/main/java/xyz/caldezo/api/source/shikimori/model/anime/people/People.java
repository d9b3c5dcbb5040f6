/*
 * Holds one person's profile as read from JSON by Gson, with snake_case keys mapped through
 * @SerializedName and the other fields matched by their Java names. Every reference-typed getter
 * swaps a null field for a fallback: text goes through StringDefaults, lists and nested objects
 * become new empty instances, and updatedAt becomes new Date(0L). Callers can therefore read any
 * field without null checks. The two birthday methods follow the same path: they build a
 * year-month-day string from Birthday, parse it with Joda-Time and count whole years up to now.
 * Setters store what they are given, including null.
 */
package xyz.caldezo.api.source.shikimori.model.anime.people;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Years;

import xyz.caldezo.api.source.shikimori.model.anime.media.Image;

public final class People implements Serializable {
   /**
    * A null field yields a new Birthday that is not stored, so values set on the returned object
    * are lost.
    */
   public final Birthday getBirthday() {
      return this.birthday == null?new Birthday():this.birthday;
   }

   // Formats the birthday as "day.MM.year (age yearsLocalized)"; null if the date cannot be parsed.
   public final String getBirthdayWithYears(String yearsLocalized) {
      // Any exception in the steps below, including a Joda-Time parse failure, is caught and
      // turned into a null result.
      try {
         if(this.getBirthday() == null) {
            return null;
         }

         Birthday current = this.getBirthday();
         Integer day = current != null?Integer.valueOf(current.getDay()):null;
         Object[] args = new Object[1];
         Birthday birthday = this.getBirthday();
         args[0] = birthday != null?Integer.valueOf(birthday.getMonth()):null;
         // Pads the month to two digits, so month 3 becomes "03". The day and year are
         // concatenated as they are.
         String monthText = String.format("%02d", Arrays.copyOf(args, args.length));
         birthday = this.getBirthday();
         Integer year = birthday != null?Integer.valueOf(birthday.getYear()):null;
         // The parts are joined in year-month-day order, the ISO order that DateTime.parse reads,
         // such as "Y-03-D" for month 3.
         DateTime dateTime = DateTime.parse(year + "-" + monthText + "-" + day);
         // Years.yearsBetween counts only completed years between the parsed birthday and
         // DateTime.now(), so the age goes up on the birthday itself.
         Years age = Years.yearsBetween(dateTime, DateTime.now());
         int count = age.getYears();
         return day + "." + monthText + "." + year + " (" + count + " " + yearsLocalized + ")";
      } catch (Exception e) {
         return null;
      }
   }

   public final List<List<String>> getGrouppedRoles() {
      // Casts the wildcard-typed field to List<List<String>>. A null field yields a new empty
      // ArrayList on each call, and that list is not stored back.
      return this.grouppedRoles == null?new ArrayList():(List)this.grouppedRoles;
   }

   public final int getId() {
      return this.id;
   }

   public final Image getImage() {
      return this.image == null?new Image():this.image;
   }

   public final String getJapanese() {
      return StringDefaults.orEmpty(this.japanese);
   }

   public final String getJobTitle() {
      return StringDefaults.orEmpty(this.jobTitle);
   }

   public final boolean getMangaka() {
      return this.mangaka;
   }

   public final boolean getMangakaFavoured() {
      return this.mangakaFavoured;
   }

   public final String getName() {
      return StringDefaults.orEmpty(this.name);
   }

   public final boolean getPersonFavoured() {
      return this.personFavoured;
   }

   public final boolean getProducer() {
      return this.producer;
   }

   public final boolean getProducerFavoured() {
      return this.producerFavoured;
   }

   public final List<Roles> getRoles() {
      // A null field gives a new empty list on each call, so adding to it does not change this
      // object; use setRoles to change it.
      return this.roles == null?new ArrayList():this.roles;
   }

   public final String getRussian() {
      return StringDefaults.orEmpty(this.russian);
   }

   public final boolean getSeyu() {
      return this.seyu;
   }

   public final boolean getSeyuFavoured() {
      return this.seyuFavoured;
   }

   public final int getThreadId() {
      return this.threadId;
   }

   public final int getTopicId() {
      return this.topicId;
   }

   public final Date getUpdatedAt() {
      // A missing updated_at reads as new Date(0L), the Unix epoch instant, rather than null.
      return this.updatedAt == null?new Date(0L):this.updatedAt;
   }

   public final String getUrl() {
      // Uses orEmptyUrl, while the other text getters here use orEmpty.
      return StringDefaults.orEmptyUrl(this.url);
   }

   public final String getWebsite() {
      return StringDefaults.orEmpty(this.website);
   }

   public final List<Works> getWorks() {
      return this.works == null?new ArrayList():this.works;
   }

   // Age in full years from the birthday until now; 0 if the date cannot be parsed.
   public final int getYears() {
      // Starts at 0, so a failure in any later step leaves 0 as the result.
      int count = 0;

      try {
         if(this.getBirthday() == null) {
            return count;
         }

         Birthday current = this.getBirthday();
         Integer day = current != null?Integer.valueOf(current.getDay()):null;
         Object[] args = new Object[1];
         Birthday birthday = this.getBirthday();
         args[0] = birthday != null?Integer.valueOf(birthday.getMonth()):null;
         String monthText = String.format("%02d", Arrays.copyOf(args, args.length));
         birthday = this.getBirthday();
         DateTime dateTime = DateTime.parse(String.valueOf(birthday != null?Integer.valueOf(birthday.getYear()):null) + '-' + monthText + '-' + day);
         Years age = Years.yearsBetween(dateTime, DateTime.now());
         count = age.getYears();
      } catch (Exception e) {
      }

      // Reached both on success and after a swallowed exception, so 0 means either an unparseable
      // birthday or an age under one year.
      return count;
   }

   /**
    * Stores the value as given. After setBirthday(null), getBirthday falls back to a new Birthday.
    */
   public final void setBirthday(Birthday birthday) {
      this.birthday = birthday;
   }

   public final void setGrouppedRoles(List<? extends List<String>> grouppedRoles) {
      this.grouppedRoles = grouppedRoles;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setImage(Image image) {
      this.image = image;
   }

   public final void setJapanese(String japanese) {
      this.japanese = japanese;
   }

   public final void setJobTitle(String jobTitle) {
      this.jobTitle = jobTitle;
   }

   public final void setMangaka(boolean mangaka) {
      this.mangaka = mangaka;
   }

   public final void setMangakaFavoured(boolean mangakaFavoured) {
      this.mangakaFavoured = mangakaFavoured;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setPersonFavoured(boolean personFavoured) {
      this.personFavoured = personFavoured;
   }

   public final void setProducer(boolean producer) {
      this.producer = producer;
   }

   public final void setProducerFavoured(boolean producerFavoured) {
      this.producerFavoured = producerFavoured;
   }

   public final void setRoles(List<Roles> roles) {
      this.roles = roles;
   }

   public final void setRussian(String russian) {
      this.russian = russian;
   }

   public final void setSeyu(boolean seyu) {
      this.seyu = seyu;
   }

   public final void setSeyuFavoured(boolean seyuFavoured) {
      this.seyuFavoured = seyuFavoured;
   }

   public final void setThreadId(int threadId) {
      this.threadId = threadId;
   }

   public final void setTopicId(int topicId) {
      this.topicId = topicId;
   }

   public final void setUpdatedAt(Date updatedAt) {
      this.updatedAt = updatedAt;
   }

   public final void setUrl(String url) {
      this.url = url;
   }

   public final void setWebsite(String website) {
      this.website = website;
   }

   public final void setWorks(List<Works> works) {
      this.works = works;
   }

   private Birthday birthday;
   /**
    * Gson reads the JSON key groupped_roles into this field, and the annotation text must match
    * the payload key exactly.
    */
   @SerializedName("groupped_roles")
   private List<? extends List<String>> grouppedRoles;
   private int id;
   private Image image;
   private String japanese;
   @SerializedName("job_title")
   private String jobTitle;
   private boolean mangaka;
   @SerializedName("mangaka_favoured")
   private boolean mangakaFavoured;
   private String name;
   @SerializedName("person_favoured")
   private boolean personFavoured;
   private boolean producer;
   @SerializedName("producer_favoured")
   private boolean producerFavoured;
   private List<Roles> roles;
   private String russian;
   private boolean seyu;
   @SerializedName("seyu_favoured")
   private boolean seyuFavoured;
   @SerializedName("thread_id")
   private int threadId;
   @SerializedName("topic_id")
   private int topicId;
   /**
    * Gson parses this value into a Date, while Character keeps updated_at as a String.
    */
   @SerializedName("updated_at")
   private Date updatedAt;
   private String url;
   private String website;
   private List<Works> works;
}
