// Stand-in server for the app's backend: sign-in, SMS codes, the profile, sign-in points, messages, medals, feedback, splash ads, about page, version and uploads.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static stubserver.StubServer.*;

class AccountRoutes {
    static final List<String> PERSONAL = Arrays.asList("username", "photo", "sex", "birthday", "email", "identification_number", "address");
    static final List<String> JOB = Arrays.asList("company_name", "company_position", "company_industry", "years_of_training");
    static final List<String> HIDDEN = Arrays.asList("password", "courses", "watch", "follows", "trainings", "medals", "stage_rewards",
            "maps_read", "login_days", "last_login_day", "last_sign_in", "last_share", "realname", "company_department", "company_studytime");

    static void register(StubServer s) {
        Map<String, String> sms = new HashMap<>();
        Random random = new Random();

        s.on(V + "auth/login", c -> {
            JsonObject u;
            int type = c.i("login_type");
            if (type == 2 || type == 3) {
                u = c.s("openid").isEmpty() ? null : find(s.arr("account", "users"), type == 2 ? "qq" : "wechat", c.s("openid"));
                if (u == null) return err(1007, "该账号未绑定手机号，请先绑定");
            } else {
                u = find(s.arr("account", "users"), "mobile", c.s("mobile"));
                if (u == null) return err(1001, "该手机号未注册");
                if (!S(u, "password").equals(c.s("password"))) return err(1002, "密码错误");
            }
            if (!today().equals(S(u, "last_login_day"))) {
                u.addProperty("last_login_day", today());
                u.addProperty("login_days", I(u, "login_days") + 1);
            }
            JsonObject view = view(s, u);
            view.addProperty("token", s.issueToken(I(u, "id")));
            return ok(view);
        });
        s.onUser(V + "personal/my_info", c -> ok(view(s, c.user)));

        s.on("api/common/sms/send", c -> {
            String mobile = c.s("mobile");
            if (!mobile.matches("1\\d{10}")) return err(1004, "手机号格式不正确");
            boolean exists = find(s.arr("account", "users"), "mobile", mobile) != null;
            if (c.i("type") == 1 && exists) return err(1005, "该手机号已注册");
            if (c.i("type") == 2 && !exists) return err(1001, "该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            sms.put(mobile, code);
            // The code is only written to the server log. No text message is sent.
            s.log("SMS " + mobile + " " + code);
            return ok(obj("user_exists", c.i("type") == 3 && exists ? 1 : 0));
        });
        s.on("api/common/sms/verify_code", c -> codeOk(sms, c) ? ok() : err(1006, "验证码错误"));
        s.on(V + "auth/register", c -> {
            if (!codeOk(sms, c)) return err(1006, "验证码错误");
            if (find(s.arr("account", "users"), "mobile", c.s("mobile")) != null) return err(1005, "该手机号已注册");
            if (c.s("password").length() < 6) return err(1008, "密码至少6位");
            if (!c.s("openid").isEmpty() && find(s.arr("account", "users"), c.i("openid_type") == 1 ? "qq" : "wechat", c.s("openid")) != null)
                return err(1009, "该账号已被绑定");
            String mobile = c.s("mobile");
            JsonObject u = obj("id", s.nextId("user"), "mobile", mobile, "password", c.s("password"),
                    "username", c.s("username").isEmpty() ? "学员" + mobile.substring(7) : c.s("username"), "photo", c.s("photo"),
                    "sex", c.i("sex"), "company_id", "0", "point", 0, "learn_coin", "0.00", "qq", "", "wechat", "",
                    "person_information_status", 3, "job_information_status", 3, "created_at", now());
            if (!c.s("openid").isEmpty()) u.addProperty(c.i("openid_type") == 1 ? "qq" : "wechat", c.s("openid"));
            s.arr("account", "users").add(u);
            sms.remove(mobile);
            return ok();
        });
        s.on(V + "auth/reset_password", c -> {
            if (!codeOk(sms, c)) return err(1006, "验证码错误");
            JsonObject u = find(s.arr("account", "users"), "mobile", c.s("mobile"));
            if (u == null) return err(1001, "该手机号未注册");
            if (c.s("password").length() < 6) return err(1008, "密码至少6位");
            u.addProperty("password", c.s("password"));
            sms.remove(c.s("mobile"));
            return ok();
        });
        s.on(V + "auth/register_bind_third_auth", c -> {
            if (!codeOk(sms, c)) return err(1006, "验证码错误");
            JsonObject u = find(s.arr("account", "users"), "mobile", c.s("mobile"));
            if (u == null) return err(1001, "该手机号未注册");
            JsonObject r = bind(s, u, c.i("openid_type") == 1 ? "qq" : "wechat", c.s("openid"));
            if (I(r, "code") == 0) sms.remove(c.s("mobile"));
            return r;
        });
        s.onUser(V + "auth/bind_third_auth", c -> bind(s, c.user, c.i("type") == 1 ? "qq" : "wechat", c.s("openid")));
        s.onUser(V + "auth/unbind_third_auth", c -> {
            c.user.addProperty(c.i("type") == 1 ? "qq" : "wechat", "");
            return ok();
        });
        s.onUser(V + "personal/edit_password", c -> {
            if (!S(c.user, "password").equals(c.s("old_password"))) return err(1003, "原密码错误");
            if (c.s("new_password").length() < 6) return err(1008, "密码至少6位");
            c.user.addProperty("password", c.s("new_password"));
            return ok();
        });
        s.onUser(V + "personal/update_my_info", c -> {
            for (Map.Entry<String, String> e : c.p.entrySet()) {
                if (!PERSONAL.contains(e.getKey()) && !JOB.contains(e.getKey())) continue;
                if (e.getKey().equals("sex")) c.user.addProperty("sex", c.i("sex"));
                else c.user.addProperty(e.getKey(), e.getValue());
            }
            for (String[] g : new String[][]{{"person_information_status", "p"}, {"job_information_status", "j"}}) {
                boolean full = true;
                for (String k : g[1].equals("p") ? PERSONAL : JOB) full &= !S(c.user, k).isEmpty() && !S(c.user, k).equals("0");
                if (I(c.user, g[0]) == 3 && full) c.user.addProperty(g[0], 2);
            }
            return ok(view(s, c.user));
        });
        s.onUser(V + "personal/point_add", c -> {
            JsonObject rule = s.sec("account", "point_rule");
            int got = 0;
            if (I(c.user, "person_information_status") == 2) {
                got += I(rule, "point_40");
                c.user.addProperty("person_information_status", 1);
            }
            if (I(c.user, "job_information_status") == 2) {
                got += I(rule, "point_50");
                c.user.addProperty("job_information_status", 1);
            }
            if (got == 0) return err(3002, "暂无可领取的积分");
            MoneyRoutes.points(s, c.user, got, "完善资料");
            return ok();
        });
        s.onUser(V + "personal/sign_in", c -> {
            if (today().equals(S(c.user, "last_sign_in"))) return err(3001, "今日已签到");
            int days = day(-1).equals(S(c.user, "last_sign_in")) ? I(c.user, "continuous_check_in_day") + 1 : 1;
            c.user.addProperty("continuous_check_in_day", days);
            c.user.addProperty("last_sign_in", today());
            MoneyRoutes.points(s, c.user, I(s.sec("account", "point_rule"), "point_10"), "每日签到");
            checkMedals(s, c.user);
            return ok();
        });
        s.onUser(V + "personal/point_add_share", c -> {
            if (today().equals(S(c.user, "last_share"))) return err(3003, "今日分享积分已领取");
            c.user.addProperty("last_share", today());
            MoneyRoutes.points(s, c.user, I(s.sec("account", "point_rule"), "point_20"), "分享");
            return ok();
        });
        s.onUser(V + "personal/point_rule", c -> ok(s.sec("account", "point_rule")));

        s.onUser(V + "personal/message_list", c -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject m : all(s.arr("account", "messages"), "person_id", c.uid()))
                r.add(0, obj("id", I(m, "id"), "is_read", I(m, "is_read"), "created_at", S(m, "created_at"), "message", message(s, m)));
            return objList(c, r);
        });
        s.onUser(V + "personal/message_unread_count", c -> {
            int n = 0;
            for (JsonObject m : all(s.arr("account", "messages"), "person_id", c.uid())) n += I(m, "is_read") == 0 ? 1 : 0;
            return ok(obj("count", n));
        });
        s.onUser(V + "personal/message_info", c -> {
            JsonObject m = myMessage(s, c);
            return m == null ? err(3101, "消息不存在") : ok(message(s, m));
        });
        s.onUser(V + "personal/message_read", c -> {
            JsonObject m = myMessage(s, c);
            if (m == null) return err(3101, "消息不存在");
            m.addProperty("is_read", 1);
            return ok();
        });
        s.onUser(V + "personal/message_button", c -> {
            JsonObject m = myMessage(s, c);
            if (m == null || I(m, "type") != 3) return err(3101, "邀请不存在");
            if (I(m, "is_join") == 1) return err(3102, "您已接受该邀请");
            if (I(c.user, "company_id") != 0) return err(3103, "您已加入企业");
            JsonObject co = find(s.arr("company", "companies"), "id", I(m, "company_id"));
            c.user.addProperty("company_id", String.valueOf(I(co, "id")));
            c.user.addProperty("company_department", S(m, "department"));
            m.addProperty("is_join", 1);
            m.addProperty("is_read", 1);
            return err(0, "加入成功");
        });

