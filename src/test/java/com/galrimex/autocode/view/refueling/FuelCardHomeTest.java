/*
 * Opens the fuel card home with no sign-in and checks, by name and in backend order, that exactly
 * the two cards on sale are listed. Instead of a settle helper, it idles the main looper twenty
 * times with a 100 ms sleep after each. That gives background loading about two seconds to post
 * its result; a slower reply leaves the list empty, and the assert fails.
 */
package com.galrimex.autocode.view.refueling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.FuelCardData;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fuel card home lists the cards on offer from the stand-in (a card taken off sale is left out). */
@RunWith(RobolectricTestRunner.class)
public class FuelCardHomeTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void listsTheCardsOnOffer() throws Exception {
        FuelCardHomeActivity home = Robolectric.buildActivity(FuelCardHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FuelCardHomeActivity.class)).setup().visible().get();
        // Each round runs the work posted so far, then sleeps so background work can post more.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.common_recycler)).getAdapter();
        List<String> names = new ArrayList<>();
        for (Object card : cards.getData()) names.add(((FuelCardData) card).getCardName());
        // List equality also checks order, so both the names and their order in the list must
        // match.
        assertEquals(List.of("中石化加油卡", "中石油加油卡"), names);
    }
}
