package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's x axis: labels above (the default) or below the plot.
 */
public class XAxis extends AxisBase {

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public enum XAxisPosition {
        TOP,
        BOTTOM
    }
}
