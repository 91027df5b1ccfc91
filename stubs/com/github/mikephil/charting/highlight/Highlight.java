// Stand-in for MPAndroidChart 3.0.x (not served): only the members this app calls.
package com.github.mikephil.charting.highlight;

/** The entry position a touch picked: its x, y and the index of its data set. */
public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

}
