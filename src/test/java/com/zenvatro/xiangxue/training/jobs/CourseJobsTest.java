/*
 * Robolectric tests that drive the app through AppHost as a numbered signed-in user or as a guest,
 * tapping texts and views and then checking the shown texts, the activity on top, toasts, player
 * position, download records and how often the test server's log names an API path. Each test
 * builds its own host and the @After method stops it. The private helpers turn common checks into
 * one call. Download checks read the download database through DownloadDBHelper. Paging checks
 * scroll a list and settle the host before reading the adapter size or the request log.
 */
package com.zenvatro.xiangxue.training.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.utils.download.DownloadDBHelper;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.zenvatro.xiangxue.training.AppHost;
import com.zenvatro.xiangxue.training.NewMainActivity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.CacheActivity;
import com.zenvatro.xiangxue.training.activity.CacheTrainingCourseActivity;
import com.zenvatro.xiangxue.training.activity.CourseListActivity;
import com.zenvatro.xiangxue.training.activity.CourseListByTypeActivity;
import com.zenvatro.xiangxue.training.activity.H5Activity;
import com.zenvatro.xiangxue.training.activity.LecturerDetailActivity;
import com.zenvatro.xiangxue.training.activity.LecturerListActivity;
import com.zenvatro.xiangxue.training.activity.MyLearnCActivity;
import com.zenvatro.xiangxue.training.activity.SignInActivity;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.course.TrainingCourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.download.DownloadActivity;
import com.zenvatro.xiangxue.training.activity.download.DownloadOtherActivity;
import com.zenvatro.xiangxue.training.activity.training.TraingListActivity;

