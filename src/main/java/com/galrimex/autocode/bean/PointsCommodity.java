/*
 * Holds one points commodity together with order-entry values (address, contact, mobile, source,
 * code, quantity, unit and total price, status) in a single mutable bean with a getter and setter
 * for each field. The setters for the name, cover image, remark, text detail and image detail trim
 * surrounding whitespace and let null through. Every other setter stores its argument unchanged,
 * so order-side strings keep any spaces they arrive with. Numeric fields are primitives, so an
 * unset price reads 0.0 and an unset id, flag or count reads 0, never null. No field is computed
 * from another; totals and stock are whatever a caller stores.
 */
package com.galrimex.autocode.bean;

import java.util.Date;
import java.util.List;

public class PointsCommodity {
    private int pcid;

    private String pcname;

    private String pccoverImg;

    /**
     * The three prices are independent doubles; none is derived from another here, so each must be
     * set on its own.
     */
    private double pcrealprice;

    private double pcorigprice;

    private double pcsellprice;

    /**
     * Type, class, status, new and hot are plain int codes with no range check, and each reads 0
     * until set.
     */
    private int pctype;

    private int pcclassId;

    private int pcstatus;

    private int pcisnew;

    private int pcishot;

    /**
     * The sale window keeps the exact Date objects passed in, so changing such a Date afterwards
     * also changes this bean.
     */
    private Date pcsellbeginTime;

    private Date pcsellendTime;

    private int saleCount;

    private String pcremark;

    private String pctextdetail;

    /**
     * The single string and the list of strings are filled by separate setters; neither fills the
     * other, so the two can disagree.
     */
    private String pcimgdetail;
    private List<String>pcimgdetails;

    private int stockvirtual;

    private int adId;

    private String orAddress;

    private String orcontact;

    private String ormobile;

    private int orSource;

    private String orCode;

    private int orNum;

    private double orPrice;


   /**
    * The total is stored as given and is not recomputed from orNum and orPrice: after setOrNum(3)
    * and setOrPrice(2.5), getOrTotalPrice() still returns 0.0 until it is set.
    */
   private double orTotalPrice;

   private int orStatus;

    public int getPcid() {
        return pcid;
    }

    public void setPcid(int pcid) {
        this.pcid = pcid;
    }

    public String getPcname() {
        return pcname;
    }

    public void setPcname(String pcname) {
        // Trims before storing, so "  Gift box " is kept as "Gift box"; a null argument stays null
        // and does not throw.
        this.pcname = pcname == null ? null : pcname.trim();
    }

    public String getPccoverImg() {
        return pccoverImg;
    }

    public void setPccoverImg(String pccoverImg) {
        this.pccoverImg = pccoverImg == null ? null : pccoverImg.trim();
    }

    public double getOrTotalPrice() {
        return orTotalPrice;
    }

    public void setOrTotalPrice(double orTotalPrice) {
        this.orTotalPrice = orTotalPrice;
    }

    public String getPcremark() {
        return pcremark;
    }

    public void setPcremark(String pcremark) {
        this.pcremark = pcremark == null ? null : pcremark.trim();
    }

    public String getPctextdetail() {
        return pctextdetail;
    }

    public void setPctextdetail(String pctextdetail) {
        this.pctextdetail = pctextdetail == null ? null : pctextdetail.trim();
    }

    public String getPcimgdetail() {
        return pcimgdetail;
    }

    public void setPcimgdetail(String pcimgdetail) {
        this.pcimgdetail = pcimgdetail == null ? null : pcimgdetail.trim();
    }

    public double getPcrealprice() {
        return pcrealprice;
    }

    public void setPcrealprice(double pcrealprice) {
        this.pcrealprice = pcrealprice;
    }

    public double getPcorigprice() {
        return pcorigprice;
    }

    public void setPcorigprice(double pcorigprice) {
        this.pcorigprice = pcorigprice;
    }

    public double getPcsellprice() {
        return pcsellprice;
    }

    public void setPcsellprice(double pcsellprice) {
        this.pcsellprice = pcsellprice;
    }

    public int getPctype() {
        return pctype;
    }

    public void setPctype(int pctype) {
        this.pctype = pctype;
    }

    public int getPcclassId() {
        return pcclassId;
    }

    public void setPcclassId(int pcclassId) {
        this.pcclassId = pcclassId;
    }

    public int getPcstatus() {
        return pcstatus;
    }

    public void setPcstatus(int pcstatus) {
        this.pcstatus = pcstatus;
    }

    public int getPcisnew() {
        return pcisnew;
    }

    public void setPcisnew(int pcisnew) {
        this.pcisnew = pcisnew;
    }

    public int getPcishot() {
        return pcishot;
    }

    public void setPcishot(int pcishot) {
        this.pcishot = pcishot;
    }

    public Date getPcsellbeginTime() {
        return pcsellbeginTime;
    }

    public void setPcsellbeginTime(Date pcsellbeginTime) {
        this.pcsellbeginTime = pcsellbeginTime;
    }

    public Date getPcsellendTime() {
        return pcsellendTime;
    }

    public void setPcsellendTime(Date pcsellendTime) {
        this.pcsellendTime = pcsellendTime;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public List<String> getPcimgdetails() {
        return pcimgdetails;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getPcimgdetails.
     */
    public void setPcimgdetails(List<String> pcimgdetails) {
        this.pcimgdetails = pcimgdetails;
    }

    public int getOrSource() {
        return orSource;
    }

    public void setOrSource(int orSource) {
        this.orSource = orSource;
    }

    public String getOrCode() {
        return orCode;
    }

    public void setOrCode(String orCode) {
        // Unlike the commodity text setters, the order strings (code, address, contact, mobile)
        // are stored without trimming.
        this.orCode = orCode;
    }

    public int getOrNum() {
        return orNum;
    }

    public void setOrNum(int orNum) {
        this.orNum = orNum;
    }

    public double getOrPrice() {
        return orPrice;
    }

    public void setOrPrice(double orPrice) {
        this.orPrice = orPrice;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getOrAddress() {
        return orAddress;
    }

    public void setOrAddress(String orAddress) {
        this.orAddress = orAddress;
    }

    public String getOrcontact() {
        return orcontact;
    }

    public void setOrcontact(String orcontact) {
        this.orcontact = orcontact;
    }

    public String getOrmobile() {
        return ormobile;
    }

    public void setOrmobile(String ormobile) {
        this.ormobile = ormobile;
    }

    public int getStockvirtual() {
        return stockvirtual;
    }

    public void setStockvirtual(int stockvirtual) {
        this.stockvirtual = stockvirtual;
    }

    public int getOrStatus() {
        return orStatus;
    }

    public void setOrStatus(int orStatus) {
        this.orStatus = orStatus;
    }
}
