/*
 * Shows a swipeable guide of full-screen images. Tapping any page records in settings that the
 * guide was seen, opens the main screen and closes the guide. The pager adapter creates each page
 * when it is needed and releases it when the pager drops it.
 */
package com.duowan.dnf.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.duowan.bbs.SettingsStore;
import com.duowan.dnf.R;

public class GuideActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dnf_activity_guide);

        ViewPager viewpager = (ViewPager) findViewById(R.id.viewpager);
        // Page order follows this array, and getCount reads its length, so adding a drawable adds
        // a page.
        final int[] images = {
                R.drawable.first, R.drawable.second,
                R.drawable.third, R.drawable.fourth};

        viewpager.setAdapter(new PagerAdapter() {

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // Each page object is the ImageView itself, so an identity check is enough.
                return view == o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                ImageView view = (ImageView) object;
                if (view != null) {
                    // The image is cleared before the view is removed, which drops the view's
                    // reference to the drawable.
                    view.setImageBitmap(null);
                }
                container.removeView(view);
            }

            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                // FIT_XY stretches each image to fill the page and ignores its aspect ratio.
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                image.setImageResource(images[position]);
                image.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(image);
                // Every page shares the activity's listener, so a tap on any page finishes the
                // guide, not only a tap on the last page.
                image.setOnClickListener(GuideActivity.this);
                return image;
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // The flag is written before the main screen starts. finish() then removes the guide, so
        // pressing back does not return to it.
        SettingsStore.putBoolean("guide_page", false);
        MainActivity.start(this);
        finish();
    }
}
