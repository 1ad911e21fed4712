/*
 * Reads and writes the local cache of courses (CourseBean), chapters (CourseCatalogParentBean),
 * sections (CourseCatalogChildBean) and downloaded trainings (DownloadTrainingBean). Every query
 * except getAllCourseCatalogChild filters on the current user's id, and most also filter on a
 * training id, where 0 marks rows outside any training. Methods take the user from MDaoManager and
 * return null, or do nothing, when there is none. Writes look for a matching row first: a section
 * replaces the old row, but a course, chapter or download record is kept as first stored. Deletion
 * goes from deleteDownloadTraining to each course's chapters, then to their sections, and each
 * section leaves the DownloadData queue and store before its row is deleted.
 */
package com.zenvatro.xiangxue.training.dao;

import com.http.httplib.dao.CourseBeanDao;
import com.http.httplib.dao.CourseCatalogChildBeanDao;
import com.http.httplib.dao.CourseCatalogParentBeanDao;
import com.http.httplib.dao.DownloadTrainingBeanDao;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.http.httplib.entity.bean.DownloadTrainingBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.service.DownloadData;

import java.util.List;

/**
 * 课程相关
 */

public class CourseDao {

    /**
     * 获取某個课程细分
     *
     * @param id
     * @return
     */
    public static CourseCatalogChildBean loadCourseCatalogChildById(int id, int parent_id, int trainingID) {

        // With no signed-in user there is nothing to scope the query to, so null comes back just
        // as it does when nothing matches.
        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null) return null;

