/*
 * A serializable holder with public fields for a producer's id, name, brand id and a list of
 * AudiInfo entries, read and written directly.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;
import java.util.List;

public class Producer implements Serializable {
    public List<AudiInfo> audiList;
    public int brandId;
    public int producerId;
    public String producerName;
}
