package com.galrimex.autocode.wallet.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.a.b.n;
import com.jess.arms.b.e;

import java.util.List;

/**
 * Wires the wallet module's lifecycle hooks into the framework.
 */
public final class GlobalConfiguration implements e {

    @Override
    public void a(Context context, List<com.jess.arms.base.a.e> lifecycles) {
        // LeakCanaryLifecycle is the only app lifecycle hook added; the other hook lists are left
        // as they arrive.
        lifecycles.add(new LeakCanaryLifecycle());
    }

    @Override
    public void a(Context context, n.a_2 builder) {

    }

    @Override
    public void b(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void c(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
