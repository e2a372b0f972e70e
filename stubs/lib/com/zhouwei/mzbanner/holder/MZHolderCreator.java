package com.zhouwei.mzbanner.holder;

/**
 * Stand-in for MZBannerView's holder factory: called once for each page.
 */
@SuppressWarnings("rawtypes")
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
