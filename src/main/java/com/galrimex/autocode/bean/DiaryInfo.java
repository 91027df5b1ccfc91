package com.galrimex.autocode.bean;

import java.io.Serializable;

/**
 * Serializable diary summary: title, author name, an int type code and the author's user id.
 */
public class DiaryInfo implements Serializable {
    public String title;
    public String author;
    public int type;
    public int userId;//作者用户id
}
