package com.dornerio.cricketlivetv.ui.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson element type for the arrays that TeamModel fetches. Each field is filled by reflection from
 * its SerializedName key, and the setters are not used in that process.
 */
public class Teams {

    /**
     * All fields are Strings, so a JSON number is stored as its text and an absent key leaves the
     * field null. Expose does nothing here because the Gson instance in TeamModel is built without
     * exposure filtering.
     */
    @SerializedName("teamClick")
    @Expose
    private String teamClick;
    @SerializedName("teamImage")
    @Expose
    private String teamImage;
    @SerializedName("teamName")
    @Expose
    private String teamName;
    @SerializedName("teamRatting")
    @Expose
    private String teamRatting;
    @SerializedName("teamSquad")
    @Expose
    private String teamSquad;

    public String getTeamClick() {
        return teamClick;
    }

    public void setTeamClick(String teamClick) {
        this.teamClick = teamClick;
    }

    public String getTeamImage() {
        return teamImage;
    }

    public void setTeamImage(String teamImage) {
        this.teamImage = teamImage;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamRatting() {
        return teamRatting;
    }

    public void setTeamRatting(String teamRatting) {
        this.teamRatting = teamRatting;
    }

    public String getTeamSquad() {
        return teamSquad;
    }

    public void setTeamSquad(String teamSquad) {
        this.teamSquad = teamSquad;
    }

}