        // The parameter parent_id is matched against the course id, not a chapter id. All four
        // conditions must hold together.
        List<CourseCatalogChildBean> childList = MDaoManager.getCourseCatalogChildDao().queryBuilder()
                .where(
                        CourseCatalogChildBeanDao.Properties.Section_id.eq(id),
                        CourseCatalogChildBeanDao.Properties.UserId.eq(userBean.getId()),
                        CourseCatalogChildBeanDao.Properties.Course_id.eq(parent_id),
                        CourseCatalogChildBeanDao.Properties.TrainingID.eq(trainingID)
                )
                .build()
                .list();
        // Only the first match is used; a null or empty list both give null.
        if (childList != null && childList.size() > 0) {
            return childList.get(0);
        }
        return null;

    }

    /**
     * Upsert keyed on section id, user, course id and training id. The newest bean always wins.
     */
    public static void insertOrReplaceCourseChild(CourseCatalogChildBean bean) {

        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null) return;

        List<CourseCatalogChildBean> childList = MDaoManager.getCourseCatalogChildDao().queryBuilder()
                .where(
                        CourseCatalogChildBeanDao.Properties.Section_id.eq(bean.getSection_id()),
                        CourseCatalogChildBeanDao.Properties.UserId.eq(userBean.getId()),
                        CourseCatalogChildBeanDao.Properties.Course_id.eq(bean.getCourse_id()),
                        CourseCatalogChildBeanDao.Properties.TrainingID.eq(bean.getTrainingID())
                )
                .build()
                .list();

        // The old row is deleted by its dbId first. Without this, a bean whose own dbId differs
        // would leave a second row with the same four keys, and the lookup methods only ever
        // return the first match.
        if (childList != null && childList.size() > 0) {
            CourseCatalogChildBean childBean = childList.get(0);
            MDaoManager.getCourseCatalogChildDao().deleteByKey(childBean.getDbId());
        }

        MDaoManager.getCourseCatalogChildDao().insertOrReplace(bean);

    }

    /**
     * 获取某個课程细分列表
     *
     * @param id
     * @param course_id
     * @return
     */
    public static List<CourseCatalogChildBean> getCourseCatalogChildByParentId(int id, int course_id, int trainingID) {

        // The parameter id is matched against Chapter_id. The result is ordered by Section_id so
        // sections come back in section order; it is null when no user is signed in.
        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null) return null;

        return MDaoManager.getCourseCatalogChildDao().queryBuilder().where(
                CourseCatalogChildBeanDao.Properties.Chapter_id.eq(id)
                , CourseCatalogChildBeanDao.Properties.UserId.eq(userBean.getId())
                , CourseCatalogChildBeanDao.Properties.Course_id.eq(course_id)
                , CourseCatalogChildBeanDao.Properties.TrainingID.eq(trainingID)
        ).orderAsc(CourseCatalogChildBeanDao.Properties.Section_id).build().list();
    }


    //获取状态为2或5的课程细分
    public static List<CourseCatalogChildBean> getAllCourseCatalogChild() {
        // Matches status 2 or status 5 with no user or training filter, so it returns matching
        // sections of every user stored on the device. It also works when nobody is signed in.
        return MDaoManager.getCourseCatalogChildDao().queryBuilder().whereOr(CourseCatalogChildBeanDao.Properties.Status.eq(2)
                , CourseCatalogChildBeanDao.Properties.Status.eq(5)).build().list();
    }


    /**
     * 获取课程的父描述菜单列表
     *
     * @param course_id
     * @return List<CourseCatalogParentBean>
     */
    public static List<CourseCatalogParentBean> getCourseCatalogParentBeanByCourseId(String course_id, int trainingID) {

        // Takes course_id as a String, while loadCatalogParentWithTraining takes an int. Otherwise
        // both run the same filter, ordered by chapter id.
        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null) return null;

        return MDaoManager.getCourseCatalogParentDao().queryBuilder().where(
                CourseCatalogParentBeanDao.Properties.Course_id.eq(course_id),
                CourseCatalogParentBeanDao.Properties.UserId.eq(userBean.getId()),
                CourseCatalogParentBeanDao.Properties.TrainingId.eq(trainingID)
        )
                .orderAsc(CourseCatalogParentBeanDao.Properties.Chapter_id)
                .build()
                .list();
    }


    public static List<CourseCatalogParentBean> getCourseCatalogParentByParentId(int parentId) {

        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null) return null;

        // Filters only on chapter id and user, so chapters with this id from different courses or
        // trainings all come back.
        return MDaoManager.getCourseCatalogParentDao().queryBuilder().where(
                CourseCatalogParentBeanDao.Properties.Chapter_id.eq(parentId),
                CourseCatalogParentBeanDao.Properties.UserId.eq(userBean.getId())
        )
                .build()
                .list();
    }

    /**
     * Chapter rows are insert-only. If a row with the same chapter, user, course and training
     * already exists, the new bean is dropped and the stored one stays as it was, unlike
     * insertOrReplaceCourseChild.
     */
    public static void insertOrReplaceCourseParent(CourseCatalogParentBean bean) {

        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null) return;

        List<CourseCatalogParentBean> parentBeanList = MDaoManager.getCourseCatalogParentDao().queryBuilder()
                .where(
                        CourseCatalogParentBeanDao.Properties.Chapter_id.eq(bean.getChapter_id()),
                        CourseCatalogParentBeanDao.Properties.UserId.eq(userBean.getId()),
                        CourseCatalogParentBeanDao.Properties.Course_id.eq(bean.getCourse_id()),
                        CourseCatalogParentBeanDao.Properties.TrainingId.eq(bean.getTrainingId())

                )
                .build()
                .list();
        // A null list and an empty list are both treated as "not stored yet".
        if (parentBeanList == null || parentBeanList.size() == 0) {
            MDaoManager.getCourseCatalogParentDao().insertOrReplace(bean);
        }

    }

    //根据课程的类型，获取本地的课程列表
    public static List<CourseBean> getCourseBeanByTypeAndTrainingId(int type, int trainingId) {

        // Type holds a download type from KeyTypeConstants, for example
        // download_downloadType_training (2), which deleteDownloadTraining queries.
        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null) return null;

        return MDaoManager.getCourseBeanDao().queryBuilder().where(CourseBeanDao.Properties.Type.eq(type),
                CourseBeanDao.Properties.UserId.eq(userBean.getId()),
                CourseBeanDao.Properties.Training_id.eq(trainingId))
                .build()
                .list();
    }

    //插入新的CourseBean
    public static void insertOrReplaceCourse(CourseBean bean) {

        // Key is id, user, type and training id. An existing row is never replaced.
        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null) return;

        List<CourseBean> courseBeans = MDaoManager.getCourseBeanDao().queryBuilder()
                .where(
                        CourseBeanDao.Properties.Id.eq(bean.getId()),
                        CourseBeanDao.Properties.UserId.eq(userBean.getId()),
                        CourseBeanDao.Properties.Type.eq(bean.getType()),
                        CourseBeanDao.Properties.Training_id.eq(bean.getTraining_id())
                )
                .build()
                .list();
        // An existing match returns before the write, so the insertOrReplace below only ever
        // inserts.
        if (courseBeans != null && courseBeans.size() > 0) {
            return;
        }

        MDaoManager.getCourseBeanDao().insertOrReplace(bean);
    }

    /**
     * 插入新的DownLoadBean
     *
     * @param bean
     */
    public static void insertOrReplaceDownloadTraining(DownloadTrainingBean bean) {
        // Keeps at most one download record per training per user. A second call for the same
        // training_id leaves the first record untouched.
        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null) return;
        List<DownloadTrainingBean> trainingBeanList = MDaoManager.getDownloadTrainingDao().queryBuilder()
                .where(
                        DownloadTrainingBeanDao.Properties.Training_id.eq(bean.getTraining_id()),
                        DownloadTrainingBeanDao.Properties.UserId.eq(userBean.getId())
                )
                .build()
                .list();
        if (trainingBeanList == null || trainingBeanList.size() <= 0) {
            MDaoManager.getDownloadTrainingDao().insertOrReplace(bean);
        }
    }

    //获取当前用户的下载列表
    public static List<DownloadTrainingBean> getDownloadTrainingListByUserId() {
        // Returns the current user's download records with the highest Dbid first, or null without
        // a user.
        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null) return null;
        return MDaoManager.getDownloadTrainingDao().queryBuilder()
                .where(DownloadTrainingBeanDao.Properties.UserId.eq(userBean.getId()))
                .orderDesc(DownloadTrainingBeanDao.Properties.Dbid)
                .build()
                .list();
    }

    //根据vid 来获取本地存储的课程细分
    public static CourseCatalogChildBean getCourseCatalogChildByVID(String vid) {

        // detachAll runs even when the method then returns null for a missing user.
        MDaoManager.getCourseCatalogChildDao().detachAll();

        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null) return null;

        // There is no training filter, so when the same video appears in several trainings or in
        // non-training courses, only the first returned row is given back.
        List<CourseCatalogChildBean> childBeanList = MDaoManager.getCourseCatalogChildDao().queryBuilder()
                .where(
                        CourseCatalogChildBeanDao.Properties.Video_id.eq(vid),
                        CourseCatalogChildBeanDao.Properties.UserId.eq(userBean.getId())
                )
                .build()
                .list();
        if (childBeanList == null || childBeanList.size() == 0) {
            return null;
        } else {
            return childBeanList.get(0);
        }
    }

    /**
     * 所有删除操作前，先取出userBean
     *
     * @return
     */
    private static UserBean getUserBean() {
        // Used by the deletion-side methods, so they share one place to obtain the user.
        return MDaoManager.getUserBean();
    }

    //-----------------------------------------------删除缓存操作--------------------------------

    /**
     * 下载列表 删除courseBean, catalogChild中的东西
     *
     * @param trainingId
     */
    public static void deleteDownloadTraining(int trainingId) {

        //获取当前训练的courseBean
        List<CourseBean> caches = getCourseBeanByTypeAndTrainingId(KeyTypeConstants.download_downloadType_training, trainingId);
        // Null here only means no signed-in user; the method then returns before
        // deleteTrainingByTrainingID, so the download record is kept. An empty list still falls
        // through and deletes the record.
        if (caches == null) {
            return;
        }
        // The list is loaded before the loop, so deleting CourseBean rows inside it does not
        // shorten it. Every cached course still has its chapters' sections removed.
        // deleteDownloadCourseWithTraining deletes all course rows of the training, of any type,
        // and runs once per loop pass.
        for (CourseBean bean : caches) {
            //删除catalogChild中的东西
            deleteCatalogParentWithTraining(bean.getId(), trainingId);
            //删除courseBean
            deleteDownloadCourseWithTraining(trainingId);

        }
        //数据库中删除掉 trainingId相的DownloadTrainingBean
        deleteTrainingByTrainingID(trainingId);

    }

    //数据库中删除掉 trainingId相的DownloadTrainingBean
    public static void deleteTrainingByTrainingID(int trainingId) {

        // The lookup is scoped to the current user; without one it returns null and nothing is
        // deleted.
        DownloadTrainingBean trainingBean = getDownloadTrainingByTrainingId(trainingId);
        if (trainingBean != null) {

            // The record is deleted through the fetched entity, and detachAll follows the delete.
            MDaoManager.getDownloadTrainingDao().delete(trainingBean);

            MDaoManager.getDownloadTrainingDao().detachAll();
        }

    }

    //获取下载列表的中某条trainingid
    public static DownloadTrainingBean getDownloadTrainingByTrainingId(int trainingId) {
        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null) return null;

        // Both conditions must match. Only the first hit is returned, which
        // insertOrReplaceDownloadTraining keeps to one per user and training.
        List<DownloadTrainingBean> downloadTraining = MDaoManager.getDownloadTrainingDao().queryBuilder()
                .where(
                        DownloadTrainingBeanDao.Properties.UserId.eq(userBean.getId()),
                        DownloadTrainingBeanDao.Properties.Training_id.eq(trainingId)
                )
                .build()
                .list();
        if (downloadTraining != null && downloadTraining.size() > 0) {
            return downloadTraining.get(0);
        }
        return null;
    }

    /**
     * 根据课程id，获取子列表
     *
     * @param course_id
     * @return
     */
    public static List<CourseCatalogChildBean> loadCourseCatalogChildByCourseId(int course_id) {

        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null) return null;

        // Only sections stored with training id 0 are returned, so copies of the same course
        // cached under a training are left out.
        return MDaoManager.getCourseCatalogChildDao().queryBuilder().where(
                CourseCatalogChildBeanDao.Properties.Course_id.eq(course_id),
                CourseCatalogChildBeanDao.Properties.UserId.eq(userBean.getId()),
                CourseCatalogChildBeanDao.Properties.TrainingID.eq(0)//非培训列表
        ).build().list();
    }


    /**
     * 根据Dbid 删除courseBean
     *
     * @param Dbid
     */
    public static void deleteCourseByDBID(Long Dbid) {

        // No user check: the row is deleted purely by its primary key, whoever owns it. detachAll
        // runs after the delete here.
        MDaoManager.getCourseBeanDao().deleteByKey(Dbid);
        MDaoManager.getCourseBeanDao().detachAll();

    }

    /**
     * 删除培训任务下的CourseBean
     */
    public static void deleteDownloadCourseWithTraining(int trainingId) {

        // Matches every CourseBean of this training for the current user, whatever its type, and
        // deletes each one separately by Dbid.
        UserBean userBean = getUserBean();
        if (userBean == null) return;

        List<CourseBean> courseList = MDaoManager.getCourseBeanDao().queryBuilder()
                .where(
                        CourseBeanDao.Properties.Training_id.eq(trainingId),
                        CourseBeanDao.Properties.UserId.eq(userBean.getId())
                )
                .build()
                .list();
        if (courseList != null) {
            for (CourseBean courseBean : courseList) {
                deleteCourseByDBID(courseBean.getDbid());
            }

        }
    }

    /**
     * 删除CatalogParentBean所属的CatalogChild
     */
    public static void deleteCatalogParentWithTraining(int course_id, int trainingId) {

        // Only the sections under each chapter are deleted; the CourseCatalogParentBean rows
        // themselves are not removed.
        UserBean userBean = getUserBean();
        if (userBean == null) return;

        List<CourseCatalogParentBean> parentList = loadCatalogParentWithTraining(course_id, trainingId);
        if (parentList != null && parentList.size() > 0) {
            for (CourseCatalogParentBean parentBean : parentList) {
                //删除子Child
                deleteCatalogChildWithTraining(trainingId, parentBean.getChapter_id());

            }
        }
    }

    /**
     * 根据课程id，获取父列表
     *
     * @param course_id
     * @return
     */
    public static List<CourseCatalogParentBean> loadCatalogParentWithTraining(int course_id, int trainingId) {
        // Returns null without a user, which deleteCatalogParentWithTraining treats like an empty
        // list.
        UserBean userBean = getUserBean();
        if (userBean == null) return null;

        return MDaoManager.getCourseCatalogParentDao().queryBuilder().where(
                CourseCatalogParentBeanDao.Properties.Course_id.eq(course_id),
                CourseCatalogParentBeanDao.Properties.UserId.eq(userBean.getId()),
                CourseCatalogParentBeanDao.Properties.TrainingId.eq(trainingId)
        )
                .orderAsc(CourseCatalogParentBeanDao.Properties.Chapter_id)
                .build()
                .list();
    }

    //删除ParentBean
    public static void deleteCourseCatalogParentByDbId(Long dbId) {

        // Deletes by primary key with no user check, then calls detachAll.
        MDaoManager.getCourseCatalogParentDao().deleteByKey(dbId);
        MDaoManager.getCourseCatalogParentDao().detachAll();
    }

    /**
     * 删除ChildBean
     */
    public static void deleteCatalogChildWithTraining(int trainingId, int parentId) {

        // A null list, meaning no signed-in user, skips the loop, so nothing is deleted.
        List<CourseCatalogChildBean> childList = loadCatalogChildWithTraining(trainingId, parentId);
        if (childList != null) {
            for (CourseCatalogChildBean childBean : childList) {

                //暂停下载
                childBean.setDelete(true);
                // The bean's delete flag is set before it is passed to deleteFromQueue. It is
                // taken out of the download queue first, then its video is removed by video id,
                // and only then is its table row deleted.
                DownloadData.getInstant().deleteFromQueue(childBean);

                //删除资源池
                DownloadData.getInstant().deleteInAlidb(childBean.getVideo_id());

                //删除表中数据
                deleteCourseCatalogChildByDbId(childBean.getDbId());

            }
        }
    }

    /**
     * Results are ordered by Section_id, so sections are handled in section order.
     */
    public static List<CourseCatalogChildBean> loadCatalogChildWithTraining(int trainingId, int parentId) {
        UserBean userBean = getUserBean();
        if (userBean == null) return null;

        return MDaoManager.getCourseCatalogChildDao().queryBuilder()
                .where(
                        CourseCatalogChildBeanDao.Properties.UserId.eq(userBean.getId()),
                        CourseCatalogChildBeanDao.Properties.Chapter_id.eq(parentId),
                        CourseCatalogChildBeanDao.Properties.TrainingID.eq(trainingId)
                )
                .orderAsc(CourseCatalogChildBeanDao.Properties.Section_id)
                .build()
                .list();
    }

    /**
     * Returns every section of the current user that uses this video id, across all courses and
     * trainings. Unlike getCourseCatalogChildByVID, it calls detachAll only after the user check
     * passes.
     */
    public static List<CourseCatalogChildBean> loaldALlChildByVid(String vid) {

        UserBean userBean = getUserBean();
        if (userBean == null) return null;

        MDaoManager.getCourseCatalogChildDao().detachAll();

        return MDaoManager.getCourseCatalogChildDao()
                .queryBuilder()
                .where(
                        CourseCatalogChildBeanDao.Properties.UserId.eq(userBean.getId()),
                        CourseCatalogChildBeanDao.Properties.Video_id.eq(vid)
                )
                .build()
                .list();
    }

    //删除ChildBean
    public static void deleteCourseCatalogChildByDbId(Long dbId) {

        // detachAll runs before deleteByKey here, whereas deleteCourseByDBID and
        // deleteCourseCatalogParentByDbId call it after the delete. No user check is made.
        MDaoManager.getCourseCatalogChildDao().detachAll();
        MDaoManager.getCourseCatalogChildDao().deleteByKey(dbId);
    }
}
