/*
 * Serves a list of already built views to a ViewPager, one view per page. instantiateItem adds the
 * page's view to the container and returns that view as the page key. isViewFromObject matches
 * keys by identity, and destroyItem removes the view again.
 */
package xyz.belvador.airship.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager adapter over a list of ready views, one page each.
 */
public class BasePagerAdapter<V extends View> extends PagerAdapter {

    /**
     * Never null, because the constructor and setDatas both replace null with an empty list.
     */
    private List<V> mViews;

    public BasePagerAdapter(List<V> views) {
        mViews = views != null ? views : new ArrayList<V>();
    }

    public void setDatas(List<V> views) {
        mViews = views != null ? views : new ArrayList<V>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same view instance is added each time its page is shown, so destroyItem must have
        // removed it from the container before it can be added again.
        V view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Pages are looked up again on every change, so setDatas shows the new views.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
