/*
 * Onboarding screen that fills a ViewPager with three inflated guide pages and hides the title bar
 * and the top state layout. Each page reuses layout_guide with a different image. Only the last
 * page gets a visible button, and it opens MainActivity.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galrimex.autocode.R;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.adapter.BasePagerAdapter;

/**
 * 引导页
 */
public class GuideActivity extends ActionbarActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBarVisibility(View.GONE);
        topStateLayout.setVisibility(View.GONE);
        List<View> views = new ArrayList<>();
        views.add(createGuidePage(0));
        views.add(createGuidePage(1));
        views.add(createGuidePage(2));
        setupPager(views);
    }

    private void setupPager(List<View> views) {
        BasePagerAdapter adapter = new BasePagerAdapter(views);
        viewPager.setAdapter(adapter);
        // The limit equals the page count (3), so every page stays attached and none is recreated
        // while swiping.
        viewPager.setOffscreenPageLimit(views.size());
        viewPager.setCurrentItem(0);
    }

    private RelativeLayout createGuidePage(int position) {
        // The page is inflated with no parent, so the XML root's layout params are not applied;
        // the pager adapter adds the view itself.
        RelativeLayout relativeLayout = (RelativeLayout) mActivity.getLayoutInflater().inflate(R.layout.layout_guide, null);
        ImageView contentImage = (ImageView) relativeLayout.findViewById(R.id.content);
        ImageView operateButton = (ImageView) relativeLayout.findViewById(R.id.operate_button);
        // Positions outside 0 to 2 return the page exactly as the layout defines it.
        switch (position) {
            case 0:
                contentImage.setImageResource(R.drawable.p1);
                break;
            case 1:
                contentImage.setImageResource(R.drawable.p2);
                break;
            case 2:
                contentImage.setImageResource(R.drawable.p3);
                // The last page is the only one whose button this code shows and wires to open
                // MainActivity.
                operateButton.setVisibility(View.VISIBLE);
                operateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        advance(MainActivity.class);
                    }
                });
                break;
        }

        return relativeLayout;
    }
}
