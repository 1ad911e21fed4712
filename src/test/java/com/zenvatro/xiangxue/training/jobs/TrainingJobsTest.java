/*
 * Runs the training camp flows under Robolectric through AppHost, signed in as different test
 * users, and checks both the screens and the stub server's data. Besides the request log, store()
 * and user() read StubServer's private data by reflection; tests also write into it to add rows or
 * to play the tutor scoring a submission, and the app sees those changes on its next request.
 * Helpers bridge asynchronous work: waitFor polls while settling the app, stage waits for the map
 * picture to carry its stage labels, row scrolls a list so that its holder exists, and pick
 * answers the gallery intent with generated PNG files. The stub.data property points the server at
 * an edited data file, and teardown clears it together with the host.
 */
package com.zenvatro.xiangxue.training.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvatro.xiangxue.training.AppHost;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.MyLearnCActivity;
import com.zenvatro.xiangxue.training.activity.SendZuoYeActivity;
import com.zenvatro.xiangxue.training.activity.ZuoYeDetailActivity;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.course.TrainingCourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.daka.DaKaMainActivity;
import com.zenvatro.xiangxue.training.activity.daka.ZuoYeByUserActivity;
import com.zenvatro.xiangxue.training.activity.training.MyExperienceActivity;
import com.zenvatro.xiangxue.training.activity.ExperienceRuleActivity;
import com.zenvatro.xiangxue.training.activity.training.TraingListActivity;
import com.zenvatro.xiangxue.training.activity.training.TrainingAnswerActivity;
import com.zenvatro.xiangxue.training.activity.training.TrainingExamResultActivity;
import com.zenvatro.xiangxue.training.activity.training.TrainingMapActivity;
import com.zenvatro.xiangxue.training.activity.training.TrainingTaskCommentActivity;
import com.zenvatro.xiangxue.training.activity.training.TrainingTaskDetailActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Training camps, their maps and stages, daily check-ins, ranking, experience and the learning tab. */
@RunWith(RobolectricTestRunner.class)
public class TrainingJobsTest {
    /**
     * The current test's app, set by each test and stopped in stop().
     */
    private AppHost host;

    @After
    public void stop() throws Exception {
        // Cleared before stopping, so a data file seeded by one test (as in rankingPages) does not
        // reach the next.
        System.clearProperty("stub.data");
        if (host != null) host.stop();
    }

    @Test
    public void browseCamps() throws Exception {
        // User 4 browses the camp list.
        host = AppHost.signedIn("13800000004").market().clickText("训练营");
        host.top(TraingListActivity.class);
        see("21天职场精英训练营", "99.00 学币", "管理者成长营", "299.00 学币");
        assertFalse(host.shows("星河科技新员工训练营")); // a company's own camp is not sold
    }

    @Test
    public void campDetail() throws Exception {
        host = AppHost.signedIn("13800000001").market().clickText("训练营").clickText("21天职场精英训练营");
        see("3关", "已购买", "闯关学习");
        // The shadow WebView reports the last url it loaded; type=3&id=1& picks camp 1's
        // description page.
        assertTrue(shadowOf(host.<WebView>view(R.id.webview)).getLastLoadedUrl().contains("type=3&id=1&"));
        host.back().clickText("管理者成长营");
        // A camp not yet bought shows its price and the join label, joined by two spaces.
        assertTrue(host.shows("299.00学币  加入训练营") && !host.shows("已购买"));
    }

