// Stand-in for the app's backend: the points task list, the lottery wheel, the points mall (goods, exchanges, orders, delivery addresses), the points log, fuel card sales and orders, gas cards.
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.page;
import static server.BackendServer.where;

/**
 * A user's points are users[].points. A draw costs settings.lotteryPoints and picks one of the
 * pointPrizes by weight (pcProbability); an exchange costs pcsellprice per piece and takes stock
 * (stockvirtual). Both make a pointsOrder (orSource 1 exchanged, 2 won) and a pointLogs row
 * (negative points). A task is offered while its taskStatus is 1 (the default); its state is 1 once
 * the user has done it today. Goods of pctype 2 are physical and need a delivery address (adId).
 * A fuel card order (fuelOrders) is placed unpaid (status 1) against a sale (fuelActivities) and is
 * paid (status 2) only from the balance; gas card purchases are cardLogs rows.
 */
final class PointsRoutes {

    private static final Random RANDOM = new Random();

    private PointsRoutes() {
    }

    static void register(BackendServer s) {
        s.route("point/listUserTaskData", r -> {
            String today = LocalDate.now().toString();
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject task : s.rows("tasks")) {
                JsonObject row = task.deepCopy();
                boolean done = false;
                List<JsonObject> log = where(where(s.rows("taskLog"), "userId", r.get("userId")), "taskModel", task.get("taskModel").getAsString());
                for (JsonObject day : log) {
                    done |= day.get("date").getAsString().equals(today);
                }
                if (!row.has("taskStatus")) row.addProperty("taskStatus", 1);
                row.addProperty("state", done ? 1 : 0);
                row.addProperty("comDayCount", log.size());
                row.addProperty("lastComDate", log.isEmpty() ? "0" : String.valueOf(LocalDate.parse(log.get(log.size() - 1).get("date").getAsString())
                        .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
                row.addProperty("todayComPoint", done ? task.get("taskPoint").getAsInt() : 0);
                tasks.add(row);
            }
            return ok(tasks);
        });

        s.route("point/listLotteryPointPrize", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            JsonObject answer = ok(s.rows("pointPrizes"));
            int cost = Integer.parseInt(s.setting("lotteryPoints"));
            answer.addProperty("pointLotteryCount", String.valueOf(user == null ? 0 : user.get("points").getAsInt() / cost));
            return answer;
        });

        s.route("point/pointLottery", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("用户不存在");
            int cost = Integer.parseInt(s.setting("lotteryPoints"));
            if (user.get("points").getAsInt() < cost) return fail("码头币不足");
            List<JsonObject> prizes = s.rows("pointPrizes");
            int total = 0;
            for (JsonObject p : prizes) total += p.get("pcProbability").getAsInt();
            int roll = RANDOM.nextInt(Math.max(1, total));
            JsonObject prize = prizes.get(prizes.size() - 1);
            for (JsonObject p : prizes) {
                roll -= p.get("pcProbability").getAsInt();
                if (roll < 0) {
                    prize = p;
                    break;
                }
            }
            spend(s, user, cost, "积分抽奖");
            JsonObject order = order(s, user, prize, 1, 0, 2);
            JsonObject won = prize.deepCopy();
            won.add("orId", order.get("orId"));
            return ok(won);
        });

        s.route("point/pageWinPointsOrder", r -> page(newest(where(s.rows("pointsOrders"), "orSource", "2")), r));

        s.route("point/pagePointsOrderData", r -> {
            List<JsonObject> orders = where(s.rows("pointsOrders"), "orUserId", r.get("orUserId"));
            if (r.has("orSource")) orders = where(orders, "orSource", r.get("orSource"));
            return page(newest(orders), r);
        });

        s.route("point/pagePointsCommodity", r -> {
            List<JsonObject> goods = where(s.rows("pointsCommodities"), "pcstatus", "1");
            if (r.has("pctype")) goods = where(goods, "pctype", r.get("pctype"));
            return page(goods, r);
        });

