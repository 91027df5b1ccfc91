// Stand-in for youth Banner 1.4 (not served): only the members this app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** The page at this position (0 = first image) was tapped. */
    void OnBannerClick(int position);
}
