/*
 * Supplies page titles for a fragment pager by position, so the list needs one title per fragment,
 * in the same order.
 */
package com.galrimex.autocode.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

import xyz.belvador.airship.view.adapter.BasePagerFragmentAdapter;

public class TitledFragmentAdapter extends BasePagerFragmentAdapter {

    List<String> titles;

    public TitledFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm, fragmentList);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