    @Test
    public void joinCampWithCoins() throws Exception {
        host = AppHost.signedIn("13800000004").market().clickText("训练营").clickText("管理者成长营");
        // Buy opens a confirmation that shows the 300.00 balance; the second commit pays.
        host.click(R.id.tv_buy).click(R.id.tv_commit);
        see("300.00学币");
        host.click(R.id.tv_commit);
        assertEquals("购买成功", host.toast());
        see("已购买", "闯关学习");
        // 300 − 299 leaves 1.0 coin in the server's record, compared with a 0.001 tolerance
        // because the value is a double.
        assertEquals(1.0, user(4).get("learn_coin").getAsDouble(), 0.001);
        host.back().clickText("21天职场精英训练营").click(R.id.tv_buy).click(R.id.tv_commit);
        host.clickText("去充值").top(MyLearnCActivity.class); // 1 coin left: no second camp
        // The refused purchase added nothing: the user still holds only the one camp bought above.
        assertEquals(1, user(4).getAsJsonArray("trainings").size());
    }

    @Test
    public void trainingMap() throws Exception { // also the stage lock
        host = AppHost.signedIn("13800000002").market().click(R.id.ll_training);
        see("新手村", "踏上职场精英之路，先打好基本功。");
        host.click(R.id.iv_start);
        // Starting the map logs the map-read call for user 2 in exactly this form.
        assertTrue(host.server.log().contains("POST /api/v1.6.0/app/training/training_map_read 200 code=0 user=2"));
        stage("职业规划作业"); // stage 1 is at 0%
        see("请先完成当前关卡。学习关卡内课程，积累学习时长，即可通过关卡。");
        host.clickText("知道了").top(TrainingMapActivity.class);
        // Turning the music off clears the flag kept in MApplication.
        host.click(R.id.iv_training_music);
        assertFalse(MApplication.getInstance().isPlayTrainingBGM());
        host.click(R.id.iv_back).click(R.id.ll_training);
        assertFalse(host.shows("踏上职场精英之路，先打好基本功。")); // read: no story again
        // After coming back, the music button is not selected, matching the flag that MApplication
        // kept.
        assertFalse(host.view(R.id.iv_training_music).isSelected());

        // a map picture as wide as the screen (64 px) is shown too, its stages sized to it
        RuntimeEnvironment.setQualifiers("w64dp-h470dp-mdpi");
        host.click(R.id.iv_back).click(R.id.ll_training);
        waitFor(() -> host.shows("职业规划作业"));
        assertNotNull(host.<ImageView>view(R.id.imageView).getDrawable());
        // The stage label's parent has a positive width, so stage views were sized from the
        // picture even at this width.
        assertTrue(((View) host.view(R.id.tv_map_position).getParent()).getLayoutParams().width > 0);
    }

    @Test
    public void studyStageCourse() throws Exception {
        host = AppHost.signedIn("13800000002").market().click(R.id.ll_training).click(R.id.iv_start);
        stage("沟通与思维");
        // The stage's progress reads 0.0% before any study.
        see("0.0%");
        host.clickText("高效沟通的艺术").top(TrainingCourseDetailActivity.class);
        // 65 s of looper time lets the clip play to its end; leaving the screen then reports the
        // study time.
        host.clickText("1-1 为什么沟通总是失败").settle(65000); // the stand-in clip runs 60 s
        host.back();
        assertTrue(host.server.log().contains("POST /api/v1.6.0/app/training/person_training_durationlog_add 200 code=0 user=2"));
        // The reported time raises the stage to 2.0%.
        see("2.0%");
    }

