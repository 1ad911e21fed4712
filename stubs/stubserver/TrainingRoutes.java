// Stand-in server for the app's backend: training camps, maps and stages, daily check-ins, likes and comments, homework, exams, experience and rankings.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubserver.StubServer.*;

class TrainingRoutes {
    static void register(StubServer s) {
        dates(s.data.get("training"));
        s.on(V + "training/training_list", c -> objList(c, publicTrainings(s, c.user)));
        s.on(V + "training/training_detail", c -> {
            JsonObject t = training(s, c.i("training_id"));
            return t == null ? err(5000, "训练营不存在") : ok(trainingView(s, t, c.user));
        });
        s.onUser(V + "training/person_training_follow", c -> CourseRoutes.follow(s, c, "training", "training_id", true));
        s.onUser(V + "training/person_training_unfollow", c -> CourseRoutes.follow(s, c, "training", "training_id", false));
        s.onUser(V + "training/myown_training_list", c -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement m : A(c.user, "trainings")) r.add(entity(s, c.user, m.getAsJsonObject()));
            return list(c, r);
        });
        s.onUser(V + "training/training_rate_info", c -> {
            JsonObject m = find(A(c.user, "trainings"), "training_id", c.i("training_id"));
            return m == null ? err(5001, "请先加入训练营") : list(c, stages(s, c.user, c.i("training_id"), 0));
        });
        s.onUser(V + "training/my_training_stages", c -> {
            if (find(A(c.user, "trainings"), "training_id", c.i("training_id")) == null) return err(5001, "请先加入训练营");
            JsonObject map = null;
            List<JsonObject> views = null;
            for (JsonObject mp : all(s.arr("training", "maps"), "training_id", c.i("training_id"))) {
                map = mp;
                views = stages(s, c.user, c.i("training_id"), I(mp, "map_id"));
                if (!views.isEmpty() && !complete(views.get(views.size() - 1))) break;
            }
            if (map == null) return err(5004, "地图不存在");
            JsonObject v = copy(map, "training_id");
            v.addProperty("map_id_read", contains(A(c.user, "maps_read"), I(map, "map_id")) ? 1 : 0);
            v.add("stages", jarr(views));
            return ok(v);
        });
        s.onUser(V + "training/training_map_read", c -> {
            if (!contains(A(c.user, "maps_read"), c.i("map_id"))) A(c.user, "maps_read").add(c.i("map_id"));
            return ok();
        });
        s.onUser(V + "training/my_training_stage_detail", c -> {
            JsonObject st = stage(s, c, c.i("stage_id"));
            if (st == null) return err(5001, "请先加入训练营");
            JsonArray courses = new JsonArray(), tasks = new JsonArray(), exams = new JsonArray();
            for (JsonElement e : A(st, "courses")) {
                JsonObject ce = e.getAsJsonObject();
                JsonObject h = CourseRoutes.history(s, c.user, courseOf(s, ce), I(ce, "course_type"), 0, "");
                courses.add(obj("course_id", I(ce, "course_id"), "course_type", I(ce, "course_type"), "course", h.get("course"), "companycourse", h.get("companycourse")));
            }
            for (JsonElement id : A(st, "task_ids")) tasks.add(task(s, c.user, id.getAsInt()));
            for (JsonElement id : A(st, "exam_ids")) exams.add(exam(s, c.user, id.getAsInt()));
            return ok(obj("stage_info", stageFor(s, c.user, st), "course_list", courses, "task_topic_list", tasks, "task_exam_list", exams));
        });
        s.onUser(V + "training/training_stage_reward", c -> {
            JsonObject st = stage(s, c, c.i("stage_id"));
            if (st == null) return err(5001, "请先加入训练营");
            JsonObject v = stageFor(s, c.user, st);
            if (!complete(v)) return err(5002, "关卡未完成");
            if (contains(A(c.user, "stage_rewards"), I(st, "id"))) return err(5003, "奖励已领取");
            A(c.user, "stage_rewards").add(I(st, "id"));
            JsonObject m = find(A(c.user, "trainings"), "training_id", c.i("training_id"));
            if (I(m, "get_type") == 4) experience(s, c.user, I(m, "class_id"), I(st, "stage_jingyan"), "闯关奖励");
            else MoneyRoutes.points(s, c.user, I(st, "stage_score"), "闯关奖励");
            AccountRoutes.give(c.user, I(st, "medal_id"));
            AccountRoutes.checkMedals(s, c.user);
            return err(0, "领取成功");
        });
        s.onUser(V + "training/my_training_course_detail", c -> {
            JsonObject st = stage(s, c, c.i("stage_id"));
            JsonObject ce = st == null ? null : find(A(st, "courses"), "course_id", c.i("course_id"));
            if (ce == null) return err(5005, "课程不在该关卡中");
            JsonObject v = CourseRoutes.view(s, courseOf(s, ce), c.user, true, I(ce, "course_type"));
            v.addProperty("is_get", 1);
            for (String k : new String[]{"training_id", "stage_id", "course_type", "get_type"}) v.addProperty(k, c.i(k));
            return ok(v);
        });

        s.onUser(V + "training_class_topic/info", c -> {
            JsonObject cls = myClass(s, c);
            if (cls == null) return err(5001, "请先加入训练营");
            String date = c.s("date").isEmpty() ? today() : c.s("date");
            JsonObject topic = topicOn(cls, date);
            boolean ended = today().compareTo(classDay(cls, I(cls, "days"))) > 0;
            JsonObject r = obj("topic_status", topic == null ? 0 : 1, "training_class_open_class_status", ended ? 1 : 0, "training_class", classView(cls, null),
                    "training_class_member_count", String.valueOf(members(s, I(cls, "id")).size()), "training_class_punch_count", "0");
            if (topic == null) return ok(r);
            List<JsonObject> punches = all(s.arr("training", "punches"), "training_class_topic_id", I(topic, "id"));
            JsonObject mine = null;
            for (JsonObject p : punches) if (I(p, "person_id") == c.uid()) mine = p;
            String hm = new SimpleDateFormat("HH:mm").format(new Date());
            int when = date.compareTo(today()) < 0 ? 2 : date.compareTo(today()) > 0 ? 0
                    : hm.compareTo(S(cls, "daily_punch_start_time")) < 0 ? 0 : hm.compareTo(S(cls, "daily_punch_end_time")) > 0 ? 2 : 1;
            for (String k : new String[]{"id", "title", "content"}) r.add(k, topic.get(k));
            r.addProperty("task_status", mine == null ? 0 : 1);
            r.addProperty("task_time", S(mine, "created_at"));
            r.addProperty("punch_time_status", when);
            r.addProperty("training_class_punch_count", String.valueOf(punches.size()));
            return ok(r);
        });
        s.onUser(V + "training_class_topic/calendar", c -> {
            JsonObject cls = myClass(s, c);
            if (cls == null) return err(5001, "请先加入训练营");
            JsonArray days = new JsonArray();
            String[] week = {"日", "一", "二", "三", "四", "五", "六"};
            for (int d = 1; d <= I(cls, "days"); d++) {
                String date = classDay(cls, d);
                java.util.Calendar cal = java.util.Calendar.getInstance();
                cal.add(java.util.Calendar.DAY_OF_MONTH, I(cls, "start_offset") + d - 1);
                days.add(obj("date", date, "day", cal.get(java.util.Calendar.DAY_OF_MONTH), "week", week[cal.get(java.util.Calendar.DAY_OF_WEEK) - 1],
                        "is_active", date.equals(today()) ? 1 : 0, "is_expire", date.compareTo(today()) < 0 ? 1 : 0, "is_topic", topicOn(cls, date) == null ? 0 : 1));
            }
            JsonObject topic = topicOn(cls, today());
            return ok(obj("training_class", classView(cls, null), "training_class_member_count", members(s, I(cls, "id")).size(),
                    "training_class_punch_count", topic == null ? 0 : all(s.arr("training", "punches"), "training_class_topic_id", I(topic, "id")).size(),
                    "is_topic", topic == null ? 0 : 1, "calendar_data", days));
        });
        s.onUser(V + "training_class_member/my_info", c -> {
            JsonObject cls = myClass(s, c);
            return cls == null ? err(5001, "请先加入训练营") : ok(member(s, cls, c.user));
        });
        s.onUser(V + "training_class_member/task_member_list", c -> {
            JsonObject cls = myClass(s, c);
            if (cls == null) return err(5001, "请先加入训练营");
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject u : members(s, I(cls, "id"))) r.add(member(s, cls, u));
            return objList(c, r);
        });
        s.onUser(V + "training_class_task/add", c -> {
            JsonObject cls = myClass(s, c);
            if (cls == null) return err(5001, "请先加入训练营");
            JsonObject topic = find(A(cls, "topics"), "id", c.i("training_class_topic_id"));
            if (topic == null) return err(5104, "打卡任务不存在");
            String date = classDay(cls, I(topic, "day"));
            if (date.compareTo(today()) > 0) return err(5102, "还未到打卡时间");
            for (JsonObject p : all(s.arr("training", "punches"), "training_class_topic_id", I(topic, "id")))
                if (I(p, "person_id") == c.uid()) return err(5103, "该任务已打卡");
            if (c.s("content").trim().isEmpty() && c.s("photos").isEmpty()) return err(5101, "请填写打卡内容");
            boolean late = date.compareTo(today()) < 0 || new SimpleDateFormat("HH:mm").format(new Date()).compareTo(S(cls, "daily_punch_end_time")) > 0;
            s.arr("training", "punches").add(obj("id", s.nextId("punch"), "training_class_id", I(cls, "id"), "training_class_topic_id", I(topic, "id"),
                    "person_id", c.uid(), "content", c.s("content"), "photos", urls(c.s("photos")), "come_late", late ? 1 : 0, "created_at", now()));
            experience(s, c.user, I(cls, "id"), I(O(cls, "points"), late ? "late" : "punch"), late ? "补打卡" : "按时打卡");
            return err(0, "打卡成功");
        });
        s.onUser(V + "training_class_task/list", c -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject p : all(s.arr("training", "punches"), "training_class_topic_id", c.i("training_class_topic_id")))
                if (I(p, "training_class_id") == c.i("training_class_id")) r.add(0, punch(s, p, c.user));
            return objList(c, r);
        });
        s.onUser(V + "training_class_task/my_task_list", c -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject p : all(s.arr("training", "punches"), "person_id", c.uid()))
                if (I(p, "training_class_id") == c.i("training_class_id")) r.add(0, punch(s, p, c.user));
            return objList(c, r);
        });
        s.onUser(V + "training_class_task/info", c -> {
            JsonObject p = find(s.arr("training", "punches"), "id", c.i("id"));
            return p == null ? err(5105, "打卡不存在") : ok(punch(s, p, c.user));
        });
        s.onUser(V + "training_class_task/comment_add", c -> {
            JsonObject p = find(s.arr("training", "punches"), "id", c.i("training_class_task_id"));
            if (p == null) return err(5105, "打卡不存在");
            if (c.s("content").trim().isEmpty()) return err(5106, "请输入评论内容");
            A(p, "comments").add(obj("person_id", c.uid(), "content", c.s("content").trim(), "created_at", now()));
            return err(0, "评论成功");
        });
        s.onUser(V + "training_class_digg/add", c -> {
            JsonObject p = find(s.arr("training", "punches"), "id", c.i("training_class_task_id"));
            if (p == null) return err(5105, "打卡不存在");
            JsonObject mine = find(A(p, "diggs"), "person_id", c.uid());
            if (mine != null) {
                A(p, "diggs").remove(mine);
                return err(6002, "取消点赞");
            }
            A(p, "diggs").add(obj("person_id", c.uid(), "created_at", now()));
            JsonObject author = s.user(I(p, "person_id"));
            if (author != null && author != c.user) experience(s, author, I(p, "training_class_id"), I(O(cls(s, I(p, "training_class_id")), "points"), "digg"), "打卡被点赞");
            return err(6001, "点赞成功");
        });

        s.onUser(V + "training_class_experience/rule_list", c -> {
            JsonObject cls = myClass(s, c);
            return cls == null ? err(5001, "请先加入训练营") : ok(O(cls, "rules"));
        });
        s.onUser(V + "training_class_experience/my", c -> {
            JsonObject cls = myClass(s, c);
            if (cls == null) return err(5001, "请先加入训练营");
            return ok(obj("ranking", obj("today", myRank(s, cls, c.user, 0), "week", myRank(s, cls, c.user, 7), "all", myRank(s, cls, c.user, -1))));
        });
        s.onUser(V + "training_class_experience/history", c -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject e : all(s.arr("training", "experience"), "person_id", c.uid()))
                if (I(e, "training_class_id") == c.i("training_class_id")) r.add(0, e);
            return objList(c, r);
        });
        s.onUser(V + "training_class_experience/ranking", c -> {
            JsonObject cls = myClass(s, c);
            if (cls == null) return err(5001, "请先加入训练营");
            int days = c.i("type") == 1 ? 0 : c.i("type") == 2 ? 7 : 30;
            JsonObject page = page(c, ranking(s, cls, days));
            return ok(obj("list", page.get("data"), "my_rank", myRank(s, cls, c.user, days)));
        });
        s.onUser(V + "training_class_experience/prize_list", c -> {
            JsonObject cls = myClass(s, c);
            if (cls == null) return err(5001, "请先加入训练营");
            List<JsonObject> all = ranking(s, cls, -1);
            JsonArray prizes = new JsonArray();
            for (JsonElement e : A(cls, "prizes")) {
                int rank = I(e.getAsJsonObject(), "rank");
                prizes.add(obj("name", S(e.getAsJsonObject(), "name"), "image", S(e.getAsJsonObject(), "image"), "ranking_data", rank <= all.size() ? all.get(rank - 1) : null));
            }
            return ok(obj("training_class_status", today().compareTo(classDay(cls, I(cls, "days"))) > 0 ? 1 : 0, "list", prizes));
        });

        s.onUser(V + "training_task_topic/info", c -> {
            JsonObject t = task(s, c.user, c.i("id"));
            return t == null ? err(5201, "作业不存在") : ok(t);
        });
        s.onUser(V + "training_task_topic/get_task_template", c -> mail(s, c, find(s.arr("training", "tasks"), "id", c.i("id"))));
        s.onUser(V + "training_task_exam/get_exam_paper", c -> mail(s, c, find(s.arr("training", "exams"), "id", c.i("exam_id"))));
        s.onUser(V + "training_task_comment/info", c -> {
            JsonObject sub = submission(s, c.uid(), c.i("training_task_topic_id"));
            if (sub == null) return err(5202, "暂未提交作业");
            JsonObject v = copy(sub, "photos", "training_task_topic_id", "training_class_id");
            v.addProperty("name", S(find(s.arr("training", "tasks"), "id", c.i("training_task_topic_id")), "name"));
            v.add("photos", photos(A(sub, "photos")));
            v.add("person", s.person(c.uid()));
            return ok(v);
        });
        s.onUser(V + "training_task_comment/add", c -> {
            JsonObject t = find(s.arr("training", "tasks"), "id", c.i("training_task_topic_id"));
            if (t == null) return err(5201, "作业不存在");
            if (submission(s, c.uid(), I(t, "id")) != null) return err(5203, "作业已提交");
            if (c.s("content").trim().isEmpty() && c.s("photos").isEmpty()) return err(5204, "请填写作业内容");
            s.arr("training", "submissions").add(obj("id", s.nextId("submission"), "training_task_topic_id", I(t, "id"), "person_id", c.uid(),
                    "training_class_id", c.i("training_class_id"), "content", c.s("content"), "photos", urls(c.s("photos")), "status", 0,
                    "fraction", 0, "remark", "", "created_at", now()));
            if (find(A(c.user, "trainings"), "class_id", c.i("training_class_id")) != null)
                experience(s, c.user, c.i("training_class_id"), I(t, "experience"), "提交作业");
            return err(0, "提交成功");
        });
        s.onUser(V + "training_task_exam/get_exam_content", c -> {
            JsonObject e = exam(s, c.user, c.i("exam_id"));
            return e == null ? err(5301, "考试不存在") : ok(e);
        });
        s.onUser(V + "training_task_exam/exam_score", c -> {
            JsonObject e = find(s.arr("training", "exams"), "id", c.i("exam_id"));
            if (e == null) return err(5301, "考试不存在");
            if (result(s, c.uid(), I(e, "id")) != null) return err(5302, "您已参加过该考试");
            JsonArray answers;
            try {
                answers = new JsonParser().parse(c.s("answer_content")).getAsJsonArray();
            } catch (RuntimeException x) {
                return err(5303, "答案格式错误");
            }
            JsonArray questions = A(e, "questions");
            if (answers.size() != questions.size()) return err(5304, "请完成所有题目");
            int right = 0;
            for (int i = 0; i < questions.size(); i++) right += answers.get(i).getAsInt() == I(questions.get(i).getAsJsonObject(), "answer") ? 1 : 0;
            int score = Math.round(100f * right / questions.size()), exp = Math.round(1f * I(e, "experience") * right / questions.size());
            s.arr("training", "exam_results").add(obj("exam_id", I(e, "id"), "person_id", c.uid(), "training_id", c.i("training_id"), "score", score,
                    "experience", exp, "exam_time", c.i("exam_time"), "created_at", now()));
            JsonObject m = find(A(c.user, "trainings"), "training_id", c.i("training_id"));
            if (m != null) experience(s, c.user, I(m, "class_id"), exp, "考试");
            return err(0, "交卷成功，得分" + score);
        });
        s.onUser(V + "training_task_exam/exam_result", c -> {
            JsonObject e = find(s.arr("training", "exams"), "id", c.i("exam_id"));
            JsonObject r = result(s, c.uid(), c.i("exam_id"));
            if (e == null || r == null) return err(5305, "暂无考试结果");
            int top = 1;
            for (JsonObject o : all(s.arr("training", "exam_results"), "exam_id", I(e, "id")))
                if (I(o, "score") > I(r, "score") || I(o, "score") == I(r, "score") && I(o, "exam_time") < I(r, "exam_time")) top++;
            return ok(obj("exam_name", S(e, "name"), "head", S(c.user, "photo"), "name", S(c.user, "username"), "score", I(r, "score"),
                    "experience", I(r, "experience"), "top", top, "total_time", String.valueOf(I(r, "exam_time")), "attend_time", S(r, "created_at")));
        });
    }

    /** Seed times written as "{day-N} HH:mm:ss" (N days before today) become dates, in step with the classes' days. */
    private static void dates(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) dates(x);
        if (!e.isJsonObject()) return;
        for (java.util.Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            String v = x.getValue().isJsonPrimitive() ? x.getValue().getAsString() : "";
            int end = v.indexOf('}');
            if (v.startsWith("{day")) x.setValue(new JsonPrimitive(day(Integer.parseInt(v.substring(4, end))) + v.substring(end + 1)));
            else dates(x.getValue());
        }
    }

    static JsonObject training(StubServer s, int id) {
        return find(s.arr("training", "trainings"), "id", id);
    }

    static JsonObject cls(StubServer s, int id) {
        return find(s.arr("training", "classes"), "id", id);
    }

    static List<JsonObject> publicTrainings(StubServer s, JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject t : all(s.arr("training", "trainings"), "company_id", 0)) r.add(trainingView(s, t, u));
        return r;
    }

    /** The class of training_class_id when the user is in it. */
    private static JsonObject myClass(StubServer s, StubServer.Call c) {
        return find(A(c.user, "trainings"), "class_id", c.i("training_class_id")) == null ? null : cls(s, c.i("training_class_id"));
    }

    /** A stage of training_id when the user is in that camp. */
    private static JsonObject stage(StubServer s, StubServer.Call c, int stageId) {
        JsonObject st = find(s.arr("training", "stages"), "id", stageId);
        return st == null || I(st, "training_id") != c.i("training_id") || find(A(c.user, "trainings"), "training_id", c.i("training_id")) == null ? null : st;
    }

    private static JsonObject courseOf(StubServer s, JsonObject ce) {
        return I(ce, "course_type") == 2 ? CompanyRoutes.course(s, I(ce, "course_id")) : CourseRoutes.course(s, I(ce, "course_id"));
    }

    static String classDay(JsonObject cls, int day) {
        return day(I(cls, "start_offset") + day - 1);
    }

    private static JsonObject topicOn(JsonObject cls, String date) {
        for (JsonElement t : A(cls, "topics")) if (classDay(cls, I(t.getAsJsonObject(), "day")).equals(date)) return t.getAsJsonObject();
        return null;
    }

    static JsonObject classView(JsonObject cls, String title) {
        return obj("class_name", S(cls, "class_name"), "class_cover", S(cls, "class_cover"), "open_class_start_time", classDay(cls, 1),
                "open_class_end_time", classDay(cls, I(cls, "days")), "daily_punch_start_time", S(cls, "daily_punch_start_time"),
                "daily_punch_end_time", S(cls, "daily_punch_end_time"), "teacher_tel", S(cls, "teacher_tel"), "title", title);
    }

    static List<JsonObject> members(StubServer s, int classId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement u : s.arr("account", "users")) if (find(A(u.getAsJsonObject(), "trainings"), "class_id", classId) != null) r.add(u.getAsJsonObject());
        return r;
    }

    /** TrainingBean, with the user's membership as person_get_info. */
    static JsonObject trainingView(StubServer s, JsonObject t, JsonObject u) {
        JsonObject v = copy(t, "company_id", "class_id");
        JsonObject m = u == null ? null : find(A(u, "trainings"), "training_id", I(t, "id"));
        int members = 0;
        for (JsonElement e : s.arr("account", "users")) members += find(A(e.getAsJsonObject(), "trainings"), "training_id", I(t, "id")) != null ? 1 : 0;
        v.addProperty("stage_count", all(s.arr("training", "stages"), "training_id", I(t, "id")).size());
        v.addProperty("map_num", all(s.arr("training", "maps"), "training_id", I(t, "id")).size());
        v.addProperty("is_follow", u != null && contains(A(O(u, "follows"), "training"), I(t, "id")) ? 1 : 0);
        v.addProperty("is_get", m == null ? 0 : 1);
        v.addProperty("count", members);
        v.addProperty("class_name", S(cls(s, m == null ? I(t, "class_id") : I(m, "class_id")), "class_name"));
        if (m != null) v.add("person_get_info", obj("id", I(u, "id"), "person_id", I(u, "id"), "training_id", I(t, "id"), "class_id", I(m, "class_id"), "get_type", I(m, "get_type")));
        return v;
    }

    /** TrainingEntity: one of the user's memberships. */
    static JsonObject entity(StubServer s, JsonObject u, JsonObject m) {
        JsonObject t = training(s, I(m, "training_id")), cls = cls(s, I(m, "class_id"));
        JsonObject co = find(s.arr("company", "companies"), "id", I(t, "company_id"));
        JsonObject mine = myRank(s, cls, u, -1);
        return obj("id", I(m, "training_id") * 1000 + I(u, "id"), "person_id", I(u, "id"), "training_id", I(t, "id"), "class_id", I(m, "class_id"),
                "get_type", I(m, "get_type"), "created_at", S(m, "created_at"), "updated_at", S(m, "created_at"), "training", trainingView(s, t, u),
                "class", classView(cls, null), "jingyan", I(mine, "experience_value"), "paiming", I(mine, "rank"), "rates", jarr(stages(s, u, I(t, "id"), 0)),
                "company", co == null ? null : obj("id", I(co, "id"), "company_name", S(co, "company_name"), "company_logo", S(co, "company_logo")),
                "person", s.person(I(u, "id")));
    }

    /** GuanQiaBean list of a camp (or of one map), with the user's progress; a stage opens when the one before it is complete. */
    static List<JsonObject> stages(StubServer s, JsonObject u, int trainingId, int mapId) {
        List<JsonObject> all = all(s.arr("training", "stages"), "training_id", trainingId), r = new ArrayList<>();
        all.sort((a, b) -> I(a, "stage_sort") - I(b, "stage_sort"));
        boolean open = true;
        for (JsonObject st : all) {
            JsonObject v = stageView(s, u, st, open);
            open = complete(v);
            if (mapId == 0 || I(st, "map_id") == mapId) r.add(v);
        }
        return r;
    }

    private static JsonObject stageFor(StubServer s, JsonObject u, JsonObject st) {
        for (JsonObject v : stages(s, u, I(st, "training_id"), 0)) if (I(v, "id") == I(st, "id")) return v;
        return null;
    }

    static boolean complete(JsonObject v) {
        int type = I(v, "stage_type");
        return type == 1 ? D(v, "jindu") >= Double.parseDouble(S(v, "stage_pct")) : type == 2 ? I(v, "training_task_topic_is_open") == 1 : I(v, "training_task_exam_is_open") == 1;
    }

    private static JsonObject stageView(StubServer s, JsonObject u, JsonObject st, boolean open) {
        JsonObject v = copy(st, "courses", "task_ids", "exam_ids", "medal_id", "map_id");
        double rate = 0;
        for (JsonElement e : A(st, "courses")) rate += CourseRoutes.rate(u, courseOf(s, e.getAsJsonObject()), I(e.getAsJsonObject(), "course_type"));
        int tasks = 0, exams = 0;
        for (JsonElement id : A(st, "task_ids")) tasks += submission(s, I(u, "id"), id.getAsInt()) != null ? 1 : 0;
        for (JsonElement id : A(st, "exam_ids")) exams += result(s, I(u, "id"), id.getAsInt()) != null ? 1 : 0;
        int type = I(st, "stage_type");
        int n = type == 1 ? A(st, "courses").size() : type == 2 ? A(st, "task_ids").size() : A(st, "exam_ids").size();
        double done = type == 1 ? rate : type == 2 ? tasks : exams;
        v.addProperty("stage_pct", S(st, "stage_pct"));
        v.addProperty("jindu", n == 0 ? 0 : Math.round(done / n * 1000) / 10.0);
        v.addProperty("is_open", open ? 1 : 0);
        v.addProperty("is_get_reward", contains(A(u, "stage_rewards"), I(st, "id")) ? 1 : 0);
        v.addProperty("training_task_topic_is_open", type == 2 && tasks == n ? 1 : 0);
        v.addProperty("training_task_exam_is_open", type == 3 && exams == n ? 1 : 0);
        JsonObject medal = AccountRoutes.medal(s, I(st, "medal_id"));
        v.add("medal", medal == null ? null : AccountRoutes.medalView(s, medal, u));
        return v;
    }

    private static JsonObject submission(StubServer s, int uid, int taskId) {
        for (JsonObject o : all(s.arr("training", "submissions"), "training_task_topic_id", taskId)) if (I(o, "person_id") == uid) return o;
        return null;
    }

    private static JsonObject result(StubServer s, int uid, int examId) {
        for (JsonObject o : all(s.arr("training", "exam_results"), "exam_id", examId)) if (I(o, "person_id") == uid) return o;
        return null;
    }

    /** TrainingTaskBean of a homework topic, with the user's submission state (0 none, 1 waiting for the tutor, 2 scored); a submission's own status is 1 once scored. */
    private static JsonObject task(StubServer s, JsonObject u, int id) {
        JsonObject t = find(s.arr("training", "tasks"), "id", id);
        if (t == null) return null;
        JsonObject sub = submission(s, I(u, "id"), id), v = copy(t);
        v.addProperty("comment_status", sub == null ? 0 : I(sub, "status") + 1);
        v.addProperty("comment_fraction", I(sub, "fraction"));
        return v;
    }

    /** TrainingTaskBean of an exam: the questions (without their answers) as reference_answer, and the user's result. */
    private static JsonObject exam(StubServer s, JsonObject u, int id) {
        JsonObject e = find(s.arr("training", "exams"), "id", id);
        if (e == null) return null;
        JsonObject r = result(s, I(u, "id"), id), v = copy(e, "questions");
        JsonArray questions = new JsonArray();
        for (JsonElement q : A(e, "questions")) questions.add(copy(q.getAsJsonObject(), "answer"));
        v.add("reference_answer", questions);
        v.add("attachment", new JsonArray());
        v.addProperty("exam_count", String.valueOf(questions.size()));
        v.addProperty("has_exam", r == null ? 0 : 1);
        v.addProperty("fraction", I(r, "score"));
        v.addProperty("experience", r == null ? I(e, "experience") : I(r, "experience"));
        return v;
    }

    private static JsonObject mail(StubServer s, StubServer.Call c, JsonObject item) {
        if (item == null) return err(5201, "资料不存在");
        if (!c.s("to_email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err(5206, "邮箱格式不正确");
        s.log("MAIL " + c.s("to_email") + " " + S(item, "name"));
        return err(0, "已发送至" + c.s("to_email"));
    }

    private static JsonArray urls(String names) {
        JsonArray r = new JsonArray();
        for (String n : names.split(",")) if (!n.trim().isEmpty()) r.add(n.startsWith("http") ? n.trim() : "{host}/" + n.trim());
        return r;
    }

    private static JsonArray photos(JsonArray urls) {
        JsonArray r = new JsonArray();
        for (JsonElement e : urls) r.add(obj("value", e.getAsString()));
        return r;
    }

    /** ZuoYeBean: a check-in with its likes and comments, as the user sees it. */
    private static JsonObject punch(StubServer s, JsonObject p, JsonObject u) {
        JsonObject v = copy(p, "photos", "diggs", "comments");
        JsonArray diggs = new JsonArray(), comments = new JsonArray();
        for (JsonElement d : A(p, "diggs"))
            diggs.add(obj("training_class_id", I(p, "training_class_id"), "person_id", I(d.getAsJsonObject(), "person_id"), "training_class_task_id", I(p, "id"),
                    "created_at", S(d.getAsJsonObject(), "created_at"), "person", s.person(I(d.getAsJsonObject(), "person_id"))));
        for (JsonElement d : A(p, "comments"))
            comments.add(obj("content", S(d.getAsJsonObject(), "content"), "created_at", S(d.getAsJsonObject(), "created_at"), "person", s.person(I(d.getAsJsonObject(), "person_id"))));
        JsonObject cls = cls(s, I(p, "training_class_id"));
        v.add("photos", photos(A(p, "photos")));
        v.addProperty("digg_up", diggs.size());
        v.addProperty("comment_count", comments.size());
        v.addProperty("is_digg", find(A(p, "diggs"), "person_id", I(u, "id")) == null ? 0 : 1);
        v.addProperty("is_comment", find(A(p, "comments"), "person_id", I(u, "id")) == null ? 0 : 1);
        v.addProperty("updated_at", S(p, "created_at"));
        v.add("training_class_digg", diggs);
        v.add("training_class_task_comment", comments);
        v.add("person", s.person(I(p, "person_id")));
        v.add("training_class_topic", classView(cls, S(find(A(cls, "topics"), "id", I(p, "training_class_topic_id")), "title")));
        return v;
    }

    /** UserDakaInfoBean / StudentBean of a class member. */
    private static JsonObject member(StubServer s, JsonObject cls, JsonObject u) {
        JsonObject m = find(A(u, "trainings"), "class_id", I(cls, "id"));
        int streak = 0;
        for (int d = 0; d >= I(cls, "start_offset"); d--) {
            JsonObject t = topicOn(cls, day(d));
            if (t == null) continue;
            boolean done = false;
            for (JsonObject p : all(s.arr("training", "punches"), "training_class_topic_id", I(t, "id"))) done |= I(p, "person_id") == I(u, "id");
            if (done) streak++;
            else if (d < 0) break;
        }
        return obj("id", I(u, "id"), "training_id", I(cls, "training_id"), "training_class_id", I(cls, "id"), "realname", S(u, "username"),
                "person_id", I(u, "id"), "experience_total", I(myRank(s, cls, u, -1), "experience_value"), "join_time", S(m, "created_at"),
                "continuous_check_in_day", streak, "created_at", S(m, "created_at"), "updated_at", S(m, "created_at"), "person", s.person(I(u, "id")));
    }

    static void experience(StubServer s, JsonObject u, int classId, int value, String remark) {
        if (value == 0) return;
        s.arr("training", "experience").add(obj("id", s.nextId("experience"), "training_class_id", classId, "experience_type", 1, "person_id", I(u, "id"),
                "method", 1, "method_name", "+", "experience_value", value, "remark", remark, "created_at", now()));
    }

    /** RankingBean list of a class by experience over the last `days` days (0 today, -1 all time). */
    private static List<JsonObject> ranking(StubServer s, JsonObject cls, int days) {
        List<JsonObject> r = new ArrayList<>();
        String since = days < 0 ? "" : day(-days);
        for (JsonObject u : members(s, I(cls, "id"))) {
            int sum = 0;
            for (JsonObject e : all(s.arr("training", "experience"), "person_id", I(u, "id")))
                if (I(e, "training_class_id") == I(cls, "id") && S(e, "created_at").compareTo(since) >= 0) sum += I(e, "experience_value");
            r.add(obj("person_id", I(u, "id"), "experience_value", sum, "person", s.person(I(u, "id"))));
        }
        r.sort((a, b) -> I(b, "experience_value") - I(a, "experience_value"));
        for (int i = 0; i < r.size(); i++) r.get(i).addProperty("rank", i + 1);
        return r;
    }

    private static JsonObject myRank(StubServer s, JsonObject cls, JsonObject u, int days) {
        JsonObject r = cls == null ? null : find(jarr(ranking(s, cls, days)), "person_id", I(u, "id"));
        return r != null ? r : obj("person_id", I(u, "id"), "experience_value", 0, "rank", 0, "person", s.person(I(u, "id")));
    }
}
