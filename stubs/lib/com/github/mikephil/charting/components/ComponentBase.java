package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's chart part base: a part is drawn only while enabled.
 */
public abstract class ComponentBase {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
