// Stand-in for the outside AMap SDK, written for this project (no registry serves it).
package com.amap.api.location;

public class AMapLocation {
    private final String city;
    private final String address;
    private final double latitude;
    private final double longitude;

    public AMapLocation(String city, String address, double latitude, double longitude) {
        this.city = city;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
