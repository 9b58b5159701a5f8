// Stand-in for AMap's RegeocodeResult (com.amap.api.services.geocoder): no reverse geocoding runs here, so none is made.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
