package com.youth.banner.listener;

/**
 * Stand-in for the banner library's tap listener: gets the position of the shown entry.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
