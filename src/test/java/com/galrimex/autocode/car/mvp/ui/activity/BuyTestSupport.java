package com.galrimex.autocode.car.mvp.ui.activity;

import static com.galrimex.autocode.AccountSupport.settle;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.TestBackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

/** What the buying tests share: the backend, a logged-in user 1 and a GPS fix near the dealers. */
public final class BuyTestSupport {
    private BuyTestSupport() {
    }

    public static void start() throws Exception {
        TestBackend.start();
        // The application is created before signing in, as it would be on a device.
        RuntimeEnvironment.getApplication();
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        // A GPS-type fix is handed to LocationClient's test hook, so the screens get this position
        // instead of asking for a real one.
        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeGpsLocation);
        fix.setLatitude(39.05);
        fix.setLongitude(117.6);
        LocationClient.setTestLocation(fix);
    }

    /** Posts a form straight to the stand-in (the way a test makes its own rows) and returns the envelope. */
    public static JsonObject post(String path, String... keyValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // keyValues holds key, value pairs; with an odd count the last key has no value and
        // reading keyValues[i + 1] throws.
        for (int i = 0; i < keyValues.length; i += 2) form.add(keyValues[i], keyValues[i + 1]);
        String base = System.getProperty("autocode.baseUrl");
        // A slash is added when missing, so the base URL and path join into a valid URL either
        // way.
        if (!base.endsWith("/")) base += "/";
        // try-with-resources closes the response and its body once the JSON has been read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(base + path).post(form.build()).build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** A car order of user 1 for the goods (orType 1 a viewing booking, 2 a purchase); its orNo. */
    public static String order(int orType, String goodsId) throws Exception {
        // orType 1 books a viewing with an arrival time one day ahead (86400000 ms = 24 h); any
        // other value buys from dealer 2 for 5000.0.
        JsonObject answer = orType == 1
                ? post("icarorderc/bookICar", "userId", "1", "iCarGoodsId", goodsId, "contact", "王先生", "mobile", "13900000001", "arrivalTime", String.valueOf(System.currentTimeMillis() + 86400000L))
                : post("icarorderc/buyICar", "userId", "1", "dealerId", "2", "iCarGoodsId", goodsId, "contact", "王先生", "mobile", "13900000001", "payAmount", "5000.0", "remark", "");
        // The envelope's target holds the new order number as a string.
        return answer.get("target").getAsString();
    }
}
