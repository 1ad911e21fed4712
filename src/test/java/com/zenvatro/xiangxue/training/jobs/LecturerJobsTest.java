/*
 * Robolectric tests for the lecturer screens, case details, the show feed, search and its history,
 * follow and favourites, and sharing, driven through AppHost as a signed-in user or a guest. Each
 * test builds a host that the @After method stops. Assertions read shown texts, selected states,
 * toasts and counts of matching lines in the test server's log. Asynchronous work such as image
 * saving and share results is awaited by alternately sleeping and settling the host until a
 * condition holds. The favourites helpers find views inside a given fragment of
 * MyFavoriteActivity, since each tab has its own select-all and delete buttons.
 */
package com.zenvatro.xiangxue.training.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvatro.xiangxue.training.AppHost;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.CaseDetailActivity;
import com.zenvatro.xiangxue.training.activity.LecturerDetailActivity;
import com.zenvatro.xiangxue.training.activity.LecturerListActivity;
import com.zenvatro.xiangxue.training.activity.MyFavoriteActivity;
import com.zenvatro.xiangxue.training.activity.SearchActivity;
import com.zenvatro.xiangxue.training.activity.SignInActivity;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.training.TrainingDetailActivity;
import com.zenvatro.xiangxue.training.fragment.MyFavoriteCourseFragment;
import com.zenvatro.xiangxue.training.fragment.MyFavoriteLecturerFragment;
import com.zenvatro.xiangxue.training.fragment.MyFavoriteTrainFragment;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Lecturers, their cases and show feed, search, follow, share and favourites. */
@RunWith(RobolectricTestRunner.class)
public class LecturerJobsTest {
    private AppHost host;

    @After
    public void stop() {
        // Guards against a test that failed before any host was built.
        if (host != null) host.stop();
    }

