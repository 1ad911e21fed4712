/*
 * Read-only trophy record: a name and image String plus the RankingBean data attached to it. None
 * of the fields has a setter.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.RankingBean;
import java.io.Serializable;

public class RankingTrophyEntity implements Serializable {

    private String name;
    private String image;
    private RankingBean ranking_data;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public RankingBean getRanking_data() {
        return ranking_data;
    }
}
