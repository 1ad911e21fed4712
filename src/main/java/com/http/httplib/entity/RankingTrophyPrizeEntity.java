/*
 * Holds a training class status int and a list of RankingTrophyEntity items, as the sample in the
 * comment shows.
 */
package com.http.httplib.entity;

import java.util.List;

public class RankingTrophyPrizeEntity {
    /**
     * training_class_status : 2
     * list : [{},{},{}]
     */

    private int training_class_status;
    /**
     * Stays null when no list was set, so callers must check before iterating.
     */
    private List<RankingTrophyEntity> list;

    public int getTraining_class_status() {
        return training_class_status;
    }

    public void setTraining_class_status(int training_class_status) {
        this.training_class_status = training_class_status;
    }

    public List<RankingTrophyEntity> getList() {
        return list;
    }

    public void setList(List<RankingTrophyEntity> list) {
        this.list = list;
    }
}
