/**
 * Stand-in for the BannerLayout library (not served by the registry), written from the app's calls:
 * a ViewPager with one ImageView per image url, each filled through the ImageLoader.
 */
package com.yyydjk.library;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows one center-cropped ImageView per url in a plain ViewPager, with no indicators or
 * auto-scroll. Each page is filled by the ImageLoader, which must be set before pages are created,
 * and reports its index to the click listener when one is set.
 */
public class BannerLayout extends FrameLayout {
    private final ViewPager viewPager;
    private ImageLoader imageLoader;
    private OnBannerItemClickListener itemClickListener;

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setViewUrls(List<String> urls) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLoader.displayImage(getContext(), urls.get(position), imageView);
                imageView.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
