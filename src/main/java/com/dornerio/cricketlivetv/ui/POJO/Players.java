/*
 * One element of the array that PlayerModel parses with Gson. Each field takes the JSON key named
 * in its SerializedName.
 */
package com.dornerio.cricketlivetv.ui.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Players {

    /**
     * Expose has no effect with the plain GsonBuilder().create() used by the models. A missing key
     * leaves its field null, and a numeric JSON value is read into the String as its text.
     */
    @SerializedName("playerBest")
    @Expose
    private String playerBest;
    @SerializedName("playerImage")
    @Expose
    private String playerImage;
    @SerializedName("playerName")
    @Expose
    private String playerName;
    @SerializedName("playerRatting")
    @Expose
    private String playerRatting;

    public String getPlayerBest() {
        return playerBest;
    }

    public void setPlayerBest(String playerBest) {
        this.playerBest = playerBest;
    }

    public String getPlayerImage() {
        return playerImage;
    }

    public void setPlayerImage(String playerImage) {
        this.playerImage = playerImage;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerRatting() {
        return playerRatting;
    }

    public void setPlayerRatting(String playerRatting) {
        this.playerRatting = playerRatting;
    }
}
