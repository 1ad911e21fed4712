/*
 * Wraps the app's greenDAO database in static helpers, each reaching its DAO through
 * getDaoMaster().getNewSession(), and builds small storage policies on top. The action, user and
 * user-account tables are cleared before each insert, so they hold at most one row, and their
 * getters return that row or null. Search history is read by descending Dbid with a cap of ten.
 * The advertisement cache is merged with a fresh server list and rationed to three showings. A
 * latest-watched course is kept for the stored user.
 */
package com.zenvatro.xiangxue.training.dao;

import com.http.httplib.dao.ActionBeanDao;
import com.http.httplib.dao.AdvertiseBeanDao;
import com.http.httplib.dao.CourseBeanDao;
import com.http.httplib.dao.CourseCatalogChildBeanDao;
import com.http.httplib.dao.CourseCatalogParentBeanDao;
import com.http.httplib.dao.CourseWatchHistoryDao;
import com.http.httplib.dao.DownloadTrainingBeanDao;
import com.http.httplib.dao.HotSearchDao;
import com.http.httplib.dao.TrainingBeanDao;
import com.http.httplib.dao.UserAccountBeanDao;
import com.http.httplib.dao.UserBeanDao;
import com.http.httplib.entity.ActionBean;
import com.http.httplib.entity.bean.AdvertiseBean;
import com.http.httplib.entity.bean.CourseWatchHistory;
import com.http.httplib.entity.bean.HotSearch;
import com.http.httplib.entity.bean.UserAccountBean;
import com.http.httplib.entity.bean.UserBean;
import com.http.httplib.greendaoutils.GreenDaoManager;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 类描述：本地数据库dao
 */
public class MDaoManager {

    /**
     * Every helper in this class goes through this accessor, so all of them open the database with
     * MApplication's instance as context.
     */
    private static GreenDaoManager getDaoMaster() {
        return GreenDaoManager.getInstance(MApplication.getInstance());
    }

    /**
     * 获取ActionBean
     */
    public static ActionBean getActionBean() {
        // Only the first row is read; insertOrReplaceActionBean keeps the table down to that one
        // row.
        List<ActionBean> actionBeans = getDaoMaster().getNewSession().getActionBeanDao().loadAll();
        if (actionBeans != null && actionBeans.size() > 0) return actionBeans.get(0);
        return null;
    }

    /**
     * Clearing the table first turns this into a replace of the whole single row, even when the
     * new bean's key differs from the stored one.
     */
    public static void insertOrReplaceActionBean(ActionBean actionBean) {
        getDaoMaster().getNewSession().getActionBeanDao().deleteAll();
        getDaoMaster().getNewSession().getActionBeanDao().insertOrReplace(actionBean);
    }

    /**
     * 获取UserBeanDao
     */
    public static UserBeanDao getUserDao() {
        return getDaoMaster().getNewSession().getUserBeanDao();
    }

    /**
     * 获取TrainingBeanDao
     */
    public static TrainingBeanDao getTrainingDao() {
        return getDaoMaster().getNewSession().getTrainingBeanDao();
    }

    /**
     * 获取DownloadTrainingBeanDao
     */
    public static DownloadTrainingBeanDao getDownloadTrainingDao() {
        return getDaoMaster().getNewSession().getDownloadTrainingBeanDao();
    }

    /**
     * 获取用户信息
     */
    public static UserBean getUserBean() {
        // Returns null when no user is stored; getNewestWatch and insertNewestWatchCourse check
        // for that null and skip their work.
        List<UserBean> list = getUserDao().loadAll();
        if (list != null && list.size() > 0) return list.get(0);
        return null;
    }

    /**
     * 插入用户信息
     */
    public static void insertOrReplaceUserBean(UserBean userBean) {
        // Same delete-then-insert pattern as the action bean: after this call only the given user
        // is stored.
        getUserDao().deleteAll();
        getUserDao().insertOrReplace(userBean);
    }

    /**
     * 获取UserAccountBeanDao
     */
    public static UserAccountBeanDao getUserAccountDao() {
        return getDaoMaster().getNewSession().getUserAccountBeanDao();
    }

    /**
     * 获取ActionBeanDao
     */
    public static ActionBeanDao getActionDao() {
        return getDaoMaster().getNewSession().getActionBeanDao();
    }

    /**
     * 获取UserAccountBean
     */
    public static UserAccountBean getUserAccountBean() {
        // detachAll drops entities cached by the DAO, so loadAll builds them from the table rows
        // instead of handing back instances loaded earlier.
        getUserAccountDao().detachAll();
        List<UserAccountBean> list = getUserAccountDao().loadAll();
        if (list != null && list.size() > 0) return list.get(0);
        return null;
    }

