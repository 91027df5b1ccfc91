/*
 * Holds one configuration's id and display name as a plain mutable bean; both fields start null
 * and change only through the setters, which check nothing.
 */
package com.galrimex.autocode.car.mvp.model.entity;

public class ConfigItem {
    private String modelConfigId;
    private String configName;

    public String getModelConfigId() {
        return modelConfigId;
    }

    public void setModelConfigId(String modelConfigId) {
        this.modelConfigId = modelConfigId;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }


}
