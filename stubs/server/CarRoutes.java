// Stand-in for the app's backend: the car home's endpoints (index data, hot series, brands with their series).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static server.BackendServer.filter;
import static server.BackendServer.ok;
import static server.BackendServer.page;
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