    /** Runs the main looper while work on Glide's or the app's own threads finishes. */
    private void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of a 50 ms real sleep and settle(50), so about five seconds. The
        // final assert lists every shown text to make a timeout readable.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            host.settle(50);
        }
        assertTrue("timed out; texts: " + host.texts(), done.getAsBoolean());
    }

    private long calls(String path) {
        // Same substring match as in the course tests; callers pin a path with a trailing space or
        // a full log line.
        return host.server.log().stream().filter(l -> l.contains(path)).count();
    }

    private View in(Class<? extends Fragment> type, int id) {
        // Only the first fragment of the given type is searched. A fragment without a created view
        // makes getView() null and the lookup throw.
        for (Fragment f : host.top(MyFavoriteActivity.class).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView().findViewById(id);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The tags a tag list (lecturer flags, search words) shows. */
    private List<String> tags(int listId) {
        RecyclerView list = host.view(listId);
        List<String> shown = new ArrayList<>();
        // Only laid-out children are read, in layout order, so tags scrolled out of view are not
        // returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_lecturer_flag)).getText().toString());
        }
        return shown;
    }

    private AppHost lecturer(String name) {
        // Starts from home, which must show the lecturer entry, and ends on that lecturer's
        // detail.
        host.clickText("讲师").clickText(name);
        host.top(LecturerDetailActivity.class);
        return host;
    }

    @Test
    public void lecturerListLoadsTheNextPageAtItsEnd() {
        host = AppHost.signedIn("13800000001").market();
        host.clickText("讲师");
        host.top(LecturerListActivity.class);
        assertTrue(host.shows("导师队伍") && host.shows("陈思远") && !host.shows("谢文博"));
        RecyclerView list = host.view(R.id.rv_lecturer);
        assertEquals(10, list.getAdapter().getItemCount());
        // 100000 px reaches the end of any page, so each scroll triggers at most one load more.
        // Worked: 10, then 12, then no third request.
        list.scrollBy(0, 100000);
        host.settle();
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        host.settle();
        assertTrue(host.shows("谢文博"));
        assertEquals(2, calls("teacher/list"));
    }

    @Test
    public void lecturerProfileShowsIntroFlagsAndTabs() {
        host = AppHost.signedIn("13800000001").market();
        lecturer("陈思远");
        assertEquals("启航管理咨询", host.<TextView>view(R.id.tv_lecturer_company).getText().toString());
        // The flags must appear in this order.
        assertEquals(List.of("沟通", "结构化思维"), tags(R.id.rv_flag));
        for (String t : new String[]{"资深培训师", "十五年企业培训经验，专注沟通与思维训练。",
                "导师介绍", "TA的课程", "参与项目", "导师秀",
                "高效沟通的艺术", "结构化思维训练", "制造企业中层沟通提升项目", "今天在客户现场做了一天的沟通工作坊，学员们的演练非常投入。"}) {
            assertTrue(t, host.shows(t));
        }
        // The profile lists only this lecturer's courses and shows.
        assertFalse(host.shows("团队领导力"));
        assertFalse(host.shows("好的管理者先学会倾听。"));
        assertTrue(host.texts().contains("精品"));
    }

    @Test
    public void caseDetailShowsItsLecturers() {
        host = AppHost.signedIn("13800000001").market();
        lecturer("陈思远").clickText("参与项目").clickText("制造企业中层沟通提升项目");
        host.top(CaseDetailActivity.class);
        assertTrue(host.shows("项目详情") && host.shows("为一家制造企业120名中层设计为期三个月的沟通与领导力提升方案。"));
        assertTrue(host.shows("陈思远") && host.shows("周建国"));
        host.clickText("周建国");
        // Tapping a co-lecturer in a case opens that lecturer's profile.
        assertEquals("周建国", host.<TextView>view(R.id.tv_lecturer_name).getText().toString());
    }

    @Test
    public void showFeedExpandsTextAndSavesAnImage() throws Exception {
        host = AppHost.signedIn("13800000001").market();
        host.click(R.id.ll_tab_lecturer);
        assertTrue(host.shows("讲师风采") && host.shows("好的管理者先学会倾听。"));
        host.clickText("全部");
        // Expanding the post reveals its full text and the collapse control.
        assertTrue(host.shows("欢迎留言交流你的复盘方法。") && host.shows("隐藏"));
        host.click(R.id.iv_img);
        host.view(R.id.view_pager);
        host.click(R.id.iv_download);
        // The image is saved off the main thread, so the toast is awaited.
        await(() -> host.toast() != null);
        assertTrue(host.toast().startsWith("图片已保存"));
        // Exactly one .jpg must land in the external storage root.
        File[] saved = Environment.getExternalStorageDirectory().listFiles(f -> f.getName().endsWith(".jpg"));
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // FF D8 is the JPEG start-of-image marker, so the PNG served by the test server was
        // re-encoded.
        assertArrayEquals(new byte[]{(byte) 0xff, (byte) 0xd8}, new byte[]{jpeg[0], jpeg[1]});
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        Bitmap served = BitmapFactory.decodeStream(new URL("http://127.0.0.1:" + host.server.port() + "/img/show2.png").openStream());
        assertEquals(served.getWidth(), image.getWidth());
        // Shifts 0, 8 and 16 compare the blue, green and red bytes of pixel (32,32) within 8 to
        // allow for JPEG loss; alpha is not compared.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(served.getPixel(32, 32) >> shift & 0xff, image.getPixel(32, 32) >> shift & 0xff, 8);
        }
    }

    @Test
    public void searchShowsHotWordsAndCountedResults() {
        host = AppHost.signedIn("13800000001").market();
        host.click(R.id.ll_top_search);
        host.top(SearchActivity.class);
        assertEquals(List.of("沟通", "项目管理", "Excel"), tags(R.id.rv_hot_search));
        // History stays hidden until a first search is made.
        assertFalse(host.shows("搜索历史"));
        host.type(R.id.et_search, "沟通").click(R.id.tv_search);
        assertTrue(host.shows("课程 1") && host.shows("导师 1") && host.shows("搜索历史"));
        assertTrue(host.shows("高效沟通的艺术") && host.shows("十五年企业培训经验，专注沟通与思维训练。"));
        host.clickText("Excel");
        // Tapping a hot word runs a new search whose counts replace the earlier ones.
        assertTrue(host.shows("课程 1") && host.shows("导师 0") && host.shows("Excel数据分析入门"));
        assertFalse(host.shows("高效沟通的艺术"));
    }

    @Test
    public void searchHistoryKeepsTheLatestTenOnceEachAndAnEmptyKeyIsRefused() {
        host = AppHost.signedIn("13800000001").market();
        host.click(R.id.ll_top_search);
        // A key of spaces only sends no search request and adds no history.
        host.type(R.id.et_search, "  ").click(R.id.tv_search);
        assertEquals(0, calls("search/search"));
        assertFalse(host.shows("搜索历史"));
        for (String key : new String[]{"k1", "k2", "k3", "k4", "k5", "k6", "k7", "k8", "k9", "k10", "k11", "k3"}) {
            host.type(R.id.et_search, key).click(R.id.tv_search);
        }
        // Worked: 12 searches with 11 distinct keys. Repeating k3 moves it to the front instead of
        // adding a second entry, and the cap of 10 drops the oldest, k1.
        assertEquals(List.of("k3", "k11", "k10", "k9", "k8", "k7", "k6", "k5", "k4", "k2"), tags(R.id.rv_search_history));
    }

    @Test
    public void followStateFollowsTheServer() {
        host = AppHost.signedIn("13800000001").market();
        lecturer("刘晓梅").click(R.id.iv_favorite);
        assertEquals("关注成功", host.toast());
        host.back();
        host.clickText("刘晓梅");
        // Reopening the profile must show the follow as selected, read back from the server.
        assertTrue(host.view(R.id.iv_favorite).isSelected());
        host.click(R.id.iv_favorite);
        assertEquals("已取消关注", host.toast());
        assertFalse(host.view(R.id.iv_favorite).isSelected());
        host.back().back();

        host.clickText("全部课程").clickText("结构化思维训练");
        host.top(CourseDetailActivity.class);
        assertFalse(host.view(R.id.iv_favorite).isSelected());
        host.click(R.id.ll_favorite);
        assertEquals("关注成功", host.toast());
        host.back().back();
        host.clickText("训练营").clickText("管理者成长营");
        host.top(TrainingDetailActivity.class);
        host.click(R.id.ll_favorite);
        assertEquals("关注成功", host.toast());
        assertTrue(host.view(R.id.iv_favorite).isSelected());
        host.back().back();

        host.click(R.id.ll_tab_user).click(R.id.ll_favorite);
        // Favourites list the followed course and camp but not the lecturer who was unfollowed
        // above.
        assertTrue(host.shows("结构化思维训练") && host.shows("管理者成长营") && !host.shows("刘晓梅"));
    }

    @Test
    public void followNeedsSignIn() {
        host = AppHost.start();
        host.<android.support.v4.view.ViewPager>view(R.id.vp_guide).setCurrentItem(3);
        host.settle().click(R.id.tv_experience).click(R.id.iv_back);
        host.market().clickText("全部课程").clickText("结构化思维训练").click(R.id.ll_favorite);
        host.top(SignInActivity.class);
        host.click(R.id.iv_back).back().back();
        host.clickText("训练营").clickText("管理者成长营").click(R.id.ll_favorite);
        host.top(SignInActivity.class);
        host.click(R.id.iv_back).back().back();
        lecturer("刘晓梅").click(R.id.iv_favorite);
        host.top(SignInActivity.class);
        // Each follow attempt by a guest opens sign-in and logs no follow request.
        assertEquals(0, calls("follow "));

        host.type(R.id.et_phone, "13800000002").type(R.id.et_password, "123456").click(R.id.btn_sign_in);
        // Signing in returns to the lecturer's detail, where the follow then succeeds as user 2.
        host.top(LecturerDetailActivity.class);
        host.click(R.id.iv_favorite);
        assertEquals("关注成功", host.toast());
        assertEquals(1, calls("POST /api/v1.6.0/app/teacher/follow 200 code=0 user=2"));
    }

    private void shareTo(int shareButton, String platform, String message) throws InterruptedException {
        // Resetting first makes the await wait for this share's toast, not an earlier one.
        ShadowToast.reset();
        host.click(shareButton);
        assertTrue(host.shows("微信") && host.shows("朋友圈") && host.shows("QQ空间"));
        host.clickText(platform);
        await(() -> host.toast() != null);
        assertEquals(message, host.toast());
    }

    @Test
    public void sharingEndsInTheClientMissingMessage() throws Exception {
        host = AppHost.signedIn("13800000001").market();
        lecturer("陈思远");
        shareTo(R.id.image_right, "微信", "抱歉，你尚未安装微信客户端哦");
        host.back().back();
        host.clickText("全部课程").clickText("高效沟通的艺术");
        shareTo(R.id.image_right, "QQ", "抱歉，你尚未安装QQ客户端哦");
        host.back().back();
        host.clickText("训练营").clickText("管理者成长营");
        shareTo(R.id.image_right, "朋友圈", "抱歉，你尚未安装微信客户端哦");
        host.back().back();
        host.click(R.id.ll_tab_user).click(R.id.ll_medal).clickText("初学者");
        shareTo(R.id.btn_share_medal, "QQ空间", "你的手机上暂未安装QQ，分享失败");
        // A failed share must not log a point_add_share request.
        assertEquals(0, calls("point_add_share"));
    }

    @Test
    public void favouritesUnfollowSeveralInEditMode() {
        host = AppHost.signedIn("13800000001").market();
        host.click(R.id.ll_tab_user).click(R.id.ll_favorite);
        host.top(MyFavoriteActivity.class);
        for (String t : new String[]{"课程", "导师", "训练营", "团队领导力", "高效沟通的艺术", "陈思远", "21天职场精英训练营"}) {
            assertTrue(t, host.shows(t));
        }
        // tv_right toggles edit mode and reads "取消" while editing.
        host.click(R.id.tv_right);
        assertEquals("取消", host.<TextView>view(R.id.tv_right).getText().toString());
        host.click(in(MyFavoriteCourseFragment.class, R.id.tv_select_all));
        // Select all in the course tab counts its 2 items.
        assertEquals("删除（2）", ((TextView) in(MyFavoriteCourseFragment.class, R.id.tv_delete)).getText().toString());
        host.click(in(MyFavoriteCourseFragment.class, R.id.tv_delete));
        assertFalse(host.shows("团队领导力") || host.shows("高效沟通的艺术"));
        // Reopening favourites from the user tab reloads the lists, so the deletion must hold on
        // the server.
        host.back().click(R.id.ll_favorite);
        assertFalse(host.shows("团队领导力") || host.shows("高效沟通的艺术"));
        assertTrue(host.shows("陈思远"));
    }

    @Test
    public void batchUnfollowSendsTheSelectedIdsOfEachTab() {
        host = AppHost.signedIn("13800000001").market();
        host.click(R.id.ll_tab_user).click(R.id.ll_favorite).click(R.id.tv_right);
        host.click(in(MyFavoriteCourseFragment.class, R.id.tv_delete));
        // Deleting with nothing selected is refused with a toast.
        assertEquals("请先选择要删除的项", host.toast());
        host.clickText("高效沟通的艺术").click(in(MyFavoriteCourseFragment.class, R.id.tv_delete));
        host.clickText("陈思远").click(in(MyFavoriteLecturerFragment.class, R.id.tv_delete));
        host.clickText("21天职场精英训练营").click(in(MyFavoriteTrainFragment.class, R.id.tv_delete));
        host.back().click(R.id.ll_favorite);
        // Each tab deletes only its selected item, so the unselected course remains.
        assertTrue(host.shows("团队领导力"));
        assertFalse(host.shows("高效沟通的艺术") || host.shows("陈思远") || host.shows("21天职场精英训练营"));
    }
}
