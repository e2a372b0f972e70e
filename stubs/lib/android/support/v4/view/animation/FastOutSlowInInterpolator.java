package android.support.v4.view.animation;

/**
 * Stand-in for the old support-library interpolator, which the served SmartRefresh MaterialHeader 2.1.0
 * still creates; it is androidx's own.
 */
public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
