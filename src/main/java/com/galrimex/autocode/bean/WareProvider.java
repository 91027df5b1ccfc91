package com.galrimex.autocode.bean;

import java.io.Serializable;

/**
 * 供货商列表
 */

public class WareProvider implements Serializable {
    /**
     * 供货商ID
     */
    public int providerId;
    /**
     * 供货商名称
     */
    public String providerName;
    /**
     * 供货商图标
     */
    public String logoFile;
    /**
     * 供货商联系人
     */
    public String contacts;
    /**
     * 供货商联系方式
     */
    public String mobile;
}
