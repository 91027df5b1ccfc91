// Stand-in for the app's backend: my cars, the brands, series and models of the car pickers, the districts and purchase inquiries.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.filter;
import static server.BackendServer.ok;
import static server.BackendServer.put;
import static server.BackendServer.where;

/**
 * A user's cars are the rows of "userCars"; a stored car carries the brand and series names of its
 * ids and the level and colour names of "carLevels" and "carColors". A model's merchant price is
 * the lowest current price of the goods of that model.
 */
final class MyCarRoutes {

    private MyCarRoutes() {
    }

    static void register(BackendServer s) {
        s.route("getUserCarList", r -> ok(where(s.rows("userCars"), "userId", r.get("userId"))));

        s.route("addUserCar", r -> {
            if (!r.has("userId") || s.find("users", "userId", r.get("userId")) == null) return fail("用户不存在");
            JsonObject car = new JsonObject();
            car.addProperty("userCarId", s.nextId("userCars", "userCarId"));
            for (String key : new String[]{"userId", "brandId", "audiId", "level", "color"}) {
                car.addProperty(key, r.getInt(key, 0));
            }
            car.addProperty("plateNumber", r.get("plateNumber"));
            JsonObject brand = s.find("brands", "brandId", r.get("brandId"));
            JsonObject series = s.find("series", "audiId", r.get("audiId"));
            car.addProperty("brandName", brand == null ? null : brand.get("brandName").getAsString());
            car.addProperty("audiName", series == null ? null : series.get("audiName").getAsString());
            car.addProperty("levelName", name(s, "carLevels", r.get("level")));
            car.addProperty("colorName", name(s, "carColors", r.get("color")));
            s.insert("userCars", car);
            return ok(String.valueOf(car.get("userCarId").getAsInt()));
        });

        s.route("deleteUserCar", r -> {
            JsonObject car = s.find("userCars", "userCarId", r.get("userCarId"));
            if (car == null) return fail("车辆不存在");
            s.remove("userCars", car);
            return ok("");
        });

        s.route("getBrandList", r -> ok(appBrands(s.rows("brands"))));

        s.route("getHotBrandList", r -> ok(appBrands(where(s.rows("brands"), "isHot", "1"))));

        s.route("getAudiListByBrand", r -> ok(filter(s.rows("series"), r, "brandId")));

        s.route("serchModelListByAudi", r -> {
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject series : filter(s.rows("series"), r, "audiId")) {
                String name = series.get("audiName").getAsString();
                if (!r.has("audiName") || name.contains(r.get("audiName").trim())) result.add(series);
            }
            return ok(result);
        });

        s.route("getModelListByAudi", r -> {
            JsonObject series = s.find("series", "audiId", r.get("audiId"));
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject model : filter(s.rows("models"), r, "audiId")) {
                JsonObject row = model.deepCopy();
                if (series != null) row.add("producerId", series.get("producerId"));
                Double lowest = null;
                for (JsonObject goods : where(s.rows("goods"), "modelId", model.get("modelId").getAsString())) {
                    double price = goods.get("currentPrice").getAsDouble();
                    if (lowest == null || price < lowest) lowest = price;
                }
                if (lowest != null) row.addProperty("merchantPrice", lowest);
                result.add(row);
            }
            return ok(result);
        });

        s.route("saveIntentionCar", r -> {
            if (s.find("models", "modelId", r.get("modelId")) == null) return fail("车型不存在");
            JsonObject inquiry = new JsonObject();
            inquiry.addProperty("intentionId", s.nextId("intentionCars", "intentionId"));
            inquiry.addProperty("modelId", r.getInt("modelId", 0));
            for (String key : new String[]{"areaName", "name", "mobile"}) {
                put(inquiry, key, r.has(key) ? r.get(key) : "");
            }
            s.insert("intentionCars", inquiry);
            return ok("");
        });
    }

    /** Brands as this API names their fields: the pinyin initial is "brandPinyin" here. */
    private static List<JsonObject> appBrands(List<JsonObject> brands) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject brand : brands) {
            JsonObject row = brand.deepCopy();
            if (brand.has("brandPinYin")) row.add("brandPinyin", brand.get("brandPinYin"));
            result.add(row);
        }
        return result;
    }

    /** The name of the row of a value table ("value" to "name"), or null. */
    private static String name(BackendServer s, String table, String value) {
        JsonObject row = s.find(table, "value", value);
        return row == null ? null : row.get("name").getAsString();
    }
}
