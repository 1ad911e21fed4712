/*
 * Shared keys for values passed between screens, saved state and results, plus the integer codes
 * those values carry: download types, course directory types, login and sign-in types, and request
 * and result codes.
 */
package com.zenvatro.xiangxue.training.constants;

/**
 * 传值使用的常量
 */
public interface KeyTypeConstants {

    String url = "url";
    String title = "title";
    String mCourse = "courseData";
    String medal_medalBean = "medalBean";
    /**
     * isSignUp and key_H5_type are both the string "type", so a value stored under one is read
     * back under the other.
     */
    String isSignUp = "type";
    String onlyFinish = "onlyFinish";

    /**
     * key_isCompanyCreate below holds this same string.
     */
    String isCompanyCreate = "isCompanyCreate";

    String key_isUpdatePassword = "isUpdatePassword";

    String key_H5_type = "type";

    /**
     * 获取最新老师時間戳
     */
    String key_shared_newestTeacherTime = "teacherTime";

    /**
     * 事件传递值的key：
     * <p>
     * “取消/点赞/收藏”的列表===> 课程详情界面
     */
    String key_zuoye_forResult_isFavorite = "isFavorite";
    String key_zuoye_forResult_isComment = "isComment";
    String key_zuoye_forResult_favorite = "favorite";
    String key_zuoye_forResult_comment = "comment";

    String key_showBuyPop = "showBuyPop";

    String key_courseId = "courseId";
    String key_childId = "childId";
    String key_parentId = "parentId";
    String key_medalId = "medalId";

    String key_training_id = "trainingID";

    String key_isCompanyCourse = "isCompanyCourse";

    /**
     * 内部常量
     */
    int type_SignUp = 1;
    String key_isTrainingFinish = "isTrainingFinish";
    String key_training_class_id = "training_class_id";

    /**
     * 培训任务中，下载本地视频的常量
     */
    String download_key_downloadType = "downloadType";
    String download_isFromCache = "isFromCache";
    /**
     * Type 2 is also the value CourseDao.deleteDownloadTraining matches against CourseBean's type
     * column when it removes a downloaded training's courses.
     */
    int download_downloadType_common = 1;//一般课程，需要购买，非免费
    int download_downloadType_training = 2;//培训任务中的课程下载。无需购买资格
    String courseType = "courseType";
    int course_dirType_common = 1;//课程
    int course_dirType_company = 2;// 公司课程
    int course_dirType_training = 3;//培训任务
    /**
     * zuoYeResultCode and trainingResultConstants are both 1112, so a result handler cannot tell
     * them apart by code alone.
     */
    int zuoYeResultCode = 1112;

    int type_forgetPassword = 2;//忘记密码

    String key_isFromHomeHistoryView = "isFromHomeHistoryView";

    int courseResultConstants = 1111;
    int trainingResultConstants = 1112;

    /**
     * Login types number QQ as 2 and WeChat as 3, while the sign-in types below use 1 and 2, so
     * values from the two sets must not be mixed.
     */
    int login_type_tel = 1;//手机登陆
    int login_type_QQ = 2;//QQ登陆
    int login_type_WX = 3;//微信登陆

    int signin_type_QQ = 1;//QQ登陆
    int signin_type_WX = 2;//微信登陆
    int signInRequestCode = 1114;
    String key_isBoundPhone = "isBoundPhone";
    String key_isCompanyCreate = "isCompanyCreate";
    String key_from_TDF = "fromTDF";
}
