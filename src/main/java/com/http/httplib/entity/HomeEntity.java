/*
 * Holds the home screen payload: banner items, categories, module topics, and a single hot search
 * message. Fields are package-private, so other classes in the same package can read and write
 * them directly, bypassing the accessors.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.BannerBean;
import com.http.httplib.entity.bean.HomeCategoryBean;
import com.http.httplib.entity.bean.HomeModuleBean;
import com.http.httplib.entity.bean.HomeSearchMsgBean;

import java.util.List;

public class HomeEntity {
    List<BannerBean> banner;
    List<HomeCategoryBean> category;
    List<HomeModuleBean> module_topic;
    /**
     * A single object rather than a list like the other fields, and null when it was never set.
     */
    HomeSearchMsgBean hot_search_message;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<HomeCategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<HomeCategoryBean> category) {
        this.category = category;
    }

    public List<HomeModuleBean> getModule_topic() {
        return module_topic;
    }

    public void setModule_topic(List<HomeModuleBean> module_topic) {
        this.module_topic = module_topic;
    }

    public HomeSearchMsgBean getHot_search_message() {
        return hot_search_message;
    }

    public void setHot_search_message(HomeSearchMsgBean hot_search_message) {
        this.hot_search_message = hot_search_message;
    }
}
