/*
 * Runs the app under Robolectric through an AppHost signed in with a test mobile number, and walks
 * the money-related screens reached from the market's "me" tab: messages, coin top-up and payment
 * answers, coin history, orders, points and daily sign-in, medals, invites, gifts and feedback.
 * Each test starts with me(), which keeps the host in a field so that stop() can shut it down
 * after the test. Checks read the top screen's views, the last toast, or the stub server's request
 * log through logged(). The payment tests hand answers straight to the WeChat and Alipay helpers,
 * the Alipay one through its private handler. One sign-in test seeds the server from an edited
 * copy of its data file through the stub.data system property, set only around the me() call that
 * starts the host.
 */
package com.zenvatro.xiangxue.training.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenvatro.xiangxue.training.AppHost;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.CoinListActivity;
import com.zenvatro.xiangxue.training.activity.CompanyADActivity;
import com.zenvatro.xiangxue.training.activity.DonateActivity;
import com.zenvatro.xiangxue.training.activity.FeedbackActivity;
import com.zenvatro.xiangxue.training.activity.H5Activity;
import com.zenvatro.xiangxue.training.activity.InviteActivity;
import com.zenvatro.xiangxue.training.activity.MMedalDetailActivity;
import com.zenvatro.xiangxue.training.activity.MessageListActivity;
import com.zenvatro.xiangxue.training.activity.MyDonateActivity;
import com.zenvatro.xiangxue.training.activity.MyLearnCActivity;
import com.zenvatro.xiangxue.training.activity.MyMedalActivity;
import com.zenvatro.xiangxue.training.activity.MyOrderActivity;
import com.zenvatro.xiangxue.training.activity.PointsListActivity;
import com.zenvatro.xiangxue.training.activity.RegistrationActivity;
import com.zenvatro.xiangxue.training.activity.SelectPayActivity;
import com.zenvatro.xiangxue.training.activity.company.CompanyMainActivity;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.pay.AlipayHelper;
import com.zenvatro.xiangxue.training.pay.PayResultListener;
import com.zenvatro.xiangxue.training.pay.WXpayHelper;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages, coins, orders, points, medals, invite, donate, feedback. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    /**
     * The running app of the current test. JUnit makes a fresh instance for each test, so this is
     * null until me() runs.
     */
    private AppHost host;

    @After
    public void stop() {
        // A test that fails before me() leaves host null, and the check keeps teardown from
        // throwing a second error on top of the test's own failure.
        if (host != null) host.stop();
    }

    /** The user signed in, on the market's "me" tab. */
    private AppHost me(String mobile) {
        // signedIn picks the account by mobile number and market() opens the market screen; the
        // tab click returns the host, so callers can keep chaining.
        host = AppHost.signedIn(mobile).market();
        return host.click(R.id.ll_tab_user);
    }

    private int dot() {
        // Gives the unread marker's visibility as a View constant, so the top screen must be the
        // one holding view_msg (the me tab).
        return host.top().findViewById(R.id.view_msg).getVisibility();
    }

    private long logged(String part) {
        // Counts log lines that contain the fragment. Tests use it to pin how many matching
        // requests the server answered, for example exactly one read call.
        return host.server.log().stream().filter(l -> l.contains(part)).count();
    }

    /** Shows this text once spaces are left out (the HTML rows space their numbers with &nbsp;). */
    private boolean showsPlain(String text) {
        // Both ordinary whitespace and U+00A0, the character that &nbsp; renders as, are removed
        // from every shown text before the match. A row split as "1", nbsp, "位" therefore still
        // matches the unbroken string.
        return host.texts().stream().anyMatch(t -> t.replaceAll("[\\s\u00a0]", "").contains(text));
    }

    @Test
    public void readMessagesPageByPage() {
        me("13800000001");
        // User 1 starts with unread messages.
        assertEquals(View.VISIBLE, dot());
        host.click(R.id.iv_msg).top(MessageListActivity.class);
        RecyclerView list = host.view(R.id.rv_message);
        // The first page holds 10 messages. Scrolling far past the end asks for the next page, and
        // after settle the count is 12, which means the second page brings 2 more.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        host.settle();
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        // The second scroll brings nothing more, and the message chosen next sits among the rows
        // already loaded.
        host.settle().clickText("新课上线：团队领导力");
        // Opening a course message leads to the web page; the url's tail type=2&id=2 carries the
        // course that the message points to.
        assertTrue(host.top(H5Activity.class).getIntent().getStringExtra("url").endsWith("type=2&id=2"));
        host.back().back();
        // Back on the me tab, the marker is INVISIBLE rather than GONE. The server logged exactly
        // one read call for user 1.
        assertEquals(View.INVISIBLE, dot());
        assertEquals(1, logged("message_read 200 code=0 user=1"));
    }

    @Test
    public void acceptCompanyInvitation() {
        me("13800000002");
        // User 2 starts without a company.
        assertTrue(host.shows("暂未加入企业"));
        host.click(R.id.iv_msg).clickText("企业邀请");
        assertTrue(host.shows("星河科技有限公司邀请您加入星河学院。"));
        host.click(R.id.btn_start);
        // Accepting the invitation shows the join toast on the invitation screen itself.
        assertEquals("加入成功", host.toast());
        host.back();
        assertTrue(host.shows("星河科技有限公司"));
        assertEquals(View.VISIBLE, dot()); // the welcome message is still unread
        // The business entry first shows an ad screen, and skipping it opens the company's main
        // screen.
        host.back().click(R.id.business).top(CompanyADActivity.class);
        host.click(R.id.tv_skip).top(CompanyMainActivity.class);
    }

    @Test
    public void topUpStaysUnpaidWithoutAWallet() throws Exception {
        me("13800000001").click(R.id.ll_my_coin).top(MyLearnCActivity.class);
        assertTrue(host.shows("200.00学币") && host.shows("298.00元"));
        host.click(R.id.btn_pay).top(SelectPayActivity.class);
        assertTrue(host.shows("充值100学币"));
        host.click(R.id.tv_pay);
        // AlipayHelper is a Thread subclass. Joining each live one for up to 30 s makes sure the
        // pay call has finished before the test checks that no success toast appeared.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof AlipayHelper) t.join(30000);
        }
        host.settle().top(SelectPayActivity.class);
        assertNotEquals("支付成功", host.toast());
        // On the WeChat path with no wallet installed, the helper answers at once with a toast
        // instead of starting a payment.
        host.click(R.id.ll_wxpay).click(R.id.tv_pay);
        assertEquals("未安装wx", host.toast());
        host.back().top(MyLearnCActivity.class);
        assertTrue(host.shows("200.00学币"));
        // Both attempts, Alipay and WeChat, left one unpaid line each in the server log, and the
        // balance stayed at 200.00.
        assertEquals(2, logged("stays unpaid"));
    }

    @Test
    public void payResultsFollowTheSdkAnswers() throws Exception {
        me("13800000004").click(R.id.ll_my_coin).click(R.id.btn_pay);
        host.click(R.id.ll_wxpay).click(R.id.tv_pay);
        PayResp resp = new PayResp();
        // A cancel answer keeps the user on the pay-select screen. Only the ERR_OK answer below
        // returns them to the coin screen.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXpayHelper.getInstance().onPayResult(resp);
        host.settle().top(SelectPayActivity.class);
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        WXpayHelper.getInstance().onPayResult(resp);
        host.settle().top(MyLearnCActivity.class);

        host.click(R.id.btn_pay);
        // A new helper bound to the pay-select screen, which is cast to PayResultListener so that
        // its own result handling runs.
        AlipayHelper alipay = new AlipayHelper(host.top());
        alipay.setPrListener((PayResultListener) host.top());
        // 6001 leaves the user on the pay-select screen, while 9000 gives the success toast and a
        // return to the coin screen.
        alipayAnswers(alipay, "6001"); // cancelled by the user
        host.settle().top(SelectPayActivity.class);
        alipayAnswers(alipay, "9000");
        assertEquals("支付成功", host.settle().toast());
        host.top(MyLearnCActivity.class);
        assertTrue(host.shows("300.00学币")); // coins come only from the server's record of the payment
    }

    /** Hands the helper's result handling an answer of the Alipay SDK's payV2. */
    private static void alipayAnswers(AlipayHelper helper, String status) throws Exception {
        // The handler is private and is reached by reflection, so renaming mHandler makes this
        // throw NoSuchFieldException.
        Field f = AlipayHelper.class.getDeclaredField("mHandler");
        f.setAccessible(true);
        Handler handler = (Handler) f.get(helper);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        // Message what=1 carrying a map with resultStatus and an empty result, the shape of a
        // payV2 answer. The helper's handler decides on resultStatus alone here.
        handler.sendMessage(handler.obtainMessage(1, result));
    }

    @Test
    public void coinHistory() {
        me("13800000001").click(R.id.ll_my_coin).click(R.id.tv_coin_detail).top(CoinListActivity.class);
        // The spending tab shows negative amounts with one decimal. The top-up tab, opened next,
        // shows positive whole amounts.
        assertTrue(host.shows("-597.0") && host.shows("-99.0"));
        host.clickText("充值明细");
        assertTrue(host.shows("学币购买") && host.shows("+310"));
    }

    @Test
    public void myOrders() {
        me("13800000001").click(R.id.ll_order).top(MyOrderActivity.class);
        assertTrue(host.shows("订单编号：O20240301092000") && host.shows("结构化思维训练") && host.shows("数量：3"));
        assertTrue(host.shows("21天职场精英训练营"));
    }

    @Test
    public void pointsHistoryAndRules() {
        me("13800000001").click(R.id.ll_my_points).click(R.id.image_right_second).top(PointsListActivity.class);
        // Relies on layout order: the third text on the screen is the first history row's title.
        assertEquals("每日签到", host.texts().get(2));
        assertTrue(host.shows("闯关奖励") && host.shows("+20"));
        host.clickText("规则");
        // The rules link opens the web page with type=1.
        assertTrue(host.top(H5Activity.class).getIntent().getStringExtra("url").endsWith("h5.html?type=1"));
        assertTrue(host.shows("积分规则"));
    }

    @Test
    public void dailySignInKeepsTheStreak() throws Exception {
        // The path is relative, so it resolves against the working directory, and the tests must
        // run from the project root.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/stubserver/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // The first user's last_sign_in becomes yesterday in ISO form (LocalDate.toString gives
        // yyyy-MM-dd). Today's automatic sign-in then extends the streak instead of restarting it.
        data.getAsJsonObject("account").getAsJsonArray("users").get(0).getAsJsonObject()
                .addProperty("last_sign_in", LocalDate.now().minusDays(1).toString());
        Path seed = Files.createTempFile("signed-yesterday", ".json");
        Files.write(seed, data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.data", seed.toString());
        try {
            me("13800000001");
        } finally {
            // Cleared in finally so that a failed start cannot seed the hosts of later tests.
            System.clearProperty("stub.data");
        }
        host.click(R.id.tv_registration).top(RegistrationActivity.class);
        // Streak 3 with 525 points.
        assertTrue(host.shows("已连续签到3") && host.shows("525"));
        host.clickText("职场时间管理").top(CourseDetailActivity.class);
        host.back().back();
        // Visiting a course and coming back does not add points a second time.
        assertTrue(host.shows("525"));
        // The medal count is the text just before the medal label in the screen's text list; 2
        // means the new medal was added to the one already held.
        assertEquals("2", host.texts().get(host.texts().indexOf("勋章") - 1)); // 坚持三天 earned
    }

    @Test
    public void signInOnlyOncePerDay() {
        me("13800000001").click(R.id.tv_registration);
        // Without seeding, the streak starts at 1.
        assertTrue(host.shows("已连续签到1") && host.shows("525"));
        host.click(R.id.tv_signin).back();
        // Once signed in, the sign-in entry on the me tab is GONE.
        assertEquals(View.GONE, host.top().findViewById(R.id.tv_registration).getVisibility());
        host.click(R.id.ll_my_points);
        assertTrue(host.shows("已连续签到1") && host.shows("525"));
        // the screen's own sign-in may cross its user refresh and ask again: the server grants one a day
        assertEquals(1, logged("sign_in 200 code=0"));
    }

    @Test
    public void myMedals() {
        me("13800000001").click(R.id.ll_medal).top(MyMedalActivity.class);
        // The two medal tabs show 1 and 0 medals.
        assertTrue(host.shows("1枚") && host.shows("0枚"));
        assertTrue(host.shows("2024.03.05获得") && host.shows("连续签到3天"));
    }

    @Test
    public void medalDetailAndShareCard() {
        me("13800000001").click(R.id.ll_medal).clickText("初学者").top(MMedalDetailActivity.class);
        assertTrue(host.shows("完成课程") && host.shows("2024.03.05获得"));
        host.click(R.id.btn_share_medal).clickText("微信");
        // WeChat is not installed in Robolectric, so sharing ends with this toast.
        assertEquals("你的手机上暂未安装微信，分享失败", host.toast());
    }

    @Test
    public void inviteFriends() {
        me("13800000001").click(R.id.ll_invite).top(InviteActivity.class);
        assertTrue(host.shows("Ta可获得100 积分") && host.shows("你可获得50 积分"));
        // Sharing through WeChat leaves the user on the invite screen.
        host.click(R.id.iv_share_by_wx).top(InviteActivity.class);
    }

    @Test
    public void giveSpareCopies() {
        me("13800000001").click(R.id.ll_giving).top(MyDonateActivity.class);
        // These rows are HTML with &nbsp; between the words, so showsPlain is needed here.
        assertTrue(showsPlain("可赠送给1位好友") && showsPlain("共1人领取了你的课程"));
        host.clickText("获赠课程");
        // Nothing has been received yet.
        assertTrue(host.shows("暂无数据"));
        host.clickText("可赠课程").clickText("结构化思维训练").top(DonateActivity.class);
        assertTrue(host.shows("可赠数量 1") && host.shows("王芳") && host.shows("谢谢，课程很实用！"));
        host.click(R.id.iv_share_by_wx).top(DonateActivity.class);
        // The buy button opens the course's detail screen.
        host.click(R.id.tv_buy).top(CourseDetailActivity.class);
    }

    @Test
    public void feedback() {
        me("13800000001").click(R.id.ll_feedback).top(FeedbackActivity.class);
        host.click(R.id.tv_commit);
        // An empty form is refused locally. Only the filled form below reaches the server, and it
        // is logged exactly once.
        assertEquals("请输入反馈内容", host.toast());
        host.clickText("功能建议").type(R.id.et_content, "希望增加夜间模式").click(R.id.tv_commit);
        assertEquals("你的反馈让我们变得更好", host.toast());
        assertEquals(1, logged("feedback_add 200 code=0"));
    }
}
