package com.zenvatro.xiangxue.training.video;

import butterknife.BindView;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayerview.callback.SignVideoTimerRecord;
import com.aliyun.vodplayerview.utils.download.DownloadDBHelper;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the course detail screens: the player, the current chapter and section, playing a
 * section from its downloaded file or from the net, moving on to the next section, and reporting
 * study time.
 */
public abstract class BaseVideoActivity<P extends BasePresenter> extends BaseActivity<P> {
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;

    /**
     * Video id of the section being loaded; a play-auth answer for another id comes too late.
     */
    public String DEFAULT_VID = "";
    public List<CourseCatalogParentBean> courseDirList;
    public CourseCatalogParentBean currentParent;
    public CourseCatalogChildBean currentChild;
    public int currentParentPosition;
    public int currentChildPosition;
    public CourseBean mCourseBean;
    /**
     * Company and training courses record study time without the bought check.
     */
    public boolean isCompanyOrTraining = false;
    public DownloadDBHelper dbHelper;
    /**
     * Whether the section being loaded starts playing once prepared.
     */
    public boolean autoPlay = false;

    protected void initAliyunPlayerView() {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        SignVideoTimerRecord.getIntance().resetTime();
    }

    /**
     * Plays the section from its downloaded file when it has one, else from the net.
     */
    public void checkLocalOrNetVideo(boolean autoPlay, String vid, String title) {
        this.autoPlay = autoPlay;
        DEFAULT_VID = vid;
        if (dbHelper != null) {
            for (AliyunDownloadMediaInfo info : dbHelper.selectAll()) {
                if (info.getVid().equals(vid) && info.getStatus() == AliyunDownloadMediaInfo.Status.Complete
                        && new File(info.getSavePath()).isFile()) {
                    AliyunLocalSource.AliyunLocalSourceBuilder builder = new AliyunLocalSource.AliyunLocalSourceBuilder();
                    builder.setSource(info.getSavePath());
                    mAliyunVodPlayerView.setLocalSource(builder.build());
                    return;
                }
            }
        }
        DataUtils.getVideoInfo(vid, new DataUtils.OnStsResultListener() {
            @Override
            public void onSuccess(String vid, String accessKeyId, String accessKeySecret, String securityToken, AliyunVidSts vidSts) {
                if (!isFinishing() && vid.equals(DEFAULT_VID)) {
                    mAliyunVodPlayerView.setVidSts(vidSts);
                }
            }

            @Override
            public void onFail() {
                ToastUtils.showButtomToast("此视频无法播放");
            }
        });
    }

    /**
     * Starts playing; with fromWatched, at the point of the section watched last.
     */
    public void startPlay(boolean fromWatched) {
        if (fromWatched && currentChild != null && !StringUtils.isNull(currentChild.getSection_is_watch())) {
            int position = (int) (Double.parseDouble(currentChild.getSection_is_watch()) * 1000);
            if (position < mAliyunVodPlayerView.getDuration()) {
                mAliyunVodPlayerView.seekTo(position);
            }
        }
        mAliyunVodPlayerView.start();
    }

    /**
     * Moves to the section after the current one (over chapter ends) and loads it; a course not
     * bought skips sections that are not free. Nothing changes at the last section.
     */
    public void onNext() {
        if (courseDirList == null || currentParent == null) {
            return;
        }
        int parent = courseDirList.indexOf(currentParent);
        int child = sections(currentParent).indexOf(currentChild) + 1;
        for (; parent >= 0 && parent < courseDirList.size(); parent++, child = 0) {
            List<CourseCatalogChildBean> children = sections(courseDirList.get(parent));
            for (; children != null && child < children.size(); child++) {
                CourseCatalogChildBean next = children.get(child);
                if (isCompanyOrTraining || mCourseBean.getIs_get() == 1 || next.getApp_free() == 1) {
                    currentParentPosition = parent;
                    currentChildPosition = child;
                    currentParent = courseDirList.get(parent);
                    currentChild = next;
                    checkLocalOrNetVideo(true, next.getVideo_id(), next.getSection_name());
                    return;
                }
            }
        }
    }

    private static List<CourseCatalogChildBean> sections(CourseCatalogParentBean parent) {
        return parent.getCourse_section() != null ? parent.getCourse_section() : parent.getCompany_course_section();
    }

    public boolean checkNeedRecode() {
        return checkNeedRecode(!isCompanyOrTraining);
    }

    /**
     * Study time is recorded for a signed-in user with a section chosen; with needBuy only when
     * the course is bought.
     */
    public boolean checkNeedRecode(boolean needBuy) {
        return MDaoManager.getUserAccountBean() != null && mCourseBean != null && currentParent != null
                && currentChild != null && (!needBuy || mCourseBean.getIs_get() == 1);
    }

    /**
     * Reports how far the current section was watched (type "1" a course, "2" a company-made one).
     */
    public void recodeUserVideoTime(boolean isComplete, String type) {
        if (!checkNeedRecode()) {
            return;
        }
        Map<String, String> map = recordParams();
        map.put("type", type);
        map.put("section_is_watch", isComplete ? currentChild.getMedia_time()
                : String.valueOf(mAliyunVodPlayerView.getCurrentPosition() / 1000));
        map.put("is_finish", isComplete ? "1" : "0");
        VideoRecordUtils.recordCommonCourse("api/v1.6.0/app/course/person_course_playlog_add", map);
    }

    /**
     * Reports the study time counted since the last report; under 10 seconds is dropped.
     */
    public void recodeVideoTimer() {
        if (!checkNeedRecode()) {
            return;
        }
        int total = SignVideoTimerRecord.getIntance().getTotalTime();
        SignVideoTimerRecord.getIntance().resetTime();
        if (total < 10) {
            return;
        }
        Map<String, String> map = recordParams();
        map.put("duration_log", String.valueOf(total));
        VideoRecordUtils.recordCommonCourse("api/v1.6.0/app/course/person_course_durationlog_add", map);
    }

    private Map<String, String> recordParams() {
        Map<String, String> map = new HashMap<>();
        map.put("course_id", String.valueOf(mCourseBean.getId()));
        map.put("chapter_id", String.valueOf(currentParent.getChapter_id()));
        map.put("section_id", String.valueOf(currentChild.getSection_id()));
        return map;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAliyunVodPlayerView.onStop();
    }

    @Override
    protected void onDestroy() {
        mAliyunVodPlayerView.onDestroy();
        super.onDestroy();
    }
}
