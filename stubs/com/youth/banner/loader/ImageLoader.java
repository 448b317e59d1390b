/**
 * Stand-in for the Banner library (not served by the registry), written from the app's calls:
 * fills one banner page's ImageView from an image path or resource.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
