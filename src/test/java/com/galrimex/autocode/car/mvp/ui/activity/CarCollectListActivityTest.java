/*
 * Signs a user in, stores that user's favourites on the test backend through its addUserFavorite
 * form endpoint, then opens CarCollectListActivity once for each collect type and reads the rows
 * its recycler adapter holds. favourite posts straight over OkHttp, so the data exists before the
 * screen loads. open builds the screen with the type extra, waits with settle, checks that the
 * title matches the type and returns the list adapter.
 */
package com.galrimex.autocode.car.mvp.ui.activity;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.adapter;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.car.R;
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity;
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My favourites of the car module: what the stand-in holds for the stored user, by the type the
 * route asks for (8 series, 7 goods); another user's favourites are not shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CarCollectListActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once for the class; favourite reads the base URL from the autocode.baseUrl system
        // property, so every request here depends on the backend being started first.
        TestBackend.start();
    }

    private static void favourite(String userId, int type, String targetId) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("autocode.baseUrl") + "addUserFavorite")
                .post(new FormBody.Builder().add("type", String.valueOf(type)).add("userId", userId)
                        .add("targetId", targetId).add("targetName", "").build()).build();
        // try-with-resources closes the response; any status other than 200 fails the test here,
        // before a screen is opened.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    @SuppressWarnings("rawtypes")
    private static BaseQuickAdapter open(String type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarCollectListActivity.class).putExtra("collect_type", type);
        Activity activity = Robolectric.buildActivity(CarCollectListActivity.class, intent).setup().visible().get();
        settle();
        // The title depends only on the extra: "8" gives the series title and any other value the
        // goods title, so a wrong type shows up as a title mismatch.
        assertEquals(type.equals("8") ? "收藏车系" : "进口车商品", activity.getTitle().toString());
        return adapter(activity.getWindow().getDecorView(), R.id.mRecyclerView);
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void showsTheStoredUsersFavouritesOfTheRoutedType() throws Exception {
        RuntimeEnvironment.getApplication();
        // signIn makes this account the current user; its numeric userId is sent as a string
        // because the form endpoint takes string fields.
        String userId = String.valueOf(AccountSupport.signIn("13977010001").userId);
        favourite(userId, 8, "21");
        favourite(userId, 7, "1003");
        // This favourite belongs to a different user id; the series list expecting exactly one row
        // shows it is filtered out.
        favourite("7702", 8, "11");

        BaseQuickAdapter series = open("8");
        assertEquals(1, series.getData().size());
        // Series 21 is the signed-in user's only type-8 favourite, so the single row must be that
        // series.
        assertEquals("丰田埃尔法", ((CarSeriesEntity) series.getData().get(0)).getAudiName());

        BaseQuickAdapter goods = open("7");
        assertEquals(1, goods.getData().size());
        assertEquals("1003", ((CarGoodsEntity) goods.getData().get(0)).getICarGoodsId());
    }
}
