/*
 * Holds one DAO for each entity type, all sharing one database connection. The constructor copies
 * each DAO's config from the map DaoMaster built, sets up that copy's identity scope, builds the
 * DAO on it, and registers the DAO under its entity class so that the base session's generic
 * entity methods can dispatch to it. clear empties every cache without touching stored rows, and
 * the getters hand out the DAOs built here.
 */
package com.http.httplib.dao;

import com.http.httplib.entity.ActionBean;
import com.http.httplib.entity.bean.AdvertiseBean;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.http.httplib.entity.bean.CourseWatchHistory;
import com.http.httplib.entity.bean.DownloadTrainingBean;
import com.http.httplib.entity.bean.HotSearch;
import com.http.httplib.entity.bean.TrainingBean;
import com.http.httplib.entity.bean.UserAccountBean;
import com.http.httplib.entity.bean.UserBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Configs owned by this session alone; each carries its own identity scope, which clear()
     * empties.
     */
    private final DaoConfig actionBeanDaoConfig;
    private final DaoConfig advertiseBeanDaoConfig;
    private final DaoConfig courseBeanDaoConfig;
    private final DaoConfig courseCatalogChildBeanDaoConfig;
    private final DaoConfig courseCatalogParentBeanDaoConfig;
    private final DaoConfig courseWatchHistoryDaoConfig;
    private final DaoConfig downloadTrainingBeanDaoConfig;
    private final DaoConfig hotSearchDaoConfig;
    private final DaoConfig trainingBeanDaoConfig;
    private final DaoConfig userAccountBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;

    /**
     * DAOs built once per session on the configs above; the getters return these same instances.
     */
    private final ActionBeanDao actionBeanDao;
    private final AdvertiseBeanDao advertiseBeanDao;
    private final CourseBeanDao courseBeanDao;
    private final CourseCatalogChildBeanDao courseCatalogChildBeanDao;
    private final CourseCatalogParentBeanDao courseCatalogParentBeanDao;
    private final CourseWatchHistoryDao courseWatchHistoryDao;
    private final DownloadTrainingBeanDao downloadTrainingBeanDao;
    private final HotSearchDao hotSearchDao;
    private final TrainingBeanDao trainingBeanDao;
    private final UserAccountBeanDao userAccountBeanDao;
    private final UserBeanDao userBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() keeps this session's identity scope apart from other sessions made from the same
        // DaoMaster; two sessions loading the same row get two distinct objects.
        actionBeanDaoConfig = daoConfigMap.get(ActionBeanDao.class).clone();
        actionBeanDaoConfig.initIdentityScope(type);

        advertiseBeanDaoConfig = daoConfigMap.get(AdvertiseBeanDao.class).clone();
        advertiseBeanDaoConfig.initIdentityScope(type);

        courseBeanDaoConfig = daoConfigMap.get(CourseBeanDao.class).clone();
        courseBeanDaoConfig.initIdentityScope(type);

        courseCatalogChildBeanDaoConfig = daoConfigMap.get(CourseCatalogChildBeanDao.class).clone();
        courseCatalogChildBeanDaoConfig.initIdentityScope(type);

        courseCatalogParentBeanDaoConfig = daoConfigMap.get(CourseCatalogParentBeanDao.class).clone();
        courseCatalogParentBeanDaoConfig.initIdentityScope(type);

        courseWatchHistoryDaoConfig = daoConfigMap.get(CourseWatchHistoryDao.class).clone();
        courseWatchHistoryDaoConfig.initIdentityScope(type);

        downloadTrainingBeanDaoConfig = daoConfigMap.get(DownloadTrainingBeanDao.class).clone();
        downloadTrainingBeanDaoConfig.initIdentityScope(type);

        hotSearchDaoConfig = daoConfigMap.get(HotSearchDao.class).clone();
        hotSearchDaoConfig.initIdentityScope(type);

        trainingBeanDaoConfig = daoConfigMap.get(TrainingBeanDao.class).clone();
        trainingBeanDaoConfig.initIdentityScope(type);

        userAccountBeanDaoConfig = daoConfigMap.get(UserAccountBeanDao.class).clone();
        userAccountBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        // Configs must be ready before the DAOs are built; passing this lets each DAO refer back
        // to its session.
        actionBeanDao = new ActionBeanDao(actionBeanDaoConfig, this);
        advertiseBeanDao = new AdvertiseBeanDao(advertiseBeanDaoConfig, this);
        courseBeanDao = new CourseBeanDao(courseBeanDaoConfig, this);
        courseCatalogChildBeanDao = new CourseCatalogChildBeanDao(courseCatalogChildBeanDaoConfig, this);
        courseCatalogParentBeanDao = new CourseCatalogParentBeanDao(courseCatalogParentBeanDaoConfig, this);
        courseWatchHistoryDao = new CourseWatchHistoryDao(courseWatchHistoryDaoConfig, this);
        downloadTrainingBeanDao = new DownloadTrainingBeanDao(downloadTrainingBeanDaoConfig, this);
        hotSearchDao = new HotSearchDao(hotSearchDaoConfig, this);
        trainingBeanDao = new TrainingBeanDao(trainingBeanDaoConfig, this);
        userAccountBeanDao = new UserAccountBeanDao(userAccountBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);

        // Maps each entity class to its DAO so that the base session's generic methods, such as
        // insert(entity) or load(Class, key), can find the right DAO.
        registerDao(ActionBean.class, actionBeanDao);
        registerDao(AdvertiseBean.class, advertiseBeanDao);
        registerDao(CourseBean.class, courseBeanDao);
        registerDao(CourseCatalogChildBean.class, courseCatalogChildBeanDao);
        registerDao(CourseCatalogParentBean.class, courseCatalogParentBeanDao);
        registerDao(CourseWatchHistory.class, courseWatchHistoryDao);
        registerDao(DownloadTrainingBean.class, downloadTrainingBeanDao);
        registerDao(HotSearch.class, hotSearchDao);
        registerDao(TrainingBean.class, trainingBeanDao);
        registerDao(UserAccountBean.class, userAccountBeanDao);
        registerDao(UserBean.class, userBeanDao);
    }
    
    public void clear() {
        // Empties only the in-memory caches and leaves database rows alone; after this, loads read
        // fresh objects from the database, which matters when rows were changed outside this
        // session.
        actionBeanDaoConfig.clearIdentityScope();
        advertiseBeanDaoConfig.clearIdentityScope();
        courseBeanDaoConfig.clearIdentityScope();
        courseCatalogChildBeanDaoConfig.clearIdentityScope();
        courseCatalogParentBeanDaoConfig.clearIdentityScope();
        courseWatchHistoryDaoConfig.clearIdentityScope();
        downloadTrainingBeanDaoConfig.clearIdentityScope();
        hotSearchDaoConfig.clearIdentityScope();
        trainingBeanDaoConfig.clearIdentityScope();
        userAccountBeanDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
    }

    public ActionBeanDao getActionBeanDao() {
        return actionBeanDao;
    }

    public AdvertiseBeanDao getAdvertiseBeanDao() {
        return advertiseBeanDao;
    }

    public CourseBeanDao getCourseBeanDao() {
        return courseBeanDao;
    }

    public CourseCatalogChildBeanDao getCourseCatalogChildBeanDao() {
        return courseCatalogChildBeanDao;
    }

    public CourseCatalogParentBeanDao getCourseCatalogParentBeanDao() {
        return courseCatalogParentBeanDao;
    }

    /**
     * Returns the same CourseWatchHistoryDao instance on every call for this session.
     */
    public CourseWatchHistoryDao getCourseWatchHistoryDao() {
        return courseWatchHistoryDao;
    }

    public DownloadTrainingBeanDao getDownloadTrainingBeanDao() {
        return downloadTrainingBeanDao;
    }

    public HotSearchDao getHotSearchDao() {
        return hotSearchDao;
    }

    public TrainingBeanDao getTrainingBeanDao() {
        return trainingBeanDao;
    }

    public UserAccountBeanDao getUserAccountBeanDao() {
        return userAccountBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

}
