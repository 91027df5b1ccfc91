/*
 * Serializable list summary of one information item that keeps a raw time and a separate display
 * time string side by side; nothing here derives either one from the other.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class InformationApp implements Serializable {
    public int informationId;
    public String informationFile;//InformationFile
    public String informationTime;//时间
    public String showInformationTime;//显示的时间
    public String informationAuthor;//作者
    public String informationTitle;//标题
    public String informationDetails;//简介
    public String informationUrl;//H5地址
    public int informationCommentNum;//评论数量
    public int informationThumbNum;//点赞数
}