    @Test
    public void homeworkWithPhotos() throws Exception {
        host = AppHost.signedIn("13800000001").market().click(R.id.ll_training).click(R.id.iv_start);
        stage("职业规划作业").clickText("撰写个人职业规划");
        see("暂未提交作业");
        host.click(R.id.tv_commit_task).type(R.id.et_content, "一年规划：先精通业务，再带小项目。");
        // Row 0 of the image grid is the add-photo slot, which offers the album choice.
        host.click(row(R.id.rv_img, 0, R.id.iv_img)).clickText("从相册选取");
        pick(2);
        host.click(R.id.btn_commit);
        // Submission waits for the photos to be compressed on another thread before the detail
        // screen returns.
        waitFor(() -> host.top() instanceof TrainingTaskDetailActivity);
        see("等待导师打分");
        // The last submission in the store is the one just sent, carrying both picked photos.
        JsonObject sub = last(store("training").getAsJsonArray("submissions"));
        assertEquals(2, sub.getAsJsonArray("photos").size());
        // Writing status 1 with a score and a remark into the store stands in for the tutor. The
        // next load of the task shows them.
        sub.addProperty("status", 1); // the tutor scores it
        sub.addProperty("fraction", 90);
        sub.addProperty("remark", "目标具体，可以执行。");
        host.back().clickText("撰写个人职业规划");
        see("查看我的作业", "90");
        // Once scored, the same button opens the comment screen instead of the form.
        host.click(R.id.tv_commit_task).top(TrainingTaskCommentActivity.class);
        see("目标具体，可以执行。");
        assertEquals(2, host.<RecyclerView>view(R.id.rv_show_img).getAdapter().getItemCount());
    }

    @Test
    public void takeExam() throws Exception { // scoring and the answers' JSON
        // The company camp is reached through the learning tab.
        host = AppHost.signedIn("13800000001").market().click(R.id.ll_tab_learning).clickText("星河新员工班");
        host.click(R.id.iv_start);
        stage("制度考试").clickText("共3题");
        see("暂未参加考试");
        host.click(R.id.tv_commit_task).click(row(R.id.rv_answer, 0, R.id.ll_d)).click(R.id.btn_commit_answer);
        // With only question 1 answered, commit stays on the answer screen.
        host.top(TrainingAnswerActivity.class); // two left open: nothing sent
        // Joins the whole log so that a single check proves no score request was made.
        assertFalse(String.join("\n", host.server.log()).contains("exam_score"));
        host.click(row(R.id.rv_answer, 1, R.id.ll_false)).click(row(R.id.rv_answer, 2, R.id.ll_b));
        // A real sleep, so the time the app measures for the exam has passed 2 s, as checked on
        // exam_time below.
        Thread.sleep(2100);
        host.click(R.id.btn_commit_answer).top(TrainingExamResultActivity.class);
        // Two right out of three is 66.7%, which the screen shows as 67.
        assertEquals("67", host.<TextView>view(R.id.tv_exam_score).getText().toString()); // D, false, B: 2 of 3
        assertEquals("20", host.<TextView>view(R.id.tv_experience).getText().toString());
        JsonObject result = last(store("training").getAsJsonArray("exam_results"));
        assertTrue(result.get("exam_time").getAsInt() >= 2);
    }

    @Test
    public void templateByEmail() throws Exception {
        host = AppHost.signedIn("13800000001").market().click(R.id.ll_training).click(R.id.iv_start);
        // The template dialog opens filled with the account's email.
        stage("职业规划作业").clickText("撰写个人职业规划").click(R.id.ll_get_psd);
        see("liming@example.com");
        host.type(R.id.et_info, "liming#example").click(R.id.tv_sure);
        // A malformed address is refused with a toast and nothing is mailed.
        assertEquals("请输入正确的邮箱", host.toast());
        host.click(R.id.ll_get_psd).type(R.id.et_info, "ming@example.org").click(R.id.tv_sure);
        assertEquals("获取成功，模板将在5分钟内发至你的邮箱", host.toast());
        // The stub server logs the mail with the address and the task title.
        assertTrue(host.server.log().contains("MAIL ming@example.org 撰写个人职业规划"));
        // The new address is also saved into the local user record.
        assertEquals("ming@example.org", MDaoManager.getUserBean().getEmail());
    }

