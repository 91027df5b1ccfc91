// Stand-in for the app's backend: the car module's endpoints (car home, brands, conditions, series, series detail and its goods filter, models, model compare, goods lists and search, special custom orders, favourites).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static server.BackendServer.fail;
import static server.BackendServer.filter;
import static server.BackendServer.ok;
import static server.BackendServer.page;
import static server.BackendServer.sortDesc;
import static server.BackendServer.toJson;
import static server.BackendServer.where;

/**
 * Goods carry the car home section they are shown in (section: discount, group, galriMex); the
 * headlines are the articles of category 6; the car home's banner is the ads of page 2.
 */
final class CarRoutes {

    private CarRoutes() {
    }

    static void register(BackendServer s) {
        s.route("icarindex/getIndexData", r -> {
            List<JsonObject> goods = s.rows("goods");
            List<JsonObject> discountGoods = where(goods, "section", "discount");
            List<JsonObject> groupGoods = where(goods, "section", "group");
            JsonObject discount = new JsonObject();
            discount.add("goods", toJson(discountGoods));
            discount.addProperty("activityEndTime", (long) extreme(discountGoods, "activityEndTime", true));
            JsonObject index = new JsonObject();
            index.add("article", toJson(where(s.rows("articles"), "categoryId", "6")));
            index.add("ads", toJson(where(s.rows("advertises"), "pageNum", "2")));
            index.add("galriMexCars", toJson(where(goods, "section", "galriMex")));
            index.add("discount", discount);
            index.addProperty("minDiscount", extreme(discountGoods, "discount", false));
            index.addProperty("minPrice", extreme(groupGoods, "currentPrice", false));
            index.add("groupPurchase", toJson(groupGoods));
            return ok(index);
        });

        s.route("icargoods/pageHotICarSerie", r -> page(where(s.rows("series"), "isHot", "1"), r));

        s.route("icargoods/pageBrandSerieData", r -> page(filter(s.rows("series"), r, "brandId"), r));

        s.route("icargoods/searchCarByBrand", r -> {
            JsonArray brands = new JsonArray();
            JsonArray hotBrands = new JsonArray();
            for (JsonObject brand : s.rows("brands")) {
                JsonObject withSeries = brand.deepCopy();
                withSeries.add("series", toJson(where(s.rows("series"), "brandId", brand.get("brandId").getAsString())));
                brands.add(withSeries);
                if (BackendServer.matches(brand.get("isHot"), "1")) hotBrands.add(withSeries);
            }
            JsonObject data = new JsonObject();
            data.add("brands", brands);
            data.add("hotBrands", hotBrands);
            return ok(data);
        });

        // ---- choosing by condition: each series has a row of "seriesConditions" holding, per
        // condition list of the request (priceList, levelTypeList ...), the values it meets ----
        s.route("icargoods/getConditions", r -> ok(s.rows("carConditions").isEmpty() ? new JsonObject() : s.rows("carConditions").get(0)));

        s.route("icargoods/searchCarByConditions", r -> ok(seriesMeeting(s, r)));

        s.route("icargoods/getCarNumByConditions", r -> ok(String.valueOf(seriesMeeting(s, r).size())));

        // ---- models of a series ----
        s.route("iCarVehicle/getICarModelByAudi", r -> {
            List<JsonObject> models = where(s.rows("models"), "audiId", r.get("audiId"));
            Set<String> years = new TreeSet<>(Collections.reverseOrder());
            for (JsonObject m : models) years.add(m.get("changeYear").getAsString());
            JsonObject data = new JsonObject();
            data.add("changeYears", toJson(new ArrayList<>(years)));
            data.add("iCarModels", toJson(models));
            data.add("iCarAudiExt", toJson(s.find("series", "audiId", r.get("audiId"))));
            return ok(data);
        });

        s.route("iCarVehicle/listICarModelByChangeYear", r -> ok(filter(s.rows("models"), r, "audiId", "changeYear")));

        // ---- compare: per group (cateName) and parameter, one value per requested model, in the
        // request's order ("-" where a model has no such parameter) ----
        s.route("icardata/getModelCompareDatas", r -> {
            List<String> ids = strings(r, "modelIds");
            Map<String, Map<String, JsonArray>> groups = new LinkedHashMap<>();
            for (JsonObject p : s.rows("modelParams")) {
                if (!ids.contains(p.get("modelId").getAsString())) continue;
                Map<String, JsonArray> fields = groups.computeIfAbsent(p.get("cateName").getAsString(), k -> new LinkedHashMap<>());
                fields.computeIfAbsent(p.get("fieldName").getAsString(), k -> {
                    JsonArray values = new JsonArray();
                    for (String id : ids) values.add("-");
                    return values;
                }).set(ids.indexOf(p.get("modelId").getAsString()), new JsonPrimitive(p.get("fieldValue").getAsString()));
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<String, Map<String, JsonArray>> group : groups.entrySet()) {
                JsonArray items = new JsonArray();
                for (Map.Entry<String, JsonArray> field : group.getValue().entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("fieldName", field.getKey());
                    item.add("fieldValues", field.getValue());
                    items.add(item);
                }
                JsonObject cate = new JsonObject();
                cate.addProperty("cateName", group.getKey());
                cate.add("modelParamItems", items);
                data.add(cate);
            }
            return ok(data);
        });

        // ---- a series' detail and its goods: the goods of the series meeting the request's model,
        // area (the dealer's city), source type (supplySource) and configs ("goodsConfigs") ----
        s.route("icargoods/getICarSerieDetail", r -> {
            JsonObject series = s.find("series", "audiId", r.get("audiId"));
            if (series == null) return fail("车系不存在");
            JsonObject detail = series.deepCopy();
            JsonObject more = s.find("seriesDetails", "audiId", r.get("audiId"));
            detail.add("configList", more == null ? new JsonArray() : more.get("configList"));
            detail.add("imgs", more == null ? new JsonArray() : more.get("imgs"));
            List<JsonObject> fav = where(where(where(s.rows("favorites"), "type", "8"), "userId", r.get("userId")), "targetId", r.get("audiId"));
            detail.addProperty("favoriteId", fav.isEmpty() ? 0 : fav.get(0).get("favoriteId").getAsInt());
            return ok(detail);
        });

        s.route("icargoods/listConfigItem", r -> ok(filter(s.rows("modelConfigs"), r, "audiId")));

        s.route("icargoods/listModelListItem", r -> {
            List<JsonObject> goods = goodsMeeting(s, r, "modelId");
            JsonArray items = new JsonArray();
            for (JsonObject model : where(s.rows("models"), "audiId", r.get("audiId"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"modelId", "modelName", "guidePrice"}) item.add(key, model.get(key));
                item.addProperty("total", where(goods, "modelId", model.get("modelId").getAsString()).size());
                items.add(item);
            }
            return ok(items);
        });

        s.route("icargoods/listAreaListItem", r -> {
            Map<String, Integer> totals = new LinkedHashMap<>();
            for (JsonObject g : goodsMeeting(s, r, "areaId")) totals.merge(city(s, g), 1, Integer::sum);
            JsonArray items = new JsonArray();
            for (Map.Entry<String, Integer> area : totals.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("areaId", area.getKey());
                item.addProperty("areaName", area.getKey());
                item.addProperty("total", area.getValue());
                items.add(item);
            }
            return ok(items);
        });

        s.route("icargoods/getSearchCount", r -> ok(String.valueOf(goodsMeeting(s, r).size())));

        s.route("icargoods/pageGoodsItem", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject g : goodsMeeting(s, r)) {
                JsonObject item = g.deepCopy();
                JsonObject dealer = s.find("dealers", "dealerId", g.get("dealerId").getAsString());
                if (dealer != null) {
                    item.add("province", dealer.get("province"));
                    item.add("city", dealer.get("city"));
                    item.addProperty("distance", distance(dealer, r));
                }
                items.add(item);
            }
            items.sort((a, b) -> Double.compare(a.has("distance") ? a.get("distance").getAsDouble() : 0, b.has("distance") ? b.get("distance").getAsDouble() : 0));
            return page(items, r);
        });

        // ---- goods lists: newest first (reviewTime), the platform's own (section galriMex), a
        // dealer's goods of one series or brand, and search by series or goods name ----
        s.route("icargoods/pageNewCarGoods", r -> page(sortDesc(s.rows("goods"), "reviewTime"), r));

        s.route("icargoods/pageGalriMexCarGoods", r -> page(where(s.rows("goods"), "section", "galriMex"), r));

        s.route("icardealer/pageDealerBrandGoods", r -> {
            List<JsonObject> goods = filter(s.rows("goods"), r, "dealerId", "audiId");
            if (r.has("brandId")) {
                List<JsonObject> ofBrand = new ArrayList<>();
                for (JsonObject g : goods) {
                    JsonObject series = s.find("series", "audiId", g.get("audiId").getAsString());
                    if (series != null && BackendServer.matches(series.get("brandId"), r.get("brandId"))) ofBrand.add(g);
                }
                goods = ofBrand;
            }
            return page(goods, r);
        });

        s.route("icargoods/searchCarGoodsByAudiName", r -> {
            String text = r.has("audiName") ? r.get("audiName").trim() : "";
            List<JsonObject> found = new ArrayList<>();
            if (!text.isEmpty()) {
                for (JsonObject g : s.rows("goods")) {
                    JsonObject series = s.find("series", "audiId", g.get("audiId").getAsString());
                    String seriesName = series == null ? "" : series.get("audiName").getAsString();
                    if (seriesName.contains(text) || g.get("commodityName").getAsString().contains(text)) found.add(g);
                }
            }
            return page(found, r);
        });

        // ---- special custom orders: stored as sent ----
        s.route("smcustom/createSpecialCustom", r -> {
            if (!r.has("name") || !r.has("mobile") || !r.has("modelName")) return fail("请填写姓名、手机号和车型");
            JsonObject row = new JsonObject();
            int id = s.nextId("specialCustoms", "customId");
            row.addProperty("customId", id);
            for (String key : new String[]{"name", "mobile", "modelName", "color", "config", "remark"}) {
                row.addProperty(key, r.has(key) ? r.get(key) : "");
            }
            s.insert("specialCustoms", row);
            return ok(String.valueOf(id));
        });

        // ---- favourites: type 6 dealer, 7 goods, 8 series; targetId names the row ----
        s.route("icargoods/pageUserFavCarSerie", r -> page(favourites(s, r, 8, "series", "audiId"), r));

        s.route("icargoods/pageUserFavCar", r -> page(favourites(s, r, 7, "goods", "iCarGoodsId"), r));

        s.route("icargoods/pageUserFavDealer", r -> page(favourites(s, r, 6, "dealers", "dealerId"), r));
    }

    /** The series whose "seriesConditions" row meets every non-empty condition list of the request body. */
    private static List<JsonObject> seriesMeeting(BackendServer s, BackendServer.Request r) {
        JsonObject req = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject series : s.rows("series")) {
            JsonObject met = s.find("seriesConditions", "audiId", series.get("audiId").getAsString());
            if (meets(met, req)) result.add(series);
        }
        return result;
    }

    private static boolean meets(JsonObject met, JsonObject req) {
        for (String key : req.keySet()) {
            JsonElement wanted = req.get(key);
            if (!wanted.isJsonArray() || wanted.getAsJsonArray().size() == 0) continue;
            if (met == null || !met.has(key)) return false;
            boolean any = false;
            for (JsonElement w : wanted.getAsJsonArray()) {
                for (JsonElement v : met.getAsJsonArray(key)) {
                    if (v.getAsString().equals(w.getAsString())) any = true;
                }
            }
            if (!any) return false;
        }
        return true;
    }

    /** The goods of the request's series meeting its model, area, source type and config values, but for the keys left out. */
    private static List<JsonObject> goodsMeeting(BackendServer s, BackendServer.Request r, String... leftOut) {
        List<String> skip = java.util.Arrays.asList(leftOut);
        List<JsonObject> goods = where(s.rows("goods"), "audiId", r.get("audiId"));
        if (!skip.contains("modelId")) goods = filter(goods, r, "modelId");
        goods = filter(goods, r, "supplySource");
        List<JsonObject> result = new ArrayList<>();
        List<String> configs = strings(r, "modelConfigIds");
        for (JsonObject g : goods) {
            if (!skip.contains("areaId") && r.has("areaId") && !r.get("areaId").equals(city(s, g))) continue;
            boolean hasConfigs = true;
            for (String config : configs) {
                if (where(where(s.rows("goodsConfigs"), "iCarGoodsId", g.get("iCarGoodsId").getAsString()), "modelConfigId", config).isEmpty()) hasConfigs = false;
            }
            if (hasConfigs) result.add(g);
        }
        return result;
    }

    /** The city of the goods' dealer, which names its area. */
    private static String city(BackendServer s, JsonObject goods) {
        JsonObject dealer = s.find("dealers", "dealerId", goods.get("dealerId").getAsString());
        return dealer == null ? "" : dealer.get("city").getAsString();
    }

    /** Kilometres from the request's GPS position to the dealer (0 without a position). */
    private static double distance(JsonObject dealer, BackendServer.Request r) {
        if (!r.has("gpsLatitude") || !r.has("gpsLongitude")) return 0;
        double lat1 = Math.toRadians(Double.parseDouble(r.get("gpsLatitude")));
        double lat2 = Math.toRadians(dealer.get("gpsLatitude").getAsDouble());
        double dLng = Math.toRadians(dealer.get("gpsLongitude").getAsDouble() - Double.parseDouble(r.get("gpsLongitude")));
        double cos = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return Math.round(6371 * Math.acos(Math.min(1, cos)) * 10) / 10.0;
    }

    /** A list of the JSON body as text values (empty when the body lacks it). */
    private static List<String> strings(BackendServer.Request r, String key) {
        List<String> values = new ArrayList<>();
        if (r.body != null && r.body.isJsonObject() && r.body.getAsJsonObject().has(key) && r.body.getAsJsonObject().get(key).isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonObject().getAsJsonArray(key)) values.add(e.getAsString());
        }
        return values;
    }

    /** The user's favourites of one type, each as its target row with the favourite's id. */
    private static List<JsonObject> favourites(BackendServer s, BackendServer.Request r, int type, String table, String key) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject fav : where(where(s.rows("favorites"), "type", String.valueOf(type)), "userId", r.get("userId"))) {
            JsonObject target = s.find(table, key, fav.get("targetId").getAsString());
            if (target == null) continue;
            JsonObject row = target.deepCopy();
            row.addProperty("favoriteId", fav.get("favoriteId").getAsInt());
            result.add(row);
        }
        return result;
    }

    /** The largest (max true) or smallest value of a numeric field; 0 for no rows. */
    private static double extreme(List<JsonObject> rows, String key, boolean max) {
        Double result = null;
        for (JsonObject row : rows) {
            double v = row.get(key).getAsDouble();
            if (result == null || (max ? v > result : v < result)) result = v;
        }
        return result == null ? 0 : result;
    }
}
