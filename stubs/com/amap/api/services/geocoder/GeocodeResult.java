// Stand-in for AMap's GeocodeResult (com.amap.api.services.geocoder): no geocoding runs here, so none is made.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
