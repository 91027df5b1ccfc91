// Stand-in for the app's backend: districts, merchants (repair shops), their service goods and comments, favourites, join applications and service bookings.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.pageOf;
import static server.BackendServer.where;

/**
 * Merchants belong to a district (areaId) and have a type (merchantType 2 repair shop, 6 specialist);
 * their services (serviceItems) hold goods (serviceCommodities, serCommId) that a user books
 * (bookOrders, orNo). A booking starts as 1 (waiting for the shop), is cancelled to 3, and lists by
 * tab type: 1 all, 2 to be served (1 and 4), 3 to be rated (5).
 * The merchant list sends what its screen holds: areaId (0 all), special the shop type (0 all),
 * merchantType 1 for the special (特约) shops only, orderBy 1 distance, 2 score, 3 sales.
 */
final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(BackendServer s) {
        s.route("getAreaList", r -> ok(s.rows("areas")));

        s.route("merchant/getMerchantListBy", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : s.rows("merchants")) {
                if (r.getInt("areaId", 0) != 0 && !r.get("areaId").equals(text(m, "areaId"))) continue;
                if (r.getInt("special", 0) != 0 && r.getInt("special", 0) != m.get("merchantType").getAsInt()) continue;
                if (r.getInt("merchantType", 0) == 1 && !(m.has("isSpecial") && m.get("isSpecial").getAsInt() == 1)) continue;
                if (r.has("merchantName") && !m.get("merchantName").getAsString().contains(r.get("merchantName"))) continue;
                if (r.has("commodityName") && !sellsCommodity(s, m, r.get("commodityName"))) continue;
                list.add(withDistance(m.deepCopy(), r));
            }
            int orderBy = r.getInt("orderBy", 1);
            String key = orderBy == 2 ? "starLevel" : orderBy == 3 ? "saleAmount" : "distance";
            Comparator<JsonObject> by = Comparator.comparingDouble(m -> m.has(key) ? m.get(key).getAsDouble() : 0);
            list.sort(orderBy == 1 ? by : by.reversed());
            return ok(pageOf(list, r), list.size());
        });

        s.route("merchant/getMerchantDetail", r -> {
            JsonObject m = s.find("merchants", "merchantId", r.get("merchantId"));
            if (m == null) return fail("商家不存在");
            JsonObject detail = withDistance(m.deepCopy(), r);
            detail.addProperty("favoriteId", favoriteId(s, 2, r.get("userId"), r.get("merchantId")));
            List<JsonObject> comments = topComments(s, r.get("merchantId"));
            detail.addProperty("allCommNum", comments.size());
            detail.addProperty("imgCommNum", withImages(comments).size());
            return ok(detail);
        });

        s.route("merorder/getServiceCommodities", r ->
                ok(pageOf(where(where(s.rows("serviceCommodities"), "serviceId", r.get("serviceId")), "commStatus", "2"), r)));

        s.route("merorder/getServiceCommodityDetail", r -> {
            JsonObject c = s.find("serviceCommodities", "serCommId", r.get("serCommId"));
            if (c == null) return fail("商品不存在");
            JsonObject detail = c.deepCopy();
            JsonObject m = s.find("merchants", "merchantId", text(c, "merchantId"));
            if (m != null) {
                detail.add("merchantName", m.get("merchantName"));
                detail.add("gpsLongitude", m.get("gpsLongitude"));
                detail.add("gpsLatitude", m.get("gpsLatitude"));
                detail.add("phones", m.get("phones"));
            }
            detail.addProperty("favoriteId", favoriteId(s, 1, r.get("userId"), r.get("serCommId")));
            return ok(detail);
        });

        // type 1: all comments of the merchant, 2: those with images.
        s.route("merorder/getCommentsFromC", r -> {
            List<JsonObject> comments = topComments(s, r.get("merchantId"));
            if (r.getInt("type", 1) == 2) comments = withImages(comments);
            return ok(pageOf(comments, r), comments.size());
        });

        s.route("merorder/getServiceCommentDetail", r -> {
            JsonObject c = s.find("serviceComments", "serComId", r.get("serComId"));
            if (c == null) return fail("评论不存在");
            JsonObject detail = c.deepCopy();
            detail.add("subServiceComments", BackendServer.toJson(pageOf(where(s.rows("serviceComments"), "supSerComId", r.get("serComId")), r)));
            return ok(detail);
        });

        s.route("merorder/praiseServiceComment", r -> {
            JsonObject c = s.find("serviceComments", "serComId", r.get("serComId"));
            if (c == null) return fail("评论不存在");
            c.addProperty("comLikeCount", c.get("comLikeCount").getAsInt() + 1);
            return ok("点赞成功");
        });

        // The app posts a CommentParam: type 2 replies to the comment targetId; otherwise it rates
        // the booking whose order number (orNo) is targetId, which then counts as rated (6).
        s.route("merorder/addComment", r -> {
            if (!r.has("content")) return fail("评论内容不能为空");
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user == null) return fail("用户不存在");
            JsonObject c = new JsonObject();
            c.addProperty("serComId", s.nextId("serviceComments", "serComId"));
            if (r.getInt("type", 0) == 2) {
                JsonObject sup = s.find("serviceComments", "serComId", r.get("targetId"));
                if (sup == null) return fail("评论不存在");
                c.add("supSerComId", sup.get("serComId"));
                c.add("merchantId", sup.get("merchantId"));
                c.add("toUserId", sup.get("comUserId"));
                c.add("toUserName", sup.get("comUserName"));
                sup.addProperty("comCount", sup.get("comCount").getAsInt() + 1);
            } else {
                JsonObject order = s.find("bookOrders", "orNo", r.get("targetId"));
                if (order == null) return fail("订单不存在");
                c.addProperty("supSerComId", 0);
                c.add("merchantId", order.get("merchantId"));
                c.add("orderId", order.get("orderId"));
                order.addProperty("orState", 6);
            }
            c.add("comUserId", user.get("userId"));
            c.add("comUserName", user.get("nickName"));
            c.add("comUserImg", user.get("picFile"));
            c.addProperty("comDetail", r.get("content"));
            c.addProperty("commentTime", System.currentTimeMillis());
            c.addProperty("comCount", 0);
            c.addProperty("comLikeCount", 0);
            c.addProperty("imgNames", r.has("imgs") ? r.get("imgs") : "");
            s.insert("serviceComments", c);
            return ok("评价成功");
        });

        // favourites of type 2 are merchants, of type 1 service goods.
        s.route("merorder/getUserFavMerchants", r -> ok(pageOf(favorites(s, r, 2, "merchants", "merchantId"), r)));

        s.route("merorder/getUserFavCommodities", r -> ok(pageOf(favorites(s, r, 1, "serviceCommodities", "serCommId"), r)));

        s.route("merchant/joinApply", r -> {
            for (String key : new String[]{"areaId", "merName", "contacts", "phone", "address"}) {
                if (!r.has(key)) return fail("请填写完整的申请信息");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("applyId", s.nextId("joinApplies", "applyId"));
            for (String key : new String[]{"applyType", "areaId", "merName", "contacts", "phone", "address"}) {
                apply.addProperty(key, r.get(key));
            }
            s.insert("joinApplies", apply);
            return ok("申请已提交");
        });

        s.route("merorder/bookService", r -> {
            JsonObject c = s.find("serviceCommodities", "serCommId", r.get("serCommId"));
            if (c == null || c.get("commStatus").getAsInt() != 2) return fail("商品已下架");
            if (s.find("users", "userId", r.get("userId")) == null) return fail("用户不存在");
            JsonObject m = s.find("merchants", "merchantId", text(c, "merchantId"));
            JsonObject order = new JsonObject();
            // The order number is numeric: the app rates a booking by its number as an int targetId.
            int orderId = s.nextId("bookOrders", "orderId");
            String orNo = String.valueOf(100000000 + orderId);
            order.addProperty("orNo", orNo);
            order.addProperty("orderId", orderId);
            order.addProperty("userId", r.getInt("userId", 0));
            order.add("serCommId", c.get("serCommId"));
            order.add("merchantId", c.get("merchantId"));
            order.add("commodityName", c.get("commodityName"));
            order.add("commodityDesc", c.get("commodityDesc"));
            order.add("commCoverImg", c.get("commCoverImg"));
            order.add("currentPrice", c.get("currentPrice"));
            order.addProperty("merchantName", m == null ? "" : m.get("merchantName").getAsString());
            order.add("gpsLongitude", m == null ? null : m.get("gpsLongitude"));
            order.add("gpsLatitude", m == null ? null : m.get("gpsLatitude"));
            order.addProperty("arrivalTime", Long.parseLong(r.get("arrivalTime")));
            order.addProperty("createTime", System.currentTimeMillis());
            for (String key : new String[]{"plateNumber", "carModel", "contact", "mobile", "remark"}) {
                order.addProperty(key, r.has(key) ? r.get(key) : "");
            }
            order.addProperty("orState", 1);
            s.insert("bookOrders", order);
            c.addProperty("saleCount", c.get("saleCount").getAsInt() + 1);
            return ok(orNo);
        });

        s.route("user/listUserServiceBookOrder", r -> {
            List<JsonObject> mine = new ArrayList<>();
            int type = r.getInt("type", 1);
            for (JsonObject o : where(s.rows("bookOrders"), "userId", r.get("userId"))) {
                int state = o.get("orState").getAsInt();
                if (type == 1 || (type == 2 && (state == 1 || state == 4)) || (type == 3 && state == 5)) mine.add(o);
            }
            mine.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
            return ok(pageOf(mine, r), mine.size());
        });

        s.route("merorder/getOrderDetail", r -> {
            JsonObject o = s.find("bookOrders", "orNo", r.get("orNo"));
            return o == null ? fail("订单不存在") : ok(o);
        });

        // Only a booking that the shop has not served yet (1 or 4) can be cancelled.
        s.route("merorder/cancelBookOrder", r -> {
            JsonObject o = s.find("bookOrders", "orNo", r.get("orNo"));
            if (o == null) return fail("订单不存在");
            int state = o.get("orState").getAsInt();
            if (state != 1 && state != 4) return fail("当前订单不能取消");
            o.addProperty("orState", 3);
            o.addProperty("cancelReason", r.get("reason"));
            return ok("取消成功");
        });

        // The service tab's tool grid: the valid toolbars, as the home feed lists them.
        s.route("getToolbarList", r -> ok(where(s.rows("toolbars"), "isValid", "1")));
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : null;
    }

    /** Adds the straight-line distance in metres from the request's position, when it has one. */
    private static JsonObject withDistance(JsonObject m, BackendServer.Request r) {
        double lng = parse(r.get("gpsLongitude"));
        double lat = parse(r.get("gpsLatitude"));
        if (lng == 0 || lat == 0 || !m.has("gpsLongitude")) {
            m.addProperty("distance", 0);
            return m;
        }
        double p1 = Math.toRadians(lat);
        double p2 = Math.toRadians(m.get("gpsLatitude").getAsDouble());
        double dp = p2 - p1;
        double dl = Math.toRadians(m.get("gpsLongitude").getAsDouble() - lng);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        m.addProperty("distance", Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))));
        return m;
    }

    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean sellsCommodity(BackendServer s, JsonObject m, String name) {
        for (JsonObject c : where(s.rows("serviceCommodities"), "merchantId", text(m, "merchantId"))) {
            if (c.get("commodityName").getAsString().contains(name)) return true;
        }
        return false;
    }

    private static List<JsonObject> topComments(BackendServer s, String merchantId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : where(s.rows("serviceComments"), "merchantId", merchantId)) {
            if (c.get("supSerComId").getAsInt() == 0) list.add(c);
        }
        list.sort(Comparator.comparingLong((JsonObject c) -> c.get("commentTime").getAsLong()).reversed());
        return list;
    }

    private static List<JsonObject> withImages(List<JsonObject> comments) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) {
            if (c.has("imgNames") && !c.get("imgNames").getAsString().isEmpty()) list.add(c);
        }
        return list;
    }

    private static Integer favoriteId(BackendServer s, int type, String userId, String targetId) {
        for (JsonObject f : s.rows("favorites")) {
            if (f.get("type").getAsInt() == type && BackendServer.matches(f.get("userId"), userId)
                    && BackendServer.matches(f.get("targetId"), targetId)) {
                return f.get("favoriteId").getAsInt();
            }
        }
        return 0;
    }

    private static List<JsonObject> favorites(BackendServer s, BackendServer.Request r, int type, String table, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : where(s.rows("favorites"), "userId", r.get("userId"))) {
            if (f.get("type").getAsInt() != type) continue;
            JsonObject row = s.find(table, key, f.get("targetId").getAsString());
            if (row == null) continue;
            JsonObject copy = row.deepCopy();
            copy.add("favoriteId", f.get("favoriteId"));
            list.add(copy);
        }
        return list;
    }
}
