/*
 * One element of the array that ScheduleModel parses with Gson. Each of its nine String fields is
 * filled from the JSON key in its SerializedName, with plain getters and setters and no logic.
 */
package com.dornerio.cricketlivetv.ui.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Schedules {

    /**
     * Gson sets these fields by reflection through the SerializedName keys, not through the
     * setters. Expose changes nothing with the default builder used in ScheduleModel.
     */
    @SerializedName("fastImage")
    @Expose
    private String fastImage;
    /**
     * The scores are kept as Strings, so a JSON number arrives as its text and a missing key stays
     * null.
     */
    @SerializedName("fastScore")
    @Expose
    private String fastScore;
    @SerializedName("fastTeam")
    @Expose
    private String fastTeam;
    @SerializedName("matchType")
    @Expose
    private String matchType;
    @SerializedName("secondImage")
    @Expose
    private String secondImage;
    @SerializedName("secondScore")
    @Expose
    private String secondScore;
    @SerializedName("secondTeam")
    @Expose
    private String secondTeam;
    /**
     * time is plain text with no parsing or format check done here.
     */
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * Kept as a String exactly as received, with no checks on its form.
     */
    @SerializedName("url")
    @Expose
    private String url;

    public String getFastImage() {
        return fastImage;
    }

    public void setFastImage(String fastImage) {
        this.fastImage = fastImage;
    }

    public String getFastScore() {
        return fastScore;
    }

    public void setFastScore(String fastScore) {
        this.fastScore = fastScore;
    }

    public String getFastTeam() {
        return fastTeam;
    }

    public void setFastTeam(String fastTeam) {
        this.fastTeam = fastTeam;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getSecondImage() {
        return secondImage;
    }

    public void setSecondImage(String secondImage) {
        this.secondImage = secondImage;
    }

    public String getSecondScore() {
        return secondScore;
    }

    public void setSecondScore(String secondScore) {
        this.secondScore = secondScore;
    }

    public String getSecondTeam() {
        return secondTeam;
    }

    public void setSecondTeam(String secondTeam) {
        this.secondTeam = secondTeam;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
