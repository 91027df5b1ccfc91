/*
 * Lets the user pick a map app to navigate to one fixed destination, given as latitude, longitude
 * and name at construction. When the dialog is created, init checks which of three map packages
 * are installed. With none it dismisses and opens a web map. With exactly one it launches that app
 * at once. With several it fills the inherited list adapter so that a tap picks one. jumpMap is
 * the single launch point and chooses the app by the label string that init stored.
 */
package com.galrimex.autocode.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.galrimex.autocode.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.GPSUtil;
import me.jessyan.armscomponent.commonsdk.utils.MapUtils;

import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

/**
 * 选择地图导航弹窗
 */
public class MapRouteDialog extends BottomSelectDialog {

    /**
     * Kept alongside the dialog context because every MapUtils launcher here takes an Activity,
     * and it also supplies the app name passed to openGaodeMap.
     */
    private final Activity mActivity;
    private final double mDlat;
    private final double mDlon;
    private final String mDname;

    public MapRouteDialog(@NonNull Activity activity, double dlat, double dlon, String dname) {
        super(activity);
        this.mActivity = activity;
        this.mDlat = dlat;
        this.mDlon = dlon;
        this.mDname = dname;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        setTitle("选择导航");
        List<String> list = new ArrayList<>();
        if (MapUtils.isAppInstalled(getContext(), MapUtils.PACKAGE_BAIDU)) {
            list.add("百度地图");
        }
        if (MapUtils.isAppInstalled(getContext(), MapUtils.PACKAGE_GAODE)) {
            list.add("高德地图");
        }
        if (MapUtils.isAppInstalled(getContext(), MapUtils.PACKAGE_TENCENT)) {
            list.add("腾讯地图");
        }

        // With no map app installed, the web map receives the coordinates as one "lat,lon" string
        // and the destination name in both of its name arguments.
        if (list.size() == 0) {
            dismiss();
            MapUtils.openWebMap(mActivity, mDlat + "," + mDlon, mDname, mDname);
        } else if (list.size() == 1) {
            jumpMap(list.get(0));
        } else {
            mAdapter.setDatas(list);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        String mapName = mAdapter.getItem(position);
                        jumpMap(mapName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Dismisses before launching and switches on the exact display label, so these labels must
     * match the ones added in init; any other string launches nothing. Only the 百度地图 branch passes
     * the coordinates unconverted, built as "latlng:lat,lon|name:name" and tagged bd09ll, while
     * the other two first run them through bd09_To_Gcj02.
     */
    private void jumpMap(String mapName) {
        dismiss();
        switch (mapName) {
            case "高德地图":
                double[] bd = GPSUtil.bd09_To_Gcj02(mDlat, mDlon);// 百度坐标转换火星坐标
                MapUtils.openGaodeMap(mActivity, mActivity.getString(R.string.app_name),
                        "", "", "", "", "", String.valueOf(bd[0]), String.valueOf(bd[1]), mDname, "0", "0");

                break;
            case "腾讯地图":
                double[] bd2 = GPSUtil.bd09_To_Gcj02(mDlat, mDlon);// 百度坐标转换火星坐标
                MapUtils.openTencentMap(mActivity, "drive", "", "", mDname, bd2[0] + "," + bd2[1], "1");
                break;
            case "百度地图":
                MapUtils.openBaiduMap(mActivity, "", "latlng:" + mDlat + "," + mDlon + "|name:" + mDname, "driving", "", "", "", "", "", "", "bd09ll");
                break;
        }
    }
}
