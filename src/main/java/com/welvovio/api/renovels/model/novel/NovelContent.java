package com.welvovio.api.renovels.model.novel;

import com.welvovio.api.renovels.adapter.TypeAdapter;
import com.welvovio.api.renovels.model.chapter.Branch;
import com.welvovio.api.renovels.model.data.Image;
import com.welvovio.api.renovels.model.info.Category;
import com.welvovio.api.renovels.model.info.Genre;
import com.welvovio.api.renovels.model.info.Publisher;
import com.welvovio.api.renovels.model.info.StartReading;
import com.welvovio.api.renovels.model.info.Status;
import com.welvovio.api.renovels.model.info.Type;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import defpackage.AgeRestriction;
import defpackage.ApiUrls;
import defpackage.CollectionJoiner;
import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Класс содержимого (основной информации) произведения.
 *
 * <p>Содержит полную информацию о новелле: название, описание, статус, категории,
 * жанры, издателей, статистику просмотров и т.д.
 *
 * <p>Все String-поля могут быть {@code null}; соответствующие геттеры
 * возвращают пустые строки вместо {@code null}.
 *
 * <p>Содержит helper-метод {@link #getUrl()}, который формирует полный URL
 * текущего произведения.
 *
 * @see NovelDetails#getContent()
 * @see NovelList
 *
 * @noinspection unused
 */
public final class NovelContent {

    // region Идентификация

    /** Уникальный идентификатор произведения. */
    private int id;

    /**
     * Директория/путь произведения для формирования URL.
     *
     * <p>Используется в {@link #getUrl()} для подстановки в шаблоны.
     */
    private String dir;

    // endregion

    // region Основные данные

    /** Оригинальное название произведения (английское). */
    @SerializedName(alternate = "main_name", value = "en_name")
    private String enName;

    /** Русскоязычное название произведения. */
    @SerializedName(alternate = "secondary_name", value = "rus_name")
    private String rusName;

    /** Альтернативное написание названия. */
    @SerializedName(value = "another_name")
    private String anotherName;

    /** Краткое описание/аннотация произведения. */
    private String description;

    /** Ссылки на изображения обложки (разные размеры). */
    private Image img;

    // endregion

    // region Статус и тип

    /** Статус публикации. */
    private Status status;

    /** Тип произведения. */
    @JsonAdapter(TypeAdapter.class)
    private Type type;

    /**
     * Возрастное ограничение для произведения.
     *
     * <p>По умолчанию {@link AgeRestriction#ALL}.
     */
    @SerializedName(value = "age_limit")
    private AgeRestriction ageLimit = AgeRestriction.ALL;

    // endregion

    // region Классификация

    /** Список категорий. */
    private List<Category> categories;

    /** Список жанров. */
    private List<Genre> genres;

    /** Список издателей/правообладателей. */
    private List<Publisher> publishers;

    // endregion

    // region Статистика и метаданные

    /** Год выпуска/издания произведения. */
    @SerializedName(value = "issue_year")
    private int issueYear;

    /** Общее количество глав в произведении. */
    @SerializedName(alternate = "total_chapters", value = "count_chapters")
    private int totalChapters;

    /** Общее количество просмотров. */
    @SerializedName(value = "total_views")
    private int totalViews;

    /** Средняя оценка от пользователей (в строковом виде). */
    @SerializedName(value = "avg_rating")
    private String avgRating;

    /** Количество оценок от пользователей. */
    @SerializedName(value = "count_rating")
    private int countRating;

    // endregion

    // region Информация о чтении

    /** Информация о том, с какого места начать чтение. */
    @SerializedName(value = "start_reading")
    private StartReading startReading;

    /** Тип закладки пользователя (если произведение в закладках). */
    @SerializedName(value = "bookmark_type")
    private String bookmarkType;

    // endregion

    // region Новые главы

    /** Идентификатор последней новой главы. */
    @SerializedName(value = "newlate_id")
    private String newlateId;

    /** Название последней новой главы. */
    @SerializedName(value = "newlate_title")
    private String newlateTitle;

    // endregion

    // region Переводы

    /** Список веток/вариантов перевода произведения. */
    private List<Branch> branches;

    // endregion

    /**
     * Возвращает возрастное ограничение для произведения.
     *
     * @return уровень ограничения, по умолчанию {@link AgeRestriction#ALL}
     */
    public final AgeRestriction getAgeLimit() {
        // No fallback here. ageLimit starts as AgeRestriction.ALL from the field initializer and
        // keeps it when the key is absent, because the implicit no-arg constructor runs. A JSON
        // null or setAgeLimit(null) stores null, and this method returns it.
        return ageLimit;
    }

    /**
     * Возвращает альтернативное написание названия.
     *
     * @return альтернативное название, или пустая строка, если {@code null}
     */
    public final String getAnotherName() {
        return StringDefaults.orEmpty(anotherName);
    }

    /**
     * Возвращает среднюю оценку от пользователей (в строковом формате).
     *
     * @return оценка, или пустая строка, если {@code null}
     */
    public final String getAvgRating() {
        // avgRating is kept as a String, so numeric comparison needs parsing; as text, "10.0"
        // sorts before "9.5".
        return StringDefaults.orEmpty(avgRating);
    }

    /**
     * Возвращает тип закладки пользователя.
     *
     * @return тип закладки, или пустая строка, если {@code null}
     */
    public final String getBookmarkType() {
        return StringDefaults.orEmpty(bookmarkType);
    }

    /**
     * Возвращает список веток/вариантов перевода.
     *
     * @return список веток перевода, или пустой список, если {@code null}
     */
    public final List<Branch> getBranches() {
        // When branches is null, a new empty list is built on every call, so anything added to it
        // is lost. When set, the stored list itself is returned and changes to it change this
        // object. The other list getters behave the same way.
        return branches == null ? new ArrayList<>() : branches;
    }

    /**
     * Возвращает список категорий произведения.
     *
     * @return список категорий, или пустой список, если {@code null}
     */
    public final List<Category> getCategories() {
        return categories == null ? new ArrayList<>() : categories;
    }

    /**
     * Возвращает количество оценок от пользователей.
     *
     * @return количество оценок
     */
    public final int getCountRating() {
        return countRating;
    }

    /**
     * Возвращает краткое описание произведения.
     *
     * @return описание, или пустая строка, если {@code null}
     */
    public final String getDescription() {
        return StringDefaults.orEmpty(description);
    }

    /**
     * Возвращает директорию произведения.
     *
     * @return директория произведения в формате пути, или {@code null}
     */
    public final String getDir() {
        // Only dir is returned raw, without StringDefaults.orEmpty, so callers may get null;
        // getUrl needs it to be non-null.
        return dir;
    }

    /**
     * Возвращает оригинальное название (английское).
     *
     * @return название на английском, или пустая строка, если {@code null}
     */
    public final String getEnName() {
        // enName is filled from en_name or, as an alternate, main_name; if one object carries
        // both, Gson keeps the one that appears last.
        return StringDefaults.orEmpty(enName);
    }

    /**
     * Возвращает список жанров произведения.
     *
     * @return список жанров, или пустой список, если {@code null}
     */
    public final List<Genre> getGenres() {
        return genres == null ? new ArrayList<>() : genres;
    }

    /**
     * Возвращает уникальный ID произведения.
     *
     * @return число-идентификатор произведения
     */
    public final int getId() {
        return id;
    }

    /**
     * Возвращает ссылки на изображения обложки в разных размерах.
     *
     * @return объект с URL на high/mid/low версии обложки, или пустой объект, если {@code null}
     */
    public final Image getImg() {
        // A missing img yields a new Image on each call that is never stored; its *Url getters
        // still begin with the base URL.
        return img == null ? new Image() : img;
    }

    /**
     * Возвращает год выпуска произведения.
     *
     * @return год выпуска
     */
    public final int getIssueYear() {
        // issueYear, totalViews and countRating are 0 when absent, the same value a real zero
        // would have.
        return issueYear;
    }

    /**
     * Возвращает идентификатор последней новой главы.
     *
     * @return ID главы, или пустая строка, если {@code null}
     */
    public final String getNewlateId() {
        return StringDefaults.orEmpty(newlateId);
    }

    /**
     * Возвращает название последней новой главы.
     *
     * @return название главы, или пустая строка, если {@code null}
     */
    public final String getNewlateTitle() {
        return StringDefaults.orEmpty(newlateTitle);
    }

    /**
     * Возвращает список издателей произведения.
     *
     * @return список издателей, или пустой список, если {@code null}
     */
    public final List<Publisher> getPublishers() {
        return publishers == null ? new ArrayList<>() : publishers;
    }

    /**
     * Возвращает русскоязычное название произведения.
     *
     * @return русское название, или пустая строка, если {@code null}
     */
    public final String getRusName() {
        // rusName reads rus_name or secondary_name, with the same last-key-wins rule.
        return StringDefaults.orEmpty(rusName);
    }

    /**
     * Возвращает информацию для начала чтения.
     *
     * <p>Содержит номер тома, главы, ID и название.
     *
     * @return информация для чтения, или пустой объект, если {@code null}
     */
    public final StartReading getStartReading() {
        // startReading, status and type follow the same pattern: the placeholder is new on each
        // call and never stored, so setters on it do not reach this object.
        return startReading == null ? new StartReading() : startReading;
    }

    /**
     * Возвращает текущий статус публикации произведения.
     *
     * @return статус, или пустой объект, если {@code null}
     */
    public final Status getStatus() {
        return status == null ? new Status() : status;
    }

    /**
     * Возвращает общее количество глав произведения.
     *
     * @return количество глав
     */
    public final int getTotalChapters() {
        // count_chapters is the primary key and total_chapters the alternate; only the primary
        // name is written when Gson serializes.
        return totalChapters;
    }

    /**
     * Возвращает общее количество просмотров произведения.
     *
     * @return количество просмотров
     */
    public final int getTotalViews() {
        return totalViews;
    }

    /**
     * Возвращает тип произведения.
     *
     * @return тип произведения, или пустой объект, если {@code null}
     */
    public final Type getType() {
        // type is parsed by TypeAdapter, not by reflection, so its JSON shape is whatever that
        // adapter accepts; a null result falls back to an empty Type here.
        return type == null ? new Type() : type;
    }

    /**
     * Формирует URL текущего произведения на сайте.
     *
     * <p>Использует шаблон {@link ApiUrls#novelUrlTemplate()}
     * и подставляет:
     * <ul>
     *   <li>{@code {dir}} — директория произведения</li>
     *   <li>{@code {branch}} — параметры веток перевода через &</li>
     * </ul>
     *
     * @return полный URL произведения на сайте
     */
    public final String getUrl() {
        // One "branch_id=<id>" entry is added per branch, in list order with duplicates kept; ids
        // 5 and 7 give branch_id=5&branch_id=7 once joined with "&".
        List<String> branchesUrls = new ArrayList<>();
        List<Branch> branchList = getBranches();
        if (branchList != null) {
            for (Branch branch : branchList) {
                branchesUrls.add("branch_id=" + String.valueOf(branch.getId()));
            }
        }

        // The template must contain the {dir} and {branch} placeholders for both substitutions
        // below to have any effect.
        String template = ApiUrls.novelUrlTemplate();
        // директория обязательна для построения URL
        if (dir == null) {
            // A missing dir stops URL building before any substitution, so a URL with a literal
            // {dir} is never returned; a placeholder NovelContent always lands here.
            Intrinsics.throwNpe();
        }
        // {dir} is substituted first, so any "{branch}" text inside dir would also be replaced by
        // the second pass; swapping the order changes that.
        return StringsKt.replace(
                StringsKt.replace(
                        template,
                        "{dir}", dir, true
                ),
                "{branch}", CollectionJoiner.join(branchesUrls, "&", null, null, 0, null, null, 62, null),
                true
        );
    }

    /**
     * Устанавливает возрастное ограничение.
     *
     * @param ageLimit уровень ограничения
     */
    public final void setAgeLimit(AgeRestriction ageLimit) {
        this.ageLimit = ageLimit;
    }

    /**
     * Устанавливает альтернативное написание названия.
     *
     * @param anotherName альтернативное название
     */
    public final void setAnotherName(String anotherName) {
        this.anotherName = anotherName;
    }

    /**
     * Устанавливает среднюю оценку.
     *
     * @param avgRating оценка (в виде строки)
     */
    public final void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }

    /**
     * Устанавливает тип закладки.
     *
     * @param bookmarkType тип закладки пользователя
     */
    public final void setBookmarkType(String bookmarkType) {
        this.bookmarkType = bookmarkType;
    }

    /**
     * Устанавливает список веток перевода.
     *
     * @param branches список веток/вариантов перевода
     */
    public final void setBranches(List<Branch> branches) {
        // Setters keep the caller's reference without copying, so later edits to a passed list
        // show through the getters.
        this.branches = branches;
    }

    /**
     * Устанавливает список категорий.
     *
     * @param categories список категорий произведения
     */
    public final void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    /**
     * Устанавливает количество оценок.
     *
     * @param countRating количество голосов
     */
    public final void setCountRating(int countRating) {
        this.countRating = countRating;
    }

    /**
     * Устанавливает описание произведения.
     *
     * @param description краткое описание/аннотация
     */
    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Устанавливает директорию произведения.
     *
     * @param dir путь/директория произведения
     */
    public final void setDir(String dir) {
        // setDir(null) is accepted; the failure only surfaces when getUrl is called.
        this.dir = dir;
    }

    /**
     * Устанавливает оригинальное название (английское).
     *
     * @param enName название на английском
     */
    public final void setEnName(String enName) {
        this.enName = enName;
    }

    /**
     * Устанавливает список жанров.
     *
     * @param genres список жанров произведения
     */
    public final void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    /**
     * Устанавливает уникальный ID произведения.
     *
     * @param id идентификатор произведения
     */
    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Устанавливает ссылки на изображения обложки.
     *
     * @param img объект с URL на разные размеры обложки
     */
    public final void setImg(Image img) {
        this.img = img;
    }

    /**
     * Устанавливает год выпуска.
     *
     * @param issueYear год выпуска произведения
     */
    public final void setIssueYear(int issueYear) {
        this.issueYear = issueYear;
    }

    /**
     * Устанавливает ID последней новой главы.
     *
     * @param newlateId идентификатор главы
     */
    public final void setNewlateId(String newlateId) {
        this.newlateId = newlateId;
    }

    /**
     * Устанавливает название последней новой главы.
     *
     * @param newlateTitle название главы
     */
    public final void setNewlateTitle(String newlateTitle) {
        this.newlateTitle = newlateTitle;
    }

    /**
     * Устанавливает список издателей.
     *
     * @param publishers список издателей/правообладателей
     */
    public final void setPublishers(List<Publisher> publishers) {
        this.publishers = publishers;
    }

    /**
     * Устанавливает русскоязычное название.
     *
     * @param rusName русское название произведения
     */
    public final void setRusName(String rusName) {
        this.rusName = rusName;
    }

    /**
     * Устанавливает информацию для начала чтения.
     *
     * @param startReading информация о главе для начала чтения
     */
    public final void setStartReading(StartReading startReading) {
        this.startReading = startReading;
    }

    /**
     * Устанавливает текущий статус публикации.
     *
     * @param status статус произведения
     */
    public final void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Устанавливает общее количество глав.
     *
     * @param totalChapters количество глав
     */
    public final void setTotalChapters(int totalChapters) {
        this.totalChapters = totalChapters;
    }

    /**
     * Устанавливает общее количество просмотров.
     *
     * @param totalViews количество просмотров
     */
    public final void setTotalViews(int totalViews) {
        this.totalViews = totalViews;
    }

    /**
     * Устанавливает тип произведения.
     *
     * @param type тип произведения
     */
    public final void setType(Type type) {
        this.type = type;
    }

}
