// Replaces com.youth.banner.listener.OnBannerListener (banner 1.4): a tap on a Banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position indexes the list given to Banner.setImages. */
    void onBannerClick(int position);
}