import java.io.File;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home, course lists, course detail, watching, buying, downloading and the offline cache. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {
    /**
     * Assigned by each test, directly or through openDownloads; it stays null if a test fails
     * before that.
     */
    private AppHost host;

    @After
    public void stop() {
        // The null check keeps teardown from throwing a NullPointerException on top of a test that
        // failed before building a host.
        if (host != null) host.stop();
    }

    @Test
    public void homeShowsItsModulesAndEachCategoryOpensItsScreen() {
        host = AppHost.signedIn("13800000001").market();
        assertEquals("沟通", host.<TextView>view(R.id.tv_search).getText().toString());
        assertTrue(host.shows("职场精英一期"));
        // calls() matches substrings, so the trailing space in the path keeps longer paths with
        // the same prefix from counting. Two lines means the first load plus one refresh from the
        // pull-down.
        host.drag(R.id.refreshLayout, 10, 600);
        assertEquals(2, calls("app/home/index "));
        // Each row is the entry text to tap, the activity expected on top and a text that screen
        // must show. The loop returns to home with back() so the next row is tapped from the same
        // screen.
        Object[][] links = {{"全部课程", CourseListActivity.class, "高效沟通的艺术"}, {"精品课程", CourseListByTypeActivity.class, "结构化思维训练"},
                {"积分购", CourseListByTypeActivity.class, "职场时间管理"}, {"新课速递", CourseListByTypeActivity.class, "最新课程"},
                {"讲师", LecturerListActivity.class, "陈思远"}, {"名师访谈", LecturerDetailActivity.class, "曾主导多个大型IT项目，擅长项目管理与效率提升。"},
                {"训练营", TraingListActivity.class, "管理者成长营"}, {"好课推荐", CourseDetailActivity.class, "结构化思维训练"},
                {"学习指南", H5Activity.class, "学习指南"}};
        for (Object[] link : links) {
            host.clickText((String) link[0]);
            // asSubclass narrows the Class<?> taken from the Object row so top() accepts it; a row
            // holding a non-Activity class would throw ClassCastException here.
            host.top(((Class<?>) link[1]).asSubclass(Activity.class));
            assertTrue(link[0] + " -> " + link[2], host.shows((String) link[2]));
            host.back();
        }
        scroll(R.id.rv_home, 1800);
        assertTrue(host.shows("最新课程"));
        host.clickText("项目管理实战");
        host.top(CourseDetailActivity.class);
        host.back().click(R.id.iv_main_back);
        host.top(NewMainActivity.class);
    }

    @Test
    public void continueWatchingBarReopensTheLastSection() {
        host = AppHost.signedIn("13800000001").market();
        host.clickText("好课推荐");
        scroll(R.id.rv_course_catalog, 1000);
        // Opening section "2-1" is what the continue-watching bar on home is expected to offer
        // afterwards.
        host.clickText("2-1 写出好汇报");
        host.back();
        scroll(R.id.rv_home, 100);
        host.click(R.id.iv_play);
        assertTrue(host.shows("结构化思维训练") && host.shows("实战应用 写出好汇报"));
        host.click(R.id.ll_rewatch);
        // The reopened section must have id 203, the id this test expects for the "2-1" section
        // opened earlier.
        assertEquals(203, host.top(CourseDetailActivity.class).currentChild.getSection_id());
        assertTrue(playing());
    }

    @Test
    public void allCoursesFilterByCategoryAndPageToTheEnd() {
        host = AppHost.signedIn("13800000002").market();
        host.clickText("全部课程");
        // Worked paging: the first page has 10 items, and one load more at the end adds 4 for 14.
        // That short page ends paging, so the second scroll sends no third request and the log
        // holds 2 course_list calls.
        assertEquals(10, count(R.id.rv_lecturer));
        scroll(R.id.rv_lecturer, 5000);
        assertEquals(14, count(R.id.rv_lecturer));
        scroll(R.id.rv_lecturer, 5000);
        assertEquals(2, calls("course/course_list "));
        host.click(R.id.image_right);
        // The category drawer opens with an animation; frame() lets it finish before its entry is
        // tapped.
        frame();
        host.clickText("管理领导力");
        assertEquals(2, count(R.id.rv_lecturer));
        assertTrue(host.shows("项目管理实战") && host.shows("团队领导力"));
    }

    @Test
    public void courseListByTypeRefreshesAndLoadsMore() {
        host = AppHost.signedIn("13800000002").market();
        host.clickText("买一赠一");
        host.top(CourseListByTypeActivity.class);
        assertEquals(10, count(R.id.rv_lecturer));
        host.drag(R.id.refreshLayout, 10, 600);
        // Still 10 after the refresh, so a refresh replaces the list instead of appending to it.
        assertEquals(10, count(R.id.rv_lecturer));
        scroll(R.id.rv_lecturer, 5000);
        assertEquals(11, count(R.id.rv_lecturer));
        scroll(R.id.rv_lecturer, 5000);
        // Three requests: the first load, the refresh and one load more (10 then 11 items). The
        // second scroll to the end adds none.
        assertEquals(3, calls("course/course_myzy_list "));
    }

    @Test
    public void courseDetailShowsIntroCatalogLecturerAndPriceOrOwnedState() {
        host = AppHost.signedIn("13800000001").market();
        host.clickText("特价课");
        host.clickText("项目管理实战");
        host.top(CourseDetailActivity.class);
        for (String text : new String[]{"项目管理实战", "2课时", "最新", "6.7折", "刘晓梅", "卓越项目学院", "项目管理", "第1章 项目启动",
                "1-1 定义目标与范围", "免费试看", "1-2 干系人管理", "199.00学币"}) {
            // The text itself is the assertion message, so a failure names the missing text.
            assertTrue(text, host.shows(text));
        }
        host.back();
        host.back();
        // This course is owned by user 1, so the detail offers gift copies and shows no
        // free-preview label.
        host.clickText("好课推荐");
        assertTrue(host.shows("再次购买并赠送") && host.shows("可赠送数量"));
        assertFalse(host.shows("免费试看"));
    }

    @Test
    public void watchingAnOwnedSectionRecordsStudyTime() {
        host = AppHost.signedIn("13800000001").market();
        host.clickText("好课推荐");
        // Course progress starts at 57 and rises to 58 after one more section is watched.
        assertEquals(57, host.<ProgressBar>view(R.id.progress).getProgress());
        scroll(R.id.rv_course_catalog, 1000);
        host.clickText("2-2 方案评审");
        // The section plays through settle(30000). Leaving it with back() is what must post
        // exactly one duration log with code 0.
        host.settle(30000);
        host.back();
        assertEquals(1, calls("person_course_durationlog_add 200 code=0"));
        host.clickText("好课推荐");
        assertEquals(58, host.<ProgressBar>view(R.id.progress).getProgress());
    }

    @Test
    public void onlyFreeSectionsPlayAndNothingDownloadsUntilOwned() {
        // Guest path: the guide pager jumps to its last page, the experience button skips sign-in
        // and iv_back closes that screen.
        host = AppHost.start();
        host.<android.support.v4.view.ViewPager>view(R.id.vp_guide).setCurrentItem(3);
        host.settle().click(R.id.tv_experience);
        host.click(R.id.iv_back).market();
        host.clickText("好课推荐");
        host.click(R.id.ll_try_wathc);
        assertTrue(playing());
        host.clickText("1-2 MECE法则");
        // A paid section is refused with a toast, and the player stays on the free section that
        // was already playing.
        assertEquals("学霸，请先购买后再学习吧", host.toast());
        assertEquals("金字塔原理", host.top(CourseDetailActivity.class).currentChild.getSection_name());
        // Clearing toasts makes the next toast() read the message from the download button and not
        // the one already shown.
        org.robolectric.shadows.ShadowToast.reset();
        host.click(R.id.image_right_second);
        assertEquals("学霸，请先购买后再学习吧", host.toast());
        host.top(CourseDetailActivity.class);
        host.back();
        host.clickText("全部课程");
        scroll(R.id.rv_lecturer, 5000);
        host.clickText("每日微课 第4讲");
        // An unbought course offers purchase and a sign-in link. Signing in returns to the same
        // detail without the link.
        assertTrue(host.shows("9.90学币,立即购买") && host.shows("如果已购买,请先登录"));
        host.click(R.id.to_login).top(SignInActivity.class);
        host.type(R.id.et_phone, "13800000001").type(R.id.et_password, "123456").click(R.id.btn_sign_in);
        host.top(CourseDetailActivity.class);
        assertFalse(host.shows("如果已购买,请先登录"));
        host.back().back();
        assertTrue(host.shows("职场精英一期"));
    }

    @Test
    public void buyingCopiesWithCoinsThenWithPointsLowersTheBalances() {
        host = AppHost.signedIn("13800000004").market();
        host.clickText("积分购");
        host.clickText("职场时间管理");
        // One extra copy makes the points total 1000.00, i.e. 500 per copy. Committing then
        // reports too few points and offers coins.
        host.click(R.id.tv_buy).click(R.id.iv_add);
        assertTrue(host.shows("合计: 1000.00积分"));
        host.click(R.id.tv_commit);
        assertTrue(host.shows("积分不足") && host.shows("118.0学币"));
        host.click(R.id.tv_commit);
        assertEquals("购买成功", host.toast());
        assertTrue(host.shows("再次购买并赠送") && host.shows("可赠送数量"));
        host.click(R.id.tv_buy).click(R.id.tv_commit);
        // Buying again shows balances of 182.00 coins and 600.0 points. Paying one copy with
        // points leaves 600 − 500 = 100, which the user tab then shows.
        assertTrue(host.shows("182.00学币") && host.shows("600.0积分"));
        host.click(R.id.tv_commit);
        host.back();
        host.back();
        host.click(R.id.ll_tab_user);
        assertTrue(host.shows("182.00") && host.shows("100"));
    }

    @Test
    public void aShortBalanceIsRefusedWithTheTopUpLink() {
        host = AppHost.signedIn("13800000002").market();
        host.clickText("特价课");
        host.clickText("项目管理实战");
        host.click(R.id.tv_buy).click(R.id.tv_commit);
        assertTrue(host.shows("学币不足,请先充值"));
        // With too few coins, commit leads to the top-up screen and no pay request is ever logged.
        host.click(R.id.tv_commit);
        host.top(MyLearnCActivity.class);
        assertEquals(0, calls("person_order_pay"));
    }

    @Test
    public void downloadsSectionsAtTheChosenClarity() {
        host = openDownloads();
        host.click(R.id.ll_clarity).clickText("高清");
        host.click(R.id.tv_download_all);
        assertEquals("已开始缓存全部课程", host.toast());
        // the download service is in the foreground: a notification with an id other than 0, on a channel of its own
        NotificationManager notifications = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(notifications).getNotification(0));
        // The id of the first posted notification's channel must resolve to a registered channel.
        assertNotNull(notifications.getNotificationChannel(shadowOf(notifications).getAllNotifications().get(0).getChannelId()));
        host.settle(10000);
        // All four sections of the course reach the downloaded state within the settle.
        assertEquals(4, Collections.frequency(host.texts(), "已下载"));
        AliyunDownloadMediaInfo info = downloaded("v-201");
        assertEquals("SD", info.getQuality());
        assertEquals(AliyunDownloadMediaInfo.Status.Complete, info.getStatus());
        // The record's save path must point to a real file, not only a database row.
        assertTrue(new File(info.getSavePath()).isFile());
        host.back();
        host.back();
        host.click(R.id.ll_tab_user).click(R.id.ll_cache);
        assertTrue(host.shows("结构化思维训练") && host.shows("4个视频"));
    }

    @Test
    public void offlineCacheShowsSizesPlaysLocallyAndDeletes() {
        host = openDownloads();
        // Tapping one section on the download screen downloads just that section, so the cache
        // later lists 1 video.
        host.clickText("金字塔原理");
        host.back();
        host.back();
        host.click(R.id.ll_tab_user).click(R.id.ll_cache);
        host.top(CacheActivity.class);
        assertTrue(host.shows("结构化思维训练") && host.shows("1个视频") && host.shows("5.50M"));
        host.clickText("结构化思维训练");
        host.top(DownloadActivity.class);
        // The auth count is taken before playing, so equal counts after playback mean the cached
        // file played without a new play-auth request.
        int auths = calls("GetVideoPlayAuth");
        host.clickText("金字塔原理");
        assertEquals(201, host.top(CourseDetailActivity.class).currentChild.getSection_id());
        assertTrue(playing());
        assertEquals(auths, calls("GetVideoPlayAuth"));
        host.back();
        String file = downloaded("v-201").getSavePath();
        // Select all in edit mode counts 1; deleting removes the list row and the file, and the
        // emptied course leaves the cache list.
        host.clickText("编辑").click(R.id.tv_select_all);
        assertTrue(host.shows("删除（1）"));
        host.click(R.id.tv_delete);
        assertFalse(host.shows("金字塔原理") || new File(file).exists());
        host.back();
        host.top(CacheActivity.class);
        assertFalse(host.shows("结构化思维训练"));
    }

    @Test
    public void cachedCampShowsSizesPlaysLocallyAndDeletes() throws Exception {
        host = AppHost.signedIn("13800000001").market();
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click(R.id.ll_tab_learning).clickText("职场精英一期").click(R.id.iv_start);
        // Bounded wait of up to 100 rounds of 50 ms real sleep plus settle(100). If the stage
        // never appears the loop just ends, and the next tap fails.
        for (int i = 0; i < 100 && !host.shows("沟通与思维"); i++) { // the map's stages come with its picture (Glide)
            Thread.sleep(50);
            host.settle(100);
        }
        host.clickText("沟通与思维").click(R.id.tv_get); // the stage's reward dialog first
        host.clickText("高效沟通的艺术").click(R.id.image_right_second).top(DownloadOtherActivity.class);
        host.clickText("为什么沟通总是失败");
        // Four backs return from the section list to the home tabs.
        host.back().back().back().back();
        host.click(R.id.ll_tab_user).click(R.id.ll_cache).clickText("训练营");
        assertTrue(host.shows("职场精英一期") && host.shows("1个视频") && host.shows("5M"));
        host.clickText("职场精英一期").top(CacheTrainingCourseActivity.class);
        assertTrue(host.shows("高效沟通的艺术") && host.shows("5.50M"));
        host.clickText("高效沟通的艺术").top(DownloadActivity.class);
        int auths = calls("GetVideoPlayAuth");
        host.clickText("为什么沟通总是失败");
        // Cached camp sections open in the camp's own course detail, and section 101 must be the
        // one playing.
        assertEquals(101, host.top(TrainingCourseDetailActivity.class).currentChild.getSection_id());
        assertTrue(playing());
        assertEquals(auths, calls("GetVideoPlayAuth"));
        host.back().back();
        // The path is read before deletion because downloaded() throws once the record is gone.
        String file = downloaded("v-101").getSavePath();
        host.clickText("编辑").click(R.id.tv_select_all).click(R.id.tv_delete);
        assertFalse(host.shows("高效沟通的艺术") || new File(file).exists());
        host.back().top(CacheActivity.class);
        assertFalse(host.shows("职场精英一期"));
    }

    /** User 1 on the download screen of course 2, which they own. */
    private AppHost openDownloads() {
        // Assigning the field as well as the local lets the @After method stop this host.
        AppHost h = host = AppHost.signedIn("13800000001").market();
        // Storage permissions are granted before any download is started.
        shadowOf(h.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        h.clickText("好课推荐").click(R.id.image_right_second).top(DownloadOtherActivity.class);
        return h;
    }

    /**
     * Linear search over every stored download. A missing vid throws AssertionError, so the test
     * fails with the vid in the message rather than on a null.
     */
    private AliyunDownloadMediaInfo downloaded(String vid) {
        for (AliyunDownloadMediaInfo info : DownloadDBHelper.getDownloadHelper(host.app, 1).selectAll()) {
            if (info.getVid().equals(vid)) return info;
        }
        throw new AssertionError("no download of " + vid);
    }

    private boolean playing() {
        // The position is sampled before and after settle(2000); only a position that advanced
        // counts as playing, so a paused or stalled player gives false.
        int at = host.<AliyunVodPlayerView>view(R.id.video_view).getCurrentPosition();
        host.settle(2000);
        return host.<AliyunVodPlayerView>view(R.id.video_view).getCurrentPosition() > at;
    }

    private int calls(String path) {
        int n = 0;
        // Substring match over every log line, so callers add a trailing space or a status suffix
        // to pin an exact path or outcome.
        for (String line : host.server.log()) if (line.contains(path)) n++;
        return n;
    }

    private int count(int list) {
        // Reads the adapter's item count, which includes rows not laid out on screen.
        return host.<RecyclerView>view(list).getAdapter().getItemCount();
    }

    private void scroll(int list, int dy) {
        host.view(list).scrollBy(0, dy);
        // Settling after the scroll lets load-more requests finish before the caller reads the
        // list or the log.
        host.settle();
    }

    /** Draws one frame, so that running view animations (the category drawer) reach their end. */
    private void frame() {
        View decor = host.top().getWindow().getDecorView();
        // The bitmap matches the decor size; a decor with zero width or height makes createBitmap
        // throw IllegalArgumentException.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        host.settle();
    }
}
