/*
 * Holds one text per language for a decoded JSON object keyed by language code, with Gson filling
 * the private fields by reflection from keys such as "en" or "pt-br". Callers either read one
 * language through its getter or pass a code string to getByLanguage, which dispatches to those
 * same getters. Getters hand each field through StringDefaults.orEmpty, while setters store their
 * argument unchanged, so a null stored here still reaches callers only by way of that helper.
 */
package com.welvovio.api.mangadex.model.metadata;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;

import java.io.Serializable;

public final class Description implements Serializable {

    private String ar;
    private String de;
    private String en;
    private String es;
    /**
     * Gson reads the JSON key "es-la" into this field; the annotation is needed because a Java
     * identifier cannot contain a hyphen, and the same holds for the other annotated fields below.
     * Unannotated fields rely on the Gson naming policy, which by default uses the field name
     * itself as the key.
     */
    @SerializedName("es-la")
    private String esLa;
    private String fa;
    private String fr;
    private String it;
    private String ja;
    @SerializedName("ja-ro")
    private String jaRo;
    private String ko;
    @SerializedName("ko-ro")
    private String koRo;
    private String ms;
    @SerializedName("pt-br")
    private String ptBr;
    private String ru;
    private String th;
    private String tl;
    private String tr;
    private String uk;
    private String vi;
    private String zh;
    @SerializedName("zh-hk")
    private String zhHk;

    /**
     * Like every getter here, this passes the field through StringDefaults.orEmpty instead of
     * returning it directly; getByLanguage calls these getters, so changing one changes its result
     * for that code too.
     */
    public final String getAr() {
        return StringDefaults.orEmpty(ar);
    }

    /**
     * Matches the code with exact, case-sensitive String equality, so "pt-BR" or "pt_br" fall to
     * the default and yield null, while "pt-br" returns getPtBr(). Callers can thus get two kinds
     * of missing text: null for a code that has no field, and whatever orEmpty gives for a known
     * code whose field was never set.
     */
    public final String getByLanguage(final String languageCode) {
        // Throws on a null code before the switch is reached; a String switch on null would throw
        // a NullPointerException anyway.
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");

        switch (languageCode) {
            case "ar":
                return getAr();
            case "de":
                return getDe();
            case "en":
                return getEn();
            case "es":
                return getEs();
            case "fa":
                return getFa();
            case "fr":
                return getFr();
            case "it":
                return getIt();
            case "ja":
                return getJa();
            case "ko":
                return getKo();
            case "ms":
                return getMs();
            case "ru":
                return getRu();
            case "th":
                return getTh();
            case "tl":
                return getTl();
            case "tr":
                return getTr();
            case "uk":
                return getUk();
            case "vi":
                return getVi();
            case "zh":
                return getZh();
            // The regional codes use the same hyphenated spelling as the @SerializedName keys;
            // adding a language needs a field, a getter and a case here, kept in step.
            case "es-la":
                return getEsLa();
            case "ja-ro":
                return getJaRo();
            case "ko-ro":
                return getKoRo();
            case "pt-br":
                return getPtBr();
            case "zh-hk":
                return getZhHk();
            default:
                return null;
        }
    }

    public final String getDe() {
        return StringDefaults.orEmpty(de);
    }

    public final String getEn() {
        return StringDefaults.orEmpty(en);
    }

    public final String getEs() {
        return StringDefaults.orEmpty(es);
    }

    public final String getEsLa() {
        return StringDefaults.orEmpty(esLa);
    }

    public final String getFa() {
        return StringDefaults.orEmpty(fa);
    }

    public final String getFr() {
        return StringDefaults.orEmpty(fr);
    }

    public final String getIt() {
        return StringDefaults.orEmpty(it);
    }

    public final String getJa() {
        return StringDefaults.orEmpty(ja);
    }

    public final String getJaRo() {
        return StringDefaults.orEmpty(jaRo);
    }

    public final String getKo() {
        return StringDefaults.orEmpty(ko);
    }

    public final String getKoRo() {
        return StringDefaults.orEmpty(koRo);
    }

    public final String getMs() {
        return StringDefaults.orEmpty(ms);
    }

    public final String getPtBr() {
        return StringDefaults.orEmpty(ptBr);
    }

    public final String getRu() {
        return StringDefaults.orEmpty(ru);
    }

    public final String getTh() {
        return StringDefaults.orEmpty(th);
    }

    public final String getTl() {
        return StringDefaults.orEmpty(tl);
    }

    public final String getTr() {
        return StringDefaults.orEmpty(tr);
    }

    public final String getUk() {
        return StringDefaults.orEmpty(uk);
    }

    public final String getVi() {
        return StringDefaults.orEmpty(vi);
    }

    public final String getZh() {
        return StringDefaults.orEmpty(zh);
    }

    public final String getZhHk() {
        return StringDefaults.orEmpty(zhHk);
    }

    /**
     * Gson sets fields by reflection rather than through these setters, so a check added to a
     * setter would not see decoded values; the setters themselves accept null without complaint.
     */
    public final void setAr(String str) {
        this.ar = str;
    }

    public final void setDe(String str) {
        this.de = str;
    }

    public final void setEn(String str) {
        this.en = str;
    }

    public final void setEs(String str) {
        this.es = str;
    }

    public final void setEsLa(String str) {
        this.esLa = str;
    }

    public final void setFa(String str) {
        this.fa = str;
    }

    public final void setFr(String str) {
        this.fr = str;
    }

    public final void setIt(String str) {
        this.it = str;
    }

    public final void setJa(String str) {
        this.ja = str;
    }

    public final void setJaRo(String str) {
        this.jaRo = str;
    }

    public final void setKo(String str) {
        this.ko = str;
    }

    public final void setKoRo(String str) {
        this.koRo = str;
    }

    public final void setMs(String str) {
        this.ms = str;
    }

    public final void setPtBr(String str) {
        this.ptBr = str;
    }

    public final void setRu(String str) {
        this.ru = str;
    }

    public final void setTh(String str) {
        this.th = str;
    }

    public final void setTl(String str) {
        this.tl = str;
    }

    public final void setTr(String str) {
        this.tr = str;
    }

    public final void setUk(String str) {
        this.uk = str;
    }

    public final void setVi(String str) {
        this.vi = str;
    }

    public final void setZh(String str) {
        this.zh = str;
    }

    public final void setZhHk(String str) {
        this.zhHk = str;
    }
}
