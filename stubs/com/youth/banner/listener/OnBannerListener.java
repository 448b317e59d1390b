/**
 * Stand-in for the Banner library (not served by the registry), written from the app's calls:
 * told which banner page was clicked.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
