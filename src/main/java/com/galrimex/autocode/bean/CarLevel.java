/*
 * Three fixed car size levels, each with a Chinese label, a value from 1 to 3 and two drawables,
 * imgPre and img. Declaration order matches the values, so getValue() equals ordinal() + 1 (CAR4
 * 0→1, CAR2 1→2, CAR6 2→3).
 */
package com.galrimex.autocode.bean;

import android.support.annotation.DrawableRes;

import com.galrimex.autocode.R;

public enum CarLevel {
    CAR4("中型车", 1, R.drawable.mycar_img_car4_pre, R.drawable.mycar_img_car4),
    CAR2("小型车", 2, R.drawable.mycar_img_car2_pre, R.drawable.mycar_img_car2),
    CAR6("大型车", 3, R.drawable.mycar_img_car6_pre, R.drawable.mycar_img_car6);

    @DrawableRes
    int img;
    @DrawableRes
    int imgPre;
    String name;
    int value;

    /**
     * imgPre comes before img here, the reverse of the field order, so each constant passes its
     * _pre drawable third.
     */
    CarLevel(String name, int value, @DrawableRes int imgPre, @DrawableRes int img) {
        this.img = img;
        this.imgPre = imgPre;
        this.name = name;
        this.value = value;
    }

    public int getImg() {
        return img;
    }

    /**
     * Each constant is one shared instance, so a change made through setImg or setImgPre is seen
     * wherever that constant is used.
     */
    public void setImg(int img) {
        this.img = img;
    }

    public int getImgPre() {
        return imgPre;
    }

    public void setImgPre(int imgPre) {
        this.imgPre = imgPre;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

}
