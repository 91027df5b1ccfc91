/*
 * Serializable complaint record that combines the complaint's own data (type, merchant, text and
 * image detail, status, level, verification, creator, times, title) with nested tracking entries,
 * comments, image and tag lists, followers and a block of car fields. Every field is private and
 * reached only through a matching getter and setter. No accessor validates, converts or copies its
 * value.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;
import java.util.List;

public class Complaints implements Serializable{
    /**
     * Ids, codes and counters are primitive ints, so an unset one reads as 0 and callers cannot
     * tell a real 0 from a value that was never set.
     */
    private int cpid;
    private int cptype;
    private int cpmerchantId;//商户ID
    /**
     * The merchant name is stored beside cpmerchantId, and nothing in this class keeps the two
     * consistent.
     */
    private String cpMerchantName;
    private String cptxtDetail;
    /**
     * cpimgDetail is a single string while cpImgFiles holds a list of image files; the setters
     * change them independently.
     */
    private String cpimgDetail;
    /**
     * Same split as the images: one cptag string and a cpTags list, each set on its own.
     */
    private String cptag;
    /**
     * Numeric status with cpStatusBrief as a separate string; updating one does not update the
     * other.
     */
    private int cpstatus;
    private int cplevel;
    private int cpcheckUserId;//核实用户
    private String cpcheckDetail;//核实注释
    private int cpuserId;
    /**
     * Times here and in the car block are plain strings; this class does no parsing or format
     * checking.
     */
    private String cpcreateTime;
    private int cpcompleteType;
    /**
     * schedule is held as a String, and nothing here parses it.
     */
    private String schedule;
    private String cpUserName;
    private String cpMobile;
    private String cpStatusBrief;
    private String expectResult;


    private String cptitle;//标题
    private String nickName;
    private String picFile;
    /**
     * The list fields start null and each getter returns the stored list itself, so callers should
     * null-check it and know that edits to the returned list change this object.
     */
    private List<Comtrack> comtracks;
    /**
     * Comments are Comcomment entries, which can themselves nest replies in subComcomments.
     */
    private List<Comcomment> comcomments;
    private List<String> cpImgFiles;
    private List<String> cpTags;
    private List<User> followUserList;//关注人
    /**
     * followState and favoriteId are both 0 until set.
     */
    private int followState;
    private int favoriteId;//收藏id
    /**
     * The ca-prefixed fields form a second block about a car: its id, frame, service, policy,
     * purchase and car numbers or times, distance driven, model id and three counters.
     */
    private int caid;
    private String caframeNo;
    private String caserviceTime;
    private String capolicyNo;
    private String cabuyCarTime;
    private String cacarNo;
    /**
     * cadrivenDis is an int, and this class fixes no unit for it.
     */
    private int cadrivenDis;
    private int camodelId;
    /**
     * The three counters are plain ints with no increment helpers; changing one means calling its
     * setter with the new total.
     */
    private int caattentionNum;
    private int cacommentNum;
    private int caheatNum;


    /**
     * Accessors follow their own order rather than the field order, and each one only reads or
     * writes its own field.
     */
    public String getCpStatusBrief() {
        return cpStatusBrief;
    }

    public void setCpStatusBrief(String cpStatusBrief) {
        this.cpStatusBrief = cpStatusBrief;
    }

    public String getCpMerchantName() {
        return cpMerchantName;
    }

    public void setCpMerchantName(String cpMerchantName) {
        this.cpMerchantName = cpMerchantName;
    }

    public int getCpid() {
        return cpid;
    }

    public void setCpid(int cpid) {
        this.cpid = cpid;
    }

    public int getCptype() {
        return cptype;
    }

    public void setCptype(int cptype) {
        this.cptype = cptype;
    }

    public int getCpmerchantId() {
        return cpmerchantId;
    }

    public void setCpmerchantId(int cpmerchantId) {
        this.cpmerchantId = cpmerchantId;
    }

    public String getCptxtDetail() {
        return cptxtDetail;
    }

    public void setCptxtDetail(String cptxtDetail) {
        this.cptxtDetail = cptxtDetail;
    }

    public String getCpimgDetail() {
        return cpimgDetail;
    }

    public void setCpimgDetail(String cpimgDetail) {
        this.cpimgDetail = cpimgDetail;
    }

    public String getCptag() {
        return cptag;
    }

    public void setCptag(String cptag) {
        this.cptag = cptag;
    }

    public int getCpstatus() {
        return cpstatus;
    }

    public void setCpstatus(int cpstatus) {
        this.cpstatus = cpstatus;
    }

    public int getCpcompleteType() {
        return cpcompleteType;
    }

    public void setCpcompleteType(int cpcompleteType) {
        this.cpcompleteType = cpcompleteType;
    }

    public int getCpuserId() {
        return cpuserId;
    }

    public void setCpuserId(int cpuserId) {
        this.cpuserId = cpuserId;
    }

    public String getCpcreateTime() {
        return cpcreateTime;
    }

    public void setCpcreateTime(String cpcreateTime) {
        this.cpcreateTime = cpcreateTime;
    }

    public String getCptitle() {
        return cptitle;
    }

    public void setCptitle(String cptitle) {
        this.cptitle = cptitle;
    }

    public int getCpcheckUserId() {
        return cpcheckUserId;
    }

    public void setCpcheckUserId(int cpcheckUserId) {
        this.cpcheckUserId = cpcheckUserId;
    }

    public String getCpcheckDetail() {
        return cpcheckDetail;
    }

    public void setCpcheckDetail(String cpcheckDetail) {
        this.cpcheckDetail = cpcheckDetail;
    }

    public int getCplevel() {
        return cplevel;
    }

    public void setCplevel(int cplevel) {
        this.cplevel = cplevel;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public int getCaid() {
        return caid;
    }

    public void setCaid(int caid) {
        this.caid = caid;
    }

    public String getCacarNo() {
        return cacarNo;
    }

    public void setCacarNo(String cacarNo) {
        this.cacarNo = cacarNo;
    }

    public String getCaframeNo() {
        return caframeNo;
    }

    public void setCaframeNo(String caframeNo) {
        this.caframeNo = caframeNo;
    }

    public String getCabuyCarTime() {
        return cabuyCarTime;
    }

    public void setCabuyCarTime(String cabuyCarTime) {
        this.cabuyCarTime = cabuyCarTime;
    }

    public int getCadrivenDis() {
        return cadrivenDis;
    }

    public void setCadrivenDis(int cadrivenDis) {
        this.cadrivenDis = cadrivenDis;
    }

    public int getCamodelId() {
        return camodelId;
    }

    public void setCamodelId(int camodelId) {
        this.camodelId = camodelId;
    }

    public String getCapolicyNo() {
        return capolicyNo;
    }

    public void setCapolicyNo(String capolicyNo) {
        this.capolicyNo = capolicyNo;
    }

    public String getCaserviceTime() {
        return caserviceTime;
    }

    public void setCaserviceTime(String caserviceTime) {
        this.caserviceTime = caserviceTime;
    }

    public int getCaattentionNum() {
        return caattentionNum;
    }

    public void setCaattentionNum(int caattentionNum) {
        this.caattentionNum = caattentionNum;
    }

    public int getCacommentNum() {
        return cacommentNum;
    }

    public void setCacommentNum(int cacommentNum) {
        this.cacommentNum = cacommentNum;
    }

    public int getCaheatNum() {
        return caheatNum;
    }

    public void setCaheatNum(int caheatNum) {
        this.caheatNum = caheatNum;
    }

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

    public String getCpUserName() {
        return cpUserName;
    }

    public void setCpUserName(String cpUserName) {
        this.cpUserName = cpUserName;
    }

    public String getCpMobile() {
        return cpMobile;
    }

    public void setCpMobile(String cpMobile) {
        this.cpMobile = cpMobile;
    }

    public List<Comtrack> getComtracks() {
        return comtracks;
    }

    public void setComtracks(List<Comtrack> comtracks) {
        this.comtracks = comtracks;
    }

    public List<String> getCpImgFiles() {
        return cpImgFiles;
    }

    public void setCpImgFiles(List<String> cpImgFiles) {
        this.cpImgFiles = cpImgFiles;
    }

    public List<String> getCpTags() {
        return cpTags;
    }

    public void setCpTags(List<String> cpTags) {
        this.cpTags = cpTags;
    }

    public List<Comcomment> getComcomments() {
        return comcomments;
    }

    public void setComcomments(List<Comcomment> comcomments) {
        this.comcomments = comcomments;
    }

    public List<User> getFollowUserList() {
        return followUserList;
    }

    public void setFollowUserList(List<User> followUserList) {
        this.followUserList = followUserList;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public int getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }


    public String getExpectResult() {
        return expectResult;
    }

    public void setExpectResult(String expectResult) {
        this.expectResult = expectResult;
    }


}
