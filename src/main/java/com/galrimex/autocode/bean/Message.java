/*
 * Serializable message record with public fields; isNew is a plain boolean that defaults to false.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class Message implements Serializable {
    public String messageContent;
    public String createTime;
    public int userId;
    public int messageId;
    public boolean isNew;
}
