// Stand-in for the app's backend: goods orders, favourites, stores (merchants), their areas and comments.
package server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.filter;
import static server.BackendServer.ok;
import static server.BackendServer.page;
import static server.BackendServer.sortDesc;
import static server.BackendServer.toJson;
import static server.BackendServer.where;

/**
 * Wares are bought by ware orders (wareOrderId); a favourite is (type, userId, targetId). A store's
 * score is its star rating (starLevel). A store comment (commentId) rates a merchant on four scores;
 * it counts as praise when their average is 3 or more. Replies to a comment are comments of their
 * own, keyed by the parent's parentId.
 */
final class StoreRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private StoreRoutes() {
    }

    static void register(BackendServer s) {
        s.route("addWareOrder", r -> {
            if (s.find("wares", "wareId", r.get("wareId")) == null) return fail("商品不存在");
            if (r.getInt("count", 0) <= 0) return fail("请先选择数量");
            if (s.find("users", "userId", r.get("userId")) == null) return fail("请先登录");
            JsonObject order = new JsonObject();
            order.addProperty("wareOrderId", s.nextId("wareOrders", "wareOrderId"));
            order.addProperty("wareId", r.getInt("wareId", 0));
            order.addProperty("count", r.getInt("count", 0));
            order.addProperty("userId", r.getInt("userId", 0));
            order.addProperty("status", r.getInt("status", 1));
            order.addProperty("createTime", r.has("createTime") ? r.get("createTime") : now());
            s.insert("wareOrders", order);
            return ok("下单成功");
        });

        s.route("getWareOrderByUser", r -> ok(sortDesc(filter(s.rows("wareOrders"), r, "userId"), "wareOrderId")));

        // areaId 0 and merchantType 0 mean any; orderBy 2 sorts by score, else by distance.
        s.route("getMerchantListWithDistance", r -> {
            List<JsonObject> rows = s.rows("merchants");
            if (r.getInt("areaId", 0) != 0) rows = where(rows, "areaId", r.get("areaId"));
            if (r.getInt("merchantType", 0) != 0) rows = where(rows, "merchantType", r.get("merchantType"));
            if (r.has("merchantName")) {
                rows.removeIf(m -> !m.has("merchantName") || !m.get("merchantName").getAsString().contains(r.get("merchantName")));
            }
            double lng = Double.parseDouble(r.has("gpsLongitude") ? r.get("gpsLongitude") : "0");
            double lat = Double.parseDouble(r.has("gpsLatitude") ? r.get("gpsLatitude") : "0");
            for (JsonObject m : rows) {
                double dx = m.has("gpsLongitude") ? m.get("gpsLongitude").getAsDouble() - lng : 0;
                double dy = m.has("gpsLatitude") ? m.get("gpsLatitude").getAsDouble() - lat : 0;
                m.addProperty("distance", Math.round(Math.sqrt(dx * dx + dy * dy) * 111000));
                m.addProperty("score", score(m));
            }
            rows.sort((a, b) -> r.getInt("orderBy", 1) == 2
                    ? Double.compare(score(b), score(a))
                    : Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
            return page(rows, r);
        });

        s.route("getMerchant", r -> {
            JsonObject merchant = s.find("merchants", "merchantId", r.get("merchantId"));
            if (merchant == null) return fail("店铺不存在");
            JsonObject answer = merchant.deepCopy();
            answer.addProperty("score", score(merchant));
            List<JsonObject> comments = comments(s, r.get("merchantId"));
            answer.addProperty("commentNum", comments.size());
            answer.addProperty("allCommNum", comments.size());
            answer.add("comments", toJson(comments.subList(0, Math.min(3, comments.size()))));
            // the scores the merchant holds, else each rating's average over its rated comments
            if (!answer.has("pfMap")) {
                List<JsonObject> rated = new ArrayList<>(comments);
                rated.removeIf(c -> !c.has("attitude"));
                JsonObject pfMap = new JsonObject();
                for (String key : new String[]{"attitude", "cost", "serveQuality", "storeDecoration"}) {
                    pfMap.addProperty(key, rated.stream().mapToDouble(c -> c.get(key).getAsDouble()).average().orElse(0));
                }
                answer.add("pfMap", pfMap);
            }
            return ok(answer);
        });

        s.route("getMerchantComments", r -> {
            List<JsonObject> rows = comments(s, r.get("merchantId"));
            if (r.has("isPraise")) rows = where(rows, "isPraise", r.get("isPraise"));
            return page(rows, r);
        });

        s.route("addNewMerchantComment", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("请先登录");
            if (s.find("merchants", "merchantId", r.get("merchantId")) == null) return fail("店铺不存在");
            String[] scores = {"attitude", "csot", "serveQuality", "storeDecoration"};
            double sum = 0;
            JsonObject comment = newComment(s, user, r.get("content"));
            comment.addProperty("merchantId", r.getInt("merchantId", 0));
            for (String key : scores) {
                double value = Double.parseDouble(r.has(key) ? r.get(key) : "0");
                comment.addProperty(key.equals("csot") ? "cost" : key, value);
                sum += value;
            }
            comment.addProperty("isPraise", sum / scores.length >= 3 ? "1" : "0");
            s.insert("merchantComments", comment);
            return ok("评价成功");
        });

        s.route("getBycomment", r -> page(sortDesc(where(s.rows("merchantComments"), "parentId", r.get("commentId")), "createTime"), r));

        s.route("addByComment", r -> {
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("请先登录");
            JsonObject parent = s.find("merchantComments", "commentId", r.get("commentId"));
            if (parent == null) return fail("评论不存在");
            if (!r.has("content")) return fail("请输入跟评内容！");
            JsonObject reply = newComment(s, user, r.get("content"));
            reply.addProperty("parentId", parent.get("commentId").getAsInt());
            s.insert("merchantComments", reply);
            parent.addProperty("commentNum", parent.has("commentNum") ? parent.get("commentNum").getAsInt() + 1 : 1);
            return ok("评论成功");
        });

        // One like per user and comment.
        s.route("thumBycomment", r -> {
            JsonObject comment = s.find("merchantComments", "commentId", r.get("commentId"));
            if (comment == null) return fail("评论不存在");
            for (JsonObject thumb : where(s.rows("commentThumbs"), "commentId", r.get("commentId"))) {
                if (BackendServer.matches(thumb.get("userId"), r.get("userId"))) return fail("已经点过赞了");
            }
            JsonObject thumb = new JsonObject();
            thumb.addProperty("commentId", comment.get("commentId").getAsInt());
            thumb.addProperty("userId", r.getInt("userId", 0));
            s.insert("commentThumbs", thumb);
            comment.addProperty("thumbNum", comment.has("thumbNum") ? comment.get("thumbNum").getAsInt() + 1 : 1);
            return ok("点赞成功");
        });
    }

    /** A merchant's own comments (not replies), newest first. */
    private static List<JsonObject> comments(BackendServer s, String merchantId) {
        List<JsonObject> rows = where(s.rows("merchantComments"), "merchantId", merchantId);
        rows.removeIf(c -> c.has("parentId"));
        return sortDesc(rows, "createTime");
    }

    private static JsonObject newComment(BackendServer s, JsonObject user, String content) {
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", s.nextId("merchantComments", "commentId"));
        comment.add("userId", user.get("userId"));
        comment.add("nickName", user.get("nickName"));
        comment.add("userName", user.get("nickName"));
        comment.addProperty("content", content);
        comment.addProperty("thumbNum", 0);
        comment.addProperty("commentNum", 0);
        comment.addProperty("createTime", now());
        comment.addProperty("createTimeStr", now());
        return comment;
    }

    private static double score(JsonObject m) {
        return m.has("starLevel") ? m.get("starLevel").getAsDouble() : 0;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