        s.onUser(V + "personal/medal", c -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : s.arr("account", "medals")) {
                JsonObject p = copy(e.getAsJsonObject(), "son");
                JsonArray son = new JsonArray();
                int got = 0;
                for (JsonElement m : A(e.getAsJsonObject(), "son")) {
                    JsonObject v = medalView(s, m.getAsJsonObject(), c.user);
                    got += I(v, "is_get");
                    son.add(v);
                }
                p.addProperty("pid", 0);
                p.add("son", son);
                p.addProperty("is_get_count", got);
                r.add(p);
            }
            return list(c, r);
        });
        s.onUser(V + "personal/medal_info", c -> {
            JsonObject m = medal(s, c.i("medal_id"));
            if (m == null) return err(3201, "勋章不存在");
            int holders = 0;
            for (JsonElement u : s.arr("account", "users")) holders += find(A(u.getAsJsonObject(), "medals"), "medal_id", c.i("medal_id")) != null ? 1 : 0;
            return ok(obj("medal", medalView(s, m, c.user), "medal_rule", rule(m), "person_medal_count", holders,
                    "my_value", String.valueOf(myValue(s, c.user, I(O(O(m, "medal_rule"), "rule_type"), "value")))));
        });

        s.on(V + "personal/feedback_type", c -> list(c, all(s.arr("account", "feedback_types"), null, null)));
        s.onUser(V + "personal/feedback_add", c -> {
            if (c.s("content").trim().isEmpty()) return err(3301, "请填写反馈内容");
            s.arr("account", "feedbacks").add(obj("person_id", c.uid(), "type", c.s("type"), "content", c.s("content"), "created_at", now()));
            return err(0, "感谢您的反馈");
        });
        s.on(V + "config/about_us", c -> ok(s.sec("account", "about")));
        s.on(V + "upgrade_config/new_version", c -> ok(newest(s.arr("account", "versions"))));
        s.on(V + "upgrade_config/version_info", c -> {
            JsonObject v = find(s.arr("account", "versions"), "version", c.s("version"));
            return v == null ? err(3501, "版本不存在") : ok(v);
        });
        s.on(V + "splash/list", c -> list(c, all(s.arr("account", "splash"), null, null)));
        s.on(V + "splash/show_count_add", c -> count(s, c, "show_count"));
        s.on(V + "splash/click_count_add", c -> count(s, c, "click_count"));

        s.onUser("api/v1.6.0/common/file/add", c -> {
            if (c.file == null || c.file.length == 0) return err(4001, "上传失败");
            String ext = c.fileName != null && c.fileName.contains(".") ? c.fileName.substring(c.fileName.lastIndexOf('.')) : "";
            String name = "uploads/" + s.nextId("file") + ext;
            s.files.put(name, c.file);
            JsonObject r = err(4002, "上传成功");
            r.add("data", obj("filename", name, "file_url", "{host}/" + name));
            return r;
        });
    }

    /** The record with the highest version, compared number by number ("1.10.0" is above "1.9.0"). */
    private static JsonObject newest(JsonArray versions) {
        JsonObject best = null;
        for (JsonElement e : versions) {
            JsonObject v = e.getAsJsonObject();
            if (best == null || compare(S(v, "version").split("\\."), S(best, "version").split("\\.")) > 0) best = v;
        }
        return best;
    }

    private static int compare(String[] a, String[] b) {
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int d = Integer.compare(i < a.length ? Integer.parseInt(a[i]) : 0, i < b.length ? Integer.parseInt(b[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static boolean codeOk(Map<String, String> sms, StubServer.Call c) {
        return !c.s("yzm").isEmpty() && c.s("yzm").equals(sms.get(c.s("mobile")));
    }

    private static JsonObject bind(StubServer s, JsonObject u, String key, String openid) {
        if (openid.isEmpty()) return err(1010, "授权信息缺失");
        JsonObject other = find(s.arr("account", "users"), key, openid);
        if (other != null && other != u) return err(1009, "该账号已被绑定");
        u.addProperty(key, openid);
        return ok();
    }

    private static JsonObject count(StubServer s, StubServer.Call c, String key) {
        JsonObject ad = find(s.arr("account", "splash"), "id", c.i("id"));
        if (ad == null) return err(3401, "广告不存在");
        ad.addProperty(key, I(ad, key) + 1);
        return ok();
    }

    /** The signed-in user as UserBean. */
    static JsonObject view(StubServer s, JsonObject u) {
        JsonObject v = copy(u, HIDDEN.toArray(new String[0]));
        JsonObject co = find(s.arr("company", "companies"), "id", I(u, "company_id"));
        JsonObject rule = s.sec("account", "point_rule");
        JsonArray medals = new JsonArray();
        for (JsonElement m : A(u, "medals")) medals.add(medalView(s, medal(s, I(m.getAsJsonObject(), "medal_id")), u));
        boolean streak = today().equals(S(u, "last_sign_in")) || day(-1).equals(S(u, "last_sign_in"));
        v.addProperty("photo_url", S(u, "photo"));
        v.addProperty("belong_company", S(co, "company_name"));
        v.addProperty("medal_count", medals.size());
        v.add("medal_list", medals);
        v.addProperty("course_completion_count", CourseRoutes.finished(s, u).size());
        v.addProperty("login_day_num", String.valueOf(I(u, "login_days")));
        v.addProperty("check_sign_in_status", today().equals(S(u, "last_sign_in")) ? 1 : 0);
        v.addProperty("continuous_check_in_day", streak ? I(u, "continuous_check_in_day") : 0);
        v.addProperty("personal_information_point", I(rule, "point_40"));
        v.addProperty("job_information_rule_point", I(rule, "point_50"));
        return v;
    }

    private static JsonObject myMessage(StubServer s, StubServer.Call c) {
        JsonObject m = find(s.arr("account", "messages"), "id", c.i("id"));
        return m != null && I(m, "person_id") == c.uid() ? m : null;
    }

    private static JsonObject message(StubServer s, JsonObject m) {
        JsonObject co = find(s.arr("company", "companies"), "id", I(m, "company_id"));
        return obj("type", I(m, "type"), "title", S(m, "title"), "summary", S(m, "summary"), "image", S(m, "image"), "is_join", I(m, "is_join"),
                "company", co == null ? null : obj("id", I(co, "id"), "company_name", S(co, "company_name"), "company_logo", S(co, "company_logo")));
    }

    static JsonObject medal(StubServer s, int id) {
        for (JsonElement p : s.arr("account", "medals")) {
            JsonObject m = find(A(p.getAsJsonObject(), "son"), "id", id);
            if (m != null) return m;
        }
        return null;
    }

    private static JsonObject rule(JsonObject m) {
        JsonObject r = copy(O(m, "medal_rule"));
        r.addProperty("rule_value", S(r, "rule_value"));
        return r;
    }

    static JsonObject medalView(StubServer s, JsonObject m, JsonObject u) {
        JsonObject got = find(A(u, "medals"), "medal_id", I(m, "id"));
        JsonObject v = copy(m);
        v.add("medal_rule", rule(m));
        v.addProperty("is_get", got == null ? 0 : 1);
        v.addProperty("is_get_time", S(got, "is_get_time"));
        return v;
    }

    /** The user's progress on a medal rule: 1 sign-in streak days, 2 finished courses, 3 rewarded camp stages. */
    static int myValue(StubServer s, JsonObject u, int type) {
        return type == 1 ? I(u, "continuous_check_in_day") : type == 2 ? CourseRoutes.finished(s, u).size() : A(u, "stage_rewards").size();
    }

    /** Gives every medal whose rule the user now meets. */
    static void checkMedals(StubServer s, JsonObject u) {
        for (JsonElement p : s.arr("account", "medals"))
            for (JsonElement e : A(p.getAsJsonObject(), "son")) {
                JsonObject m = e.getAsJsonObject(), r = O(m, "medal_rule");
                if (I(O(r, "rule_type"), "value") != 0 && myValue(s, u, I(O(r, "rule_type"), "value")) >= I(r, "rule_value")) give(u, I(m, "id"));
            }
    }

    static void give(JsonObject u, int medalId) {
        if (medalId != 0 && find(A(u, "medals"), "medal_id", medalId) == null)
            A(u, "medals").add(obj("medal_id", medalId, "is_get_time", now()));
    }
}
