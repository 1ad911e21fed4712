/*
 * Keeps app-wide state in the Application object: onCreate stores the instance in a static field
 * and calls GreenDaoManager.getInstance with it, so getInstance returns null until then.
 * Activities passed to addActivity are finished together by exit, and three flags hold session
 * state in memory only. Each static option builder returns a new Glide RequestOptions. The two
 * with rounded corners pass the stored instance to GlideRoundTransform, so they need onCreate to
 * have run.
 */
package com.zenvatro.xiangxue.training;

import android.app.Activity;
import android.app.Application;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.greendaoutils.GreenDaoManager;
import com.zenvatro.xiangxue.training.utils.GlideRoundTransform;

import java.util.LinkedList;
import java.util.List;

public class MApplication extends Application {

    private static MApplication instance;

    /**
     * Holds every activity passed to addActivity, duplicates included; nothing removes single
     * entries, and only exit empties the list.
     */
    private List<Activity> activityList = new LinkedList<>();

    private boolean hasGetNewCourse;
    private boolean hasGetNewTraining;
    /**
     * Starts true, while the two new-content flags start false; none of the three is saved
     * anywhere.
     */
    private boolean playTrainingBGM = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        GreenDaoManager.getInstance(this);
    }

    public static MApplication getInstance() {
        return instance;
    }

    /**
     * 推送注册id（不接推送服务时为空）
     */
    public static String getRegistrationId() {
        return "";
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 关闭加入栈中的activity
     */
    public void exit() {
        // An activity added twice is finished once: after the first finish, isFinishing is true
        // for its second entry. Clearing afterwards drops all the references.
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) activity.finish();
        }
        activityList.clear();
    }

    public boolean getHasGetNewCourse() {
        return hasGetNewCourse;
    }

    public void setHasGetNewCourse(boolean hasGetNewCourse) {
        this.hasGetNewCourse = hasGetNewCourse;
    }

    public boolean getHasGetNewTraining() {
        return hasGetNewTraining;
    }

    public void setHasGetNewTraining(boolean hasGetNewTraining) {
        this.hasGetNewTraining = hasGetNewTraining;
    }

    public boolean isPlayTrainingBGM() {
        return playTrainingBGM;
    }

    public void setPlayTrainingBGM(boolean playTrainingBGM) {
        this.playTrainingBGM = playTrainingBGM;
    }

    public static RequestOptions getGlideOptions() {
        // Placeholder and error use the same image, so a failed load looks like one still loading.
        return new RequestOptions().centerCrop()
                .placeholder(R.mipmap.icon_img_load_error).error(R.mipmap.icon_img_load_error);
    }

    public static RequestOptions getHeadOptions() {
        return new RequestOptions().transform(new CircleCrop())
                .placeholder(R.mipmap.icon_defaule_user).error(R.mipmap.icon_defaule_user);
    }

    public static RequestOptions getCourseRadiuOptions() {
        // transforms applies CenterCrop first, then the corner transform on the cropped bitmap.
        return new RequestOptions().transforms(new CenterCrop(), new GlideRoundTransform(instance, 5))
                .placeholder(R.mipmap.icon_img_load_error).error(R.mipmap.icon_img_load_error);
    }

    public static RequestOptions getTriningOptions() {
        return new RequestOptions().transforms(new CenterCrop(), new GlideRoundTransform(instance, 5))
                .placeholder(R.mipmap.icon_home_default_training).error(R.mipmap.icon_home_default_training);
    }
}
