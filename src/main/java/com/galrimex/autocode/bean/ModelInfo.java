/*
 * Serializable model record that keeps both prices as doubles, unlike the int guidePrice in
 * ModelApp.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class ModelInfo implements Serializable {
    public double merchantPrice;
    public int producerId;
    public int audiId;
    public String modelName;
    public double guidePrice;
    public int modelId;
}
