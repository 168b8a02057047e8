/*
 * Each pager page is built on demand from the activity's photo list. The page layout is inflated
 * and the photo's link, passed through GeziCommonTool.imageQualityFix, is loaded into a PhotoView
 * by Glide. Each page object is its inflated root view, so isViewFromObject compares identity and
 * destroyItem removes that same view. The count is read from the list each time, so it follows
 * whichever list the activity holds.
 */
package com.duowan.dnf.tool;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.lib.bm.library.PhotoView;
import com.duowan.dnf.model.RichMediaModel;

/**
 * Pager adapter for the photo pager: one page a photo, its caption below it. The page that becomes
 * the current one gives the activity its photo view and original link, and shows the
 * original-size button again.
 */
class PhotoActivity$2 extends PagerAdapter {
    PhotoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{4519, 4520, 4521, 4522, 4523, 4524});
    }

    PhotoActivity$2(PhotoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pager only asks for positions from 0 to getCount() - 1, so this reads from the list
        // whose size it last counted.
        RichMediaModel.RichMediaPhotoResponser.RmPhoto photo = (RichMediaModel.RichMediaPhotoResponser.RmPhoto) PhotoActivity.access$200(this$0).get(position);
        View page = LayoutInflater.from(this$0).inflate(R.layout.photo_page_item, container, false);
        PhotoView photoView = (PhotoView) page.findViewById(R.id.photo_page_image);
        photoView.enable();
        photoView.setOnClickListener(new PhotoActivity$2$1(this));
        // The page shows the link after imageQualityFix. setPrimaryItem hands the activity the
        // unchanged photo.image, which the original-size button loads.
        Glide.with(this$0).load(GeziCommonTool.imageQualityFix(photo.image)).into(photoView);
        TextView desLabel = (TextView) page.findViewById(R.id.photo_page_des);
        desLabel.setText(photo.des);
        desLabel.setOnClickListener(new PhotoActivity$2$2(this));
        // The adapter must add the page to the container itself; the pager only keeps the returned
        // object.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return PhotoActivity.access$200(this$0).size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        PhotoView photoView = (PhotoView) ((View) object).findViewById(R.id.photo_page_image);
        // setPrimaryItem runs again for the same page during layout and scrolling. The identity
        // check keeps those calls from showing the original-size button again after a tap hid it
        // for this page.
        if (PhotoActivity.access$400(this$0) != photoView) {
            PhotoActivity.access$402(this$0, photoView);
            PhotoActivity.access$002(this$0, ((RichMediaModel.RichMediaPhotoResponser.RmPhoto) PhotoActivity.access$200(this$0).get(position)).image);
            PhotoActivity.access$600(this$0).setVisibility(View.VISIBLE);
        }
    }
}
