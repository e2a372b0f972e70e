package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's description label. The stand-in chart draws none; the app only
 * removes it.
 */
public class Description extends ComponentBase {
}
