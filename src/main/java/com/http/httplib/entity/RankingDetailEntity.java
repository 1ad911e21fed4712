/*
 * Wraps one ranking object that holds three RankingBean entries: today, this week and all time.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.RankingBean;

public class RankingDetailEntity {
    private RankingDetailBean ranking;

    public RankingDetailBean getRanking() {
        return ranking;
    }

    public void setRanking(RankingDetailBean ranking) {
        this.ranking = ranking;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing RankingDetailEntity and
     * has to be created through one, as outer.new RankingDetailBean().
     */
    public class RankingDetailBean {
        private RankingBean today;//今日排名

        private RankingBean week;//本周排名

        private RankingBean all;//总榜排名

        public RankingBean getToday() {
            return today;
        }

        public void setToday(RankingBean today) {
            this.today = today;
        }

        public RankingBean getWeek() {
            return week;
        }

        public void setWeek(RankingBean week) {
            this.week = week;
        }

        public RankingBean getAll() {
            return all;
        }

        public void setAll(RankingBean all) {
            this.all = all;
        }
    }
}
