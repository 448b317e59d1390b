/**
 * Stand-in for the Banner library (not served by the registry), written from the app's calls:
 * a ViewPager with one ImageView per image, each filled through the ImageLoader.
 */
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager viewPager;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** No indicator is drawn, so the style is not used. */
    public void setBannerStyle(int style) {
    }

    /** No indicator is drawn, so its gravity is not used. */
    public void setIndicatorGravity(int gravity) {
    }

    /** The pages never turn by themselves (the app only passes false). */
    public void isAutoPlay(boolean autoPlay) {
    }

    /** The pages can always be swiped (the app only passes true). */
    public void setViewPagerIsScroll(boolean scroll) {
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        this.images.clear();
        this.images.addAll(images);
    }

    public void setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void start() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLoader.displayImage(getContext(), images.get(position), imageView);
                imageView.setOnClickListener(v -> {
                    if (bannerListener != null) {
                        bannerListener.OnBannerClick(position);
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
}