    @Test
    public void stageReward() throws Exception { // points and a medal, or experience
        host = AppHost.signedIn("13800000001").market().click(R.id.ll_training).click(R.id.iv_start);
        stage("沟通与思维");
        see("20积分", "初出茅庐"); // 78.5% of 75%
        host.click(R.id.tv_get);
        assertEquals("领取成功", host.toast());
        // The server's record of user 1 now holds 540 points after the 20-point reward.
        assertEquals(540, user(1).get("point").getAsInt());
        // The reward also added medal 301 to the user's medals.
        assertTrue(user(1).getAsJsonArray("medals").toString().contains("\"medal_id\":301"));
        assertTrue(host.view(R.id.iv_has_get_points).isShown());
        host.click(R.id.ll_award); // a claimed reward is not offered again
        assertFalse(host.shows("领取奖励"));
        // Two backs lead to the market, and the learning tab leads to the company camp.
        host.click(R.id.iv_back).click(R.id.iv_back).click(R.id.ll_tab_learning).clickText("星河新员工班").click(R.id.iv_start);
        stage("企业文化"); // a company camp pays experience
        see("20经验");
        host.click(R.id.tv_get);
        JsonObject exp = last(store("training").getAsJsonArray("experience"));
        // The experience row belongs to company class 2 and is worth 20.
        assertEquals(2, exp.get("training_class_id").getAsInt());
        assertEquals(20, exp.get("experience_value").getAsInt());
    }

    @Test
    public void dailyAndLateCheckIn() throws Exception { // also the calendar's days
        host = AppHost.signedIn("13800000002").market().click(R.id.ll_training).click(R.id.iv_start).click(R.id.iv_training_task);
        // The date label shows which day is open, so comparing its text shows whether a calendar
        // click took effect.
        TextView date = host.view(R.id.tv_time);
        String today = date.getText().toString();
        host.click(row(R.id.rv_date, 5, R.id.ll_item)); // a day to come stays shut
        assertEquals(today, date.getText().toString());
        // Row 1 is a past day, so the form offers a late check-in.
        host.click(row(R.id.rv_date, 1, R.id.ll_item)); // a day gone by
        String picked = date.getText().toString();
        see("第2天：晨间计划", "补打卡");
        host.click(R.id.btn_add_zuoye).type(R.id.et_content, "补：三件事已列好。").click(R.id.btn_commit);
        // After a late check-in the same past day stays open instead of jumping back to today.
        assertEquals(picked, date.getText().toString());
        see("第2天：晨间计划", "*打卡时间"); // the picked day reloads, now done
        // Row 3's check-in counts as on time (come_late 0 below).
        host.click(row(R.id.rv_date, 3, R.id.ll_item)).click(R.id.btn_add_zuoye).type(R.id.et_content, "会议三要素已写好。");
        host.click(row(R.id.rv_img, 0, R.id.iv_img)).clickText("从相册选取");
        pick(1);
        host.click(R.id.btn_commit);
        waitFor(() -> host.top() instanceof DaKaMainActivity);
        see("会议三要素已写好。", "第4天：高效会议", "*打卡时间");
        JsonArray punches = store("training").getAsJsonArray("punches");
        // The second-last punch is the late one from row 1; the last is row 3's.
        JsonObject late = punches.get(punches.size() - 2).getAsJsonObject(), onTime = last(punches);
        assertEquals(1, late.get("come_late").getAsInt());
        assertEquals(0, onTime.get("come_late").getAsInt());
        assertEquals(1, onTime.getAsJsonArray("photos").size());
    }

    @Test
    public void photoLimit() throws Exception { // at most 9 photos
        host = AppHost.signedIn("13800000001").market().click(R.id.ll_training).click(R.id.iv_start).click(R.id.iv_training_task);
        SendZuoYeActivity send = host.click(R.id.btn_add_zuoye).top(SendZuoYeActivity.class);
        ArrayList<TImage> images = new ArrayList<>();
        for (int i = 0; i < 12; i++) images.add(new TImage(picture(i).getPath()));
        // Calls takeSuccess directly with 12 images, as the photo library would, skipping the
        // gallery intent.
        send.takeSuccess(new TResult(images));
        host.settle().type(R.id.et_content, "十二张选了九张。").click(R.id.btn_commit);
        waitFor(() -> host.top() instanceof DaKaMainActivity);
        // Only 9 of the 12 photos were kept and sent.
        assertEquals(9, last(store("training").getAsJsonArray("punches")).getAsJsonArray("photos").size());
    }

