/*
 * Shows a full-screen dialog holding a ViewPager with one ImageView per drawable resource in
 * mImages. The setters return this for chaining and must be called before show, because their
 * values are read only when the view is created.
 */
package com.ralnoro.modena.ui.widget;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.ralnoro.modena.R;

/**
 * 新手引导：每张图一页，点最后一页关闭
 */
public class StepDialog extends DialogFragment {
    private int[] mImages;
    /**
     * Applied in onCreateView, because no Dialog exists yet when the setter is called.
     */
    private boolean mCanceledOnTouchOutside = true;
    private ViewPager.PageTransformer mPageTransformer;

    public static StepDialog getInstance() {
        return new StepDialog();
    }

    public StepDialog setImages(int[] images) {
        mImages = images;
        return this;
    }

    public StepDialog setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        return this;
    }

    public StepDialog setPageTransformer(ViewPager.PageTransformer transformer) {
        mPageTransformer = transformer;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "StepDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window feature is requested here, before the dialog gets its content view, which
        // DialogFragment sets only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        ViewPager viewPager = (ViewPager) inflater.inflate(R.layout.dialog_step, container, false);
        // Passing true draws the pages in reverse order, which the transformer relies on for
        // stacking.
        viewPager.setPageTransformer(true, mPageTransformer);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // mImages must be set before the pager is built, because the page count is read
                // from it.
                return mImages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the ImageView itself, so an identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setImageResource(mImages[position]);
                // With a single image, page 0 is also the last page, so tapping it closes the
                // dialog at once.
                if (position == mImages.length - 1) {
                    imageView.setOnClickListener(v -> dismiss());
                }
                // Added to the container before returning, as PagerAdapter requires of
                // instantiateItem.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager drops are removed here and rebuilt by instantiateItem when they
                // come back.
                container.removeView((View) object);
            }
        });
        return viewPager;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 全屏、透明背景
        Window window = getDialog().getWindow();
        // Set in onStart, once the window exists, so the dialog fills the screen instead of
        // wrapping its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
