/*
 * Opens the order screen for a new free order directly, by intent with its "orderId" extra. It
 * follows the video entry to the list of sampling videos and taps the row with the given title. It
 * then checks that the player screen carries that title and a data source whose URL ends in the
 * expected file path.
 */
package com.bralalin.jc.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.VideoActivity;
import com.bralalin.jc.ui.inspect.InspectExpressageActivity;
import com.bralalin.jc.ui.inspect.InspectVideoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jzvd.JzvdStd;

/** VID1: the sampling videos of an inspection, from its order, played in the video player. */
public class VideoTest extends OrderTest {

    @Test
    public void orderOpensItsTestsVideosAndPlaysOne() {
        account("13800040041");
        String orderId = freeOrder("202", "SELF_TEST");
        InspectExpressageActivity order = start(InspectExpressageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InspectExpressageActivity.class).putExtra("orderId", orderId));
        assertShows(order, R.id.tv_cy_type, "待采样");
        click(order, R.id.ll_video);
        InspectVideoActivity videos = next(order, InspectVideoActivity.class);
        tapRow(videos.findViewById(R.id.rcy_video), "犬只拭子采样教程", R.id.ll_list_item);
        VideoActivity player = next(videos, VideoActivity.class);
        JzvdStd video = player.findViewById(R.id.jz_video);
        // jzDataSource can still be null when the player screen is returned, so it is polled
        // before the title and URL are read.
        waitFor(() -> video.jzDataSource != null);
        assertEquals("犬只拭子采样教程", video.titleTextView.getText().toString());
        assertTrue(video.jzDataSource.getCurrentUrl().toString().endsWith("files/video/V4.mp4"));
    }
}
