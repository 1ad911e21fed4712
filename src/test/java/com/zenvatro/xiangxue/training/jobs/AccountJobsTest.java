/*
 * Drives the app end to end through AppHost for start-up and account flows. These cover the
 * version check, the guide, the splash ad, sign-in, registration, password reset and change,
 * profile edits, the avatar, points, third-party binding, the image cache, video clarity, the
 * about page and sign-out. Each test keeps its AppHost in the host field so the @After method can
 * stop it even after a failed assert. The helpers toSignIn, restart and setting reassign that
 * field. Server effects are checked by prefix-matching lines of host.server.log(), read as method,
 * path, status and code. Local effects are checked by reading MDaoManager directly.
 */
package com.zenvatro.xiangxue.training.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.http.httplib.entity.bean.AdvertiseBean;
import com.zenvatro.xiangxue.training.AppHost;
import com.zenvatro.xiangxue.training.MainActivity;
import com.zenvatro.xiangxue.training.NewMainActivity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.ADActivity;
import com.zenvatro.xiangxue.training.activity.AboustUsActivity;
import com.zenvatro.xiangxue.training.activity.CompanyADActivity;
import com.zenvatro.xiangxue.training.activity.GetCodeActivity;
import com.zenvatro.xiangxue.training.activity.GuideActivity;
import com.zenvatro.xiangxue.training.activity.H5Activity;
import com.zenvatro.xiangxue.training.activity.LauncherActivity;
import com.zenvatro.xiangxue.training.activity.SetPasswordActivity;
import com.zenvatro.xiangxue.training.activity.SettingActivity;
import com.zenvatro.xiangxue.training.activity.SignInActivity;
import com.zenvatro.xiangxue.training.activity.UserInfoActivity;
import com.zenvatro.xiangxue.training.activity.company.CompanyMainActivity;
import com.zenvatro.xiangxue.training.constants.BoundInfo;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.permission.Permission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private AppHost host;

    @After
    public void stop() {
        // Only the host currently in the field is stopped here. restart, and tests that start a
        // second host, stop the previous host themselves before replacing it.
        if (host != null) host.stop();
    }

    /** A first start through the guide to the sign-in screen. */
    private AppHost toSignIn() {
        host = AppHost.start();
        // Moves the guide pager straight to index 3, its fourth page. settle lets the page change
        // run before tv_experience is clicked.
        host.<ViewPager>view(R.id.vp_guide).setCurrentItem(3);
        host.settle().click(R.id.tv_experience);
        host.top(SignInActivity.class);
        return host;
    }

    /** A later start of the same app (same database) against a fresh server. */
    private AppHost restart() {
        // Stopping and starting again keeps the app's database, so the first-start flag and the
        // ad's show counts carry over. The server is new for each start: the last assert of
        // splashAdIsShownAtMostThreeTimesADay needs the new log not to hold the earlier runs' show
        // requests.
        host.stop();
        host = AppHost.start();
        return host;
    }

    private AppHost setting(String mobile) {
        // Signs in with the given number and opens the market. It then opens the user tab and its
        // settings icon, and requires SettingActivity on top.
        host = AppHost.signedIn(mobile).market();
        host.click(R.id.ll_tab_user).click(R.id.iv_setting);
        host.top(SettingActivity.class);
        return host;
    }

    private String text(int id) {
        return host.<TextView>view(id).getText().toString();
    }

    private boolean logged(String line) {
        // Uses a prefix match, so a line can be checked without its trailing fields. A line given
        // without status, such as the login path alone, matches any outcome of that call.
        return host.server.log().stream().anyMatch(l -> l.startsWith(line));
    }

    private String smsCode(String mobile) {
        String code = null;
        // Scans the whole log and keeps the last SMS line for this number, so a resent code wins.
        // The line is split on spaces and field 2 taken as the code: "SMS 13900000009 123456"
        // gives 123456. If no SMS was sent, the method returns null.
        for (String line : host.server.log()) if (line.startsWith("SMS " + mobile + " ")) code = line.split(" ")[2];
        return code;
    }

    /** GetCodeActivity: asks for a code, types it from the server's log and commits. */
    private void enterCode(String mobile) {
        host.type(R.id.et_phone, mobile).click(R.id.btn_get_code);
        host.type(R.id.et_code, smsCode(mobile)).click(R.id.btn_commit);
    }

    private static AppHost startWithVersion(String version, int forced) throws IOException {
        // Copies the server's data file and appends one entry to account.versions with the given
        // version and forced_upgrade flag. The description joins two notes with @!@, which the
        // dialog shows as two lines, as the first test below asserts.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/stubserver/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject v = new JsonObject();
        data.getAsJsonObject("account").getAsJsonArray("versions").add(v);
        v.addProperty("version", version);
        v.addProperty("forced_upgrade", forced);
        v.addProperty("url", "{host}/img/update.png");
        v.addProperty("description", "修复问题@!@优化体验");
        File file = File.createTempFile("data", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.STORAGE);
        // The stub.data property points the server at the temp file only while AppHost.start runs.
        // The finally clears it, so later starts in the same JVM read the default data again.
        System.setProperty("stub.data", file.getPath());
        try {
            return AppHost.start();
        } finally {
            System.clearProperty("stub.data");
        }
    }

    // ---------------------------------------------------------------- A. start

    @Test
    public void launchChecksVersionThenGoesOn() {
        host = AppHost.start();
        // With the default data the upgrade check answers code 0 and offers nothing, so the
        // launcher goes on to the guide.
        assertTrue(logged("GET /api/v1.6.0/app/upgrade_config/new_version 200 code=0"));
        host.top(GuideActivity.class);
    }

    @Test
    public void newerVersionOffersUpdateAndForcedOneCannotBeSkipped() throws Exception {
        // 1.7.0 is newer than the installed 1.6.0, the version in the API paths and on the about
        // page. The optional dialog therefore offers a cancel, and cancelling goes on to the
        // guide.
        host = startWithVersion("1.7.0", 0);
        host.top(LauncherActivity.class);
        assertTrue(host.texts().contains("版本更新"));
        assertTrue(host.shows("修复问题\n优化体验"));
        host.clickText("取消");
        host.top(GuideActivity.class);
        host.stop();

        // With forced_upgrade 1 the title changes and there is no cancel. Confirming starts a
        // download that must end in an install intent of the APK type. It is polled up to 50 times
        // at 100 ms, about five seconds.
        host = startWithVersion("1.7.0", 1);
        assertTrue(host.texts().contains("重要版本更新"));
        assertFalse(host.texts().contains("取消"));
        host.top(LauncherActivity.class);
        host.click(R.id.tv_sure);
        for (int i = 0; i < 50 && host.external.isEmpty(); i++) {
            Thread.sleep(100);
            host.settle(100);
        }
        assertEquals("application/vnd.android.package-archive", host.external.get(0).getType());
        // Quitting from the forced dialog finishes the app, so no activity is left on top.
        host.clickText("退出");
        assertNull(host.top());
        host.stop();

        // Traced: 1.10.0 against 1.6.0 compares 1 = 1, then 10 > 6, so it counts as newer.
        // Compared as text, "1.10.0" would sort below "1.6.0" and no dialog would appear.
        host = startWithVersion("1.10.0", 0); // versions compare part by part, as numbers
        assertTrue(host.texts().contains("版本更新"));
    }

    @Test
    public void guideLeadsToSignInAndIsShownOnlyOnce() {
        toSignIn();
        // Passing the guide clears firstStart in the stored ActionBean, so the restart must not
        // show the guide again.
        assertFalse(MDaoManager.getActionBean().getFirstStart());
        restart();
        assertFalse(host.top() instanceof GuideActivity);
    }

    @Test
    public void splashAdShowsWithSkipAndCountsShowsAndClicks() {
        // After backing out of sign-in, the first restart lands on the main screen with no ad. The
        // next restart opens ADActivity with a countdown from 3 and reports one show.
        toSignIn().click(R.id.iv_back);
        restart().top(NewMainActivity.class);
        restart().top(ADActivity.class);
        assertTrue(host.texts().contains("跳过 3"));
        assertTrue(logged("POST /api/v1.6.0/app/splash/show_count_add 200 code=0"));
        host.click(R.id.tv_skip).top(NewMainActivity.class);

        // Tapping the ad instead of skipping opens it in H5Activity and reports a click. Back from
        // that page lands on the main screen, not on the ad.
        restart().click(R.id.iv_ad).top(H5Activity.class);
        assertTrue(logged("POST /api/v1.6.0/app/splash/click_count_add 200 code=0"));
        host.back().top(NewMainActivity.class);
    }

    @Test
    public void splashAdIsShownAtMostThreeTimesADay() {
        toSignIn().click(R.id.iv_back);
        // This restart shows no ad, and the loop's three restarts each show the ad and skip it.
        // After those three shows, the fifth restart goes straight to main and reports no show.
        restart();
        for (int i = 0; i < 3; i++) {
            restart().click(R.id.tv_skip);
        }
        restart().top(NewMainActivity.class);
        assertFalse(logged("POST /api/v1.6.0/app/splash/show_count_add"));

        AdvertiseBean ad = MDaoManager.getAdvertiseDao().loadAll().get(0);
        // Backdating the stored ad's cacheTime to an earlier day starts the daily count over, so
        // the next restart shows the ad again.
        ad.setCacheTime("2000-01-01");
        MDaoManager.getAdvertiseDao().insertOrReplace(ad);
        restart().top(ADActivity.class);
    }

    @Test
    public void entryChoiceAsksForSignInAndACompany() {
        toSignIn().click(R.id.iv_back).top(NewMainActivity.class);
        // The business entry needs a signed-in user: without one it opens sign-in. This user has
        // no company, so after signing in the entry stays on main and only shows a toast.
        host.click(R.id.business).top(SignInActivity.class);
        host.type(R.id.et_phone, "13800000002").type(R.id.et_password, "123456").click(R.id.btn_sign_in);
        host.top(NewMainActivity.class);
        host.click(R.id.business).top(NewMainActivity.class);
        assertEquals("未加入企业，去课程集市逛逛吧~", host.toast());

        // onKeyDown is called directly with a back key. The first press only warns with a toast,
        // and market() still works afterwards, so the app has not exited.
        host.top().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次点击返回退出", host.toast());
        host.market();
    }

    @Test
    public void companyWelcomeAdThenCompanyAcademy() {
        host = AppHost.signedIn("13800000001");
        // This user belongs to a company, so the company's skippable welcome ad comes before the
        // academy.
        host.click(R.id.business).top(CompanyADActivity.class);
        host.click(R.id.tv_skip).top(CompanyMainActivity.class);
        assertTrue(host.texts().contains("星河学院"));
    }

    // ---------------------------------------------------------------- B. account

    @Test
    public void signInWithPhone() {
        host = AppHost.signedIn("13800000001");
        assertEquals("李明", MDaoManager.getUserBean().getUsername());
        // The password typed at sign-in is stored with the account row. changePassword and the
        // reset test later read it back from there.
        assertEquals("123456", MDaoManager.getUserAccountBean().getPassword());
        host.market().click(R.id.ll_tab_user);
        assertTrue(host.texts().contains("李明"));
    }

    @Test
    public void signInChecksPhoneAndShowsServerRefusal() {
        toSignIn();
        // With an empty phone the sign-in button is not in its selected state, and clicking it
        // sends nothing. A seven-digit phone fails the local check with a toast. The log then
        // confirms that no login request went out for either case.
        host.type(R.id.et_phone, "").type(R.id.et_password, "123456");
        assertFalse(host.view(R.id.btn_sign_in).isSelected());
        host.click(R.id.btn_sign_in);
        host.type(R.id.et_phone, "1380000").click(R.id.btn_sign_in);
        assertEquals("请输入正确的手机号", host.toast());
        assertFalse(logged("POST /api/v1.6.0/app/auth/login"));

        // Valid numbers reach the server, whose refusals for a wrong password and an unknown
        // number come back as toasts. Nothing is stored, so no user row exists afterwards.
        host.type(R.id.et_phone, "13800000001").type(R.id.et_password, "654321").click(R.id.btn_sign_in);
        assertEquals("密码错误", host.toast());
        host.type(R.id.et_phone, "13900000009").click(R.id.btn_sign_in);
        assertEquals("该手机号未注册", host.toast());
        host.top(SignInActivity.class);
        assertNull(MDaoManager.getUserBean());
    }

    @Test
    public void signInWithWeChatOrQqEndsInClientMissing() {
        // Neither client app is installed on the test device, so both buttons end in a
        // client-missing toast and sign-in stays on top.
        toSignIn().click(R.id.iv_sign_by_wx);
        assertEquals("抱歉，你尚未安装微信客户端哦", host.toast());
        host.click(R.id.iv_sign_by_qq);
        assertEquals("抱歉，你尚未安装QQ客户端哦", host.toast());
        host.top(SignInActivity.class);
    }

    @Test
    public void unknownWeChatAccountBindsAPhone() { // the path after an answer the stand-in cannot give
        toSignIn();
        // BoundInfo is static state that the sign-in screen reads for the third-party account. Its
        // type, openId and name are set directly before the call below.
        BoundInfo.type = 2;
        BoundInfo.openId = "wx-new";
        BoundInfo.name = "微信用户";
        host.top(SignInActivity.class).openIdField(3); // the server's 1007 for an unbound openid
        host.settle();
        // After the bind screen, the SMS code and a new password, the app both registers the
        // number and signs in, as the two log lines require.
        host.top(GetCodeActivity.class);
        assertTrue(host.texts().contains("绑定手机"));
        enterCode("13900000009");
        host.top(SetPasswordActivity.class);
        assertTrue(host.texts().contains("设置密码"));
        host.type(R.id.et_password, "654321").click(R.id.btn_complete).top(NewMainActivity.class);
        assertTrue(logged("POST /api/v1.6.0/app/auth/register 200 code=0"));
        assertTrue(logged("POST /api/v1.6.0/app/auth/login 200 code=0"));
    }

    @Test
    public void registerWithSmsCode() {
        // The sign-up button opens GetCodeActivity. After the code, the password screen completes
        // registration and signs in at once, storing the new number as the account's phone.
        toSignIn().click(R.id.btn_sign_up).top(GetCodeActivity.class);
        enterCode("13900000009");
        host.type(R.id.et_password, "654321").click(R.id.btn_complete);
        host.top(NewMainActivity.class);
        assertEquals("注册成功", host.toast());
        assertTrue(logged("POST /api/v1.6.0/app/auth/register 200 code=0"));
        assertTrue(logged("POST /api/v1.6.0/app/auth/login 200 code=0"));
        assertEquals("13900000009", MDaoManager.getUserAccountBean().getPhone());
    }

    @Test
    public void resetForgottenPasswordThenSignIn() {
        // Password reset uses the same code and password screens as registration, with recovery
        // titles. The stored password is the new one after the automatic sign-in.
        toSignIn().click(R.id.tv_forget_password);
        assertTrue(host.texts().contains("找回密码"));
        enterCode("13800000003");
        assertTrue(host.texts().contains("重置密码"));
        host.type(R.id.et_password, "654321").click(R.id.btn_complete);
        host.top(NewMainActivity.class);
        assertTrue(logged("POST /api/v1.6.0/app/auth/reset_password 200 code=0"));
        assertTrue(logged("POST /api/v1.6.0/app/auth/login 200 code=0"));
        assertEquals("654321", MDaoManager.getUserAccountBean().getPassword());
    }

    @Test
    public void changePassword() {
        setting("13800000001").click(R.id.ll_update_password);
        // The server refuses a wrong old password with a toast. On the retry only the old-password
        // field is retyped, and the new password typed before is kept.
        host.type(R.id.et_old_password, "111111").type(R.id.et_password, "654321").click(R.id.btn_complete);
        assertEquals("原密码错误", host.toast());
        host.type(R.id.et_old_password, "123456").click(R.id.btn_complete);
        assertEquals("修改成功", host.toast());
        host.top(SettingActivity.class);
        assertEquals("654321", MDaoManager.getUserAccountBean().getPassword());
    }

    private void input(int row, String text) {
        // Opens a profile row's text dialog, types into its et_info field and confirms it. Each
        // confirm sends one update_my_info request.
        host.click(row).type(R.id.et_info, text).click(R.id.tv_sure);
    }

    @Test
    public void editProfileCard() {
        host = AppHost.signedIn("13800000001").market();
        host.click(R.id.ll_tab_user).click(R.id.rl_user).top(UserInfoActivity.class);
        input(R.id.tv_nickname, "李小明");
        // Sex, birthday, company type and years are pickers. tv_second picks the second option,
        // and button1 accepts the picker's current value: today for the birthday, the first entry
        // for the lists.
        host.click(R.id.tv_sex).click(R.id.tv_second);
        host.click(R.id.tv_birthday).click(android.R.id.button1);
        input(R.id.tv_email, "xm@example.com");
        input(R.id.tv_id, "11010519491231002X");
        input(R.id.tv_address, "北京市朝阳区");
        input(R.id.tv_company, "晨光公司");
        input(R.id.tv_post, "讲师");
        host.click(R.id.tv_company_type).click(android.R.id.button1);
        host.click(R.id.tv_nianxian).click(android.R.id.button1);
        String industry = host.app.getResources().getStringArray(R.array.company_hangye)[0];
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (String shown : new String[]{"李小明", "女", today, "xm@example.com", "11010519491231002X", "北京市朝阳区", "晨光公司", "讲师", industry, "1"}) {
            assertTrue(shown, host.texts().contains(shown));
        }
        // Ten edits give ten requests, one per saved field: six text rows plus sex, birthday,
        // company type and years.
        assertEquals(10, host.server.log().stream().filter(l -> l.startsWith("POST /api/v1.6.0/app/personal/update_my_info 200 code=0")).count());
        assertEquals("李小明", MDaoManager.getUserBean().getUsername());
        assertEquals("1", MDaoManager.getUserBean().getYears_of_training());
    }

    @Test
    public void changeAvatar() throws IOException {
        // Storage is granted first, so choosing from the album opens the system picker directly.
        // The test needs the last external intent to be the GET_CONTENT request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.STORAGE);
        host = AppHost.signedIn("13800000001").market();
        host.click(R.id.ll_tab_user).click(R.id.rl_user);
        host.click(R.id.rl_header).clickText("从相册选取");
        Intent pick = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(host.app.getCacheDir(), "picked.png");
        // An 800 by 600 PNG written to the cache dir is handed back as the picker's result through
        // receiveResult. settle then lets the upload and the profile update run.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host.top()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        host.settle();
        assertTrue(logged("POST /api/v1.6.0/common/file/add 200 code=4002"));
        assertTrue(logged("POST /api/v1.6.0/app/personal/update_my_info 200 code=0"));
        // The stored photo must be a local uploads URL with any port and a numeric .jpg file name.
        assertTrue(MDaoManager.getUserBean().getPhoto().matches("http://127.0.0.1:\\d+/uploads/\\d+\\.jpg"));
    }

    @Test
    public void claimProfileCompletionPoints() {
        // This user's profile lacks career info, so the hint offers 50 points. Filling the years
        // row completes the profile and turns the hint into a reward to claim. After claiming, the
        // main screen shows 130.
        host = AppHost.signedIn("13800000003").market();
        host.click(R.id.ll_tab_user).click(R.id.rl_user);
        assertTrue(host.texts().contains("完善职业信息，即可获赠50积分"));
        host.click(R.id.tv_nianxian).click(android.R.id.button1);
        assertTrue(host.texts().contains("50积分"));
        assertFalse(host.texts().contains("完善职业信息，即可获赠50积分"));
        host.click(R.id.tv_get);
        assertEquals("领取成功", host.toast());
        assertTrue(logged("POST /api/v1.6.0/app/personal/point_add 200 code=0"));
        host.back().top(MainActivity.class);
        assertTrue(host.texts().contains("130"));
    }

    @Test
    public void bindAndUnbindWeChatOrQq() {
        // This user has one binding but not the other. Binding fails because the client is
        // missing. Unbinding after the confirm dialog succeeds and clears the stored field to an
        // empty string.
        setting("13800000003");
        assertEquals("未绑定", text(R.id.tv_bound_qq));
        host.click(R.id.ll_bound_qq);
        assertEquals("抱歉，你尚未安装QQ客户端哦", host.toast());
        assertEquals("已绑定", text(R.id.tv_bound_wx));
        host.click(R.id.ll_bound_wx).clickText("确定");
        assertEquals("解绑成功", host.toast());
        assertEquals("未绑定", text(R.id.tv_bound_wx));
        assertTrue(logged("POST /api/v1.6.0/app/auth/unbind_third_auth 200 code=0"));
        assertEquals("", MDaoManager.getUserBean().getWechat());
    }

    @Test
    public void clearImageCache() throws IOException {
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        // A 2048-byte file in Glide's photo cache shows as 2.00Kb, that is 2048 / 1024 with two
        // decimals. After clearing, the size reads 0Kb without decimals and the directory is
        // empty.
        Files.write(new File(cache, "image.0").toPath(), new byte[2048]);
        setting("13800000001");
        assertTrue(host.texts().contains("2.00Kb"));
        host.click(R.id.ll_clear_cache);
        assertTrue(host.texts().contains("确定清除缓存？"));
        host.clickText("确定");
        assertTrue(host.texts().contains("0Kb"));
        assertEquals(0, cache.list().length);
    }

    @Test
    public void chooseDefaultClarity() {
        setting("13800000001");
        assertEquals("标清", text(R.id.tv_clarity));
        // The clarity is picked by its label from a list dialog. It is then read back both from
        // the settings row and from the stored ActionBean.
        host.click(R.id.ll_change_clarity).clickText("高清");
        assertEquals("高清", text(R.id.tv_clarity));
        assertEquals("SD", MDaoManager.getActionBean().getClarity());
    }

    @Test
    public void aboutUsAndVersion() throws Exception { // the notes of the installed version, not of a newer one
        host = startWithVersion("1.7.0", 0).clickText("取消").signIn("13800000001").market();
        host.click(R.id.ll_tab_user).click(R.id.iv_setting).click(R.id.rl_about_us).top(AboustUsActivity.class);
        assertTrue(host.texts().contains("当前版本 v1.6.0"));
        assertTrue(host.texts().contains("企业学院上线\n修复若干问题"));
        assertTrue(host.shows("精品课程、训练营闯关与企业学院"));
    }

    @Test
    public void signOut() {
        // Sign-out clears both the user and the account rows and returns to the tab screen, which
        // shows the sign-in prompt.
        setting("13800000001").click(R.id.tv_login_out);
        assertEquals("已退出", host.toast());
        host.top(MainActivity.class);
        assertTrue(host.texts().contains("点击登录"));
        assertNull(MDaoManager.getUserBean());
        assertNull(MDaoManager.getUserAccountBean());
    }
}
