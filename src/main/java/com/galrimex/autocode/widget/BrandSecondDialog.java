/*
 * Lists the series of one brand in a plain list titled with the brand name. Every route a tap can
 * take ends with the dialog dismissing itself. The list is built in onCreate from the audiInfos
 * given to the constructor, so the rows reflect that list as it was when the dialog was first
 * created.
 */
package com.galrimex.autocode.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galrimex.autocode.bean.AudiInfo;
import com.galrimex.autocode.bean.BrandInfo;
import com.galrimex.autocode.view.CarBrandModelActivity;

import xyz.belvador.airship.rxjava.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The series of one brand; picking a series opens its models (CarBrandModelActivity, p0 the page
 * type, p1 the series), or with page type 2 (the car form) answers it on RxBus "BrandChoose".
 */
public class BrandSecondDialog extends Dialog {
    /**
     * Used to start the model screen from the activity, not from the dialog's context.
     */
    private final Activity activity;
    private final int pageType;
    private final BrandInfo brandInfo;
    private final List<AudiInfo> audiInfos;

    public BrandSecondDialog(Activity activity, int themeResId, int pageType, BrandInfo brandInfo, List<AudiInfo> audiInfos) {
        super(activity, themeResId);
        this.activity = activity;
        this.pageType = pageType;
        this.brandInfo = brandInfo;
        this.audiInfos = audiInfos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(brandInfo.brandName);
        // Holds one name per series, in list order, so a row's position indexes audiInfos
        // directly. For example, tapping the third row picks audiInfos.get(2).
        List<String> names = new ArrayList<>();
        for (AudiInfo audiInfo : audiInfos) {
            names.add(audiInfo.audiName);
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Page type 2 finishes the pick at this point, while any other page type goes on
                // to the model list.
                if (pageType == 2) {
                    // The car form (MyCarEditActivity) takes the series itself; the brand list
                    // closes on the same event.
                    RxBus.getInstance().post("BrandChoose", audiInfos.get(position));
                    dismiss();
                    return;
                }
                Intent intent = new Intent(activity, CarBrandModelActivity.class);
                // p0 forwards the same page type to the model screen. p1 carries the chosen
                // AudiInfo, which therefore has to be a type putExtra accepts.
                intent.putExtra("p0", pageType);
                intent.putExtra("p1", audiInfos.get(position));
                activity.startActivity(intent);
                dismiss();
            }
        });
        setContentView(listView);
    }
}
