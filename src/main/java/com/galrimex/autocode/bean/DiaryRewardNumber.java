/*
 * List entity holding a reward count that is fixed at construction and has no setter; getItemType
 * always returns 8.
 */
package com.galrimex.autocode.bean;

import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;

/**
 * 打赏人数
 */
public class DiaryRewardNumber extends MultiItemEntity {

    private int rewardNumber;

    public DiaryRewardNumber(int rewardNumber) {
        this.rewardNumber = rewardNumber;
    }

    public int getRewardNumber() {
        return rewardNumber;
    }

    @Override
    public int getItemType() {
        return 8;
    }
}