    /**
     * 插入用户账户信息
     */
    public static void insertOrReplaceUserAccountBean(UserAccountBean userAccountBean) {
        getUserAccountDao().deleteAll();
        getUserAccountDao().insertOrReplace(userAccountBean);
    }

    /**
     * 获取CourseBeanDao
     */
    public static CourseBeanDao getCourseBeanDao() {
        return getDaoMaster().getNewSession().getCourseBeanDao();
    }

    /**
     * 获取CourseCatalogChildBeanDao
     */
    public static CourseCatalogChildBeanDao getCourseCatalogChildDao() {
        return getDaoMaster().getNewSession().getCourseCatalogChildBeanDao();
    }

    /**
     * 获取CourseCatalogParentBeanDao
     */
    public static CourseCatalogParentBeanDao getCourseCatalogParentDao() {
        return getDaoMaster().getNewSession().getCourseCatalogParentBeanDao();
    }

    /**
     * 获取HotSearchDao
     */
    public static HotSearchDao getHotSearchDao() {
        return getDaoMaster().getNewSession().getHotSearchDao();
    }

    /**
     * 获取搜索历史
     */
    public static List<HotSearch> getHotSearchList() {
        getHotSearchDao().detachAll();
        QueryBuilder queryBuilder = getHotSearchDao().queryBuilder();
        // Sorting by Dbid descending and limiting to 10 gives the ten highest Dbids; for example,
        // 25 rows with Dbids 1 to 25 return 25 down to 16.
        queryBuilder.orderDesc(HotSearchDao.Properties.Dbid);
        queryBuilder.limit(10);
        return queryBuilder.build().list();
    }

    //检查是否缓存了相同的搜索历史
    public static void checkHaveSearchHistory(String text) {
        getHotSearchDao().detachAll();
        QueryBuilder queryBuilder = getHotSearchDao().queryBuilder();
        // Matches the title exactly, and only the first matching row is deleted, so any further
        // rows with the same title stay stored.
        queryBuilder.where(HotSearchDao.Properties.Title.eq(text));
        List<HotSearch> hotSearch = queryBuilder.build().list();
        if (hotSearch != null && hotSearch.size() > 0) {
            getHotSearchDao().delete(hotSearch.get(0));
        }
    }

    /**
     * 插入一个历史记录
     */
    public static void insertOrReplaceHotSearch(HotSearch hotSearch) {
        // Uses a plain insert; rows with a repeated title are removed only through
        // checkHaveSearchHistory.
        getHotSearchDao().insert(hotSearch);
    }

    /**
     * 获取AdvertiseBeanDao
     */
    public static AdvertiseBeanDao getAdvertiseDao() {
        return getDaoMaster().getNewSession().getAdvertiseBeanDao();
    }

    /**
     * Merges a fresh advertisement list into the cache in two passes: first drop cached ads whose
     * id is missing from ADs, then update or insert each ad in ADs. For example, cached ids {1, 2}
     * and incoming ids {2, 3} end with 1 deleted, 2 updated in place and 3 inserted.
     */
    public static void updateAD(List<AdvertiseBean> ADs) {
        //先以ID为基准，删除老本地缓存
        getAdvertiseDao().detachAll();
        List<AdvertiseBean> list = getAdvertiseDao().loadAll();
        for (AdvertiseBean advertiseBean : list) {
            boolean isContain = false;
            for (AdvertiseBean newAdvertiseBean : ADs) {
                // The nested scan compares every cached ad with every incoming ad, so the cost
                // grows with the product of both list sizes.
                if (advertiseBean.getId() == newAdvertiseBean.getId()) {
                    isContain = true;
                }
            }
            if (!isContain) {
                getAdvertiseDao().delete(advertiseBean);
            }
        }

        //重新缓存新广告
        getAdvertiseDao().detachAll();
        for (AdvertiseBean advertiseBean : ADs) {
            QueryBuilder queryBuilder = getAdvertiseDao().queryBuilder();
            queryBuilder.where(AdvertiseBeanDao.Properties.Id.eq(advertiseBean.getId()));
            List<AdvertiseBean> currentList = queryBuilder.build().list();
            if (currentList != null && currentList.size() > 0) {
                // Only link, image, show_count and cache time are copied onto the stored row, so
                // local fields such as the real show count survive the refresh.
                AdvertiseBean currentAD = currentList.get(0);
                currentAD.setLink(advertiseBean.getLink());
                currentAD.setImage(advertiseBean.getImage());
                currentAD.setShow_count(advertiseBean.getShow_count());
                currentAD.setCacheTime(DateUtils.getCurrentDate());
                getAdvertiseDao().insertOrReplace(currentAD);
            } else {
                // New ads are stamped with the current date string, which the show helpers compare
                // against when deciding whether to reset their counters.
                advertiseBean.setCacheTime(DateUtils.getCurrentDate());
                getAdvertiseDao().insert(advertiseBean);
            }
        }
    }

