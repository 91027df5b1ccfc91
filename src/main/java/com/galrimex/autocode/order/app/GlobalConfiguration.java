package com.galrimex.autocode.order.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.a.b.n;
import com.jess.arms.b.e;

import java.util.List;

public final class GlobalConfiguration implements e {

    /**
     * Left empty, so the builder keeps whatever settings it already has.
     */
    @Override
    public void a(Context context, n.a_2 builder) {

    }

    @Override
    public void b(Context context, List<Application.ActivityLifecycleCallbacks> list) {

    }

    @Override
    public void c(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {

    }


    /**
     * This is the only hook that registers anything: it adds one LeakCanary lifecycle, and the
     * other list hooks add nothing.
     */
    @Override
    public void a(Context context, List<com.jess.arms.base.a.e> list) {
        list.add(new LeakCanaryAppLifecycle());
    }
}
