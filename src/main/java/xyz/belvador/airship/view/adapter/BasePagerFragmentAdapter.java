/*
 * Hands a fixed list of fragments to a ViewPager through FragmentPagerAdapter, which calls getItem
 * only for pages it has not created yet.
 */
package xyz.belvador.airship.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * A ViewPager adapter over a fixed list of fragments.
 */
public class BasePagerFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public BasePagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is stored as given and not copied; null is not replaced here.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
