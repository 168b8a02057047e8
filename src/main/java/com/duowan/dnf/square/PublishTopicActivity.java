package com.duowan.dnf.square;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseFragmentActivity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.TopicModel;
import com.duowan.dnf.model.UploadModel;

import java.util.ArrayList;

/**
 * 发布表单页面.
 */
public class PublishTopicActivity extends BaseFragmentActivity {
    /**
     * Form state for publishing a topic. Fields not set below stay at Java defaults (null or
     * false) until onCreate runs; the package's listener classes read and set those that are not
     * private.
     */
    private ImageButton uploadTopicImageBtn;
    GridView uploadImageGrid;
    EditText titleField;
    EditText contentField;
    /**
     * The addresses of the uploaded images. Null until assigned, because the constructor sets
     * nothing.
     */
    ArrayList<String> uploadImgArray;
    View uploadView;
    boolean isShowUpload;
    UploadAdapter uploadAdapter;
    /**
     * Package-private, as are most fields above, so other classes in this package can read or
     * replace these listeners.
     */
    View.OnFocusChangeListener onFocusChangeListener;
    View.OnClickListener chosenImageListener;
    UploadModel uploadModel;
    TopicModel topicModel;

    static {
        // Runs once at class load, before onCreate or any other method here.
        fixHelper.fixfunc(new int[]{10788, 10789, 10790, 10791, 10792});
    }

    public PublishTopicActivity() {
    }

    /**
     * The image button shows the upload panel (UploadClickListener); the add cell of its grid
     * picks a picture (UploadItemClickListener); the publish button sends the form
     * (PublishClickListener).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_topic);
        uploadModel = new UploadModel(this);
        topicModel = new TopicModel(this);
        uploadImgArray = new ArrayList<>();
        onFocusChangeListener = new TopicFocusChangeListener(this);
        chosenImageListener = new ChosenImageClickListener(this);

        titleField = (EditText) findViewById(R.id.publish_title_field);
        contentField = (EditText) findViewById(R.id.publish_content_field);
        titleField.setOnFocusChangeListener(onFocusChangeListener);
        contentField.setOnFocusChangeListener(onFocusChangeListener);
        uploadView = findViewById(R.id.publish_upload_view);
        uploadTopicImageBtn = (ImageButton) findViewById(R.id.publish_upload_btn);
        uploadTopicImageBtn.setOnClickListener(new UploadClickListener(this));
        uploadImageGrid = (GridView) findViewById(R.id.publish_upload_grid);
        uploadAdapter = new UploadAdapter(this);
        uploadImageGrid.setAdapter(uploadAdapter);
        uploadImageGrid.setOnItemClickListener(new UploadItemClickListener(this));
        findViewById(R.id.publish_submit_btn).setOnClickListener(new PublishClickListener(this));
        uploadSizeReload();
    }

    /**
     * Fits the grid's height to its rows of four cells and shows the images again.
     */
    void uploadSizeReload() {
        ViewGroup.LayoutParams params = uploadImageGrid.getLayoutParams();
        params.height = (uploadAdapter.getCount() + 3) / 4 * GeziCommonTool.dip2px(this, 80);
        uploadImageGrid.setLayoutParams(params);
        uploadAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Inner, non-static adapter, so every instance holds a reference to the enclosing activity.
     */
    public class UploadAdapter extends BaseAdapter {
        static {
            fixHelper.fixfunc(new int[]{8988, 8989, 8990, 8991, 8992, 8993, 8994, 8995});
        }

        Context context;

        /**
         * The uploaded images, then the add cell.
         */
        @Override
        public int getCount() {
            return uploadImgArray.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            return i < uploadImgArray.size() ? uploadImgArray.get(i) : null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * BaseAdapter requires getItemViewType to return values from 0 to getViewTypeCount() - 1.
         * A value outside that range breaks view recycling.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position < uploadImgArray.size() ? 0 : 1;
        }

        /**
         * An image cell shows the image (a tap: chosenImageListener) and a delete button
         * (UploadAdapterClickListener); the add cell shows addImageBtn.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            if (getItemViewType(position) == 1) {
                if (view == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.publish_upload_add_item, viewGroup, false);
                    UploadAddItem addItem = new UploadAddItem();
                    addItem.addImageBtn = (ImageView) view.findViewById(R.id.publish_upload_add_image);
                    view.setTag(addItem);
                }
                return view;
            }
            UploadImageItem imageItem;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.publish_upload_image_item, viewGroup, false);
                imageItem = new UploadImageItem();
                imageItem.uploadImg = (ImageView) view.findViewById(R.id.publish_upload_image);
                imageItem.delImageBtn = (ImageButton) view.findViewById(R.id.publish_upload_del_btn);
                imageItem.uploadImg.setOnClickListener(chosenImageListener);
                imageItem.delImageBtn.setOnClickListener(new UploadAdapterClickListener(this));
                imageItem.delImageBtn.setTag(imageItem);
                view.setTag(imageItem);
            } else {
                imageItem = (UploadImageItem) view.getTag();
            }
            imageItem.position = position;
            imageItem.uploadImg.setTag(R.id.publish_upload_image, uploadImgArray.get(position));
            Glide.with(context).load(uploadImgArray.get(position)).into(imageItem.uploadImg);
            return view;
        }

        /**
         * Returning false makes the row unclickable for AdapterView item clicks: only the add
         * cell is.
         */
        @Override
        public boolean isEnabled(int position) {
            return position == uploadImgArray.size();
        }

        public UploadAdapter(Context context) {
            this.context=context;
        }

        /**
         * Row holder for the add cell. It has a single ImageView and no delete button.
         */
        public class UploadAddItem {
            public ImageView addImageBtn;
            static {
                fixHelper.fixfunc(new int[]{2328, 1});
            }

            public UploadAddItem() {
            }
        }
        /**
         * Row holder for an image cell. position records which entry the delete button belongs to.
         */
        public class UploadImageItem {
            public ImageView uploadImg;
            public ImageButton delImageBtn;
            public int position;
            static {
                fixHelper.fixfunc(new int[]{2030, 1});
            }

            public UploadImageItem() {
            }
        }
    }

    /**
     * Same three-field shape as RmImage and RmTitle. Only RmImage names its middle field image
     * instead of content.
     */
    public class RmContent {
        public String type;
        public String content;
        public String sectionName;
        static {
            fixHelper.fixfunc(new int[]{6777, 1});
        }

        public RmContent() {
        }
    }

    /**
     * Identical in layout to RmContent except that the second field is named image.
     */
    public class RmImage {
        public String type;
        public String image;
        public String sectionName;
        static {
            fixHelper.fixfunc(new int[]{6778, 1});
        }

        public RmImage() {
        }
    }
    /**
     * Same fields as RmContent. It is kept as its own type.
     */
    public class RmTitle {
        public String type;
        public String content;
        public String sectionName;
        static {
            fixHelper.fixfunc(new int[]{6336, 1});
        }

        public RmTitle() {
        }
    }

}
