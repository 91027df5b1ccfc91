/*
 * Serializable model entry; guidePrice is an int here but a double in ModelInfo.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class ModelApp implements Serializable {

    public int modelId;
    public int audiId;
    public String modelName;
    public int guidePrice;
}
