/*
 * Checks that the map view draws something for an order with a route. One case is a mail-in order
 * after its sample is mailed back; the other is an on-site order whose doctor is on the way.
 * Orders are set up with OrderTest's API helpers, and the server is advanced by hand into the
 * on-site visit. Each screen is opened from an intent carrying the order id. The map is judged by
 * drawing it into a bitmap and counting pixels that differ from its corner pixel.
 */
package com.bralalin.jc.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.inspect.InspectExpressageActivity;
import com.bralalin.jc.ui.inspect.InspectOnSiteActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * MAP1 and MAP2: the mail-in order's shipment route and the on-site order's address with the
 * doctor's track, as drawn on the map view.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapTest extends OrderTest {

    @Test
    public void mailedSampleShowsItsRouteFromSenderToLab() {
        account("13800040021");
        String orderId = freeOrder("202", "SELF_TEST");
        InspectExpressageActivity waiting = start(InspectExpressageActivity.class, intent(InspectExpressageActivity.class, orderId));
        assertShows(waiting, R.id.tv_cy_type, "待采样");
        later(600);
        // Before the sample is mailed, nothing may be drawn over the ground even after 600 ms on
        // the clock.
        assertEquals(0, drawn(waiting));

        mailSample(orderId, "S4002100001");
        InspectExpressageActivity screen = start(InspectExpressageActivity.class, intent(InspectExpressageActivity.class, orderId));
        assertShows(screen, R.id.tv_cy_type, "完成采样");
        // Each poll moves the clock 600 ms before drawing, so delayed drawing gets time to happen
        // between checks.
        waitFor(() -> {
            later(600);
            return drawn(screen) > 0;
        });
    }

    @Test
    public void onSiteOrderShowsItsAddressAndTheDoctorsTrack() {
        account("13800040022");
        String orderId = freeOrder("101", "ON_SITE");
        // Two advances move the order into the door-sampling state, which the status text then
        // confirms.
        server().advanceOrder(orderId);
        server().advanceOrder(orderId);
        InspectOnSiteActivity screen = start(InspectOnSiteActivity.class, intent(InspectOnSiteActivity.class, orderId));
        assertShows(screen, R.id.tv_gift_type, "正在上门采样");
        assertShows(screen, R.id.tv_doc_name, "陈医生");
        waitFor(() -> {
            later(600);
            return drawn(screen) > 0;
        });
    }

    private static Intent intent(Class<?> screen, String orderId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("orderId", orderId);
    }

    /** How many pixels of the map view show something over its plain ground: markers and lines. */
    private static int drawn(Activity screen) {
        View map = screen.findViewById(R.id.map_t);
        Bitmap bitmap = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(bitmap));
        // The top-left pixel is taken as the ground colour. For a map showing only ground the
        // count is 0, and a marker or line adds its pixels.
        int ground = bitmap.getPixel(0, 0);
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != ground) {
                    count++;
                }
            }
        }
        return count;
    }
}
