package com.dornerio.cricketlivetv.ui.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson element type for ScoresModel, holding three Strings taken from the keys in their
 * SerializedName annotations. A missing key leaves its field null, and Expose is ignored by the
 * default Gson builder.
 */
public class Scores {

    @SerializedName("live")
    @Expose
    private String live;
    @SerializedName("livescore")
    @Expose
    private String livescore;
    @SerializedName("pointtable")
    @Expose
    private String pointtable;

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getLivescore() {
        return livescore;
    }

    public void setLivescore(String livescore) {
        this.livescore = livescore;
    }

    public String getPointtable() {
        return pointtable;
    }

    public void setPointtable(String pointtable) {
        this.pointtable = pointtable;
    }

}
