/*
 * Serializable notice entry holding an id, a file, a name and a URL as public fields.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class Notice implements Serializable{
    public int noticeId;
    public String noticeFile;
    public String noticeName;
    public String noticeUrl;
}
