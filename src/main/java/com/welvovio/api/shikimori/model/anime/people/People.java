/*
 * Holds one person record that Gson fills from JSON, using field names and @SerializedName keys,
 * with a getter and setter for each field. Getters never hand back a null object: a missing
 * birthday, image, list or date comes back as a freshly built default, and string fields pass
 * through StringDefaults first. getBirthdayWithYears and getYears both rebuild an ISO date string
 * from the Birthday parts, parse it with Joda-Time and count whole years up to now, swallowing any
 * failure. No state is shared between calls, and the age depends on the clock at the moment of the
 * call.
 */
package com.welvovio.api.shikimori.model.anime.people;

import com.welvovio.api.shikimori.model.anime.media.Image;
import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Years;

public final class People implements Serializable {
    /**
     * Stays null when the JSON has no birthday; getBirthday substitutes an empty Birthday without
     * storing it.
     */
    private Birthday birthday;

    /**
     * Nested lists of role names sent under "groupped_roles"; the wildcard type is cast to
     * List<List<String>> in the getter without a check.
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
     * Gson reads this into a Date; when it is absent, the getter reports the epoch (new Date(0))
     * instead of null.
     */
    @SerializedName("updated_at")
    private Date updatedAt;

    private String url;
    private String website;
    private List<Works> works;

    /**
     * While the field is null, each call builds a new Birthday, so changes made to the returned
     * object are not kept; use setBirthday to store one.
     */
    public final Birthday getBirthday() {
        Birthday birthday = this.birthday;
        return birthday == null ? new Birthday() : birthday;
    }

    /**
     * Formats the birthday as day.month.year followed by the age and the caller's localized word
     * for years, or returns null when anything throws. Example: day 15, month 3 and year 1985
     * become "1985-03-15" for parsing and "15.03.1985 (N years)" for display, where N is the whole
     * years elapsed at call time.
     */
    public final String getBirthdayWithYears(String yearsLocalized) {
        String birthday = null;
        // An incomplete birthday fails to parse and leaves the result null
        try {
            // getBirthday never returns null, so this branch always runs; a failure can only come
            // from the formatting or the parse below.
            if (getBirthday() != null) {
                Birthday birthday2 = getBirthday();
                Integer day = birthday2 != null ? birthday2.getDay() : null;
                Object[] objArr = new Object[1];
                Birthday birthday3 = getBirthday();
                objArr[0] = birthday3 != null ? Integer.valueOf(birthday3.getMonth()) : null;
                // Only the month is zero-padded, so 3 becomes "03"; day and year are concatenated
                // as they are, and a null day turns into the text "null".
                String monthtext = String.format("%02d", Arrays.copyOf(objArr, 1));

                Birthday birthday4 = getBirthday();
                Integer year = birthday4 != null ? birthday4.getYear() : null;
                DateTime dateEntry = DateTime.parse(year + "-" + monthtext + "-" + day);

                DateTime currentDate = DateTime.now();
                // yearsBetween counts only completed years, so the age goes up on the birthday
                // itself and not at the start of the year.
                Years years = Years.yearsBetween(dateEntry, currentDate);
                int age = years.getYears();

                birthday = day + "." + monthtext + "." + year + " (" + age + " " + yearsLocalized + ")";
            }
        } catch (Exception e) {
        }
        return birthday;
    }

    /**
     * The stored list is typed with a wildcard, so it is cast here without a check; a new empty
     * ArrayList is returned while the field is null.
     */
    public final List<List<String>> getGrouppedRoles() {
        List<? extends List<String>> list = this.grouppedRoles;
        return list == null ? new ArrayList<>() : (List<List<String>>) list;
    }

    public final int getId() {
        return this.id;
    }

    public final Image getImage() {
        Image image = this.image;
        return image == null ? new Image() : image;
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

    /**
     * Like the other list getters, this returns a new empty list while the field is null, so
     * adding to that list does not change this object.
     */
    public final List<Roles> getRoles() {
        List<Roles> list = this.roles;
        return list == null ? new ArrayList<>() : list;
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
        Date date = this.updatedAt;
        // A missing timestamp reads as the epoch, so callers should treat time 0 as "unknown"
        // rather than as a real update.
        return date == null ? new Date(0) : date;
    }

    public final String getUrl() {
        // The url passes through orEmptyUrl, whereas website and the other strings use orEmpty.
        return StringDefaults.orEmptyUrl(this.url);
    }

    public final String getWebsite() {
        return StringDefaults.orEmpty(this.website);
    }

    public final List<Works> getWorks() {
        List<Works> list = this.works;
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Builds the date the same way as getBirthdayWithYears but returns only the whole-year count;
     * 0 covers both a failed parse and an age under one year, so the two cases can't be told
     * apart.
     */
    public final int getYears() {
        int age = 0;
        try {
            if (getBirthday() != null) {
                Birthday birthday = getBirthday();
                Integer day = birthday != null ? birthday.getDay() : null;
                Object[] objArr = new Object[1];
                Birthday birthday2 = getBirthday();
                objArr[0] = birthday2 != null ? Integer.valueOf(birthday2.getMonth()) : null;
                String monthtext = String.format("%02d", Arrays.copyOf(objArr, 1));

                Birthday birthday3 = getBirthday();
                DateTime dateEntry = DateTime.parse((birthday3 != null ? Integer.valueOf(birthday3.getYear()) : null) + "-" + monthtext + "-" + day);

                DateTime currentDate = DateTime.now();
                Years years = Years.yearsBetween(dateEntry, currentDate);
                age = years.getYears();
            }
        } catch (Exception e) {
        }
        return age;
    }

    public final void setBirthday(Birthday birthday) {
        this.birthday = birthday;
    }

    /**
     * Accepts any List whose elements are List<String> subtypes, which is why getGrouppedRoles has
     * to cast.
     */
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
}
