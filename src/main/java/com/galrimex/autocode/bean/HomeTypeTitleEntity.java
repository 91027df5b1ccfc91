/*
 * Carries a settable type, with constants TYPE_CZ (1) and TYPE_QC (2) declared beside it, for a
 * list entry whose item type is fixed.
 */
package com.galrimex.autocode.bean;

import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;

public class HomeTypeTitleEntity extends MultiItemEntity {
    public static final int TYPE_CZ = 1;
    public static final int TYPE_QC = 2;
    private int type;

    public HomeTypeTitleEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // Fixed at 4, so it never matches the 1 to 3 returned by HomeListItem.
        return 4;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
