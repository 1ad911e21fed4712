// Stand-in server for the app's backend: lecturers, their courses, teaching cases, lecturer shows and following lecturers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.*;

class LecturerRoutes {
    static void register(StubServer s) {
        s.on(V + "teacher/list", c -> objList(c, teachers(s, c.user)));
        s.on(V + "teacher/info", c -> {
            JsonObject t = teacherView(s, teacher(s, c.i("id")), c.user);
            return t == null ? err(6101, "讲师不存在") : ok(t);
        });
        s.on(V + "teacher/course", c -> objList(c, CourseRoutes.courses(s, c.user, x -> I(x, "teacher_id") == c.i("teacher_id"))));
        s.on(V + "teacher/cases", c -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : s.arr("lecturer", "cases"))
                if (contains(A(e.getAsJsonObject(), "teacher_ids"), c.i("teacher_id")))
                    r.add(obj("cases_id", I(e.getAsJsonObject(), "id"), "organization_cases", caseView(s, e.getAsJsonObject(), c.user)));
            return objList(c, r);
        });
        s.on(V + "teacher/cases_info", c -> {
            JsonObject k = find(s.arr("lecturer", "cases"), "id", c.i("cases_id"));
            return k == null ? err(6102, "案例不存在") : ok(caseView(s, k, c.user));
        });
        s.on(V + "teacher/teacher_show", c -> objList(c, shows(s, c.user, c.i("teacher_id"))));
        s.on(V + "teacher_show/list", c -> objList(c, shows(s, c.user, 0)));
        s.onUser(V + "teacher/follow", c -> CourseRoutes.follow(s, c, "teacher", "teacher_id", true));
        s.onUser(V + "teacher/unfollow", c -> CourseRoutes.follow(s, c, "teacher", "teacher_id", false));
    }

    static JsonObject teacher(StubServer s, int id) {
        return find(s.arr("lecturer", "teachers"), "id", id);
    }

    static List<JsonObject> teachers(StubServer s, JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : s.arr("lecturer", "teachers")) r.add(teacherView(s, e.getAsJsonObject(), u));
        return r;
    }

    private static JsonArray tags(JsonObject o, String key) {
        JsonArray r = new JsonArray();
        for (JsonElement e : A(o, key)) r.add(obj("name", e.getAsString()));
        return r;
    }

    /** LecturerBean: the teacher with the organization they work for. */
    static JsonObject teacherView(StubServer s, JsonObject t, JsonObject u) {
        if (t == null) return null;
        JsonObject org = find(s.arr("lecturer", "organizations"), "id", I(t, "organization_id"));
        JsonObject v = copy(t, "tags", "organization_id");
        v.addProperty("is_follow", u != null && contains(A(O(u, "follows"), "teacher"), I(t, "id")) ? 1 : 0);
        v.add("organization", org == null ? null : obj("title", S(org, "title"), "organization_name", S(org, "title"), "organization_tags", tags(org, "tags")));
        v.add("organization_teacher_tags", tags(t, "tags"));
        return v;
    }

    /** Organization as a course's teacher card. */
    static JsonObject organizationTeacher(StubServer s, int teacherId) {
        JsonObject t = teacher(s, teacherId);
        if (t == null) return null;
        JsonObject org = find(s.arr("lecturer", "organizations"), "id", I(t, "organization_id"));
        return obj("realname", S(t, "realname"), "title", S(t, "title"), "introduction", S(t, "introduction"), "photo_small", S(t, "photo_small"),
                "organization_name", S(org, "title"), "organization_tags", tags(t, "tags"));
    }

    private static JsonObject caseView(StubServer s, JsonObject k, JsonObject u) {
        JsonObject org = find(s.arr("lecturer", "organizations"), "id", I(k, "organization_id"));
        JsonArray teachers = new JsonArray();
        for (JsonElement id : A(k, "teacher_ids")) teachers.add(teacherView(s, teacher(s, id.getAsInt()), u));
        JsonObject v = copy(k, "teacher_ids", "organization_id", "id");
        v.addProperty("organization_small_logo", S(org, "logo"));
        v.add("teacher", teachers);
        return v;
    }

    private static List<JsonObject> shows(StubServer s, JsonObject u, int teacherId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : s.arr("lecturer", "shows")) {
            JsonObject sh = e.getAsJsonObject();
            if (teacherId != 0 && I(sh, "teacher_id") != teacherId) continue;
            JsonObject v = copy(sh);
            v.add("teacher", teacherView(s, teacher(s, I(sh, "teacher_id")), u));
            r.add(0, v);
        }
        return r;
    }
}