    /**
     * Returns the first cached ad shown fewer than three times, after zeroing the counter of any
     * ad whose cache time sorts before the current date string. Returns null when no cached ad is
     * under three or the table is empty.
     */
    public static AdvertiseBean getShowAdData() {
        getAdvertiseDao().detachAll();
        List<AdvertiseBean> list = getAdvertiseDao().loadAll();
        for (AdvertiseBean advertiseBean : list) {
            // The dates are compared as strings with compareTo, so the reset relies on the date
            // format sorting in time order.
            if (StringUtils.formatNull(advertiseBean.getCacheTime()).compareTo(DateUtils.getCurrentDate()) < 0) {
                advertiseBean.setRealShowCount(0);
                getAdvertiseDao().insertOrReplace(advertiseBean);
            }
            if (advertiseBean.getRealShowCount() < 3) return advertiseBean;
        }
        return null;
    }

    /**
     * Rations ads with one shared counter kept on the stored ActionBean rather than per-ad counts,
     * and returns the first cached ad. Example: a counter at 2 with today's cache time becomes 3
     * and an ad is returned; the next call sees 3 and returns null until the stored cache time
     * sorts before the current date.
     */
    public static AdvertiseBean getShowAdData2() {
        getAdvertiseDao().detachAll();
        getActionDao().detachAll();
        List<ActionBean> actionBeans = getActionDao().loadAll();
        if (actionBeans.size() > 0) {
            ActionBean actionBean = actionBeans.get(0);
            if (StringUtils.formatNull(actionBean.getCacheTime()).compareTo(DateUtils.getCurrentDate()) < 0) {
                // A counter stamped with an earlier date string is zeroed and saved before the
                // limit check, so the first call on a later date passes it.
                actionBean.setAdvertisementCount(0);
                getActionDao().detachAll();
                getActionDao().insertOrReplace(actionBean);
            }
            if (actionBean.getAdvertisementCount() < 3) {
                List<AdvertiseBean> list = getAdvertiseDao().loadAll();
                if (list.size() > 0) {
                    // The counter advances only when an ad is actually returned; with an empty ad
                    // table it is left unchanged.
                    actionBean.setCacheTime(DateUtils.getCurrentDate());
                    actionBean.setAdvertisementCount(actionBean.getAdvertisementCount() + 1);
                    getActionDao().detachAll();
                    getActionDao().insertOrReplace(actionBean);
                    return list.get(0);
                } else return null;
            } else return null;
        } else return null;
    }

    /**
     * 获取CourseWatchHistoryDao
     */
    public static CourseWatchHistoryDao getCourseWatchHistoryDao() {
        return getDaoMaster().getNewSession().getCourseWatchHistoryDao();
    }

    /**
     * 取出最近观看
     */
    public static CourseWatchHistory getNewestWatch() {
        getCourseWatchHistoryDao().detachAll();
        UserBean userBean = getUserBean();
        if (userBean == null) return null;
        QueryBuilder queryBuilder = getCourseWatchHistoryDao().queryBuilder();
        // Filters by the stored user's id and takes the first match; the query sets no order.
        queryBuilder.where(CourseWatchHistoryDao.Properties.UserId.eq(userBean.getId()));
        List<CourseWatchHistory> list = queryBuilder.build().list();
        if (list != null && list.size() > 0) return list.get(0);
        else return null;
    }

    /**
     * 插入最近观看课程
     */
    public static void insertNewestWatchCourse(CourseWatchHistory courseWatchHistory) {
        UserBean userBean = getUserBean();
        if (userBean == null) return;
        QueryBuilder queryBuilder = getCourseWatchHistoryDao().queryBuilder();
        queryBuilder.where(CourseWatchHistoryDao.Properties.UserId.eq(userBean.getId()));
        List<CourseWatchHistory> list = queryBuilder.build().list();
        // Deletes the user's first existing entry by its DbId before writing, so a single writer
        // through this method keeps one latest-watched record per user.
        if (list != null && list.size() > 0) {
            getCourseWatchHistoryDao().deleteByKey(list.get(0).getDbId());
        }
        getCourseWatchHistoryDao().insertOrReplace(courseWatchHistory);
    }
}