    @Test
    public void classmatesCheckIns() throws Exception {
        host = AppHost.signedIn("13800000001").market().click(R.id.ll_training).click(R.id.iv_start).click(R.id.iv_training_task);
        see("周会议程：目标、进展、风险，结论当场确认。");
        // Likes the first classmate's check-in, raising its count from 0 to 1.
        host.click(row(R.id.recyclerview, 0, R.id.iv_favorite));
        assertEquals("1", ((TextView) row(R.id.recyclerview, 0, R.id.tv_favorite)).getText().toString());
        host.click(row(R.id.recyclerview, 0, R.id.ll_item)).top(ZuoYeDetailActivity.class);
        EditText comment = host.view(R.id.et_comment);
        comment.setText("会议三要素很实用！");
        // The keyboard's send action submits the comment; there is no separate button.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        host.settle();
        assertEquals("评论成功", host.toast());
        see("会议三要素很实用！");
        host.click(R.id.iv_favorite); // like again: taken back
        assertEquals("0", host.<TextView>view(R.id.tv_favorite).getText().toString());
        JsonObject punch = last(store("training").getAsJsonArray("punches"));
        // Server side: the like was taken back and the one comment stays.
        assertEquals(0, punch.getAsJsonArray("diggs").size());
        assertEquals(1, punch.getAsJsonArray("comments").size());
        // With the storage permission already granted, the download runs without a permission
        // prompt.
        shadowOf(host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click(row(R.id.rv_show_img, 0, R.id.iv_img)).click(R.id.iv_download);
        // The download finishes on another thread; its toast ends with the external storage path.
        waitFor(() -> host.toast() != null && host.toast().endsWith(FileHelper.getInstance().getExternalStorePath()));
        assertTrue(host.toast().endsWith(FileHelper.getInstance().getExternalStorePath()));
    }

    @Test
    public void myCheckIns() throws Exception {
        host = AppHost.signedIn("13800000001").market().click(R.id.ll_training).click(R.id.iv_start).click(R.id.iv_training_task);
        host.click(R.id.ll_experience).top(ZuoYeByUserActivity.class);
        see("第3天：番茄工作", "第2天：晨间计划");
        // Only the user's own 3 check-ins are listed, and the classmate's is left out.
        assertEquals(3, host.<RecyclerView>view(R.id.rv_lecturer).getAdapter().getItemCount());
        assertFalse(host.shows("周会议程：目标、进展、风险，结论当场确认。"));
        host.click(row(R.id.rv_lecturer, 0, R.id.ll_item)).top(ZuoYeDetailActivity.class);
        see("完成了5个番茄钟。");

        // 23 check-ins, 10 a page: each pull up at the end adds the next page
        JsonArray punches = store("training").getAsJsonArray("punches");
        for (int i = 0; i < 20; i++) {
            // Copies get ids 100 to 119, so 3 own check-ins plus 20 copies make 23.
            JsonObject copy = punches.get(3).getAsJsonObject().deepCopy(); // one of user 1's
            copy.addProperty("id", 100 + i);
            punches.add(copy);
        }
        host.back().back().click(R.id.ll_experience).top(ZuoYeByUserActivity.class);
        RecyclerView list = host.view(R.id.rv_lecturer);
        // Each round checks the count, scrolls to the last row, and pulls up on the refresh layout
        // to load the next page: 10, then 20, then 23.
        for (int expected : new int[] {10, 20, 23}) {
            assertEquals(expected, list.getAdapter().getItemCount());
            list.scrollToPosition(expected - 1);
            host.settle().drag(R.id.refreshLayout, 400, 20);
        }
    }

    @Test
    public void classInfoAndCall() throws Exception {
        host = AppHost.signedIn("13800000001").market().click(R.id.ll_training).click(R.id.iv_start).click(R.id.iv_training_task);
        host.clickText("详情");
        see("021-55550101");
        shadowOf(host.app).grantPermissions(Manifest.permission.CALL_PHONE);
        host.click(R.id.tv_teacher_phone);
        // The call intent is the last one the app sent outside itself.
        Intent call = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:021-55550101", call.getDataString());
    }

    @Test
    public void classMembers() throws Exception {
        host = AppHost.signedIn("13800000002").market().click(R.id.ll_training).click(R.id.iv_start).click(R.id.iv_training_task);
        host.clickText("成员");
        see("李明", "张伟", "2024.03.01入营");
    }

    @Test
    public void rankingAndPrizes() throws Exception {
        host = AppHost.signedIn("13800000001").market().click(R.id.ll_training).click(R.id.iv_start).click(R.id.iv_training_ranking);
        // The first tab shows 0 experience. The week tab shows 30, a rank of 2, and another user
        // in the top row.
        assertEquals("0", host.<TextView>view(R.id.tv_my_experience).getText().toString());
        host.click(R.id.tv_week);
        assertEquals("30", host.<TextView>view(R.id.tv_my_experience).getText().toString());
        assertEquals("2", host.<TextView>view(R.id.tv_my_rank).getText().toString());
        assertEquals("张伟", ((TextView) row(R.id.rv_ranking, 0, R.id.tv_user)).getText().toString());
        host.click(R.id.iv_trophy);
        see("定制笔记本", "精选书籍", "学习徽章");
    }

    @Test
    public void rankingPages() throws Exception { // 20 rows a page, then the next
        // Adds 25 users with ids 100 to 124, all in camp 1 class 1, so that they join its ranking.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/stubserver/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (int i = 0; i < 25; i++) {
            JsonObject u = new JsonParser().parse("{\"username\":\"学员" + i + "\",\"trainings\":[{\"training_id\":1,\"class_id\":1}]}").getAsJsonObject();
            u.addProperty("id", 100 + i);
            data.getAsJsonObject("account").getAsJsonArray("users").add(u);
        }
        File file = File.createTempFile("ranking", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.data", file.getPath());
        host = AppHost.signedIn("13800000001").market().click(R.id.ll_training).click(R.id.iv_start).click(R.id.iv_training_ranking);
        RecyclerView list = host.view(R.id.rv_ranking);
        // The first page holds 20 rows. After scrolling, the next page brings the total to 28, the
        // 25 added users plus 3 others.
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        host.settle();
        assertEquals(28, list.getAdapter().getItemCount());
    }

    @Test
    public void myExperienceAndRules() throws Exception {
        host = AppHost.signedIn("13800000001").market().click(R.id.ll_training).click(R.id.iv_start).click(R.id.iv_training_ranking);
        host.click(R.id.rl_my_experience).top(MyExperienceActivity.class);
        // Experience reads 0 today, 30 this week and 30 in total, from 3 records.
        assertEquals("0", host.<TextView>view(R.id.tv_today_get).getText().toString());
        assertEquals("30", host.<TextView>view(R.id.tv_week_get).getText().toString());
        assertEquals("30", host.<TextView>view(R.id.tv_total_experience).getText().toString());
        assertEquals(3, host.<RecyclerView>view(R.id.rv_experience).getAdapter().getItemCount());
        host.click(R.id.tv_guize).top(ExperienceRuleActivity.class);
        see("补打卡", "+5", "优秀作业", "+20");
    }

    @Test
    public void learningTab() throws Exception {
        host = AppHost.signedIn("13800000001").market().click(R.id.ll_tab_learning);
        see("李明", "职场精英一期", "星河新员工班");
        // The user holds one medal.
        assertEquals(1, host.<RecyclerView>view(R.id.rv_user_medal).getAdapter().getItemCount());
        host.clickText("学完课程");
        see("高效沟通的艺术");
        host.clickText("已购课程");
        // Reads the progress before studying, to compare after coming back.
        int before = item("结构化思维训练").<ProgressBar>findViewById(R.id.progress).getProgress();
        host.click(item("结构化思维训练").findViewById(R.id.ll_item_course)).top(CourseDetailActivity.class);
        // Scrolls the catalog so that chapter 2's rows exist before their text is clicked.
        host.<RecyclerView>view(R.id.rv_course_catalog).scrollBy(0, 2000);
        host.settle().clickText("2-1 写出好汇报").settle(65000);
        host.back();
        // Finishing the clip raised the course's progress bar.
        assertTrue(item("结构化思维训练").<ProgressBar>findViewById(R.id.progress).getProgress() > before);
    }

    /** A row's view in a list of the top screen, scrolled into place. */
    private View row(int list, int position, int id) {
        // A holder exists only for a row that is laid out, so the list is scrolled and settled
        // first; a missing holder makes this throw NullPointerException.
        RecyclerView rv = host.view(list);
        rv.scrollToPosition(position);
        host.settle(200);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void see(String... texts) {
        // On failure the message lists every text on the screen.
        for (String text : texts) assertTrue("no '" + text + "' in " + host.texts(), host.shows(text));
    }

    /** Clicks a stage on the map, once its picture (loaded by Glide) carries the stages. */
    private AppHost stage(String name) throws InterruptedException {
        // The stage labels appear only after the map picture loads, so this waits for the name
        // before clicking it.
        waitFor(() -> host.shows(name));
        return host.clickText(name);
    }

    /** The list row that shows this text, in the top screen. */
    private View item(String text) {
        // The text must be shown inside a list row. The climb stops at the direct child of the
        // RecyclerView, and if the text is not found, v is null and the climb throws.
        View v = find(host.top().getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View find(View v, String text) {
        // Depth-first search that matches only shown TextViews whose text equals the string
        // exactly.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        // The instanceof check in the loop condition makes leaf views skip the loop and return
        // null.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Answers the gallery the app opened with n pictures, as the system would. */
    private void pick(int n) throws Exception {
        // The first picture opens the clip with an empty label, and the others follow as extra
        // items, giving n URIs in all.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(picture(0)));
        for (int i = 1; i < n; i++) clip.addItem(new ClipData.Item(Uri.fromFile(picture(i))));
        // The app's last outgoing intent must be the gallery request, otherwise the assertion
        // fails.
        Intent gallery = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The result is delivered to the top screen as the answer to that gallery intent.
        shadowOf(host.top()).receiveResult(gallery, Activity.RESULT_OK, picked);
        host.settle();
    }

    private File picture(int i) throws Exception {
        // One file per index in the cache directory, rewritten on each call.
        File file = new File(host.app.getCacheDir(), "picture" + i + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // A blank 40×30 bitmap. PNG is lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Photos are compressed on a thread of their own: waits for it while the app runs. */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a 50 ms real sleep plus 100 ms of settling. On timeout it returns
        // quietly and leaves the failure to the assertion that follows.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            host.settle(100);
        }
    }

    /** The stand-in server's store: what it now holds, and where the tutor's side (no screen here) writes. */
    private JsonObject store(String section) throws Exception {
        // The server's data is private and is reached by reflection, so a rename of the data field
        // breaks every store() call.
        Field data = StubServer.class.getDeclaredField("data");
        data.setAccessible(true);
        // Returns the live section, not a copy, which is why writes made by tests reach the app's
        // next request.
        return ((JsonObject) data.get(host.server)).getAsJsonObject(section);
    }

    private JsonObject user(int id) throws Exception {
        // Linear search by id that returns null when no user matches, so callers then fail with
        // NullPointerException.
        for (JsonElement u : store("account").getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsInt() == id) return u.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject last(JsonArray items) {
        // On an empty array this throws IndexOutOfBoundsException.
        return items.get(items.size() - 1).getAsJsonObject();
    }
}
