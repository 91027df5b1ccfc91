package com.galrimex.autocode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商户数据
 */
public class Merchant implements Serializable{

    public int merchantId;
    public String merchantName;
    public int praise;//点赞数
    public String address;//地址
    public String honor;//荣誉称号
    public double gpsLongitude;//经纬度
    public double gpsLatitude;//经纬度
    public double distance;//距离
    public double score;//让利值
    public int merchantType;//商户类型
    public String subject;//主办人
    public int isCertified;//参与认证
    /**
     * isWorking and businessState both encode 1 for open and 0 for resting.
     */
    public int isWorking;//0-休息 1-营业中
    public String workTime;//营业时间
    public int stationNumber;//工位数
    public int parkNumber;//车位数
    /**
     * A boxed Short, so it can be null when the server leaves it out.
     */
    public Short isFreeWifi;//免费网络
    public String serviceScope;//服务范围
    public double starLevel;//星级

    public String isPromotions;//是否优惠促销活动
    public String promotionsDetail;//优惠活动内容
    public String logoFile;

    public String startWorkTime;//开始营业时间
    public String endWorkTime;//结束营业时间
    public int businessState;//营业状态 1-营业中  0-休息
    public int isQuality;//资质

 //返回map
    public PfMap pfMap;
    public String telphone;
    public String moblie;
    public String merCoverImg;//图片

    public String saleAmount;//电子币 销售额

    public List<String> phones;//电话列表
    public List<MerchantBusiness> merchantBusinesses;//经营业务
    public List<MerchantImage> imgFiles;//图片列表
    public List<StaticValue> services;//服务
    public List<MerchantComment> comments;//评论

    public List<MerchantBusiness> serviceItems;

    public int commentNum;
    public int favoriteId;
    public int allCommNum;
    public int imgCommNum;
    public int isRecommend;

    public static class PfMap {
        public double storeDecoration;
        public double serveQuality;
        public double attitude;
        public double cost;
    }
}
