// Stand-in server for the app's backend: the enterprise academy (company info, its trainings and courses).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.*;

class CompanyRoutes {
    static void register(StubServer s) {
        s.onUser(V + "company/person_company_info", c -> info(s, c.user));
        s.onUser(V + "company/person_info", c -> info(s, c.user));
        s.onUser(V + "training/my_company_training_list", c -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement m : A(c.user, "trainings")) {
                JsonObject t = TrainingRoutes.training(s, I(m.getAsJsonObject(), "training_id"));
                if (I(t, "company_id") != 0 && I(t, "company_id") == c.i("company_id")) r.add(TrainingRoutes.entity(s, c.user, m.getAsJsonObject()));
            }
            return list(c, r);
        });
        s.onUser(V + "personal/person_company_course", c -> {
            JsonObject co = company(s, c.user);
            if (co == null) return err(8001, "您还未加入企业");
            return objList(c, courses(s, c.user, co));
        });
        s.onUser(V + "company_course/course_detail", c -> {
            JsonObject x = course(s, c.i("course_id")), co = company(s, c.user);
            if (x == null || co == null || I(x, "company_id") != I(co, "id")) return err(2001, "课程不存在");
            return ok(CourseRoutes.view(s, x, c.user, true, 2));
        });
    }

    static JsonObject company(StubServer s, JsonObject u) {
        return find(s.arr("company", "companies"), "id", I(u, "company_id"));
    }

    /** A course the company created. */
    static JsonObject course(StubServer s, int id) {
        return find(s.arr("company", "courses"), "id", id);
    }

    /** StudyHistoryEntity list: courses the company assigned (get_type 4) and ones it created (get_type 5). */
    private static List<JsonObject> courses(StubServer s, JsonObject u, JsonObject co) {
        List<JsonObject> r = new ArrayList<>();
        JsonObject updated = O(O(u, "watch"), "updated");
        for (JsonElement id : A(co, "course_ids")) {
            JsonObject x = CourseRoutes.course(s, id.getAsInt());
            if (x != null) r.add(CourseRoutes.history(s, u, x, 1, 4, S(updated, "1:" + id.getAsInt())));
        }
        for (JsonObject x : all(s.arr("company", "courses"), "company_id", I(co, "id")))
            r.add(CourseRoutes.history(s, u, x, 2, 5, S(updated, "2:" + I(x, "id"))));
        return r;
    }

    private static JsonObject info(StubServer s, JsonObject u) {
        JsonObject co = company(s, u);
        if (co == null) return err(8001, "您还未加入企业");
        int trainings = 0;
        for (JsonElement m : A(u, "trainings")) trainings += I(TrainingRoutes.training(s, I(m.getAsJsonObject(), "training_id")), "company_id") == I(co, "id") ? 1 : 0;
        return ok(obj("company_name", S(co, "company_name"), "company_school_name", S(co, "company_school_name"), "company_school_image", S(co, "company_school_image"),
                "school_welcome_image", S(co, "school_welcome_image"), "person_photo", S(u, "photo"), "company_person_realname", S(u, "realname"),
                "company_person_department", S(u, "company_department"), "person_training_count", trainings,
                "person_course_count", courses(s, u, co).size(), "durationlog", D(u, "company_studytime")));
    }
}
