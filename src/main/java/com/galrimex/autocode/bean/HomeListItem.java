/*
 * Serializable home list entry whose getItemType derives a row kind of 1, 2 or 3 from type and
 * advertiseType, so one adapter can show different layouts.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;

public class HomeListItem extends MultiItemEntity implements Serializable {

    public int advertiseType;
    public String attach1;
    public String attach2;
    public String attach3;
    public int commentNum;
    public boolean isThumb;
    public int pageView;
    public int targetId;
    public String targetUrl;
    public int thumbNum;
    public String title;
    public String tip;
    public int type;


    @Override
    public int getItemType() {
        // type 3 maps to 2 or 3 depending on advertiseType, every other type to 1
        int itemType = 1;
        if (type == 3) {
            // Example: type 3 with advertiseType 1 gives 2, type 3 with advertiseType 0 gives 3,
            // and type 5 gives 1.
            itemType = advertiseType == 1 ? 2 : 3;
        }
        return itemType;
    }

}
