/*
 * Fragment pager adapter backed by a list of fragments supplied by the caller, with optional page
 * titles. The page count follows the list size. A titles array that is not null must be at least
 * as long as the list, or getPageTitle goes out of bounds.
 */
package me.jessyan.armscomponent.commonsdk.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 一个可设置标题的Adapter
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private CharSequence[] titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, CharSequence[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null array falls back to the superclass title for every page.
        return titles != null ? titles[position] : super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
