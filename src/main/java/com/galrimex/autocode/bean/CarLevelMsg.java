/*
 * Level record whose boxed id, image id and sort fields may be null, plus an ImagePath and a
 * boolean state; toString prints every field, quoting only levelName.
 */
package com.galrimex.autocode.bean;

import xyz.belvador.airship.bean.ImagePath;

public class CarLevelMsg {
    public Long levelId;
    public String levelName;
    public Long imageId;
    public Integer sort;
    public ImagePath imagePath;
    public boolean levelState;

    @Override
    public String toString() {
        return "CarLevelMsg{" +
                "levelId=" + levelId +
                ", levelName='" + levelName + '\'' +
                ", imageId=" + imageId +
                ", sort=" + sort +
                ", imagePath=" + imagePath +
                ", levelState=" + levelState +
                '}';
    }
}
