// Stand-in for the Baidu location SDK (not served; location can not run here): only the members this app calls; no fix unless a test sets one.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

/** A location result; only a test builds one with a real fix. */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType = TypeServerError;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private Address address = new Address.Builder().build();
    private List<Poi> poiList = new ArrayList<>();

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddr(Address address) {
        this.address = address;
    }

    public String getCity() {
        return address.city;
    }

    public String getAddrStr() {
        return address.address;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
