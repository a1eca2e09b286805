package com.dornerio.cricketlivetv.ui.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Row type for the arrays that RankingModel builds with Gson, filled by matching each
 * SerializedName key.
 */
public class Ranking {

    /**
     * All five fields are Strings, so a JSON number such as 12 is stored as the text "12", and any
     * key absent from the response stays null. Expose is ignored because the Gson instance in use
     * does not turn on exposure filtering.
     */
    @SerializedName("testMatch")
    @Expose
    private String testMatch;
    @SerializedName("testPoint")
    @Expose
    private String testPoint;
    @SerializedName("testPosition")
    @Expose
    private String testPosition;
    @SerializedName("testRatting")
    @Expose
    private String testRatting;
    @SerializedName("testTeam")
    @Expose
    private String testTeam;

    public String getTestMatch() {
        return testMatch;
    }

    public void setTestMatch(String testMatch) {
        this.testMatch = testMatch;
    }

    public String getTestPoint() {
        return testPoint;
    }

    public void setTestPoint(String testPoint) {
        this.testPoint = testPoint;
    }

    public String getTestPosition() {
        return testPosition;
    }

    public void setTestPosition(String testPosition) {
        this.testPosition = testPosition;
    }

    public String getTestRatting() {
        return testRatting;
    }

    public void setTestRatting(String testRatting) {
        this.testRatting = testRatting;
    }

    public String getTestTeam() {
        return testTeam;
    }

    public void setTestTeam(String testTeam) {
        this.testTeam = testTeam;
    }

}
