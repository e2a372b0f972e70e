package com.bralalin.jc.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bralalin.jc.R;
import com.bralalin.jc.ui.inspect.InspectExpressageActivity;
import com.bralalin.jc.ui.inspect.InspectOnSiteActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * MAP1 and MAP2: the mail-in order's shipment route and the on-site order's address with the
 * doctor's track, read from the map stand-in's overlays; and the phone's own location on a
 * mail-in order that has no route yet.
 */
public class MapTest extends OrderTest {

    @Test
    public void mailedSampleShowsItsRouteFromSenderToLab() {
        account("13800040021");
        String orderId = freeOrder("202", "SELF_TEST");
        mailSample(orderId, "S4002100001");
        InspectExpressageActivity screen = start(InspectExpressageActivity.class, intent(InspectExpressageActivity.class, orderId));
        assertShows(screen, R.id.tv_cy_type, "完成采样");
        later(600);
        List<LatLng> markers = markers(screen);
        assertEquals(2, markers.size());
        assertNear(30.2741, 120.1551, markers.get(0));   // 杭州
        assertNear(31.2304, 121.4737, markers.get(1));   // 上海, the lab
        assertEquals(1, count(screen, Polyline.class));
    }

    @Test
    public void onSiteOrderShowsItsAddressAndTheDoctorsTrack() {
        account("13800040022");
        String orderId = freeOrder("101", "ON_SITE");
        server().advanceOrder(orderId);
        server().advanceOrder(orderId);
        InspectOnSiteActivity screen = start(InspectOnSiteActivity.class, intent(InspectOnSiteActivity.class, orderId));
        assertShows(screen, R.id.tv_gift_type, "正在上门采样");
        assertShows(screen, R.id.tv_doc_name, "陈医生");
        waitFor(() -> {
            later(600);
            return markers(screen).size() == 2;
        });
        assertNear(31.2304, 121.4737, markers(screen).get(0));
        assertEquals(1, count(screen, Polyline.class));
    }

    @Test
    public void mailInOrderWithoutRouteCentresOnThePhonesLocation() {
        account("13800040023");
        String orderId = freeOrder("202", "SELF_TEST");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        InspectExpressageActivity screen = start(InspectExpressageActivity.class, intent(InspectExpressageActivity.class, orderId));
        assertShows(screen, R.id.tv_cy_type, "待采样");
        waitFor(() -> Math.abs(((LatLng) field(map(screen), "mCenter")).latitude - 22.5431) < 1e-3);
        assertEquals(0, markers(screen).size());
    }

    private static Intent intent(Class<?> screen, String orderId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("orderId", orderId);
    }

    private static BaiduMap map(android.app.Activity screen) {
        return ((TextureMapView) screen.findViewById(R.id.map_t)).getMap();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> overlays(android.app.Activity screen) {
        return new ArrayList<>((List<Object>) field(map(screen), "mOverlays"));
    }

    private static List<LatLng> markers(android.app.Activity screen) {
        List<LatLng> out = new ArrayList<>();
        for (Object o : overlays(screen)) {
            if (o instanceof Marker) {
                out.add((LatLng) field(o, "mPosition"));
            }
        }
        return out;
    }

    private static int count(android.app.Activity screen, Class<?> type) {
        return (int) overlays(screen).stream().filter(type::isInstance).count();
    }

    private static void assertNear(double latitude, double longitude, LatLng point) {
        assertEquals(latitude, point.latitude, 0.01);
        assertEquals(longitude, point.longitude, 0.01);
    }

    private static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
