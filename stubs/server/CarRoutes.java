// Stand-in for the app's backend: the car module's endpoints (car home, brands, conditions, series, models, goods lists and search, special custom orders, favourites).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
