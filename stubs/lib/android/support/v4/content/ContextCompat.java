package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for the old support-library ContextCompat, which the served SmartRefresh MaterialHeader 2.1.0
 * still calls; it hands on to androidx.
 */
public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
