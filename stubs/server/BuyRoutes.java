// Stand-in for the app's backend: buying a car (goods detail, dealers, reservations, inquiries, car orders, comments, pay orders).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
 * Goods and dealers are the car tables ("goods", "dealers"); this file keeps the orders
 * ("carOrders": orType 1 a viewing booking, 2 a car bought with a deposit), the goods comments
 * ("goodsComments", a reply has supSerComId), the price inquiries ("askPrices"), reads the
 * favorites ("favorites", written by CarRoutes' addUserFavorite/deleteUserFavorite), the FAQ ("carConstants") and the deposit terms ("buyCarDeposit").
 * Order states: orState 1 new, 3 cancelled, 4 to be served, 5 to be rated, 6 rated; payState 1
 * unpaid (nothing here pays: there is no payment server).
 */
final class BuyRoutes {

    private BuyRoutes() {
    }

    static void register(BackendServer s) {
        s.route("icargoods/getGoodsDetail", r -> {
            JsonObject goods = s.find("goods", "iCarGoodsId", r.get("iCarGoodsId"));
            if (goods == null) return fail("商品不存在");
            JsonObject detail = goods.deepCopy();
            detail.addProperty("goodsType", goodsType(goods));
            JsonObject dealer = s.find("dealers", "dealerId", text(goods, "dealerId"));
            if (dealer != null) {
                detail.addProperty("dealerName", text(dealer, "dealerName"));
                detail.addProperty("address", text(dealer, "address"));
                detail.addProperty("iCarCoverImg", text(dealer, "iCarCoverImg"));
                detail.add("phoneNums", phones(dealer));
                detail.addProperty("distance", distance(dealer, r));
            }
            if (!detail.has("imgs")) detail.add("imgs", new JsonArray());
            // the highlights: the names of the model configs the goods is linked to
            JsonArray configs = new JsonArray();
            for (JsonObject link : where(s.rows("goodsConfigs"), "iCarGoodsId", r.get("iCarGoodsId"))) {
                JsonObject config = s.find("modelConfigs", "modelConfigId", text(link, "modelConfigId"));
                if (config != null) configs.add(text(config, "configName"));
            }
            detail.add("configs", configs);
            detail.addProperty("favoriteId", favoriteId(s, 7, r.get("userId"), r.get("iCarGoodsId")));
            return ok(detail);
        });

        s.route("icarconstants/getConstantsByCode", r -> {
            List<String> values = new ArrayList<>();
            for (JsonObject row : where(s.rows("carConstants"), "code", r.get("code"))) values.add(text(row, "value"));
            return ok(values);
        });

        s.route("addAskPrice", r -> {
            if (!r.has("linkName") || !r.has("linkPhone")) return fail("请填写联系人");
            JsonObject row = new JsonObject();
            row.addProperty("askPriceId", s.nextId("askPrices", "askPriceId"));
            for (String key : new String[]{"userId", "carType", "linkName", "linkPhone"}) row.addProperty(key, r.get(key));
            s.insert("askPrices", row);
            return ok("");
        });

        s.route("icargoods/listSellSerieDealer", r -> {
            List<JsonObject> dealers = new ArrayList<>();
            for (JsonObject dealer : s.rows("dealers")) {
                List<JsonObject> sold = where(where(s.rows("goods"), "dealerId", text(dealer, "dealerId")), "audiId", r.get("audiId"));
                if (sold.isEmpty()) continue;
                JsonObject item = dealer.deepCopy();
                item.addProperty("distance", distance(dealer, r));
                dealers.add(item);
            }
            dealers.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
            return page(dealers, r);
        });

        s.route("icardealer/getDealerDetail", r -> {
            JsonObject dealer = s.find("dealers", "dealerId", r.get("dealerId"));
            if (dealer == null) return fail("经销商不存在");
            JsonObject detail = dealer.deepCopy();
            detail.add("phones", phones(dealer));
            detail.addProperty("favoriteId", favoriteId(s, 6, r.get("userId"), r.get("dealerId")));
            detail.addProperty("favoriteNum", where(where(s.rows("favorites"), "type", "6"), "targetId", r.get("dealerId")).size());
            JsonArray brands = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject goods : where(s.rows("goods"), "dealerId", r.get("dealerId"))) {
                JsonObject series = s.find("series", "audiId", text(goods, "audiId"));
                String brandId = series == null ? null : text(series, "brandId");
                JsonObject brand = brandId == null ? null : s.find("brands", "brandId", brandId);
                if (brand != null && !seen.contains(brandId)) {
                    seen.add(brandId);
                    brands.add(brand.deepCopy());
                }
            }
            detail.add("brands", brands);
            return ok(detail);
        });

        s.route("icardealer/pageDealerGoods", r -> {
            List<JsonObject> goods = where(s.rows("goods"), "dealerId", r.get("dealerId"));
            if (r.getInt("type", 1) == 2) {
                List<JsonObject> offers = new ArrayList<>();
                for (JsonObject g : goods) if (goodsType(g) != 1) offers.add(g);
                goods = offers;
            }
            return page(goods, r);
        });

        s.route("icarorderc/bookICar", r -> {
            if (!r.has("userId") || !r.has("iCarGoodsId")) return fail("参数错误");
            if (!r.has("contact") || !r.has("mobile") || !r.has("arrivalTime")) return fail("请填写预约信息");
            JsonObject order = newOrder(s, r, 1);
            order.addProperty("arrivalTime", Long.parseLong(r.get("arrivalTime")));
            order.addProperty("payState", 2);
            s.insert("carOrders", order);
            return ok(text(order, "orNo"));
        });

        s.route("icarorderc/getBuyCarDeposit", r -> {
            List<JsonObject> rows = s.rows("buyCarDeposit");
            return rows.isEmpty() ? fail("暂无定金设置") : ok(rows.get(0));
        });

        s.route("icarorderc/buyICar", r -> {
            if (!r.has("userId") || !r.has("dealerId") || !r.has("iCarGoodsId")) return fail("请选择商品");
            if (!r.has("contact") || !r.has("mobile")) return fail("请输入联系人");
            JsonObject order = newOrder(s, r, 2);
            order.addProperty("userSex", r.getInt("sex", 0));
            order.addProperty("invoice", r.getInt("invoice", 1));
            order.addProperty("payAmount", Double.parseDouble(r.has("payAmount") ? r.get("payAmount") : "0"));
            order.addProperty("userOrRemark", r.get("remark"));
            order.addProperty("payState", 1);
            List<JsonObject> deposit = s.rows("buyCarDeposit");
            if (!deposit.isEmpty()) {
                order.add("paymentDesc", deposit.get(0).get("paymentDesc"));
                order.add("depositDesc", deposit.get(0).get("depositDesc"));
            }
            s.insert("carOrders", order);
            return ok(text(order, "orNo"));
        });

        s.route("icarorderc/getOrderDetail", r -> {
            JsonObject order = s.find("carOrders", "orNo", r.get("orNo"));
            if (order == null) return fail("订单不存在");
            JsonObject detail = order.deepCopy();
            JsonObject dealer = s.find("dealers", "dealerId", text(order, "dealerId"));
            if (dealer != null) detail.addProperty("distance", distance(dealer, r));
            return ok(detail);
        });

        s.route("icarorderc/pageUserBookOrder", r -> page(orders(s, r, 1), r));

        s.route("icarorderc/pageUserBuyCarOrder", r -> page(orders(s, r, 2), r));

        s.route("icarorderc/cancelOrder", r -> {
            JsonObject order = s.find("carOrders", "orNo", r.get("orNo"));
            if (order == null) return fail("订单不存在");
            if (!r.has("reason")) return fail("请输入取消原因");
            int state = order.get("orState").getAsInt();
            if (state == 3 || state >= 5) return fail("订单不能取消");
            order.addProperty("orState", 3);
            order.addProperty("comOrRemark", r.get("reason"));
            return ok(text(order, "orNo"));
        });

        s.route("getAuthStr", r -> {
            // ten pieces of `length` characters; the app takes the piece of each digit of dateTime
            JsonObject auth = new JsonObject();
            auth.addProperty("str", AUTH);
            auth.addProperty("length", AUTH.length() / 10);
            return ok(auth);
        });

        s.route("icarorderc/payBuyCarOrder", r -> {
            JsonObject order = s.find("carOrders", "orNo", r.get("orNo"));
            if (order == null) return fail("订单不存在");
            if (!timeAuth(r.get("dateTime")).equals(r.get("timeAuth"))) return fail("认证失败");
            if (order.get("payState").getAsInt() != 1 || order.get("orState").getAsInt() == 3) return fail("订单不能支付");
            order.addProperty("payType", "wxpay".equals(r.get("payType")) ? 1 : 2);
            if ("wxpay".equals(r.get("payType"))) {
                JsonObject req = new JsonObject();
                req.addProperty("code", 0);
                return weChatPrepay(req, text(order, "orNo"), r);
            }
            // The answer is only "out_trade_no=" and the order number, with no app_id, method,
            // biz_content or sign. Alipay's app SDK needs a signed order string, so it would not
            // take this one, and payState is left unchanged.
            if ("alipay".equals(r.get("payType"))) return ok("out_trade_no=" + text(order, "orNo"));
            return fail("请选择支付方式");
        });

        s.route("icarcomment/pageGoodsComment", r -> {
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject c : where(s.rows("goodsComments"), "iCarGoodsId", r.get("iCarGoodsId"))) {
                if (!c.has("supSerComId") || c.get("supSerComId").isJsonNull()) top.add(withReplies(s, c));
            }
            return page(sortDesc(top, "commentTime"), r);
        });

        s.route("icarcomment/getGoodsCommentDetail", r -> {
            JsonObject c = s.find("goodsComments", "orCommentId", r.get("orCommentId"));
            return c == null ? fail("评论不存在") : ok(withReplies(s, c));
        });

        s.route("icarcomment/pageSubGoodsComment", r ->
                page(sortDesc(where(s.rows("goodsComments"), "supSerComId", r.get("orCommentId")), "commentTime"), r));

        s.route("icarcomment/addComment", r -> {
            if (!r.has("targetId") || !r.has("userId")) return fail("参数错误");
            if (!r.has("content")) return fail("请输入评价内容");
            JsonObject comment = new JsonObject();
            int id = s.nextId("goodsComments", "orCommentId");
            comment.addProperty("orCommentId", String.valueOf(id));
            comment.addProperty("comUserId", r.get("userId"));
            JsonObject user = s.find("users", "userId", r.get("userId"));
            if (user != null) {
                comment.addProperty("comUserName", text(user, "nickName"));
                comment.addProperty("comUserImg", text(user, "picFile"));
            }
            comment.addProperty("comDetail", r.get("content"));
            comment.addProperty("commentTime", System.currentTimeMillis());
            comment.addProperty("comLikeCount", 0);
            comment.addProperty("comCount", 0);
            comment.add("commentImgs", r.body != null && r.body.isJsonObject() && r.body.getAsJsonObject().has("imgs")
                    ? r.body.getAsJsonObject().get("imgs") : new JsonArray());
            if (r.getInt("type", 1) == 2) {
                // a reply to a comment
                JsonObject parent = s.find("goodsComments", "orCommentId", r.get("targetId"));
                if (parent == null) return fail("评论不存在");
                comment.addProperty("supSerComId", r.get("targetId"));
                comment.addProperty("iCarGoodsId", text(parent, "iCarGoodsId"));
                parent.addProperty("comCount", where(s.rows("goodsComments"), "supSerComId", r.get("targetId")).size() + 1);
            } else {
                // the rating of an order: the order's goods gets the comment, the order is rated
                JsonObject order = s.find("carOrders", "orderId", r.get("targetId"));
                if (order == null) order = s.find("carOrders", "orNo", r.get("targetId"));
                if (order == null) return fail("订单不存在");
                comment.addProperty("orderId", order.get("orderId").getAsInt());
                comment.addProperty("iCarGoodsId", text(order, "iCarGoodsId"));
                comment.addProperty("dealerName", text(order, "dealerName"));
                comment.addProperty("starLv", r.has("starLv") ? Double.parseDouble(r.get("starLv")) : 5.0);
                order.addProperty("orState", 6);
            }
            s.insert("goodsComments", comment);
            return ok(String.valueOf(id));
        });
    }

    private static final String AUTH = "a1b2c3d4e5f6g7h8i9j0";

    /** What the app computes from getAuthStr: for each digit d of dateTime, piece d of AUTH. */
    /** The WeChat pay request for the order, which nothing here pays. */
    static JsonObject weChatPrepay(JsonObject answer, String orderNo, BackendServer.Request r) {
        answer.addProperty("appid", "wx-standin");
        answer.addProperty("partnerid", "standin");
        // The prepay id is made from the order number instead of being issued by WeChat Pay's
        // unified order API. The sign is only the request's timeAuth, not a signature over these
        // fields with the merchant key as WeChat Pay requires, so the WeChat SDK cannot complete a
        // payment with this answer.
        answer.addProperty("prepayid", "prepay-" + orderNo);
        answer.addProperty("noncestr", r.get("dateTime"));
        answer.addProperty("timestamp", r.get("dateTime"));
        answer.addProperty("packageClass", "Sign=WXPay");
        answer.addProperty("sign", r.get("timeAuth"));
        return ok(answer);
    }

    static String timeAuth(String dateTime) {
        if (dateTime == null) return "";
        int length = AUTH.length() / 10;
        StringBuilder sb = new StringBuilder();
        for (char c : dateTime.toCharArray()) {
            if (!Character.isDigit(c)) return "";
            int index = c - '0';
            sb.append(AUTH, index * length, index * length + length);
        }
        return sb.toString();
    }

    private static JsonObject newOrder(BackendServer s, BackendServer.Request r, int orType) {
        int id = s.nextId("carOrders", "orderId");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", id);
        order.addProperty("orNo", "IC" + (20190000 + id));
        order.addProperty("orVerifCode", String.valueOf(100000 + id * 7919 % 900000));
        order.addProperty("orType", orType);
        order.addProperty("orUserId", Integer.parseInt(r.get("userId").trim()));
        order.addProperty("orContact", r.get("contact"));
        order.addProperty("orMobile", r.get("mobile"));
        order.addProperty("orState", 1);
        order.addProperty("createTime", System.currentTimeMillis());
        order.addProperty("iCarGoodsId", r.get("iCarGoodsId"));
        JsonObject goods = s.find("goods", "iCarGoodsId", r.get("iCarGoodsId"));
        if (goods != null) {
            for (String key : new String[]{"commodityName", "commCoverImg", "supplySourceVal", "color", "standardVal", "currentPrice", "audiId", "modelId"}) {
                if (goods.has(key)) order.add(key, goods.get(key));
            }
            order.addProperty("commodityDesc", text(goods, "standardVal"));
        }
        String dealerId = r.has("dealerId") ? r.get("dealerId") : goods == null ? null : text(goods, "dealerId");
        JsonObject dealer = dealerId == null ? null : s.find("dealers", "dealerId", dealerId);
        if (dealer != null) {
            order.add("dealerId", dealer.get("dealerId"));
            order.addProperty("dealerName", text(dealer, "dealerName"));
            order.addProperty("address", text(dealer, "address"));
            order.add("gpsLongitude", dealer.get("gpsLongitude"));
            order.add("gpsLatitude", dealer.get("gpsLatitude"));
        }
        return order;
    }

    /** A user's orders of one kind, newest first; type is the tab: 1 all, then (buying) 2 unpaid, 3 to serve, 4 to rate, (booking) 2 to serve, 3 to rate. */
    private static List<JsonObject> orders(BackendServer s, BackendServer.Request r, int orType) {
        List<JsonObject> mine = where(where(s.rows("carOrders"), "orType", String.valueOf(orType)), "orUserId", r.get("userId"));
        int tab = r.getInt("type", 1);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject o : mine) {
            int state = o.get("orState").getAsInt();
            boolean unpaid = o.get("payState").getAsInt() == 1 && state != 3;
            boolean keep;
            if (tab <= 1) keep = true;
            else if (orType == 2 && tab == 2) keep = unpaid;
            else if ((orType == 2 && tab == 3) || (orType == 1 && tab == 2)) keep = state == 4;
            else keep = state == 5;
            if (keep) result.add(o);
        }
        result.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return result;
    }

    private static JsonObject withReplies(BackendServer s, JsonObject comment) {
        JsonObject copy = comment.deepCopy();
        copy.add("subComments", toJson(where(s.rows("goodsComments"), "supSerComId", text(comment, "orCommentId"))));
        return copy;
    }

    /** 1 plain goods, 2 special offer, 3 group buy. */
    private static int goodsType(JsonObject goods) {
        String section = text(goods, "section");
        return "discount".equals(section) ? 2 : "group".equals(section) ? 3 : 1;
    }

    private static int favoriteId(BackendServer s, int type, String userId, String targetId) {
        if (userId == null || targetId == null) return 0;
        List<JsonObject> rows = where(where(where(s.rows("favorites"), "type", String.valueOf(type)), "userId", userId), "targetId", targetId);
        return rows.isEmpty() ? 0 : rows.get(0).get("favoriteId").getAsInt();
    }

    private static JsonArray phones(JsonObject dealer) {
        JsonArray phones = new JsonArray();
        if (dealer.has("phone")) phones.add(text(dealer, "phone"));
        return phones;
    }

    /** Metres from the request's gpsLongitude/gpsLatitude to the dealer; 0 without a position. */
    private static double distance(JsonObject dealer, BackendServer.Request r) {
        if (!r.has("gpsLongitude") || !r.has("gpsLatitude") || !dealer.has("gpsLongitude")) return 0;
        double lon1 = Math.toRadians(Double.parseDouble(r.get("gpsLongitude")));
        double lat1 = Math.toRadians(Double.parseDouble(r.get("gpsLatitude")));
        double lon2 = Math.toRadians(dealer.get("gpsLongitude").getAsDouble());
        double lat2 = Math.toRadians(dealer.get("gpsLatitude").getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    private static String text(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
