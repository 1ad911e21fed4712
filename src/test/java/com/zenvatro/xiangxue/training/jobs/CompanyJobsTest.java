/*
 * Drives the company academy and the in-app web page end to end through AppHost. It covers the
 * academy home with paging and refresh, a company course whose study time is reported on return,
 * and the rules on when time is reported. It also covers refused permissions and the JavaScript
 * bridge that H5Activity exposes. Helpers reach a screen from a signed-in start and read views by
 * id. denyAsked answers the last permission request by handing a denied result back to the
 * activity on top. The @After method stops whichever host the test last left in the field.
 */
package com.zenvatro.xiangxue.training.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvatro.xiangxue.training.AppHost;
import com.zenvatro.xiangxue.training.NewMainActivity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.H5Activity;
import com.zenvatro.xiangxue.training.activity.company.CompanyMainActivity;
import com.zenvatro.xiangxue.training.activity.course.CompanyCourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.download.DownloadOtherActivity;
import com.zenvatro.xiangxue.training.activity.training.TrainingDetailActivity;
import com.zenvatro.xiangxue.training.activity.training.TrainingMapActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {
    /**
     * This is the exact log line of a study-time report for user 1. Tests check it with contains,
     * so status, code and user must all match.
     */
    private static final String DURATION_LOG = "POST /api/v1.6.0/app/course/company_course_durationlog_add 200 code=0 user=1";
    private AppHost host;

    @After
    public void stop() {
        if (host != null) host.stop();
    }

    /** NewMainActivity ▸ business, past the company's welcome ad. */
    private AppHost academy(String mobile) {
        host = AppHost.signedIn(mobile);
        host.click(R.id.business).click(R.id.tv_skip);
        host.top(CompanyMainActivity.class);
        return host;
    }

    private String text(int id) {
        return host.<TextView>view(id).getText().toString();
    }

    private int progressOf(String course) {
        // Searches only the rows currently laid out as children of the list, matching on the
        // title, and returns that row's progress bar value. A course that is not laid out throws
        // an AssertionError.
        ViewGroup list = host.view(R.id.rv_company_course);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (course.equals(((TextView) row.findViewById(R.id.tv_curriculum_name)).getText().toString())) {
                return ((ProgressBar) row.findViewById(R.id.progress)).getProgress();
            }
        }
        throw new AssertionError("no course " + course);
    }

    /** The user refuses what the system's permission dialog, opened last by the app, asks for. */
    private void denyAsked() {
        // Takes the last external intent, which must be the permission request, and returns every
        // requested name as denied, using the platform's permission-result extras. settle then
        // lets the app react.
        Intent ask = host.settle().external.get(host.external.size() - 1);
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        shadowOf(host.top()).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        host.settle();
    }

    /** Me ▸ points ▸ points list ▸ "规则": the rules page, and the bridge the page sees. */
    private H5Activity.JSCall openRulesPage() {
        host = AppHost.signedIn("13800000001").market();
        host.click(R.id.ll_tab_user).click(R.id.ll_my_points).click(R.id.image_right_second).click(R.id.tv_right);
        host.top(H5Activity.class);
        // The object registered as androidJs is cast to H5Activity.JSCall, so tests can call its
        // methods the way the page would.
        return (H5Activity.JSCall) shadowOf(host.<WebView>view(R.id.webview)).getJavascriptInterface("androidJs");
    }

    @Test
    public void academyHome() {
        academy("13800000001");
        assertEquals("星河学院", text(R.id.tv_title));
        assertTrue(host.shows("培训部") && host.shows("李明"));
        // Three counters in one string: trainings 1, company courses 21 and total study hours 0.1.
        assertEquals("1 21 0.1", text(R.id.tv_my_training) + " " + text(R.id.tv_my_company_courses) + " " + text(R.id.tv_total_time));

        host.clickText("星河新员工班");
        host.top(TrainingMapActivity.class);
        assertTrue(host.shows("企业文化"));
        host.back();

        // 21 courses: the first page holds 20, a pull up at the end adds the last one, a pull down shows page 1 again
        RecyclerView list = host.view(R.id.rv_company_course);
        assertEquals(20, list.getAdapter().getItemCount());
        assertFalse(host.shows("演讲与表达"));
        // Integer.MAX_VALUE is clamped to the bottom of the scroll view, so the drag from 600 up
        // to 100 there loads page 2. The later drag from 100 down to 600, at the top, refreshes
        // back to page 1.
        pull(Integer.MAX_VALUE, 600, 100);
        assertEquals(21, list.getAdapter().getItemCount());
        assertTrue(host.shows("演讲与表达") && host.shows("星河科技企业文化"));
        pull(0, 100, 600);
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(host.shows("星河科技企业文化") && host.shows("企业课程"));
    }

    /** Scrolls the academy to scrollY, then drags the refresh layout from fromY to toY. */
    private void pull(int scrollY, int fromY, int toY) {
        ((NestedScrollView) host.<ViewGroup>view(R.id.refreshLayout).getChildAt(0)).scrollTo(0, scrollY);
        // The drag goes to the refresh layout itself. The scroll position set just before decides
        // whether the drag loads more or refreshes.
        host.drag(R.id.refreshLayout, fromY, toY);
    }

    @Test
    public void companyCourse() { // also the academy refreshed on return
        academy("13800000001");
        // Both storage permissions are granted, so opening this course raises no permission
        // request. companyCourseRules covers the case where that request is refused.
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int before = progressOf("星河科技企业文化");
        host.clickText("星河科技企业文化");
        host.top(CompanyCourseDetailActivity.class);
        assertTrue(host.shows("1-1 公司发展历程") && host.shows("1-2 使命与价值观"));
        // The course description web view loads with the course's type and id and the user's token
        // in its query.
        assertTrue(shadowOf(host.<WebView>view(R.id.mweb)).getLastLoadedUrl().contains("type=11&id=1&token="));

        host.click(R.id.video_view).settle(90000); // the 60 s stand-in clip of 1-1, then 30 s of 1-2
        // Back, then 1.5 s, lets the duration report and the academy's refresh on return finish
        // before the counters and progress bars are read.
        host.back().settle(1500);
        assertTrue(host.server.log().contains(DURATION_LOG));
        // 420 + 420 + 30 = 870 s, and 870 / 3600 ≈ 0.24 shows as 0.2. Before, 420 / 3600 ≈ 0.12
        // showed as 0.1.
        assertEquals("0.2", text(R.id.tv_total_time)); // 420 s before, + 420 s (1-1 done) + 30 s
        assertTrue(progressOf("星河科技企业文化") > before);

        // After watching, the play button shows the titles of what was watched. Choosing rewatch
        // keeps the course screen on top.
        host.click(R.id.iv_play);
        assertTrue(host.shows("我们是谁 使命与价值观"));
        host.click(R.id.ll_rewatch);
        host.top(CompanyCourseDetailActivity.class);

        host.click(R.id.image_right_second);
        host.top(DownloadOtherActivity.class);
        // Downloads one section from the download list and waits 10 s for it to finish before the
        // downloaded label is expected.
        host.clickText("公司发展历程").settle(10000);
        assertTrue(host.shows("已下载"));
    }

    @Test
    public void webPageBridge() {
        H5Activity.JSCall page = openRulesPage();
        WebView web = host.view(R.id.webview);
        assertEquals("https://m.app.example/h5.html?type=1", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // Bridge calls open native screens from an id passed as a string: course 5, then training
        // 1.
        page.toAndroidCourseDetail("5");
        host.settle().top(CourseDetailActivity.class);
        assertTrue(host.shows("团队领导力"));
        host.back();

        page.toAndroidTrainingDetail("1");
        host.settle().top(TrainingDetailActivity.class);
        assertTrue(host.shows("21天职场精英训练营"));
        host.back();

        // With CALL_PHONE granted, the bridge's call goes out as ACTION_CALL with a tel: URI.
        // bridgeCallNeedsPhonePermission covers the refused case.
        shadowOf(host.app).grantPermissions(Manifest.permission.CALL_PHONE);
        page.telephoneCall("4008001234");
        host.settle();
        Intent call = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());
    }

    @Test
    public void academyNeedsCompany() {
        host = AppHost.signedIn("13800000002");
        host.click(R.id.business).settle();
        host.top(NewMainActivity.class);
        assertEquals("未加入企业，去课程集市逛逛吧~", host.toast());
    }

    @Test
    public void companyCourseRules() {
        academy("13800000001");
        host.clickText("项目管理实战"); // assigned by the company, not made by it
        denyAsked(); // the storage asked for on opening
        host.click(R.id.video_view).settle(5000); // under 10 s of study is not reported
        host.back();
        // A 5 s session is below the threshold, so no report is sent and the total stays at 0.1.
        assertFalse(host.server.log().contains(DURATION_LOG));
        assertEquals("0.1", text(R.id.tv_total_time));

        // This course asks for storage when it opens and asks again at the download button.
        // Refusing both keeps the course open and shows a toast that downloading is blocked.
        host.clickText("星河科技企业文化");
        denyAsked();
        host.click(R.id.image_right_second);
        denyAsked();
        host.top(CompanyCourseDetailActivity.class);
        assertEquals("文件读写权限被禁止，无法下载", host.toast());
    }

    @Test
    public void bridgeCallNeedsPhonePermission() {
        H5Activity.JSCall page = openRulesPage();
        page.telephoneCall("4008001234");
        denyAsked();
        // A denied phone permission leads to no call intent. A course id that is not a number
        // opens no screen, so the web page stays on top.
        assertFalse(host.external.stream().anyMatch(i -> Intent.ACTION_CALL.equals(i.getAction())));
        page.toAndroidCourseDetail("not-a-number");
        host.settle().top(H5Activity.class);
    }
}
