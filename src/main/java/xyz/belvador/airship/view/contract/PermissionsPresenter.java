/*
 * Checks a set of runtime permissions and runs onPermissionsSuccess once all of them are held.
 * questPermissions records the request, then either succeeds at once or asks the system for the
 * missing permissions under REQUEST_PERMISSIONS. The host must forward its permission result to
 * onRequestPermissionsResult here. That call runs onPermissionsSuccess with the full recorded list
 * only if every answer was a grant.
 */
package xyz.belvador.airship.view.contract;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

/**
 * A presenter that asks for runtime permissions before its work; the hosting BaseActivity hands
 * the permission answer back to it.
 */
public abstract class PermissionsPresenter<V extends BaseView> extends BasePresenter<V> {

    public static final int REQUEST_PERMISSIONS = 1024;

    /**
     * The full list from the last questPermissions call. It is passed to onPermissionsSuccess
     * after a grant, although only the missing ones were asked for.
     */
    private String[] requested;

    /**
     * Calls onPermissionsSuccess at once when every permission is held, else asks for the
     * missing ones; a refusal calls nothing.
     */
    protected void questPermissions(String[] permissions) {
        requested = permissions;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onPermissionsSuccess(permissions);
        } else {
            ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result means the request was cancelled, and it is ignored like a refusal.
        if (requestCode != REQUEST_PERMISSIONS || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        onPermissionsSuccess(requested);
    }

    public abstract void onPermissionsSuccess(String[] permissions);
}
