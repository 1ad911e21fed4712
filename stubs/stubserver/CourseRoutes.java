// Stand-in server for the app's backend: home page, course lists, search, course details, favourites, study progress, owned and gifted courses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

class CourseRoutes {
    /** The home module types 1-6 and the list each one has. */
    static final String[] LISTS = {"", "course_jp_list", "course_free_list", "course_jf_list", "course_tj_list", "course_new_list", "course_myzy_list"};

    static void register(StubServer s) {
        s.on(V + "home/index", c -> {
            JsonObject home = s.sec("course", "home");
            JsonArray modules = new JsonArray();
            for (JsonElement e : A(home, "modules")) {
                int type = I(e.getAsJsonObject(), "type");
                List<JsonObject> items = type == 8 ? LecturerRoutes.teachers(s, c.user) : type == 7 ? TrainingRoutes.publicTrainings(s, c.user) : homeItems(s, type, c.user);
                modules.add(obj("title", S(e.getAsJsonObject(), "title"), "type", type, "contents", jarr(items.subList(0, Math.min(4, items.size())))));
            }
            JsonArray hot = s.arr("course", "hot_search");
            return ok(obj("banner", A(home, "banner"), "category", A(home, "category"), "module_topic", modules,
                    "hot_search_message", obj("value", hot.size() > 0 ? S(hot.get(0).getAsJsonObject(), "title") : "")));
        });
        for (int t = 1; t < LISTS.length; t++) {
            int type = t;
            s.on(V + "course/" + LISTS[t], c -> objList(c, homeItems(s, type, c.user)));
        }
        s.on(V + "course/course_list", c -> objList(c, courses(s, c.user, x -> c.i("sort_id") == 0
                || I(x, "first_sort_id") == c.i("sort_id") || I(x, "second_sort_id") == c.i("sort_id"))));
        s.on(V + "course/course_sort_list", c -> list(c, all(s.arr("course", "categories"), null, null)));
        s.on(V + "course/course_detail", c -> {
            JsonObject x = course(s, c.i("course_id"));
            return x == null ? err(2001, "课程不存在") : ok(view(s, x, c.user, true, 1));
        });
        s.on(V + "search/hot_search", c -> list(c, all(s.arr("course", "hot_search"), null, null)));
        s.on(V + "search/search", c -> {
            String k = c.s("keywords").trim().toLowerCase();
            if (c.i("type") == 2) {
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject t : LecturerRoutes.teachers(s, c.user))
                    if ((S(t, "realname") + S(t, "title") + S(t, "introduction")).toLowerCase().contains(k)) r.add(t);
                return objList(c, r);
            }
            return objList(c, courses(s, c.user, x -> (S(x, "course_name") + S(x, "description")
                    + S(LecturerRoutes.teacher(s, I(x, "teacher_id")), "realname")).toLowerCase().contains(k)));
        });
        s.onUser(V + "course/person_course_follow", c -> follow(s, c, "course", "course_id", true));
        s.onUser(V + "course/person_course_unfollow", c -> follow(s, c, "course", "course_id", false));
        s.onUser(V + "personal/follow_list", c -> {
            List<JsonObject> r = new ArrayList<>();
            JsonArray ids = A(O(c.user, "follows"), c.i("follow_type") == 2 ? "teacher" : c.i("follow_type") == 3 ? "training" : "course");
            for (int i = ids.size() - 1; i >= 0; i--) {
                int id = ids.get(i).getAsInt();
                if (c.i("follow_type") == 2) {
                    JsonObject t = LecturerRoutes.teacherView(s, LecturerRoutes.teacher(s, id), c.user);
                    if (t != null) r.add(obj("organization_teacher_id", id, "organization_teacher", t, "organization", t.get("organization"),
                            "organization_teacher_tags", t.get("organization_teacher_tags")));
                } else if (c.i("follow_type") == 3) {
                    JsonObject t = TrainingRoutes.training(s, id);
                    if (t != null) r.add(obj("training_id", id, "training", TrainingRoutes.trainingView(s, t, c.user)));
                } else if (course(s, id) != null) {
                    r.add(homeItem(s, course(s, id), c.user));
                }
            }
            return objList(c, r);
        });
        s.onUser(V + "course/course_rate", c -> {
            int kind = c.i("type") == 2 ? 2 : 1;
            JsonObject x = kind == 2 ? CompanyRoutes.course(s, c.i("course_id")) : course(s, c.i("course_id"));
            if (x == null) return err(2001, "课程不存在");
            double rate = rate(c.user, x, kind);
            return ok(obj("rate", String.valueOf(rate), "is_finish", rate >= 1 ? 1 : 0));
        });
        for (String p : new String[]{"course/person_course_playlog_add", "course/person_course_durationlog_add", "course/company_course_durationlog_add",
                "training/person_training_durationlog_add", "training/company_training_durationlog_add"}) {
            s.onUser(V + p, c -> {
                int kind = p.startsWith("course/") && c.i("type") == 2 || p.startsWith("training/company") && c.i("course_type") == 2 ? 2 : 1;
                JsonObject x = kind == 2 ? CompanyRoutes.course(s, c.i("course_id")) : course(s, c.i("course_id"));
                if (x == null || section(x, c.i("section_id")) == null) return err(2002, "课节不存在");
                watch(s, c.user, x, kind, c.i("section_id"), p.contains("playlog") ? 0 : c.i("duration_log"), p.contains("company"));
                return ok();
            });
        }
        s.on("api/v1.6.0/common/video/GetVideoPlayAuth", c -> {
            for (JsonArray list : new JsonArray[]{s.arr("course", "courses"), s.arr("company", "courses")})
                for (JsonElement e : list) {
                    JsonObject x = e.getAsJsonObject();
                    for (JsonObject sec : sections(x)) {
                        if (!S(sec, "video_id").equals(c.s("videoid"))) continue;
                        if (I(sec, "app_free") != 1 && !canWatch(s, c.user, x, list == s.arr("company", "courses") ? 2 : 1))
                            return err(2003, c.user == null ? "请先登录" : "请先购买课程");
                        // The returned credentials are made up (a fixed prefix with the user id,
                        // and random UUIDs), so unlike the backend's they grant no access at a
                        // real video service.
                        return ok(obj("video_id", c.s("videoid"), "access_key_id", "STS." + c.uid(),
                                "access_key_secret", UUID.randomUUID().toString(), "security_token", UUID.randomUUID().toString()));
                    }
                }
            return err(2004, "视频不存在");
        });

