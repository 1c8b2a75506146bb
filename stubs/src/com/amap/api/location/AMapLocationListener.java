// Stand-in for the outside AMap SDK, written for this project (no registry serves it).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
