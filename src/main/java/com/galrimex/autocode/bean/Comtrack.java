/*
 * Tracking entry with private fields behind plain getters and setters: ids, a type code, a time,
 * detail text, an initiating merchant name, a link, a sqlStr string and a nickname and picture
 * file. Unlike most records in this package, it does not implement Serializable.
 */
package com.galrimex.autocode.bean;

public class Comtrack{
    /**
     * Ids and type are boxed Integers, so they stay null until set; unboxing a null getter result
     * into an int throws NullPointerException.
     */
    private Integer ctid;
    private Integer ctcqid;
    private Integer ctuserId;//追踪人id
    private Integer cttype;//追踪状态
    /**
     * The time is kept as text, and nothing here parses it.
     */
    private String ctcreateTime;//追踪时间
    private String ctdetail;//追踪详情
    private String ctInitiateName;//发起商户名称
    private String ctUrl;//追踪link
    /**
     * sqlStr is only stored and returned; nothing in this class reads or builds it.
     */
    private String sqlStr;
    private String nickName;
    private String picFile;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicFile() {
        return picFile;
    }

    public void setPicFile(String picFile) {
        this.picFile = picFile;
    }

    public Integer getCtcqid() {
        return ctcqid;
    }

    public void setCtcqid(Integer ctcqid) {
        this.ctcqid = ctcqid;
    }

    public String getSqlStr() {
        return sqlStr;
    }

    public void setSqlStr(String sqlStr) {
        this.sqlStr = sqlStr;
    }

    public Integer getCtid() {
        return ctid;
    }

    public void setCtid(Integer ctid) {
        this.ctid = ctid;
    }

    public String getCtcreateTime() {
        return ctcreateTime;
    }

    public void setCtcreateTime(String ctcreateTime) {
        this.ctcreateTime = ctcreateTime;
    }

    public Integer getCttype() {
        return cttype;
    }

    public void setCttype(Integer cttype) {
        this.cttype = cttype;
    }

    public String getCtdetail() {
        return ctdetail;
    }

    public void setCtdetail(String ctdetail) {
        this.ctdetail = ctdetail;
    }

    public Integer getCtuserId() {
        return ctuserId;
    }

    public void setCtuserId(Integer ctuserId) {
        this.ctuserId = ctuserId;
    }

    public String getCtInitiateName() {
        return ctInitiateName;
    }

    public void setCtInitiateName(String ctInitiateName) {
        this.ctInitiateName = ctInitiateName;
    }

    public String getCtUrl() {
        return ctUrl;
    }

    public void setCtUrl(String ctUrl) {
        this.ctUrl = ctUrl;
    }

}
