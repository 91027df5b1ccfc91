// Stand-in for the app's backend: login by SMS code, the user's own data, daily tasks and the lottery check.
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.put;

/**
 * The "SMS" code that getUserVerifyCode sends is the seed's settings.verifyCode; userLogin takes it
 * once for that mobile. A mobile that has no user yet is registered by its first login.
 */
final class UserRoutes {

    private UserRoutes() {
    }

    static void register(BackendServer s) {
        s.route("getUserVerifyCode", r -> {
            String mobile = r.get("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) return fail("手机号格式不正确");
            JsonObject pending = s.find("verifyCodes", "mobile", mobile);
            if (pending == null) {
                pending = new JsonObject();
                pending.addProperty("mobile", mobile);
                s.insert("verifyCodes", pending);
            }
            pending.addProperty("code", s.setting("verifyCode"));
            return ok("验证码已发送");
        });

        s.route("userLogin", r -> login(s, r));

        s.route("userBindWeChat", r -> {
            if (!r.has("unionId")) return fail("缺少微信账号");
            JsonObject answer = login(s, r);
            if (answer.get("success").getAsBoolean()) {
                JsonObject user = s.find("users", "mobile", r.get("mobile"));
                user.addProperty("unionId", r.get("unionId"));
                answer.add("target", user);
            }
            return answer;
        });

        s.route("userLoginByWeChat", r -> {
            JsonObject user = s.find("users", "unionId", r.get("unionId"));
            if (user == null) {
                JsonObject answer = fail("微信账号未绑定");
                answer.addProperty("resultCode", "-1");
                return answer;
            }
            return withUser(ok(user), user);
        });

        s.route("getUserById", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            return user == null ? fail("用户不存在") : ok(withSignState(s, user));
        });

        s.route("getUserByMobile", r -> {
            JsonObject user = s.find("users", "mobile", r.get("mobile"));
            return user == null ? fail("用户不存在") : ok(withSignState(s, user));
        });

        s.route("getInviteCodeByUserId", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("用户不存在");
            JsonObject answer = ok(user.get("inviteCode"));
            answer.addProperty("shareUrl", s.getUrl() + "invite?inviteCode=" + user.get("inviteCode").getAsString());
            return answer;
        });

        s.route("updateUser", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("用户不存在");
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!e.getKey().equals("userId") && !e.getKey().equals("token")) put(user, e.getKey(), e.getValue());
            }
            return ok("修改成功");
        });

        // The user gets a new stored picture path, under which the picture's bytes are kept.
        s.route("updateUserPic", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("用户不存在");
            String path = "userPic/" + user.get("userId").getAsString() + "/" + System.nanoTime() + ".jpg";
            user.addProperty("picFile", path);
            s.keepFile(path, r.file);
            return ok(path);
        });

        // The values of one code list (ChooseStaticValueListActivity).
        s.route("getStaticValueList", r -> {
            if (!r.has("code")) return fail("缺少编码");
            return ok(BackendServer.where(s.rows("staticValues"), "code", r.get("code")));
        });

        // A task counts once a day per user; its points go to the user, with a row in the points log, and come back as text.
        s.route("point/taskComplete", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("用户不存在");
            JsonObject task = s.find("tasks", "taskModel", r.get("taskModel"));
            if (task == null) return fail("任务不存在");
            String today = LocalDate.now().toString();
            for (JsonObject done : s.rows("taskLog")) {
                if (done.get("userId").getAsInt() == user.get("userId").getAsInt()
                        && done.get("taskModel").getAsInt() == task.get("taskModel").getAsInt()
                        && done.get("date").getAsString().equals(today)) {
                    return fail("今日已完成该任务");
                }
            }
            int points = task.get("taskPoint").getAsInt();
            JsonObject done = new JsonObject();
            done.add("userId", user.get("userId"));
            done.add("taskModel", task.get("taskModel"));
            done.addProperty("date", today);
            s.insert("taskLog", done);
            WalletRoutes.addPoints(s, user, points, task.get("taskName").getAsString());
            return ok(String.valueOf(points));
        });

        // blance: enough points for the wheel; gift: the gift is still to be taken.
        s.route("checkLottery", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("用户不存在");
            JsonObject qua = new JsonObject();
            qua.addProperty("blance", user.get("points").getAsInt() >= Integer.parseInt(s.setting("lotteryPoints")));
            qua.addProperty("gift", !(user.has("giftReceived") && user.get("giftReceived").getAsBoolean()));
            return ok(qua);
        });
    }

    private static JsonObject login(BackendServer s, BackendServer.Request r) {
        String mobile = r.get("mobile");
        JsonObject pending = s.find("verifyCodes", "mobile", mobile);
        if (pending == null || !pending.get("code").getAsString().equals(r.get("verifyCode"))) return fail("验证码错误");
        s.remove("verifyCodes", pending);
        JsonObject user = s.find("users", "mobile", mobile);
        if (user == null) {
            int id = s.nextId("users", "userId");
            user = new JsonObject();
            user.addProperty("userId", id);
            user.addProperty("mobile", mobile);
            user.addProperty("nickName", "");
            user.addProperty("userSign", "");
            user.addProperty("inviteCode", String.format("GM%04d", id));
            user.addProperty("picFile", "");
            user.addProperty("level", 1);
            user.addProperty("experience", 0);
            user.addProperty("points", 0);
            user.addProperty("balance", 0);
            user.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            if (r.has("inviteCode")) user.addProperty("invitedBy", r.get("inviteCode"));
            s.insert("users", user);
        }
        if (r.has("deviceNo")) user.addProperty("deviceNo", r.get("deviceNo"));
        user.addProperty("token", UUID.randomUUID().toString());
        return withUser(ok(withSignState(s, user)), user);
    }

    /** signState is today's daily sign-in (task 1): 1 signed, 2 not yet (the app then shows its sign-in tip). */
    private static JsonObject withSignState(BackendServer s, JsonObject user) {
        String today = LocalDate.now().toString();
        int state = 2;
        for (JsonObject done : s.rows("taskLog")) {
            if (done.get("userId").getAsInt() == user.get("userId").getAsInt()
                    && done.get("taskModel").getAsInt() == 1 && done.get("date").getAsString().equals(today)) {
                state = 1;
            }
        }
        user.addProperty("signState", state);
        return user;
    }

    /** The legacy path keeps the envelope's userId as the signed-in user. */
    private static JsonObject withUser(JsonObject answer, JsonObject user) {
        answer.add("userId", user.get("userId"));
        return answer;
    }
}
