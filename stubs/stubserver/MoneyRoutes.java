// Stand-in server for the app's backend: coin packages, orders paid with coins or points, the top-up billing stand-in (never paid), coin and points history.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.*;

class MoneyRoutes {
    static void register(StubServer s) {
        s.on(V + "order/recharge_set_list", c -> list(c, all(s.arr("money", "recharge_sets"), null, null)));
        s.onUser(V + "pay/pay", c -> {
            JsonObject set = find(s.arr("money", "recharge_sets"), "id", c.i("recharge_set_id"));
            if (set == null) return err(7101, "充值套餐不存在");
            String number = "R" + System.currentTimeMillis();
            s.arr("money", "orders").add(obj("id", s.nextId("order"), "order_number", number, "person_id", c.uid(), "issue_type", 3,
                    "pay_type", c.i("pay_type"), "pay_money", S(set, "rmb"), "total", S(set, "xueb"), "status", 0, "created_at", now()));
            s.log("PAY " + number + " user=" + c.uid() + " stays unpaid (billing stand-in)");
            return ok(obj("app_config", "", "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "unified_order", obj("appid", "", "partnerid", "", "prepayid", "", "package", "", "noncestr", number, "sign", "")));
        });
        s.onUser(V + "order/person_order_add", c -> {
            int amount = Math.max(1, c.i("amount")), type = c.i("issue_type");
            double total;
            int points = 0;
            if (type == 2) {
                JsonObject t = TrainingRoutes.training(s, c.i("issue_id"));
                if (t == null || I(t, "company_id") != 0) return err(7201, "训练营不存在");
                if (find(A(c.user, "trainings"), "training_id", I(t, "id")) != null) return err(7202, "您已加入该训练营");
                amount = 1;
                total = D(t, "pay_price");
            } else {
                JsonObject x = CourseRoutes.course(s, c.i("issue_id"));
                if (x == null) return err(2001, "课程不存在");
                int a = I(x, "is_activity");
                boolean free = a == 3 && I(x.getAsJsonObject("free"), "time_status") == 0;
                total = free ? 0 : a == 3 ? D(x, "price") : (a == 2 ? D(x, "sale_price") : D(x, "price")) * amount;
                points = a == 4 ? I(x, "points") * amount : 0;
            }
            JsonObject order = obj("id", s.nextId("order"), "order_number", "O" + System.currentTimeMillis(), "person_id", c.uid(), "issue_type", type,
                    "issue_id", c.i("issue_id"), "amount", amount, "total", total, "total_points", points, "status", 0, "created_at", now());
            s.arr("money", "orders").add(order);
            return ok(obj("order_info", obj("id", I(order, "id"), "total", total, "total_points", points),
                    "learn_coin", S(c.user, "learn_coin"), "learn_ios_coin", S(c.user, "learn_coin"), "point", I(c.user, "point")));
        });
        s.onUser(V + "order/person_order_pay", c -> {
            JsonObject o = find(s.arr("money", "orders"), "id", c.i("order_id"));
            if (o == null || I(o, "person_id") != c.uid() || I(o, "issue_type") == 3) return err(7301, "订单不存在");
            if (I(o, "status") == 1) return err(7302, "订单已支付");
            boolean byPoints = c.i("order_type") == 3;
            if (byPoints) {
                if (I(o, "total_points") == 0) return err(7303, "该课程不支持积分购买");
                if (I(c.user, "point") < I(o, "total_points")) return err(7002, "积分不足");
                points(s, c.user, -I(o, "total_points"), "积分购课");
                o.addProperty("pay_points", I(o, "total_points"));
            } else {
                double coins = D(c.user, "learn_coin");
                if (coins < D(o, "total")) return err(7001, "学币余额不足，请先充值");
                c.user.addProperty("learn_coin", String.format("%.2f", coins - D(o, "total")));
                o.addProperty("pay_money", D(o, "total"));
            }
            o.addProperty("order_type", byPoints ? 3 : 1);
            o.addProperty("status", 1);
            o.addProperty("pay_time", now());
            if (I(o, "issue_type") == 2) {
                JsonObject t = TrainingRoutes.training(s, I(o, "issue_id"));
                A(c.user, "trainings").add(obj("training_id", I(t, "id"), "class_id", I(t, "class_id"), "get_type", 1, "created_at", now()));
            } else {
                JsonObject owned = find(A(c.user, "courses"), "course_id", I(o, "issue_id"));
                if (owned == null || I(owned, "get_type") != 1) {
                    if (owned != null) A(c.user, "courses").remove(owned);
                    owned = obj("course_id", I(o, "issue_id"), "get_type", 1, "copies", 0, "given", new com.google.gson.JsonArray(), "created_at", now());
                    A(c.user, "courses").add(owned);
                }
                owned.addProperty("copies", I(owned, "copies") + I(o, "amount"));
                JsonObject x = CourseRoutes.course(s, I(o, "issue_id"));
                x.addProperty("sales", I(x, "sales") + I(o, "amount"));
            }
            return err(0, "购买成功");
        });
        s.onUser(V + "personal/order_list", c -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject o : paid(s, c.uid())) {
                if (I(o, "issue_type") == 3) continue;
                JsonObject v = obj("order_number", S(o, "order_number"), "order_type", I(o, "order_type"), "amount", S(o, "amount"),
                        "pay_money", S(o, "pay_money"), "pay_points", S(o, "pay_points"), "total", S(o, "total"), "total_points", S(o, "total_points"),
                        "created_at", S(o, "created_at"));
                if (I(o, "issue_type") == 2) v.add("training", TrainingRoutes.trainingView(s, TrainingRoutes.training(s, I(o, "issue_id")), c.user));
                else v.add("course", CourseRoutes.view(s, CourseRoutes.course(s, I(o, "issue_id")), c.user, false, 1));
                r.add(v);
            }
            return objList(c, r);
        });
        s.onUser(V + "personal/person_money_detail", c -> coins(s, c, false));
        s.onUser(V + "personal/person_recharge_detail", c -> coins(s, c, true));
        s.onUser(V + "personal/point_list", c -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject p : all(s.arr("money", "points"), "person_id", c.uid())) r.add(0, p);
            return objList(c, r);
        });
    }

    private static List<JsonObject> paid(StubServer s, int uid) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : all(s.arr("money", "orders"), "person_id", uid)) if (I(o, "status") == 1) r.add(0, o);
        return r;
    }

    /** CoinBean rows: paid top-ups, or orders paid with coins. */
    private static JsonObject coins(StubServer s, StubServer.Call c, boolean topUps) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : paid(s, c.uid()))
            if (topUps ? I(o, "issue_type") == 3 : I(o, "issue_type") != 3 && I(o, "order_type") == 1 && D(o, "pay_money") > 0)
                r.add(obj("issue_type", I(o, "issue_type"), "pay_money", topUps ? S(o, "total") : S(o, "pay_money"), "pay_time", S(o, "pay_time"),
                        "total", S(o, "total")));
        return objList(c, r);
    }

    /** Adds (or with a negative n takes) points and writes the points history. */
    static void points(StubServer s, JsonObject u, int n, String title) {
        if (n == 0) return;
        u.addProperty("point", I(u, "point") + n);
        s.arr("money", "points").add(obj("id", s.nextId("point"), "person_id", I(u, "id"), "point_num", Math.abs(n), "point_type", n > 0 ? 1 : 2,
                "point_method", n > 0 ? 1 : 2, "point_method_name", n > 0 ? "+" : "-", "point_type_name", title, "created_at", now()));
    }
}
