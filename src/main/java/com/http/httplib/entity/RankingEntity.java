/*
 * Holds a list of RankingBean entries plus one separate RankingBean, my_rank. my_rank is not
 * looked up in the list and may be null on its own.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.RankingBean;
import java.io.Serializable;
import java.util.List;

public class RankingEntity implements Serializable {

    private List<RankingBean> list;
    private RankingBean my_rank;

    public List<RankingBean> getList() {
        return list;
    }

    public RankingBean getMy_rank() {
        return my_rank;
    }
}
