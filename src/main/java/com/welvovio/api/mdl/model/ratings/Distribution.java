/*
 * Holds vote counts per rating score, with one int field for each of the 19 half-point JSON keys
 * from "1" to "10", filled by Gson through the SerializedName mappings; the class declares no
 * accessors.
 */
package com.welvovio.api.mdl.model.ratings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Distribution implements Serializable {

    @SerializedName(value = "1")
    private int score1;

    /**
     * A key with a decimal point cannot be a field name, so the point becomes an underscore: key
     * "1.5" fills score1_5. A key missing from the JSON leaves its count at 0.
     */
    @SerializedName(value = "1.5")
    private int score1_5;

    @SerializedName(value = "2")
    private int score2;

    @SerializedName(value = "2.5")
    private int score2_5;

    @SerializedName(value = "3")
    private int score3;

    @SerializedName(value = "3.5")
    private int score3_5;

    @SerializedName(value = "4")
    private int score4;

    @SerializedName(value = "4.5")
    private int score4_5;

    @SerializedName(value = "5")
    private int score5;

    @SerializedName(value = "5.5")
    private int score5_5;

    @SerializedName(value = "6")
    private int score6;

    @SerializedName(value = "6.5")
    private int score6_5;

    @SerializedName(value = "7")
    private int score7;

    @SerializedName(value = "7.5")
    private int score7_5;

    @SerializedName(value = "8")
    private int score8;

    @SerializedName(value = "8.5")
    private int score8_5;

    @SerializedName(value = "9")
    private int score9;

    @SerializedName(value = "9.5")
    private int score9_5;

    @SerializedName(value = "10")
    private int score10;

}