        s.onUser(V + "personal/person_course_buy", c -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : A(c.user, "courses")) {
                JsonObject o = e.getAsJsonObject();
                r.add(0, history(s, c.user, course(s, I(o, "course_id")), 1, I(o, "get_type"), S(o, "created_at")));
            }
            return objList(c, r);
        });
        s.onUser(V + "personal/person_course_log", c -> objList(c, finished(s, c.user)));
        s.onUser(V + "personal/person_course_more", c -> donate(s, c, o -> I(o, "get_type") == 1 && I(o, "copies") > 1));
        s.onUser(V + "personal/person_course_given", c -> donate(s, c, o -> A(o, "given").size() > 0));
        s.onUser(V + "personal/person_course_get", c -> donate(s, c, o -> I(o, "get_type") == 2));
        s.onUser(V + "personal/person_course_given_detail", c -> {
            JsonObject o = find(A(c.user, "courses"), "course_id", c.i("course_id"));
            if (o == null) return err(2005, "您未购买该课程");
            JsonArray friends = new JsonArray();
            for (JsonElement g : A(o, "given"))
                friends.add(obj("person_get", s.person(I(g.getAsJsonObject(), "to")), "back_words", S(g.getAsJsonObject(), "back_words"),
                        "created_at", S(g.getAsJsonObject(), "created_at")));
            return ok(obj("course_info", view(s, course(s, c.i("course_id")), c.user, false, 1), "left_count", left(o), "list", friends,
                    "words", obj("words", S(s.sec("course", "gift"), "words"))));
        });
    }

    static JsonObject course(StubServer s, int id) {
        return find(s.arr("course", "courses"), "id", id);
    }

    static List<JsonObject> sections(JsonObject course) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement ch : A(course, "chapters"))
            for (JsonElement sec : A(ch.getAsJsonObject(), "sections")) r.add(sec.getAsJsonObject());
        return r;
    }

    static JsonObject section(JsonObject course, int sectionId) {
        for (JsonObject sec : sections(course)) if (I(sec, "section_id") == sectionId) return sec;
        return null;
    }

    static List<JsonObject> courses(StubServer s, JsonObject u, Predicate<JsonObject> filter) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : s.arr("course", "courses"))
            if (I(e.getAsJsonObject(), "status") == 1 && filter.test(e.getAsJsonObject())) r.add(view(s, e.getAsJsonObject(), u, false, 1));
        return r;
    }

    static List<JsonObject> homeItems(StubServer s, int type, JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : s.arr("course", "courses")) {
            JsonObject x = e.getAsJsonObject();
            int a = I(x, "is_activity");
            boolean in = type == 1 ? I(x, "is_jp") == 1 : type == 2 ? a == 3 : type == 3 ? a == 4 : type == 4 ? a == 2 : type == 5 ? I(x, "is_new") == 1 : a == 1;
            if (in && I(x, "status") == 1) r.add(homeItem(s, x, u));
        }
        return r;
    }

    static JsonObject homeItem(StubServer s, JsonObject x, JsonObject u) {
        JsonObject v = view(s, x, u, false, 1);
        return obj("course_id", I(x, "id"), "course", v, "organization_teacher", v.get("organization_teacher"));
    }

    /** Owned through purchase or gift; company-created courses and company-assigned ones through membership. */
    static boolean canWatch(StubServer s, JsonObject u, JsonObject x, int kind) {
        if (u == null) return false;
        JsonObject co = find(s.arr("company", "companies"), "id", I(u, "company_id"));
        if (kind == 2) return co != null && I(x, "company_id") == I(co, "id");
        if (find(A(u, "courses"), "course_id", I(x, "id")) != null || co != null && contains(A(co, "course_ids"), I(x, "id"))) return true;
        for (JsonElement t : A(u, "trainings"))
            for (JsonObject st : all(s.arr("training", "stages"), "training_id", I(t.getAsJsonObject(), "training_id")))
                if (find(A(st, "courses"), "course_id", I(x, "id")) != null) return true;
        return false;
    }

    static double rate(JsonObject u, JsonObject x, int kind) {
        JsonObject w = u == null ? new JsonObject() : O(O(u, "watch"), kind + ":" + I(x, "id"));
        double total = 0, seen = 0;
        for (JsonObject sec : sections(x)) {
            total += D(sec, "media_time");
            seen += Math.min(D(sec, "media_time"), D(w, S(sec, "section_id")));
        }
        return total == 0 ? 0 : Math.round(seen / total * 100) / 100.0;
    }

    static void watch(StubServer s, JsonObject u, JsonObject x, int kind, int sectionId, int seconds, boolean company) {
        JsonObject w = O(O(u, "watch"), kind + ":" + I(x, "id"));
        double media = D(section(x, sectionId), "media_time");
        w.addProperty(String.valueOf(sectionId), Math.min(media, D(w, String.valueOf(sectionId)) + seconds));
        u.addProperty("total_studytime", D(u, "total_studytime") + seconds);
        if (company) u.addProperty("company_studytime", D(u, "company_studytime") + seconds);
        O(O(u, "watch"), "updated").addProperty(kind + ":" + I(x, "id"), now());
        AccountRoutes.checkMedals(s, u);
    }

    /** Finished courses (every section watched), as StudyHistoryEntity items. */
    static List<JsonObject> finished(StubServer s, JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (String key : O(u, "watch").keySet()) {
            if (!key.contains(":")) continue;
            int kind = Integer.parseInt(key.split(":")[0]), id = Integer.parseInt(key.split(":")[1]);
            JsonObject x = kind == 2 ? CompanyRoutes.course(s, id) : course(s, id);
            JsonObject owned = find(A(u, "courses"), "course_id", id), co = find(s.arr("company", "companies"), "id", I(u, "company_id"));
            int getType = kind == 2 ? 5 : owned != null ? I(owned, "get_type") : co != null && contains(A(co, "course_ids"), id) ? 4 : 1;
            if (x != null && rate(u, x, kind) >= 1) r.add(history(s, u, x, kind, getType, S(O(O(u, "watch"), "updated"), key)));
        }
        return r;
    }

    /** StudyHistoryEntity: get_type 1 bought, 2 received, 4 assigned by the company, 5 created by the company. */
    static JsonObject history(StubServer s, JsonObject u, JsonObject x, int kind, int getType, String updated) {
        double rate = rate(u, x, kind);
        JsonObject r = obj("course_id", I(x, "id"), "get_type", getType, "is_finish", rate >= 1 ? 1 : 0, "updated_at", updated);
        if (kind == 2) {
            r.add("companycourse", obj("course_name", S(x, "course_name"), "cover", S(x, "cover"), "media_time", String.valueOf(media(x)),
                    "rate", String.valueOf(rate), "section_num", sections(x).size()));
        } else {
            JsonObject v = view(s, x, u, false, 1);
            v.add("teacher", LecturerRoutes.teacherView(s, LecturerRoutes.teacher(s, I(x, "teacher_id")), u));
            r.add("course", v);
        }
        return r;
    }

    static double media(JsonObject x) {
        double m = 0;
        for (JsonObject sec : sections(x)) m += D(sec, "media_time");
        return m;
    }

    static int left(JsonObject owned) {
        return owned == null || I(owned, "get_type") != 1 ? 0 : Math.max(0, I(owned, "copies") - 1 - A(owned, "given").size());
    }

    /** CourseBean; kind 2 is a company-created course, whose sections sit under company_course_section. */
    static JsonObject view(StubServer s, JsonObject x, JsonObject u, boolean detail, int kind) {
        JsonObject v = copy(x, "chapters", "free", "company_id");
        JsonObject owned = u == null ? null : find(A(u, "courses"), "course_id", I(x, "id"));
        JsonObject teacher = LecturerRoutes.organizationTeacher(s, I(x, "teacher_id"));
        JsonObject free = x.has("free") ? x.getAsJsonObject("free") : obj("name", "", "time_status", 1);
        v.addProperty("media_time", media(x));
        v.addProperty("section_num", sections(x).size());
        v.addProperty("is_get", kind == 2 || owned != null ? 1 : 0);
        v.addProperty("is_get_leftcount", left(owned));
        v.addProperty("is_follow", u != null && contains(A(O(u, "follows"), "course"), I(x, "id")) ? 1 : 0);
        v.addProperty("rate", String.valueOf(rate(u, x, kind)));
        v.addProperty("time_free", S(free, "name"));
        v.add("course_free", obj("time_free", free));
        v.add("coures_jf", obj("points", I(x, "points")));
        v.add("coures_tj", obj("sale_price", S(x, "sale_price")));
        v.add("organization_teacher", teacher);
        v.add("teacher_info", teacher);
        if (!detail) return v;
        JsonObject w = u == null ? new JsonObject() : O(O(u, "watch"), kind + ":" + I(x, "id"));
        JsonArray chapters = new JsonArray();
        int n = 0;
        for (JsonElement e : A(x, "chapters")) {
            JsonObject ch = e.getAsJsonObject();
            JsonArray secs = new JsonArray();
            double m = 0;
            int k = 0;
            for (JsonElement se : A(ch, "sections")) {
                JsonObject sec = copy(se.getAsJsonObject());
                sec.addProperty("chapter_id", I(ch, "chapter_id"));
                sec.addProperty("course_id", I(x, "id"));
                sec.addProperty("section_num", (n + 1) + "-" + (++k));
                sec.addProperty("media_time", S(sec, "media_time"));
                sec.addProperty("section_is_watch", String.valueOf(Math.min(D(sec, "media_time"), D(w, S(sec, "section_id")))));
                m += D(sec, "media_time");
                secs.add(sec);
            }
            chapters.add(obj("chapter_id", I(ch, "chapter_id"), "course_id", I(x, "id"), "chapter_name", S(ch, "chapter_name"),
                    "chapter_num", "第" + (++n) + "章", "media_time", String.valueOf(m), "section_num", secs.size(),
                    kind == 2 ? "company_course_section" : "course_section", secs));
        }
        v.add("chapters", chapters);
        return v;
    }

    static JsonObject follow(StubServer s, StubServer.Call c, String kind, String param, boolean on) {
        JsonArray ids = A(O(c.user, "follows"), kind);
        for (String id : c.s(param).split(",")) {
            if (id.trim().isEmpty()) continue;
            int n = Integer.parseInt(id.trim());
            for (int i = ids.size() - 1; i >= 0; i--) if (ids.get(i).getAsInt() == n) ids.remove(i);
            if (on) ids.add(n);
        }
        return err(0, on ? "关注成功" : "取消关注成功");
    }

    private static JsonObject donate(StubServer s, StubServer.Call c, Predicate<JsonObject> filter) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : A(c.user, "courses")) {
            JsonObject o = e.getAsJsonObject();
            if (!filter.test(o)) continue;
            r.add(obj("course", view(s, course(s, I(o, "course_id")), c.user, false, 1), "course_count", String.valueOf(left(o)),
                    "total_count", String.valueOf(A(o, "given").size()), "person_given", I(o, "from") == 0 ? null : s.person(I(o, "from"))));
        }
        return list(c, r);
    }
}
