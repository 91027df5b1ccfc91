/*
 * Drives two input screens the way a user would: typing into edit texts, firing the search editor
 * action and pressing submit, then reading toasts and view visibility. The search box is the
 * CommonTitleBar's centre edit text, and results land in the screen's recycler adapter after
 * settle. The custom request form checks its fields in a fixed order, so each submit reports only
 * the first field that is empty or invalid.
 */
package com.galrimex.autocode.car.mvp.ui.activity;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.adapter;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.car.R;
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The two car screens that take typed input: the goods search (blank search refused, typing
 * searches by series or goods name) and the special-custom request (checked field by field, then
 * sent to the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class CarRequestFormsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void goodsSearchRefusesBlankAndFindsGoodsAsYouType() throws Exception {
        GoodsSearchListActivity activity = Robolectric.buildActivity(GoodsSearchListActivity.class).setup().visible().get();
        settle();
        CommonTitleBar bar = activity.findViewById(R.id.public_title_bar);
        EditText search = bar.getCenterSearchEditText();
        search.setText("  ");
        // A text of spaces only still counts as blank: the search action shows the empty-search
        // toast instead of sending a query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        // Only setText, no editor action: the screen searches as the text changes, and this name
        // matches a single goods item, 1002.
        search.setText("埃尔法");
        settle();
        BaseQuickAdapter goods = adapter(activity.getWindow().getDecorView(), R.id.mRecyclerView);
        assertEquals(1, goods.getData().size());
        assertEquals("1002", ((CarGoodsEntity) goods.getData().get(0)).getICarGoodsId());
    }

    @Test
    public void specialCustomChecksEachFieldThenIsSent() throws Exception {
        SpecialCustomizedActivity activity = Robolectric.buildActivity(SpecialCustomizedActivity.class).setup().visible().get();
        settle();
        View submit = activity.findViewById(R.id.mBtSubmit);
        EditText name = activity.findViewById(R.id.mEtName);
        EditText mobile = activity.findViewById(R.id.mEtMobile);
        EditText model = activity.findViewById(R.id.mEtModelName);

        submit.performClick();
        // The toast for an empty field equals that field's hint, so these checks follow the
        // layout's hints rather than fixed strings.
        assertEquals(name.getHint().toString(), ShadowToast.getTextOfLatestToast());
        name.setText("王先生");
        submit.performClick();
        assertEquals(mobile.getHint().toString(), ShadowToast.getTextOfLatestToast());
        // Seven digits fail the mobile format check; eleven digits pass, and the check then moves
        // on to the model field.
        mobile.setText("1380013");
        submit.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        mobile.setText("13800138000");
        submit.performClick();
        assertEquals(model.getHint().toString(), ShadowToast.getTextOfLatestToast());
        // Nothing is sent while a field fails, so the success panel stays hidden.
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.ll_success).getVisibility());

        model.setText("奔驰G 63 AMG");
        submit.performClick();
        // The request goes to the backend; settle lets the reply arrive before ll_success is
        // checked.
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_success).getVisibility());
    }
}
