// Stand-in for the app's backend: balance and its log, withdrawals, payments (balance or unpaid WeChat prepay), points data and exchanges, red packets (lottery) and points records.
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.filter;
import static server.BackendServer.ok;
import static server.BackendServer.page;
import static server.BackendServer.pageOf;
import static server.BackendServer.sortDesc;
import static server.BackendServer.toJson;
import static server.BackendServer.where;

/**
 * Money lives on the user row (balance, points). Every change of balance is a balanceLogs row
 * (type 1 reward, 2 red packet, 3 spending or withdrawal, 4 exchange of points; a withdrawal holds
 * its bankCard and starts in state 0, pending); every change of points a pointLogs row.
 * walletSettings' pointRate points make one yuan; its withdrawLimit is the smallest withdrawal.
 */
final class WalletRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private WalletRoutes() {
    }

    static void register(BackendServer s) {
        s.route("withdraw/getUserPointData", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("用户不存在");
            List<JsonObject> logs = where(s.rows("pointLogs"), "userId", r.get("userId"));
            int today = 0;
            int total = 0;
            List<JsonObject> week = new ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                String day = LocalDate.now().minusDays(i).toString();
                int sum = 0;
                for (JsonObject log : logs) {
                    int points = log.get("points").getAsInt();
                    if (log.get("createTime").getAsString().startsWith(day) && points > 0) sum += points;
                }
                JsonObject daily = new JsonObject();
                daily.addProperty("points", sum);
                daily.addProperty("dayStr", day.substring(5));
                week.add(daily);
                if (i == 0) today = sum;
            }
            for (JsonObject log : logs) total += Math.max(0, log.get("points").getAsInt());
            JsonObject data = new JsonObject();
            data.addProperty("curPoints", user.get("points").getAsInt());
            data.addProperty("todayPoints", today);
            data.addProperty("totalPoints", total);
            data.add("sevDayPoints", toJson(week));
            data.addProperty("pointRate", pointRate(s));
            return ok(data);
        });

        s.route("withdraw/getWithdrawLog", r -> {
            List<JsonObject> withdrawals = balanceLogs(s, r.get("userId"));
            withdrawals.removeIf(log -> !log.has("bankCard"));
            JsonObject answer = page(withdrawals, r);
            answer.addProperty("limitAmount", withdrawLimit(s));
            return answer;
        });

        s.route("getBlanceLog", r -> {
            List<JsonObject> logs = balanceLogs(s, r.get("userId"));
            if (r.getInt("type", 0) != 0) logs = where(logs, "type", r.get("type"));
            return page(logs, r);
        });

        s.route("withdraw/pageUserPointExchangeFlow", r -> page(sortDesc(where(s.rows("pointExchanges"), "userId", r.get("userId")), "dateStr"), r));

        s.route("withdraw/exchangePointToBalance", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("用户不存在");
            int points = r.getInt("exchangePoints", 0);
            if (points <= 0) return fail("请输入兑换积分");
            if (points > user.get("points").getAsInt()) return fail("积分不足");
            BigDecimal money = BigDecimal.valueOf(points).divide(BigDecimal.valueOf(pointRate(s)), 2, RoundingMode.DOWN);
            addPoints(s, user, -points, "兑换余额");
            addBalance(s, user, money, 4, "积分兑换", 1);
            JsonObject flow = new JsonObject();
            flow.add("userId", user.get("userId"));
            flow.addProperty("dateStr", now());
            flow.addProperty("total", points);
            flow.addProperty("money", money);
            flow.addProperty("state", "已到账");
            s.insert("pointExchanges", flow);
            return ok("兑换成功");
        });

        s.route("withdraw/createWithdraw", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("用户不存在");
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.get("amount").trim());
            } catch (RuntimeException e) {
                return fail("请输入提现金额");
            }
            if (amount.compareTo(withdrawLimit(s)) < 0) return fail("提现金额不能低于" + withdrawLimit(s).toPlainString() + "元");
            if (amount.compareTo(user.get("balance").getAsBigDecimal()) > 0) return fail("余额不足");
            for (String key : new String[]{"bankCard", "cardOwner", "idNum", "bankMobile"}) {
                if (!r.has(key)) return fail("请填写完整的银行卡信息");
            }
            addBalance(s, user, amount.negate(), 3, "提现到" + r.get("bankCard"), 0).addProperty("bankCard", r.get("bankCard"));
            return ok("提交成功");
        });

        // Type 1 is the new user's gift (once); any other draw costs settings.lotteryPoints points.
        // Prizes come from the seed's redPackets in turn.
        s.route("lottery", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("用户不存在");
            boolean gift = r.getInt("type", 0) == 1 && !(user.has("giftReceived") && user.get("giftReceived").getAsBoolean());
            int cost = Integer.parseInt(s.setting("lotteryPoints"));
            if (!gift && user.get("points").getAsInt() < cost) return fail("积分不足");
            if (gift) {
                user.addProperty("giftReceived", true);
            } else {
                addPoints(s, user, -cost, "抽奖");
            }
            List<JsonObject> prizes = s.rows("redPackets");
            List<JsonObject> done = where(s.rows("lotteryLogs"), "userId", r.get("userId"));
            BigDecimal total = prizes.get(done.size() % prizes.size()).get("total").getAsBigDecimal();
            addBalance(s, user, total, 2, "红包收入", 1);
            JsonObject log = new JsonObject();
            log.addProperty("logid", s.nextId("lotteryLogs", "logid"));
            log.add("userId", user.get("userId"));
            log.addProperty("type", gift ? 1 : 2);
            log.addProperty("total", total);
            log.addProperty("createTime", now());
            s.insert("lotteryLogs", log);
            return ok(log);
        });

        // A payment: type 4 takes yetotal_fee from the balance and is paid; WeChat (2, 5) gets a
        // prepay request that nothing here pays. Each is a payOrders row under a new orderno.
        s.route("addNewWeiXinPrepay", r -> {
            if (!BuyRoutes.timeAuth(r.get("dateTime")).equals(r.get("timeAuth"))) return fail("认证失败");
            if (Math.abs(number(r, "yetotal_fee") + number(r, "otherTotal_fee") - number(r, "total_fee")) > 0.001) return fail("金额错误");
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("用户不存在");
            int type = r.getInt("type", 0);
            if (type != 2 && type != 4 && type != 5) return fail("支付宝支付不可用");
            BigDecimal fromBalance = new BigDecimal(r.has("yetotal_fee") ? r.get("yetotal_fee") : "0");
            if (type == 4 && fromBalance.compareTo(user.get("balance").getAsBigDecimal()) > 0) return fail("余额不足");
            JsonObject pay = new JsonObject();
            pay.addProperty("orderno", String.format("W%d%04d", System.currentTimeMillis(), s.rows("payOrders").size() + 1));
            pay.add("userId", user.get("userId"));
            pay.addProperty("type", type);
            pay.addProperty("total_fee", new BigDecimal(r.has("total_fee") ? r.get("total_fee") : "0"));
            pay.addProperty("payed", type == 4);
            s.insert("payOrders", pay);
            JsonObject result = new JsonObject();
            result.addProperty("code", 0);
            result.add("orderno", pay.get("orderno"));
            result.add("payed", pay.get("payed"));
            if (type == 4) {
                addBalance(s, user, fromBalance.negate(), 3, "余额支付", 1);
                return ok(result);
            }
            return BuyRoutes.weChatPrepay(result, pay.get("orderno").getAsString(), r);
        });

        s.route("getUserLottLogList", r -> ok(sortDesc(where(s.rows("lotteryLogs"), "userId", r.get("userId")), "createTime")));

        s.route("point/pagePointsDetailData", r -> {
            List<JsonObject> rows = sortDesc(where(s.rows("pointLogs"), "userId", r.get("userId")), "createTime");
            int type = r.getInt("deType", 0);
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject log : rows) {
                int points = log.get("points").getAsInt();
                if (type == 1 && points < 0 || type == 2 && points > 0) continue;
                JsonObject detail = new JsonObject();
                detail.add("deId", log.get("logId"));
                detail.addProperty("deType", points >= 0 ? 1 : 2);
                detail.addProperty("deprice", Math.abs(points));
                detail.add("deUserId", log.get("userId"));
                detail.add("pdDesc", log.get("remark"));
                detail.addProperty("decreateTime", LocalDateTime.parse(log.get("createTime").getAsString(), TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                result.add(detail);
            }
            return ok(pageOf(result, r), result.size());
        });
    }

    private static List<JsonObject> balanceLogs(BackendServer s, String userId) {
        return sortDesc(where(s.rows("balanceLogs"), "userId", userId), "createTime");
    }

    private static int pointRate(BackendServer s) {
        return s.rows("walletSettings").get(0).get("pointRate").getAsInt();
    }

    private static BigDecimal withdrawLimit(BackendServer s) {
        return s.rows("walletSettings").get(0).get("withdrawLimit").getAsBigDecimal();
    }

    static JsonObject addBalance(BackendServer s, JsonObject user, BigDecimal amount, int type, String remark, int state) {
        user.addProperty("balance", user.get("balance").getAsBigDecimal().add(amount));
        JsonObject log = new JsonObject();
        log.addProperty("logId", s.nextId("balanceLogs", "logId"));
        log.add("userId", user.get("userId"));
        log.addProperty("type", type);
        log.addProperty("total", (amount.signum() > 0 ? "+" : "") + amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        log.addProperty("remark", remark);
        log.addProperty("state", state);
        log.addProperty("createTime", now());
        s.insert("balanceLogs", log);
        return log;
    }

    static void addPoints(BackendServer s, JsonObject user, int points, String remark) {
        user.addProperty("points", user.get("points").getAsInt() + points);
        JsonObject log = new JsonObject();
        log.addProperty("logId", s.nextId("pointLogs", "logId"));
        log.add("userId", user.get("userId"));
        log.addProperty("points", points);
        log.addProperty("remark", remark);
        log.addProperty("createTime", now());
        s.insert("pointLogs", log);
    }

    private static double number(BackendServer.Request r, String key) {
        try {
            return r.has(key) ? Double.parseDouble(r.get(key).trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
