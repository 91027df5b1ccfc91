/*
 * Shows a full-screen, swipeable gallery of image URLs with a position counter and a save button.
 * It hides the action bar and top state layout, then takes the URL list and starting position from
 * the intent ("p0", "p1") or from saved state under the same keys. A PhotoPreviewContract
 * presenter fills the pager, reading the list through getImageUrls and the start page through
 * getCurrentPosition, and calls onPageSelected2 as pages change. Tapping save hands the current
 * page's URL to the presenter's saveImage.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.PhotoPreviewContract;
import com.galrimex.autocode.widget.SlideViewPager;

import java.util.ArrayList;

public class PhotoViewActitity extends ActionbarActivity<PhotoPreviewContract.PhotoPreviewPresenter> implements PhotoPreviewContract
        .PhotoPreviewView {

    @BindView(R.id.viewPager)
    SlideViewPager mViewPager;
    @BindView(R.id.tv_pos)
    TextView mTvPos;
    /**
     * Never null after initView: a list missing from the intent or bundle is replaced by an empty
     * one.
     */
    private ArrayList<String> imageUrls;
    /**
     * Zero-based index of the page to show first; defaults to 0 when the intent has no "p1".
     */
    private int currentPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Hiding both bars leaves the pager filling the screen.
        setActionbarVisibility(View.GONE);
        topStateLayout.setVisibility(View.GONE);
        // A null bundle means a fresh launch, so the intent supplies the data; otherwise the
        // values saved below are restored.
        if (savedInstanceState == null) {
            imageUrls = getIntent().getStringArrayListExtra("p0");
            currentPosition = getIntent().getIntExtra("p1", 0);
        } else {
            imageUrls = savedInstanceState.getStringArrayList("p0");
            currentPosition = savedInstanceState.getInt("p1");
        }
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        // Sets the counter for the starting page before the presenter calls this on any page
        // change.
        onPageSelected2(currentPosition);
    }

    @Override
    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onPageSelected2(int i) {
        // Shows a one-based position over the total; for index 2 of 5 URLs the text is "3/5", and
        // an empty list at index 0 gives "1/0".
        mTvPos.setText(String.format("%d/%d", i + 1, imageUrls.size()));
    }

    @Override
    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putStringArrayList("p0", imageUrls);
        outState.putInt("p1", currentPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same keys as initView reads, for the ordinary recreation path.
        outState.putStringArrayList("p0", imageUrls);
        outState.putInt("p1", currentPosition);
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Uses the pager's current item rather than currentPosition, so the saved image is the one
        // on screen; the index must fall within imageUrls.
        String url = imageUrls.get(mViewPager.getCurrentItem());
        mPresenter.saveImage(url);
    }
}
