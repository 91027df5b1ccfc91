/*
 * Pairs a CarLevel with a mutable checked flag that starts false; both the flag and the level can
 * be replaced through setters.
 */
package com.galrimex.autocode.bean;

public class CarLevelCheckEntity {
    private boolean isChecked;
    private CarLevel mCarLevel;

    public CarLevelCheckEntity(CarLevel mCarLevel) {
        this.mCarLevel = mCarLevel;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public CarLevel getCarLevel() {
        return mCarLevel;
    }

    public void setCarLevel(CarLevel mCarLevel) {
        this.mCarLevel = mCarLevel;
    }
}