        s.route("point/getPointsCommodityDetail", r -> {
            JsonObject c = s.find("pointsCommodities", "pcid", r.get("pcid"));
            return c == null ? fail("暂无可兑换商品") : ok(c);
        });

        s.route("point/getPointsCommodityDetailByOrId", r -> {
            JsonObject order = s.find("pointsOrders", "orId", r.get("orId"));
            if (order == null) return fail("订单不存在");
            JsonObject c = s.find("pointsCommodities", "pcid", order.get("pcid").getAsString());
            if (c == null) c = s.find("pointPrizes", "pcid", order.get("pcid").getAsString());
            JsonObject detail = c == null ? new JsonObject() : c.deepCopy();
            for (String key : new String[]{"adId", "orAddress", "orcontact", "ormobile", "orSource", "orCode", "orNum", "orPrice", "orTotalPrice", "orStatus"}) {
                if (order.has(key)) detail.add(key, order.get(key));
            }
            return ok(detail);
        });

        s.route("point/exchangeCommodity", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("用户不存在");
            JsonObject c = s.find("pointsCommodities", "pcid", r.get("pcid"));
            if (c == null || c.get("pcstatus").getAsInt() != 1) return fail("暂无可兑换商品");
            int count = r.getInt("count", 0);
            if (count < 1) return fail("请选择兑换数量");
            if (c.get("stockvirtual").getAsInt() < count) return fail("库存不足");
            int price = count * c.get("pcsellprice").getAsInt();
            if (user.get("points").getAsInt() < price) return fail("码头币不足");
            JsonObject address = null;
            if (c.get("pctype").getAsInt() == 2) {
                address = s.find("pointsAddresses", "adId", r.get("adId"));
                if (address == null) return fail("请绑定收货地址");
            }
            spend(s, user, price, "兑换" + c.get("pcname").getAsString());
            c.addProperty("stockvirtual", c.get("stockvirtual").getAsInt() - count);
            c.addProperty("saleCount", c.get("saleCount").getAsInt() + count);
            JsonObject order = order(s, user, c, count, price, 1);
            if (address != null) bind(order, address);
            return ok("兑换成功");
        });

        s.route("point/lotteryOrderBindAddress", r -> {
            JsonObject order = s.find("pointsOrders", "orId", r.get("orId"));
            JsonObject address = s.find("pointsAddresses", "adId", r.get("adId"));
            if (order == null || address == null) return fail("订单或地址不存在");
            bind(order, address);
            return ok("绑定地址成功");
        });

        s.route("point/listPointsAddress", r -> ok(where(s.rows("pointsAddresses"), "aduserId", r.get("userId"))));

        s.route("point/createPointsAddress", r -> {
            if (!r.has("adcontact") || !r.has("admobile") || !r.has("addetail")) return fail("请填写完整的收货信息");
            JsonObject a = new JsonObject();
            int id = s.nextId("pointsAddresses", "adId");
            a.addProperty("adId", id);
            a.addProperty("aduserId", r.getInt("aduserId", 0));
            s.insert("pointsAddresses", a);
            store(s, a, r);
            return ok(id);
        });

        s.route("point/updatePointsAddress", r -> {
            JsonObject a = s.find("pointsAddresses", "adId", r.get("adId"));
            if (a == null) return fail("地址不存在");
            store(s, a, r);
            return ok(a.get("adId").getAsInt());
        });

        s.route("point/deletePointsAddress", r -> {
            JsonObject a = s.find("pointsAddresses", "adId", r.get("adId"));
            if (a == null) return fail("地址不存在");
            s.remove("pointsAddresses", a);
            return ok("删除成功");
        });

        // Fuel cards on offer (state 1) and a user's fuel card orders, newest first.
        s.route("fuelcard/listFuelCardData", r -> ok(where(s.rows("fuelCards"), "state", "1")));

        s.route("fuelcard/getUserFuelCardOrder", r -> page(newest(where(s.rows("fuelOrders"), "userId", r.get("userId"))), r));

        // A card's sale that has not ended yet, the earliest first, with the server's clock.
        s.route("fuelcard/getRecentActivity", r -> {
            long now = System.currentTimeMillis();
            JsonObject recent = null;
            for (JsonObject a : where(s.rows("fuelActivities"), "cardId", r.get("cardId"))) {
                if (a.get("endTimeL").getAsLong() > now && (recent == null || a.get("startTimeL").getAsLong() < recent.get("startTimeL").getAsLong())) recent = a;
            }
            if (recent == null) return ok(null);
            JsonObject answer = recent.deepCopy();
            answer.addProperty("currentTime", now);
            return ok(answer);
        });

        // An order is placed unpaid (status 1) and takes its pieces from the sale; a refusal answers an errorMsg without orderNo.
        s.route("fuelcard/placeFuelCardOrder", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("用户不存在");
            JsonObject going = s.find("fuelActivities", "goingId", r.get("goingId"));
            long now = System.currentTimeMillis();
            int count = r.getInt("buyNum", 0);
            String refusal = null;
            if (going == null || going.get("endTimeL").getAsLong() <= now) refusal = "活动已结束";
            else if (going.get("startTimeL").getAsLong() > now) refusal = "活动未开始";
            else if (count < 1) refusal = "请选择购买数量";
            else if (going.get("remainNum").getAsInt() < count) refusal = "油卡已抢光";
            else {
                int bought = 0;
                for (JsonObject o : where(where(s.rows("fuelOrders"), "userId", r.get("userId")), "goingId", r.get("goingId"))) bought += o.get("buyNum").getAsInt();
                if (bought + count > going.get("limitNum").getAsInt()) refusal = "每人限购" + going.get("limitNum").getAsInt() + "张";
            }
            JsonObject answer = new JsonObject();
            if (refusal != null) {
                answer.addProperty("errorMsg", refusal);
                return ok(answer);
            }
            JsonObject card = s.find("fuelCards", "cardId", going.get("cardId").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("orderNo", String.format("F%d%04d", now, s.rows("fuelOrders").size() + 1));
            o.add("userId", user.get("userId"));
            o.add("goingId", going.get("goingId"));
            o.add("cardName", card.get("cardName"));
            o.add("backgroundImg", card.get("backgroundImg"));
            o.add("origUnitPrice", going.get("originalPrice"));
            o.add("curUnitPrice", going.get("currentPrice"));
            o.add("discount", going.get("discount"));
            o.addProperty("buyNum", count);
            o.addProperty("status", 1);
            o.addProperty("createTime", now);
            o.addProperty("created", now);
            s.insert("fuelOrders", o);
            going.addProperty("remainNum", going.get("remainNum").getAsInt() - count);
            going.addProperty("bookNum", going.get("bookNum").getAsInt() + count);
            answer.add("orderNo", o.get("orderNo"));
            return ok(answer);
        });

        // Type 4 pays the whole sum from the balance; WeChat (2, 5) gets a prepay request that nothing here pays.
        s.route("fuelcard/payFuelCardOrder", r -> {
            JsonObject o = s.find("fuelOrders", "orderNo", r.get("orderNo"));
            if (o == null || !BackendServer.matches(o.get("userId"), r.get("userId"))) return fail("订单不存在");
            if (o.get("status").getAsInt() != 1) return fail("订单不能支付");
            int type = r.getInt("type", 0);
            if (type != 2 && type != 4 && type != 5) return fail("支付宝支付不可用");
            for (String key : new String[]{"contact", "mobile", "address", "remark"}) {
                if (r.has(key)) o.addProperty(key, r.get(key));
            }
            JsonObject result = new JsonObject();
            result.addProperty("code", 0);
            result.addProperty("orderno", o.get("orderNo").getAsString());
            if (type == 4) {
                JsonObject user = s.find("users", "userId", r.get("userId"));
                BigDecimal total = new BigDecimal(r.get("totalFee"));
                if (user.get("balance").getAsBigDecimal().compareTo(total) < 0) return fail("余额不足");
                WalletRoutes.addBalance(s, user, total.negate(), 3, "购买" + o.get("cardName").getAsString(), 1);
                o.addProperty("status", 2);
                result.addProperty("payed", true);
                return ok(result);
            }
            return BuyRoutes.weChatPrepay(result, o.get("orderNo").getAsString(), r);
        });

        // Gas cards of the request's status (cardId narrows to one); isUpper once the user has bought upperLimit of it.
        s.route("getRefuelingCardList", r -> {
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject card : BackendServer.filter(s.rows("refuelingCards"), r, "status", "cardId")) {
                JsonObject row = card.deepCopy();
                int bought = 0;
                for (JsonObject log : where(where(s.rows("cardLogs"), "userId", r.get("userId")), "cardId", card.get("cardId").getAsString())) bought += log.get("bycount").getAsInt();
                row.addProperty("isUpper", bought >= card.get("upperLimit").getAsInt() ? 1 : 0);
                cards.add(row);
            }
            return ok(cards);
        });

        s.route("saveCardLog", r -> {
            if (!r.has("name") || !r.has("mobile") || !r.has("address")) return fail("请填写完整的收货信息");
            if (s.find("refuelingCards", "cardId", r.get("cardId")) == null) return fail("油卡不存在");
            JsonObject log = new JsonObject();
            log.addProperty("logId", s.nextId("cardLogs", "logId"));
            for (String key : new String[]{"userId", "cardId", "bycount"}) log.addProperty(key, r.getInt(key, 0));
            for (String key : new String[]{"faceValue", "payment"}) log.addProperty(key, new BigDecimal(r.get(key)));
            for (String key : new String[]{"name", "mobile", "address", "remark", "orderNo"}) log.addProperty(key, r.get(key));
            s.insert("cardLogs", log);
            return ok("保存成功");
        });
    }

    /** The given fields of the request; a default address (status 1) makes the user's others not default. */
    private static void store(BackendServer s, JsonObject a, BackendServer.Request r) {
        for (String key : new String[]{"adcontact", "admobile", "addetail"}) {
            if (r.has(key)) a.addProperty(key, r.get(key));
        }
        int status = r.getInt("status", 0);
        if (status == 1) {
            for (JsonObject other : where(s.rows("pointsAddresses"), "aduserId", a.get("aduserId").getAsString())) {
                other.addProperty("status", 0);
            }
        }
        a.addProperty("status", status);
    }

    private static void spend(BackendServer s, JsonObject user, int points, String desc) {
        WalletRoutes.addPoints(s, user, -points, desc);
    }

    private static JsonObject order(BackendServer s, JsonObject user, JsonObject goods, int count, int price, int source) {
        JsonObject o = new JsonObject();
        int id = s.nextId("pointsOrders", "orId");
        o.addProperty("orId", id);
        o.addProperty("orNo", String.format("P%d%04d", System.currentTimeMillis(), id));
        o.addProperty("orSource", source);
        o.add("pcid", goods.get("pcid"));
        o.add("orType", goods.get("pctype"));
        o.add("orPcname", goods.get("pcname"));
        o.add("pccoverImg", goods.get("pccoverImg"));
        o.addProperty("orNum", count);
        o.add("orPrice", goods.get("pcsellprice"));
        o.addProperty("orTotalPrice", price);
        o.add("orUserId", user.get("userId"));
        o.add("nickName", user.get("nickName"));
        o.addProperty("orStatus", 1);
        o.addProperty("created", System.currentTimeMillis());
        s.insert("pointsOrders", o);
        return o;
    }

    private static void bind(JsonObject order, JsonObject address) {
        order.add("adId", address.get("adId"));
        order.add("orcontact", address.get("adcontact"));
        order.add("ormobile", address.get("admobile"));
        order.add("orAddress", address.get("addetail"));
    }

    private static List<JsonObject> newest(List<JsonObject> orders) {
        List<JsonObject> sorted = new ArrayList<>(orders);
        sorted.sort(Comparator.comparingLong((JsonObject o) -> o.get("created").getAsLong()).reversed());
        return sorted;
    }
}
