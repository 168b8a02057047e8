/*
 * onCreate sets up views and listeners, and the work then happens in its listeners. The photo
 * response listener replaces photoArrayList and attaches pagerAdapter. The page-change listener
 * updates currentPosition and the position label. The adapter's setPrimaryItem sets currentView
 * and imgUrl, which the original-size button reads. Since these fields are shared through the
 * access methods, a field that is renamed or retyped needs its accessor changed with it.
 */
package com.duowan.dnf.tool;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.lib.bm.library.PhotoView;
import com.duowan.dnf.model.RichMediaModel;

import java.util.ArrayList;

/**
 * Activity that pages through the photo set of extra "rmid": each page shows a photo with its
 * caption, the head bar its position, and the original-size button loads the current photo in full.
 * The adapter and listener classes in this package reach its private fields only through the
 * static access methods below.
 */
public class PhotoActivity extends BaseActivity {
    private PagerAdapter pagerAdapter;
    private RichMediaModel richMediaModel;
    private String rmid;
    /**
     * Starts empty, so getCount is 0 until photos arrive; the response replaces the list rather
     * than filling this one.
     */
    private ArrayList<RichMediaModel.RichMediaPhotoResponser.RmPhoto> photoArrayList;
    /**
     * Zero-based, and the label shows it plus one: index 0 of 5 photos reads "1/5". It stays 0
     * until a page is selected, which is why the first label uses it.
     */
    private int currentPosition;
    private PhotoView currentView;
    /**
     * Link of the current page's photo as the response gave it, before imageQualityFix; set by
     * setPrimaryItem and loaded by the original-size button.
     */
    private String imgUrl;
    private RelativeLayout headBar;
    private ViewPager mPager;
    private Button yuantuBtn;

    static {
        fixHelper.fixfunc(new int[]{2529, 2530, 2531});
    }

    // Accessors used by the separately compiled listener classes
    static String access$000(PhotoActivity activity) {
        return activity.imgUrl;
    }

    /**
     * Each setter returns the value it stored, the same way an assignment expression does.
     */
    static String access$002(PhotoActivity activity, String value) {
        activity.imgUrl = value;
        return value;
    }

    static String access$100(PhotoActivity activity) {
        return activity.rmid;
    }

    static ArrayList access$200(PhotoActivity activity) {
        return activity.photoArrayList;
    }

    static ArrayList access$202(PhotoActivity activity, ArrayList value) {
        activity.photoArrayList = value;
        return value;
    }

    static RelativeLayout access$300(PhotoActivity activity) {
        return activity.headBar;
    }

    static PhotoView access$400(PhotoActivity activity) {
        return activity.currentView;
    }

    static PhotoView access$402(PhotoActivity activity, PhotoView value) {
        activity.currentView = value;
        return value;
    }

    static PagerAdapter access$500(PhotoActivity activity) {
        return activity.pagerAdapter;
    }

    static Button access$600(PhotoActivity activity) {
        return activity.yuantuBtn;
    }

    static int access$700(PhotoActivity activity) {
        return activity.currentPosition;
    }

    static int access$702(PhotoActivity activity, int value) {
        activity.currentPosition = value;
        return value;
    }

    public PhotoActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        rmid = getIntent().getStringExtra("rmid");
        photoArrayList = new ArrayList<>();
        headBar = (RelativeLayout) findViewById(R.id.photo_head_bar);
        findViewById(R.id.photo_back).setOnClickListener(new PhotoActivity$1(this));
        mPager = (ViewPager) findViewById(R.id.photo_pager);
        // Built here but not attached; the response listener attaches it once photoArrayList holds
        // the photos.
        pagerAdapter = new PhotoActivity$2(this);
        richMediaModel = new RichMediaModel(this);
        richMediaModel.richMediaPhoto(rmid, new PhotoActivity$3(this));
        mPager.addOnPageChangeListener(new PhotoActivity$4(this));
        yuantuBtn = (Button) findViewById(R.id.photo_yuantu_btn);
        yuantuBtn.setOnClickListener(new PhotoActivity$5(this));
    }

    @Override
    public void onBackPressed() {
        // Back finishes at once, and the head bar's back button also routes here.
        finish();
    }
}
