/*
 * Opens the shop detail screen against TestBackend with the three extras p0, p1 and p2 that its
 * callers put, and checks that the name, address and opening hours shown are those the backend
 * holds for that shop.
 */
package com.galrimex.autocode.view.shop;

import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.view.ShopInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 门店详情: opened with a shop id as its callers start it, it shows that shop from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopInfoTest {
    /**
     * Started once for the class so that the screen's request has a backend to answer it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void showsTheShopOfItsIntent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopInfoActivity.class)
                .putExtra("p0", 1).putExtra("p1", 3).putExtra("p2", 0);
        // setup and visible run the screen through its start-up and show it; settle then waits for
        // the backend reply before the labels are read.
        ShopInfoActivity activity = Robolectric.buildActivity(ShopInfoActivity.class, intent).setup().visible().get();
        settle();
        assertEquals("河西汽修厂", ((TextView) activity.findViewById(R.id.shop_name)).getText().toString());
        assertEquals("围堤道66号", ((TextView) activity.findViewById(R.id.shop_addres)).getText().toString());
        assertEquals("08:30-18:00", ((TextView) activity.findViewById(R.id.shop_time)).getText().toString());
    }
}
