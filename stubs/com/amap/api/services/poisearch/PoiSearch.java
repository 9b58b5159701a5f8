// Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch): searches an in-memory list of places (addPlace), asking no server.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PoiSearch {
    private static final int CODE_OK = 0;
    private static final List<PoiItem> PLACES = new ArrayList<>();

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** Adds a place that searches can find. */
    public static void addPlace(PoiItem place) {
        synchronized (PLACES) {
            PLACES.add(place);
        }
    }

    public static void clearPlaces() {
        synchronized (PLACES) {
            PLACES.clear();
        }
    }

    public SearchBound getBound() { return bound; }
    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches now and reports the page to the listener on the main thread, later, as a server's answer comes. */
    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(search());
        final OnPoiSearchListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onPoiSearched(result, CODE_OK));
    }

    /** Places holding the keyword in name, address or district, in the city, within the bound (nearest first); one page of them. */
    private List<PoiItem> search() {
        String keyword = lower(query.keyword);
        String city = lower(query.city);
        List<PoiItem> found = new ArrayList<>();
        synchronized (PLACES) {
            for (PoiItem p : PLACES) {
                boolean inKeyword = keyword.isEmpty() || lower(p.getTitle()).contains(keyword)
                        || lower(p.getSnippet()).contains(keyword) || lower(p.getAdName()).contains(keyword);
                boolean inCity = city.isEmpty() || lower(p.getCityName()).contains(city) || city.contains(lower(p.getCityName()));
                if (inKeyword && inCity && (bound == null || distance(p) <= bound.radiusInMeters)) found.add(p);
            }
        }
        if (bound != null) found.sort(Comparator.comparingDouble(this::distance));
        int from = Math.min(found.size(), Math.max(0, query.pageNum) * query.pageSize);
        return found.subList(from, Math.min(found.size(), from + query.pageSize));
    }

    private float distance(PoiItem p) {
        float[] meters = new float[1];
        LatLonPoint a = bound.center, b = p.getLatLonPoint();
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), meters);
        return meters[0];
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    public static class Query {
        final String keyword;
        final String city;
        private int pageSize = 20;
        private int pageNum = 0;

        /** @param type a place category; the in-memory places have none, so it is not matched */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = Math.max(1, pageSize); }
        /** The page asked for; the first is 0. */
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }
}
