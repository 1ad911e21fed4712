/*
 * Describes the app's HTTP API as a Retrofit interface, and also holds the URL and path strings
 * that callers build requests and web pages from. Each method turns its arguments into query
 * parameters, form fields, a JSON body or a multipart part, and returns an RxJava Observable that
 * yields the parsed response envelope. Constants built on apiVersion are relative endpoint paths
 * that are passed into the methods annotated with a bare {PATH} or {path}, so one method can serve
 * several endpoints. Constants built on Weburl are web page addresses with %s slots that callers
 * fill with String.format, in the order the placeholders appear.
 */
package com.http.httplib.api;

import com.http.httplib.SignInParams;
import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.CalendarEntity;
import com.http.httplib.entity.CommintOrderEntity;
import com.http.httplib.entity.DayTaskEntity;
import com.http.httplib.entity.DonateCourseEntity;
import com.http.httplib.entity.ExperienceRuleEntity;
import com.http.httplib.entity.GuanQiaDetailEntity;
import com.http.httplib.entity.HomeEntity;
import com.http.httplib.entity.LecturerCaseEntity;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.MedalDetailEntity;
import com.http.httplib.entity.MedalParentBean;
import com.http.httplib.entity.MessageEntity;
import com.http.httplib.entity.MyFavoriteTeacherEntity;
import com.http.httplib.entity.RankingDetailEntity;
import com.http.httplib.entity.RankingEntity;
import com.http.httplib.entity.RankingTrophyPrizeEntity;
import com.http.httplib.entity.StudyHistoryEntity;
import com.http.httplib.entity.TrainingEntity;
import com.http.httplib.entity.bean.AbouseBean;
import com.http.httplib.entity.bean.AdvertiseBean;
import com.http.httplib.entity.bean.CoinBean;
import com.http.httplib.entity.bean.CompanyInfoBean;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCategorybean;
import com.http.httplib.entity.bean.DonateEntity;
import com.http.httplib.entity.bean.FeedbackBean;
import com.http.httplib.entity.bean.GuanQiaBean;
import com.http.httplib.entity.bean.HomeCourseEntity;
import com.http.httplib.entity.bean.HotSearch;
import com.http.httplib.entity.bean.InviteBean;
import com.http.httplib.entity.bean.LearnCoinBean;
import com.http.httplib.entity.bean.LecturerBean;
import com.http.httplib.entity.bean.LecturerCaseBean;
import com.http.httplib.entity.bean.LecturerShowsBean;
import com.http.httplib.entity.bean.MapEntity;
import com.http.httplib.entity.bean.MessageBean;
import com.http.httplib.entity.bean.MyExperienceBean;
import com.http.httplib.entity.bean.OrderBean;
import com.http.httplib.entity.bean.OrderPayBean;
import com.http.httplib.entity.bean.PointsBean;
import com.http.httplib.entity.bean.StudentBean;
import com.http.httplib.entity.bean.TrainingBean;
import com.http.httplib.entity.bean.TrainingExamResultBean;
import com.http.httplib.entity.bean.TrainingTaskBean;
import com.http.httplib.entity.bean.UpdateBean;
import com.http.httplib.entity.bean.UpdateCourseProgressBean;
import com.http.httplib.entity.bean.UploadRes;
import com.http.httplib.entity.bean.UserBean;
import com.http.httplib.entity.bean.UserDakaInfoBean;
import com.http.httplib.entity.bean.UserExistsBean;
import com.http.httplib.entity.bean.VideoBean;
import com.http.httplib.entity.bean.ZuoYeBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Api {
    /**
     * Ends with a slash. Retrofit requires a base URL to end with a slash, and every relative path
     * in this interface starts without one, so used as the base URL the two join with exactly one
     * separator.
     */
    String Host = "https://api.course-platform.example/";
    /**
     * Ends with a slash, so each page constant appends its file name directly. For example, Weburl
     * plus "course/%s" gives a path one level below this root.
     */
    String Weburl = "https://m.course-platform.example/";

    /**
     * Has no leading slash, so paths built from it resolve relative to the base URL's own path
     * rather than the host root. Changing this value changes only the constants and annotations
     * that concatenate it; annotations that spell the same version out literally keep their own
     * text.
     */
    String apiVersion                                     = "api/v1.6.0";
    /**
     * Holds no %s slot, so it is used as-is without String.format.
     */
    String pointRule                                      =  Weburl + "h5.html?type=1";
    /**
     * Takes one argument, the inviter's id. String.format("…inviter_id=%s", 42) ends the link with
     * inviter_id=42.
     */
    String inviteUrl                                      =  Weburl + "h5request.html?inviter_id=%s";
    String checkUpdate                                    = apiVersion + "/app/upgrade_config/new_version";
    /**
     * Takes two arguments in the order cid, pid. The link is shared with others, so it carries no
     * token.
     */
    String donateCourse                                   = Weburl + "h5sendCourse.html?cid=%s&pid=%s";
    /**
     * A fixed page with no %s slot. Only the type query value tells it apart from pointRule and
     * protocol, which share the same page file.
     */
    String canNotGetCode                                  = Weburl + "h5.html?type=10";
    /**
     * Like canNotGetCode, a fixed page selected purely by its type value. Formatting is not
     * needed.
     */
    String protocol                                       = Weburl + "h5.html?type=9";
    //----------------------USER-----login/logout/signup/----------------------//

    String login                                          = apiVersion + "/app/auth/login";
    /**
     * signUp and resetPassword are both form-POST paths and fit signUpOrResetPassword. That method
     * takes the path as its second argument, so the chosen constant alone decides whether the
     * field map registers an account or resets a password.
     */
    String signUp                                         = apiVersion + "/app/auth/register";
    /**
     * Passed as the path argument of signUpOrResetPassword. The fields must match what this
     * endpoint expects, because the same method and map shape also serve registration.
     */
    String resetPassword                                  = apiVersion + "/app/auth/reset_password";
    //----------------------USER-----Course-------------------------//

    //全部课程分类列表
    String allDiscount                                    = apiVersion + "/app/course/course_tj_list";
    /**
     * The course list paths in this group carry no query string. They have the shape
     * loadCourseByType expects, and that method appends its QueryMap, so paging or filter values
     * belong in the map rather than in the path.
     */
    String allNewst                                       = apiVersion + "/app/course/course_new_list";
    String allPoints                                      = apiVersion + "/app/course/course_jf_list";
    /**
     * Same form as its neighbours. Swapping which constant is passed switches the list that is
     * loaded, without any change to the method signature.
     */
    String allTimeFree                                    = apiVersion + "/app/course/course_free_list";
    /**
     * A relative list path. The response is parsed as whatever element type the receiving method
     * declares, not by anything in this string.
     */
    String allBuyOneForOneFree                            = apiVersion + "/app/course/course_myzy_list";
    /**
     * The last of the course list paths. Like the others, it joins apiVersion and the resource
     * path with a single slash.
     */
    String allJP                                          = apiVersion + "/app/course/course_jp_list";
    //普通课程详情
    String commonCourseDetail                             = apiVersion + "/app/course/course_detail";
    /**
     * Takes three arguments in the order type, id, token. For example,
     * String.format(h5CourseDetail, 3, 17, tok) yields a link ending in type=3&id=17&token=tok,
     * with the token left in the URL's query string.
     */
    String h5CourseDetail                                 = Weburl + "h5.html?type=%s&id=%s&token=%s";
    //公司创建课程详情
    String companyCourseDetail                             = Weburl + "h5.html?type=11&id=%s&token=%s";
    /**
     * Takes six arguments, in order: id, get_type, training_id, stage_id, course_type, token.
     * Arguments are matched by position only, so passing five values makes String.format throw
     * MissingFormatArgumentException, and passing them out of order silently swaps the parameters.
     */
    String trainingCourseDetail                            = Weburl + "h5.html?type=5&id=%s&get_type=%s&training_id=%s&stage_id=%s&course_type=%s&token=%s";
    /**
     * Fits loadCourseDetailWithCompany, which substitutes this path for {PATH} and appends
     * course_id as a query parameter.
     */
    String loadCompanyCreateCourse                         = apiVersion + "/app/company_course/course_detail";
    //公司课程
    String companyCourse                                  = apiVersion + "/app/personal/person_company_course";
    //点赞课程
    String favoriteCourse                                 = apiVersion + "/app/course/person_course_follow";
    //取消点赞课程
    String unFavoriteCourse                               = apiVersion + "/app/course/person_course_unfollow";
    //性已经获得的课程
    String courseHasBuy                                   = apiVersion + "/app/personal/person_course_buy";
    //收到和赠送的课程
    String receivedCourse                                 = apiVersion + "/app/personal/person_course_get";
    /**
     * Sits beside receivedCourse as a separate personal-course list. It returns courses the user
     * gave away rather than ones the user received.
     */
    String hasDonateCourse                                = apiVersion + "/app/personal/person_course_given";
    //完成课程
    String finishCourse                                   = apiVersion + "/app/personal/person_course_log";
    //视频播放统计
    String videoRecord_user_play                          = apiVersion + "/app/course/person_course_playlog_add";
    /**
     * The video-logging paths are form-POST endpoints. They fit recordCommonVideo, which takes one
     * of them as its path together with a field map of playback data.
     */
    String videoRecord_company_play                       = apiVersion + "/app/course/company_course_durationlog_add";
    /**
     * Logs watch duration for personal courses. The caller chooses between this and the company or
     * training variants by which path it passes to recordCommonVideo.
     */
    String videoRecord_user_time                          = apiVersion + "/app/course/person_course_durationlog_add";
    /**
     * The training-course counterpart for company training. It lives under the training resource
     * rather than course.
     */
    String videoRecord_company_training_time              = apiVersion + "/app/training/company_training_durationlog_add";
    /**
     * The personal training duration path. Together with the previous line, it completes the four
     * user/company by play/time/training combinations listed here.
     */
    String videoRecord_user_training_time                 = apiVersion + "/app/training/person_training_durationlog_add";
    //可以赠送的无期限课/限期课/企业课
    String canDonatecourse                                = apiVersion + "/app/personal/person_course_more";

    //分享链接
    String shareCourseUrl                                 = Weburl + "course/%s";
    /**
     * Takes one argument, the teacher id, which becomes the last path segment.
     */
    String shareTeacherUrl                                = Weburl + "teachers/%s";
    /**
     * Takes one argument, the training id. The template already holds a query string (get=0), so
     * anything appended afterwards must start with & rather than ?.
     */
    String shareTraining                                  = Weburl + "train/%s?get=0";

    //-----------------------Training------------------------//
    //收藏或取消收藏培训
    String favoriteTraining                               = apiVersion + "/app/training/person_training_follow";
    /**
     * Paired with favoriteTraining. favoriteTrainingOrUnFavorite takes either path with the same
     * training_id field, so the path alone decides whether the training is followed or unfollowed.
     */
    String unFavoriteTraining                             = apiVersion + "/app/training/person_training_unfollow";
    //训练作业详情
    String training_task_detail                           = Weburl + "h5.html?type=%s&id=%s&gt=%s&token=%s";
    //训练作业的模版和信息
    String getTrainingTaskPSD                             = apiVersion + "/app/training_task_topic/get_task_template";
    /**
     * Fits loadTrainingTaskDetailInfo, which sends this path with a query map and parses a
     * TrainingTaskBean.
     */
    String getTrainingTaskDetailInfo                      = apiVersion + "/app/training_task_topic/info";
    //考试的模版和信息
    String getTrainingExamPSD                             = apiVersion + "/app/training_task_exam/get_exam_paper";
    /**
     * The exam counterpart of getTrainingTaskDetailInfo. Like getTrainingExamPSD, it suits the
     * {PATH} GET methods, which take the path first and the query map second.
     */
    String getTrainingExamDetailInfo                      = apiVersion + "/app/training_task_exam/get_exam_content";

    //培训班级详情
    String trainingClassInfo                               = Weburl + "h5.html?type=8&token=%s&id=%s";
    //讲师个人主页
    String lecturerIntroduction                            = Weburl + "h5.html?type=6&id=%s&token=%s";
    //讲师案例详情
    String lecturerCaseInfo                                = Weburl + "h5.html?type=7&id=%s";
    //关注或取消关注讲师
    String favoriteLecture                                = apiVersion + "/app/teacher/follow";
    /**
     * Paired with favoriteLecture. favoriteLecturerOrUnFavorite sends either path with a field
     * map, so follow and unfollow share one method.
     */
    String unFavoriteLecture                              = apiVersion + "/app/teacher/unfollow";



    //搜索
    @FormUrlEncoded
    @POST("api/v1.6.0/app/search/search")
    Observable<BaseObjData<ListDataBean<CourseBean>>> searchCourse(@FieldMap Map<String, String> map);

     /**
      * The three follow_list methods call the same endpoint and differ only in the element type
      * their response is parsed into. The query map must request the matching kind of item, or the
      * items will not parse into that type.
      */
     @GET("api/v1.6.0/app/personal/follow_list")                               //关注的人
     Observable<BaseObjData<ListDataBean<MyFavoriteTeacherEntity>>> loadFavoriteTeacher(@QueryMap Map<String, String> map);
    /**
     * Same endpoint as loadFavoriteTeacher, read as HomeCourseEntity items. The caller must pair
     * it with a map selecting courses.
     */
    @GET("api/v1.6.0/app/personal/follow_list")                               //关注的课程
    Observable<BaseObjData<ListDataBean<HomeCourseEntity>>> loadFavoriteCourse(@QueryMap Map<String, String> map);
    /**
     * Third reading of follow_list, as TrainingEntity items. A map that selects teachers or
     * courses here would yield mismatched fields.
     */
    @GET("api/v1.6.0/app/personal/follow_list")                               //关注的班级
    Observable<BaseObjData<ListDataBean<TrainingEntity>>> loadFavoriteTraining(@QueryMap Map<String, String> map);

     /**
     * 学习课程历史记录
     */
    @GET("{PATH}")   //xue xi ke cheng
    Observable<BaseObjData<ListDataBean<StudyHistoryEntity>>> xueXiKeCheng(@Path(value = "PATH", encoded = true) String path, @QueryMap Map<String, String> map);


    /**
     * 可以赠送的课程
     */
    @GET("{PATH}")
    Observable<ListDataBean<DonateEntity>> loadCanDonateCourse(@Path(value = "PATH", encoded = true)String path);

    /**
     * 根据首页点击课程分类
     */
    @GET("{PATH}")
    Observable<BaseObjData<ListDataBean<HomeCourseEntity>>> loadCourseByType(@Path(value = "PATH", encoded = true)String path, @QueryMap Map<String, String> stringStringMap);
    /**
     * 广告接口
     */
    @GET("api/v1.6.0/app/splash/list")
    Observable<ListDataBean<AdvertiseBean>> loadAD();

    /**
     * 获得校园主界面课程
     */
    @GET("api/v1.6.0/app/home/index")
    Observable<BaseObjData<HomeEntity>> loadHomeData();

    /**
     * 广告点击计数
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/splash/click_count_add")
    Observable<BaseBean> updateADClickCount(@Field("id") int id);

    /**
     * 广告展示计数
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/splash/show_count_add")
    Observable<BaseBean> updateADShowCount(@Field("id") int id);

    /**
     * 公司培训
     */
    @GET("api/v1.6.0/app/training/my_company_training_list")
    Observable<ListDataBean<TrainingEntity>> loadCompanyTraining(@Query("company_id") String id);



    /**
     * 验证码
     */
    @FormUrlEncoded
    @POST("api/common/sms/send")
    Observable<BaseObjData<UserExistsBean>> getCode(@Field("mobile") String  mobile,  @Field("type")int type);


    /**
     * 验证证码
     */
    @FormUrlEncoded
    @POST("api/common/sms/verify_code")
    Observable<BaseBean> vertifyCode(@Field("mobile") String  mobile, @Field("yzm") String  yzm, @Field("type")int type);

    /**
     * 修改或者注册
     */
    @FormUrlEncoded
    @POST("{path}")
    Observable<BaseBean> signUpOrResetPassword(@FieldMap Map<String, String> stringStringMap, @Path(value = "path", encoded = true) String path);

    /**
     * 加载课程详情
     */
    @GET("api/v1.6.0/app/course/course_detail")
    Observable<BaseObjData<CourseBean>> loadCourseDetail(@Query("course_id") String course_id);

    /**
     * 收藏课程或者取消课程
     */
    @FormUrlEncoded
    @POST("{PATH}")
    Observable<BaseBean> favoriteCourseOrUnFavorite(@Path(value = "PATH", encoded = true)String path, @Field("course_id") String  course_id);

    /**
     * 更新课程进度
     */
    @GET("api/v1.6.0/app/course/course_rate")
    Observable<BaseObjData<UpdateCourseProgressBean>> updateCourseProgress(@Query("course_id") int course_id, @Query("type") int type);

    /**
     * 加载课程视频信息
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/common/video/GetVideoPlayAuth")
    Observable<BaseObjData<VideoBean>> loadVideoInfo(@Field("videoid") String  videoid);

    /**
     * 记录课程视频信息
     */
    @FormUrlEncoded
    @POST("{PATH}")
    Observable<BaseBean> recordCommonVideo(@Path(value = "PATH", encoded = true)String path, @FieldMap Map<String, String> stringStringMap);

    /************************************************   训练营 **********************************************/
    /**
     * 获得培训列表
     */
    @GET("api/v1.6.0/app/training/training_list")
    Observable<BaseObjData<ListDataBean<TrainingBean>>> loadAlTraining(@QueryMap Map<String, String> stringStringMap);

    /**
     * 获得课程
     */
    @GET("api/v1.6.0/app/course/course_list")
    Observable<BaseObjData<ListDataBean<CourseBean>>> loadAllCourse(@QueryMap Map<String, String> stringStringMap);

    /**
     * 学习币
     */
    @GET("api/v1.6.0/app/personal/person_recharge_detail")
    Observable<BaseObjData<ListDataBean<CoinBean>>> loadTopUpList(@QueryMap Map<String, String> stringStringMap);
    /**
     * 充值的数目
     */
    @GET("api/v1.6.0/app/order/recharge_set_list")
    Observable<ListDataBean<LearnCoinBean>> loadCoinData();

    /**
     * 学习币消费记录
     */
    @GET("api/v1.6.0/app/personal/person_money_detail")
    Observable<BaseObjData<ListDataBean<CoinBean>>> loadXiaoFeiList(@QueryMap Map<String, String> stringStringMap);
    /**
     * 科目分类
     */
    @GET("api/v1.6.0/app/course/course_sort_list")
    Observable<ListDataBean<CourseCategorybean>> loadCourseCategory();

    /**
     * 体验值规则
     */
    @GET("api/v1.6.0/app/training_class_experience/rule_list")
    Observable<BaseObjData<ExperienceRuleEntity>> getExperienceRule(@Query("training_class_id") int training_class_id);

    /**
     * 授课历史详情
     */
    @GET("api/v1.6.0/app/teacher/cases_info")
    Observable<BaseObjData<LecturerCaseBean>> loadCaseDetail(@Query("cases_id") String cases_id);

    /**
     * 获得训练营信息
     */
    @GET("api/v1.6.0/app/training/training_detail")
    Observable<BaseObjData<TrainingBean>>  loadTrainingDetail(@Query("training_id") String training_id);

    /**
     * 班级学员详情
     */
    @GET("api/v1.6.0/app/training_class_member/task_member_list")
    Observable<BaseObjData<ListDataBean<StudentBean>>>  loadStudents(@QueryMap Map<String, String> map);

    /**
     * 收藏或取消收藏培训
     */
    @FormUrlEncoded
    @POST("{PATH}")
    Observable<BaseBean> favoriteTrainingOrUnFavorite(@Path(value = "PATH", encoded = true)String path, @Field("training_id") String training_id);

    /**
     * 关注讲师
     */
    @FormUrlEncoded
    @POST("{PATH}")
    Observable<BaseBean> favoriteLecturerOrUnFavorite(@Path(value = "PATH", encoded = true)String path, @FieldMap Map<String, String> map);
    /**
     * 我的训练营
     */
    @GET("api/v1.6.0/app/training/myown_training_list")
    Observable<ListDataBean<TrainingEntity>>  loadTraining();
    /**
     * 我的训练营任务
     */
    @GET("api/v1.6.0/app/training_class_topic/info")
    Observable<BaseObjData<DayTaskEntity>>  loadTrainingTask(@Query("date") String date, @Query("training_class_id") String training_class_id);

    /**
     * 日历
     */
    @GET("api/v1.6.0/app/training_class_topic/calendar")
    Observable<BaseObjData<CalendarEntity>> loadCanlendar(@Query("training_class_id") String training_class_id);

    /**
     * 班级的作业
     */
    @GET("api/v1.6.0/app/training_class_task/list")
    Observable<BaseObjData<ListDataBean<ZuoYeBean>>>  loadZuoYe(@QueryMap Map<String, String> map);


    /**
     * 个人的作业
     */
    @GET("api/v1.6.0/app/training_class_task/my_task_list")
    Observable<BaseObjData<ListDataBean<ZuoYeBean>>>  loadZuoYeByUser(@QueryMap Map<String, String> map);

    /**
     * 作业详情
     */
    @GET("api/v1.6.0/app/training_class_task/info")
    Observable<BaseObjData<ZuoYeBean>> zuoyeDetail(@Query("id") int id);

    /**
     * 作业评论提交
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/training_class_task/comment_add")
    Observable<BaseBean> zuoyeComment(@FieldMap Map<String, String> map);

    /**
     * 作业点赞
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/training_class_digg/add")
    Observable<BaseBean> zuoyeFavorite(@FieldMap Map<String, String> map);

    /**
     * 训练营进度
     */
    @GET("api/v1.6.0/app/training/training_rate_info")
    Observable<ListDataBean<GuanQiaBean>>  updateTrainingProgress(@Query("training_id") int training_id,@Query("get_type") int get_type);
    /**
     * 关卡地图
     */
    @GET("api/v1.6.0/app/training/my_training_stages")
    Observable<BaseObjData<MapEntity>>  loadGuanQiaList(@QueryMap Map<String, String> map);

    /**
     * 讲师列表
     */
    @GET("api/v1.6.0/app/teacher/list")
    Observable<BaseObjData<ListDataBean<LecturerBean>>> loadLecturerList(@QueryMap Map<String, String> map);

    /**
     * 讲师干货秀
     */
    @GET("api/v1.6.0/app/teacher/teacher_show")
    Observable<BaseObjData<ListDataBean<LecturerShowsBean>>> loadLecturerShow(@QueryMap Map<String, String> map);

    /**
     * Loads the general show list from its own endpoint, with paging and filters supplied through
     * the query map.
     */
    @GET("api/v1.6.0/app/teacher_show/list")
    Observable<BaseObjData<ListDataBean<LecturerShowsBean>>>  loadShow(@QueryMap Map<String, String> map);

    /**
     * Hits the same endpoint, with the same return type, as loadLecturerShow, so the two methods
     * are interchangeable for callers.
     */
    @GET("api/v1.6.0/app/teacher/teacher_show")
    Observable<BaseObjData<ListDataBean<LecturerShowsBean>>>  loadShowByTeacher(@QueryMap Map<String, String> map);

    /**
     * Takes the lecturer id as an int, which Retrofit writes as a decimal query value, for example
     * id=12.
     */
    @GET("api/v1.6.0/app/teacher/info")
    Observable<BaseObjData<LecturerBean>>  loadLecturerInfo(@Query("id") int id);

    /**
     * Lists one lecturer's courses. The lecturer and any paging values all travel in the query
     * map.
     */
    @GET("api/v1.6.0/app/teacher/course")
    Observable<BaseObjData<ListDataBean<CourseBean>>>  loadLecturerCourse(@QueryMap Map<String, String> map);

    /**
     * Returns the lecturer's teaching cases as LecturerCaseEntity items. The detail of a single
     * case comes from loadCaseDetail, which uses its cases_id.
     */
    @GET("api/v1.6.0/app/teacher/cases")
    Observable<BaseObjData<ListDataBean<LecturerCaseEntity>>>  loadLecturerHistory(@QueryMap Map<String, String> map);


    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/personal/edit_password")
    Observable<BaseBean> updatePass(@FieldMap Map<String, String> map);

    /**
     * 修改个人信息
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/personal/update_my_info")
    Observable<BaseObjData<UserBean>> updateUserInfo(@FieldMap Map<String, String> map);

    /**
     * Loads course detail in the context of a training. The map carries the training-related keys
     * that loadCourseDetail's single course_id cannot express.
     */
    @GET("api/v1.6.0/app/training/my_training_course_detail")
    Observable<BaseObjData<CourseBean>> loadCourseDetailWithTraining(@QueryMap Map<String, String> map);

    /**
     * The path is chosen by the caller, for example loadCompanyCreateCourse, while course_id is
     * always added as an int query parameter.
     */
    @GET("{PATH}")
    Observable<BaseObjData<CourseBean>> loadCourseDetailWithCompany(@Path(value = "PATH", encoded = true)String path,@Query("course_id") int courseId);

    //体验值
    @GET("api/v1.6.0/app/training_class_experience/my")
    Observable<BaseObjData<RankingDetailEntity>> myExperienceDetail(@Query("training_class_id") int training_class_id);
    //奖品列表
    @GET(Api.apiVersion + "/app/training_class_experience/prize_list")
    Observable<BaseObjData<RankingTrophyPrizeEntity>> loadRankingPrizeData(@Query("training_class_id") int training_class_id);

    //体验值做题记录
    @GET(Api.apiVersion + "/app/training_class_experience/history")
    Observable<BaseObjData<ListDataBean<MyExperienceBean>>> myExperienceList(@QueryMap Map<String, String> map);

    //   团体排行榜
    @GET(Api.apiVersion + "/app/training_class_experience/ranking")
    Observable<BaseObjData<RankingEntity>> loadRanking(@Query("type") String type, @Query("training_class_id") String training_class_id, @Query("page") int page, @Query("psize") int psize);

    /**
     * 订单页面
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/order/person_order_add")
    Observable<BaseObjData<CommintOrderEntity>> createOrder(@FieldMap Map<String, String> map);
    /**
     * 支付页面
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/order/person_order_pay")
    Observable<BaseBean> commintOrderInfo(@FieldMap Map<String, String> map);
    /**
     * 支付页面
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/pay/pay")
    Observable<BaseObjData<OrderPayBean>> pay(@FieldMap Map<String, String> map);

    /**
     * 订单列表
     */
    @GET("api/v1.6.0/app/personal/order_list")
    Observable<BaseObjData<ListDataBean<OrderBean>>> loadOrderList(@QueryMap Map<String, String> map);

    /**
     * 打卡
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/training_class_task/add")
    Observable<BaseBean> saveDaka(@FieldMap Map<String, String> map);

    /**
     * 点击系统消息中的按钮
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/personal/message_button")
    Observable<BaseBean> joinCompany(@Field("id") int id);


    /**
     * 反馈
     */

    @FormUrlEncoded
    @POST("api/v1.6.0/app/personal/feedback_add")
    Observable<BaseBean> feedback(@FieldMap Map<String, String> map);

    /**
     * 反馈类型
     */

    @GET("api/v1.6.0/app/personal/feedback_type")
    Observable<ListDataBean<FeedbackBean>> loadFeedback();

    /**
     * 签到
     */

    @POST("api/v1.6.0/app/personal/sign_in")
    Observable<BaseBean> registration();

    /**
     * 热搜词
     */
    @GET("api/v1.6.0/app/search/hot_search")
    Observable<ListDataBean<HotSearch>> loadHotSearch();

    /**
     * 关于我们
     */
    @GET("api/v1.6.0/app/config/about_us")
    Observable<BaseObjData<AbouseBean>> getAboutUs();

    /**
     * 企业信息
     */
    @GET("api/v1.6.0/app/company/person_company_info")
    Observable<BaseObjData<CompanyInfoBean>> loadCompanyAD();

    /**
     * 个人的企业信息
     */
    @GET("api/v1.6.0/app/company/person_info")
    Observable<BaseObjData<CompanyInfoBean>> getCompanyInfo();

    /**
     * 获得个人信息
     */
    @GET("api/v1.6.0/app/personal/my_info")
    Observable<BaseObjData<UserBean>> loadUsserInfo();

    /**
     * 用户打卡信息
     */
    @GET("api/v1.6.0/app/training_class_member/my_info")
    Observable<BaseObjData<UserDakaInfoBean>> loadUserDakaInfo(@Query("training_class_id") int training_class_id);

    /**
     * 我的积分
     */
    @GET("api/v1.6.0/app/personal/point_list")
    Observable<BaseObjData<ListDataBean<PointsBean>>> loadPoints(@QueryMap Map<String, String> stringStringMap);

    /**
     * 消息详情
     */
    @GET("api/v1.6.0/app/personal/message_info")
    Observable<BaseObjData<MessageBean>> loadMessageInfo(@Query("id") int id);

    /**
     * 消息列表
     */
    @GET("api/v1.6.0/app/personal/message_list")
    Observable<BaseObjData<ListDataBean<MessageEntity>>> loadMessage(@QueryMap Map<String, String> stringStringMap);

    /**
     * 获得未读消息个数
     */
    @GET("api/v1.6.0/app/personal/message_unread_count")
    Observable<BaseObjData<MessageEntity>> loadNotReadMessage();

    /**
     * 设置已读
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/personal/message_read")
    Observable<BaseBean> setMessageRed(@Field("id") int id);

    /**
     *  登陆
     */
    @POST("api/v1.6.0/app/auth/login")
    Observable<BaseObjData<UserBean>> signIn(@Body SignInParams params);
    /**
     * 绑定微信或者qq
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/auth/bind_third_auth")
    Observable<BaseBean> boundWXQQ(@FieldMap Map<String, String> map);
    /**
     * 注册并绑定微信或者qq
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/auth/register_bind_third_auth")
    Observable<BaseBean> boundOpenID(@FieldMap Map<String, String> map);
    /**
     * 解绑定微信或者qq
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/auth/unbind_third_auth")
    Observable<BaseBean> unBoundWXQQ(@Field("type")int type);


    /**
     * 关卡
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/training/training_map_read")
    Observable<BaseBean> setTrainingMapRead(@FieldMap Map<String, String> map);

    /**
     * 关卡
     */
    @FormUrlEncoded
    @POST("api/v1.6.0/app/training/training_stage_reward")
    Observable<BaseBean> getGuanQiaPoints(@FieldMap Map<String, String> map);

    /**
     * 获得邀请奖励积分
     */
    @GET("api/v1.6.0/app/personal/point_rule")
    Observable<BaseObjData<InviteBean>> getInviteInfo();

    /**
     * 分享成功
     */
    @POST("api/v1.6.0/app/personal/point_add_share")
    Observable<BaseBean> shareGetPoints();
    /**
     * 得到签到积分
     */
    @POST("api/v1.6.0/app/personal/point_add")
    Observable<BaseBean> getUserPoints();
    /**
     * 关卡详情
     */
    @GET("api/v1.6.0/app/training/my_training_stage_detail")
    Observable<BaseObjData<GuanQiaDetailEntity>> loadGuanQiaDetail(@Query("training_id") int training_id, @Query("get_type") int get_type, @Query("stage_id") int stage_id);

    /**
     * 勋章
     */
    @GET("api/v1.6.0/app/personal/medal")
    Observable<ListDataBean<MedalParentBean>> loadMedal();

    /**
     * 勋章详情
     */
    @GET("api/v1.6.0/app/personal/medal_info")
    Observable<BaseObjData<MedalDetailEntity>> loadMedalDetail(@Query("medal_id") int medal_id);

    /**
     * 课程赠送详情
     */
    @GET("api/v1.6.0/app/personal/person_course_given_detail")
    Observable<BaseObjData<DonateCourseEntity>> loadCourseDonat(@Query("course_id") int course_id);

    /**
     * 上传文件
     */
    @Multipart
    @POST("api/v1.6.0/common/file/add")
    Observable<BaseObjData<UploadRes>> uploadFile(@Part MultipartBody.Part part);

    /**
     * 检查更新
     */
    @GET("api/v1.6.0/app/upgrade_config/new_version")
    Observable<BaseObjData<UpdateBean>> checkUpdate(@Query("device") String device, @Query("version") String version);

    /**
     * 版本信息
     */
    @GET("api/v1.6.0/app/upgrade_config/version_info")
    Observable<BaseObjData<UpdateBean>> getVersionInfo(@Query("device") String device, @Query("version") String version);

    /**
     * 获得训练的信息
     */
    @GET("api/v1.6.0/app/training_task_comment/info")
    Observable<BaseObjData<TrainingTaskBean>> getTaskInfo(@Query("training_task_topic_id") int training_task_topic_id,@Query("get_type") int get_type);

    /**
     *
     * 获得训练作业的信息
     */
    @GET("{PATH}")
    Observable<BaseObjData<TrainingTaskBean>> loadTrainingTaskDetailInfo(@Path(value = "PATH", encoded = true)String path, @QueryMap Map<String, String> map);
    /**
     *
     * 获得训练作业的模版
     */
    @GET("{PATH}")
    Observable<BaseBean> getTaskPSD(@Path(value = "PATH", encoded = true)String path, @QueryMap Map<String, String> map);

    /**
     * 搜索讲师
     */
    @FormUrlEncoded
    @POST(Api.apiVersion + "/app/search/search")
    Observable<BaseObjData<ListDataBean<LecturerBean>>> searchTeacher(@FieldMap Map<String, String> map);

    /**
     * 考试结果
     */
    @GET(Api.apiVersion + "/app/training_task_exam/exam_result")
    Observable<BaseObjData<TrainingExamResultBean>> loadExamResult(@Query("exam_id") int exam_id, @Query("training_id") int training_id, @Query("get_type") int get_type);

    /**
     * 提交考试答案
     */
    @FormUrlEncoded
    @POST(Api.apiVersion + "/app/training_task_exam/exam_score")
    Observable<BaseBean> saveAnswer(@FieldMap Map<String, String> map);

    /**
     * 提交训练作业
     */
    @FormUrlEncoded
    @POST(Api.apiVersion + "/app/training_task_comment/add")
    Observable<BaseBean> saveTask(@FieldMap Map<String, String> map);
}
