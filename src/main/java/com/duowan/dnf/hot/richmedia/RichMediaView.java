/*
 * Turns a list of rich media items into child views stacked in this vertical LinearLayout.
 * initRmContent clears the old children, then builds a tile for each item with the image and label
 * helpers and attaches a click handler from a sibling class. Each handler reads this view's
 * listener fields at tap time and forwards URLs, items or tools to the host. Every size comes from
 * one content width: the device width minus dip2px(20), which matches the 10dp side margins each
 * tile gets. searcherVarSet is state shared by radio and searcher tiles: radio taps merge option
 * values into it, and searcher taps add their input and send the whole map with the search link.
 */
package com.duowan.dnf.hot.richmedia;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.model.RichMediaModel.RichMediaDetailReponser.Result.RichMedia;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

/**
 * Builds one child view per rich media item. Each Rm*View below wraps a single item, and the
 * On*Listener fields hand taps on those views back to the host.
 * Item types and what they read: text and title (content, HTML for text), image and gif (image,
 * des, image_width/image_height, link_url), photo (image, des, link_url), video (image,
 * video_time, video_url), container (set: cells with image and/or content, sizes on a 320 wide
 * design, colours as #rrggbb), radio (title, radioBtn), searcher (varName, strLenRequire, tipsStr,
 * buttonStr, link_url, varSet), tool (tool), link (image, title, des, link_url) and taobao (image,
 * title, price, link_url). Other types are skipped.
 */
public class RichMediaView extends LinearLayout {

    static {
        com.ali.fixHelper.fixfunc(new int[]{13573, 13574, 13575, 13576, 13577, 13578, 13579, 13580, 13581});
    }
    /**
     * The list most recently passed to initRmContent, kept as the same reference, not a copy.
     */
    public ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> rmContent;
    /**
     * Host callbacks, each null until its setter runs. The click handler classes check for null
     * and read these fields on every tap, so a listener set after initRmContent still takes
     * effect.
     */
    OnClickToolItemListener onClickToolItemListener;
    OnClickVideoCacheListener onClickVideoCacheListener;
    OnClickVideoListener onClickVideoListener;
    OnClickContainerListener onClickContainerListener;
    OnClickRmImageListener onClickRmImageListener;
    OnClickSearcherListener onClickSearcherListener;
    //保存各个搜索器的输入内容
    HashMap<String, String> searcherVarSet;
    private RichMediaModel richMediaModel;
    /**
     * Both constructors set up the same two fields. searcherVarSet must exist before any radio or
     * searcher tap, because those handlers write into it.
     */
    public RichMediaView(Context context) {
        super(context);

        richMediaModel = new RichMediaModel(context);
        searcherVarSet = new HashMap<>();
    }
    public RichMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);

        richMediaModel = new RichMediaModel(context);
        searcherVarSet = new HashMap<>();
    }


    /**
     *
     * 根据富文本数据 渲染列表
     *
     */


    public void initRmContent(ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia>
                                              richMedias) {
        rmContent = richMedias;
        // Removing the old children first makes each call replace the content rather than add to
        // it.
        removeAllViews();
        setOrientation(VERTICAL);
        Context context = getContext();
        // Content width: on a 1080px wide device where dip2px(20) is 60, this is 1020, and every
        // tile size below scales from it.
        int width = GeziCommonTool.getDeviceWidthPx(context) - GeziCommonTool.dip2px(context, 20);
        for (RichMedia rm : richMedias) {
            View itemView = null;
            // rm.type must not be null, because a switch on a null String throws
            // NullPointerException; a type with no matching case leaves itemView null.
            switch (rm.type) {
                case "text": {
                    TextView textView = label(context, null);
                    // Every <img> in the HTML is drawn as the placeholder from
                    // RichMediaImageGetter, and no tag handler is passed.
                    textView.setText(Html.fromHtml(rm.content, new RichMediaImageGetter(this, context), null));
                    // A font_size of 0 or less keeps the TextView's default size.
                    if (rm.font_size > 0) {
                        textView.setTextSize(rm.font_size);
                    }
                    textView.setGravity(fontGravity(rm.font_align));
                    itemView = textView;
                    break;
                }
                case "title": {
                    TextView textView = label(context, rm.content);
                    // Titles default to size 18 (in scaled pixels, the unit setTextSize uses) and
                    // are drawn in fake bold.
                    textView.setTextSize(rm.font_size > 0 ? rm.font_size : 18);
                    textView.getPaint().setFakeBoldText(true);
                    textView.setGravity(fontGravity(rm.font_align));
                    itemView = textView;
                    break;
                }
                case "image": {
                    RmImageView imageView = new RmImageView(context, rm);
                    // The height keeps the item's aspect ratio: width 1020 with a 640x480 image
                    // gives 1020*480/640 = 765. Without image_width it falls back to 16:9,
                    // 1020*9/16 = 573. Checking image_width first avoids dividing by zero.
                    int height = rm.image_width > 0 ? width * rm.image_height / rm.image_width : width * 9 / 16;
                    imageView.iImageView = image(imageView, rm.image, LayoutParams.MATCH_PARENT, height);
                    // The description sits below the image because image() gave the image the id
                    // R.id.imageView; an empty des hides the label.
                    imageView.iLabel = label(imageView, rm.des, R.id.imageView);
                    // Only image tiles pass their tile to the handler; photo, link and taobao
                    // tiles pass null, since onClick reads only the item and this view.
                    imageView.setOnClickListener(new RmImageClickListener(imageView, this, rm));
                    itemView = imageView;
                    break;
                }
                case "photo": {
                    RmPhotoImageView photoView = new RmPhotoImageView(context, rm);
                    // Photos always use 16:9 and ignore image_width and image_height.
                    photoView.iImageView = image(photoView, rm.image, LayoutParams.MATCH_PARENT, width * 9 / 16);
                    photoView.iLabel = label(photoView, rm.des, R.id.imageView);
                    photoView.setOnClickListener(new RmImageClickListener(null, this, rm));
                    itemView = photoView;
                    break;
                }
                case "gif": {
                    RmGifImageView gifView = new RmGifImageView(context, rm);
                    int height = rm.image_width > 0 ? width * rm.image_height / rm.image_width : width * 9 / 16;
                    // A GifImageView is built here in place of image() so it can hold a Glide gif.
                    // It takes R.id.imageView itself so the description label can sit below it.
                    gifView.iImageView = new GifImageView(context);
                    gifView.iImageView.setId(R.id.imageView);
                    gifView.iImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    gifView.addView(gifView.iImageView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
                    gifView.stateImage = new ImageView(context);
                    gifView.stateImage.setImageResource(R.drawable.rm_gif_play);
                    RelativeLayout.LayoutParams stateParams = new RelativeLayout.LayoutParams(GeziCommonTool.dip2px(context, 50), GeziCommonTool.dip2px(context, 50));
                    stateParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // Centres the 50dp icon vertically over the image by its top margin: with
                    // height 573 and a 150px icon, (573-150)/2 = 211.
                    stateParams.topMargin = (height - stateParams.height) / 2;
                    gifView.addView(gifView.stateImage, stateParams);
                    gifView.iLabel = label(gifView, rm.des, R.id.imageView);
                    // The first load uses the URL cut at '@' and goes through
                    // RmGifRequestListener, which sets the drawable on the view itself. A later
                    // tap on the tile goes through RmGifClickListener.
                    Glide.with(context).load(gifView.gifPlaceholderImageFix(rm.image)).asGif()
                            .listener(new RmGifRequestListener(gifView, this)).into(gifView.iImageView);
                    gifView.setOnClickListener(new RmGifClickListener(gifView, this, rm));
                    itemView = gifView;
                    break;
                }
                case "video": {
                    RmVideoImageView videoView = new RmVideoImageView(context);
                    // Video covers are always 16:9.
                    int height = width * 9 / 16;
                    // No URL is given here; setiImage below loads the cover once iImageView is
                    // assigned.
                    videoView.iImageView = image(videoView, null, LayoutParams.MATCH_PARENT, height);
                    videoView.bgView = new View(context);
                    // The mask is added after the image so it draws on top of it, because
                    // RelativeLayout children draw in the order they were added.
                    videoView.bgView.setBackgroundColor(getResources().getColor(R.color.rm_video_mask));
                    videoView.addView(videoView.bgView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
                    videoView.playIcon = new ImageView(context);
                    videoView.playIcon.setImageResource(R.drawable.rm_video_play);
                    RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(GeziCommonTool.dip2px(context, 50), GeziCommonTool.dip2px(context, 50));
                    iconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    videoView.addView(videoView.playIcon, iconParams);
                    videoView.playTimeLabel = label(context, null);
                    videoView.playTimeLabel.setTextColor(Color.WHITE);
                    RelativeLayout.LayoutParams timeParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    // The time label and the cache button both align to the image's bottom edge:
                    // the label 8dp in from the left, the button against the right.
                    timeParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.imageView);
                    timeParams.leftMargin = GeziCommonTool.dip2px(context, 8);
                    videoView.addView(videoView.playTimeLabel, timeParams);
                    videoView.cacheBtn = new Button(context);
                    videoView.cacheBtn.setText(R.string.rm_video_cache);
                    RelativeLayout.LayoutParams cacheParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    cacheParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.imageView);
                    cacheParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    videoView.addView(videoView.cacheBtn, cacheParams);
                    // These three setters must run after the views above are assigned, because
                    // setiImage loads into iImageView and setPlayTime writes to playTimeLabel.
                    videoView.setRichMedia(rm);
                    videoView.setiImage(rm.image);
                    videoView.setPlayTime(rm.video_time);
                    // A tap on the tile plays the video, while the cache button has its own
                    // handler and takes its own taps as a clickable child.
                    videoView.setOnClickListener(new RmVideoPlayClickListener(videoView, this));
                    videoView.cacheBtn.setOnClickListener(new RmVideoCacheClickListener(videoView, this));
                    itemView = videoView;
                    break;
                }
                case "container": {
                    // cells run left to right and wrap; their sizes are on a 320 wide design
                    RmContainerView containerView = new RmContainerView(context, rm);
                    containerView.conViewMap = new HashMap<>();
                    // x is the right edge of the last cell placed, y is the top of the current
                    // row, and rowHeight is that row's deepest extent, top margins included.
                    int x = 0, y = 0, rowHeight = 0;
                    for (RichMedia.Set set : rm.set) {
                        // Design units scale by width/320, multiplying before dividing: at width
                        // 1020 a 160-wide cell is 160*1020/320 = 510px.
                        int cellWidth = set.width * width / 320, cellHeight = set.height * width / 320;
                        // Wraps when the next cell plus its left margin would pass the right edge.
                        // Two 160 cells with no margin end exactly at 1020 and share a row, and a
                        // third wraps. The x > 0 check means the first cell of a row is placed
                        // even if it is wider than the content.
                        if (x > 0 && x + set.margin_width * width / 320 + cellWidth > width) {
                            x = 0;
                            y += rowHeight;
                            rowHeight = 0;
                        }
                        RelativeLayout cell = new RelativeLayout(context);
                        GradientDrawable background = new GradientDrawable();
                        // A null backcolor leaves the cell unfilled; colour strings go through
                        // Color.parseColor.
                        if (set.backcolor != null) {
                            background.setColor(Color.parseColor(set.backcolor));
                        }
                        // The border width is used as raw pixels and is not scaled by width/320.
                        if (set.border > 0) {
                            background.setStroke(set.border, Color.parseColor(set.bordercolor));
                        }
                        cell.setBackground(background);
                        // The click handler depends on what the cell holds: image first, then
                        // text, otherwise empty. A cell with both image and text gets the image
                        // handler.
                        if (set.image != null) {
                            image(cell, set.image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                            cell.setOnClickListener(new RmContainerImageCellClickListener(containerView, this, set));
                        } else if (set.content != null) {
                            cell.setOnClickListener(new RmContainerTextCellClickListener(containerView, this, set));
                        } else {
                            cell.setOnClickListener(new RmContainerEmptyCellClickListener(containerView, this, set));
                        }
                        // Content text is drawn in any cell that has it, over an image if there is
                        // one, pinned to the cell's bottom.
                        if (set.content != null) {
                            TextView contentLabel = label(cell, set.content, 0);
                            if (set.font_size > 0) {
                                contentLabel.setTextSize(set.font_size);
                            }
                            contentLabel.setGravity(fontGravity(set.font_align));
                            ((RelativeLayout.LayoutParams) contentLabel.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        }
                        RelativeLayout.LayoutParams cellParams = new RelativeLayout.LayoutParams(cellWidth, cellHeight);
                        // Cells are placed inside the RelativeLayout by left and top margins, each
                        // offset by its own scaled margin.
                        cellParams.leftMargin = x + set.margin_width * width / 320;
                        cellParams.topMargin = y + set.margin_height * width / 320;
                        containerView.addView(cell, cellParams);
                        // The map is keyed by set.name, so a repeated name keeps only the last
                        // cell in the map, though every cell stays in the view.
                        containerView.conViewMap.put(set.name, cell);
                        // The next cell starts at this cell's right edge, and its own margin is
                        // added on top of that.
                        x = cellParams.leftMargin + cellWidth;
                        // The row height includes the top margin, so the next row starts below the
                        // deepest cell. Margin 10 and height 100 units give 31 + 318 = 349px at
                        // width 1020.
                        rowHeight = Math.max(rowHeight, cellParams.topMargin - y + cellHeight);
                    }
                    itemView = containerView;
                    break;
                }
                case "radio": {
                    RmRadioView radioView = new RmRadioView(context, rm);
                    radioView.titleLabel = label(radioView, rm.title, 0);
                    // The title takes R.id.imageView so the buttons can be placed BELOW it.
                    radioView.titleLabel.setId(R.id.imageView);
                    radioView.buttonArrayList = new ArrayList<>();
                    // Both drawables are shared by every button in this tile; RmRadioClickListener
                    // moves each button between them.
                    GradientDrawable selectedDrawable = new GradientDrawable();
                    selectedDrawable.setColor(getResources().getColor(R.color.theme));
                    selectedDrawable.setCornerRadius(GeziCommonTool.dip2px(context, 4));
                    GradientDrawable normalDrawable = new GradientDrawable();
                    normalDrawable.setColor(Color.WHITE);
                    normalDrawable.setStroke(1, getResources().getColor(R.color.text_minor));
                    normalDrawable.setCornerRadius(GeziCommonTool.dip2px(context, 4));
                    // Buttons split the width evenly, so radioBtn must not be empty, because its
                    // size is the divisor. Three buttons at 1020 are 340px each, at left 0, 340
                    // and 680.
                    int buttonWidth = width / rm.radioBtn.size();
                    for (int i = 0; i < rm.radioBtn.size(); i++) {
                        Button button = new Button(context);
                        button.setText(rm.radioBtn.get(i).label);
                        button.setTextColor(getResources().getColor(R.color.text_main));
                        button.setBackground(normalDrawable);
                        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonWidth, LayoutParams.WRAP_CONTENT);
                        buttonParams.addRule(RelativeLayout.BELOW, R.id.imageView);
                        buttonParams.leftMargin = i * buttonWidth;
                        buttonParams.topMargin = GeziCommonTool.dip2px(context, 4);
                        button.setOnClickListener(new RmRadioClickListener(radioView, this, selectedDrawable, rm.radioBtn.get(i), normalDrawable));
                        radioView.addView(button, buttonParams);
                        radioView.buttonArrayList.add(button);
                    }
                    itemView = radioView;
                    break;
                }
                case "searcher": {
                    RmSearcherView searcherView = new RmSearcherView(context, rm);
                    // This Gson instance is the one RmSearcherClickListener uses to copy and
                    // encode the parameters.
                    searcherView.gson = new Gson();
                    searcherView.searchBtn = new Button(context);
                    // The button is added first with R.id.imageView so the field can be placed
                    // LEFT_OF it and fill the space up to it.
                    searcherView.searchBtn.setId(R.id.imageView);
                    searcherView.searchBtn.setText(rm.buttonStr);
                    RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    searcherView.addView(searcherView.searchBtn, buttonParams);
                    searcherView.searchField = new EditText(context);
                    searcherView.searchField.setHint(rm.tipsStr);
                    searcherView.searchField.setSingleLine();
                    RelativeLayout.LayoutParams fieldParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    fieldParams.addRule(RelativeLayout.LEFT_OF, R.id.imageView);
                    searcherView.addView(searcherView.searchField, fieldParams);
                    searcherView.searchBtn.setOnClickListener(new RmSearcherClickListener(searcherView, this, rm, context));
                    itemView = searcherView;
                    break;
                }
                case "tool": {
                    RmToolView toolView = new RmToolView(context, rm);
                    // Tools sit in a four-column grid of 80dp rows: index 5 lands in column 1 of
                    // row 1, at left 255 and one row down when the width is 1020.
                    int cellWidth = width / 4;
                    int cellHeight = GeziCommonTool.dip2px(context, 80);
                    for (int i = 0; i < rm.tool.size(); i++) {
                        RichMedia.Tool tool = rm.tool.get(i);
                        LinearLayout cell = new LinearLayout(context);
                        cell.setOrientation(VERTICAL);
                        cell.setGravity(Gravity.CENTER_HORIZONTAL);
                        ImageView iconView = new ImageView(context);
                        iconView.setBackgroundResource(R.drawable.rm_image_default);
                        cell.addView(iconView, new LayoutParams(GeziCommonTool.dip2px(context, 44), GeziCommonTool.dip2px(context, 44)));
                        // Each icon loads through RmToolImageTarget, which wraps the icon view.
                        Glide.with(context).load(tool.image).into(new RmToolImageTarget(toolView, iconView, this));
                        TextView titleLabel = label(context, tool.title);
                        titleLabel.setGravity(Gravity.CENTER_HORIZONTAL);
                        cell.addView(titleLabel);
                        // The tool is stored as the cell's tag; RmToolClickListener reads it back
                        // on tap, so no index has to be kept per cell.
                        cell.setTag(tool);
                        cell.setOnClickListener(new RmToolClickListener(toolView, this));
                        RelativeLayout.LayoutParams cellParams = new RelativeLayout.LayoutParams(cellWidth, cellHeight);
                        cellParams.leftMargin = i % 4 * cellWidth;
                        cellParams.topMargin = i / 4 * cellHeight;
                        toolView.addView(cell, cellParams);
                    }
                    itemView = toolView;
                    break;
                }
                case "link": {
                    RmLinkView linkView = new RmLinkView(context, rm);
                    // Link and taobao tiles share this layout: a 60dp square image, a title to its
                    // right offset by 60dp plus 8dp, and a second line aligned to the image's
                    // bottom.
                    int size = GeziCommonTool.dip2px(context, 60);
                    linkView.iImageView = image(linkView, rm.image, size, size);
                    // The title gets no BELOW rule, so it sits at the top of the tile next to the
                    // image.
                    linkView.iLabel = label(linkView, rm.title, 0);
                    ((RelativeLayout.LayoutParams) linkView.iLabel.getLayoutParams()).leftMargin = size + GeziCommonTool.dip2px(context, 8);
                    linkView.linkLabel = label(linkView, rm.des, 0);
                    linkView.linkLabel.setTextColor(getResources().getColor(R.color.text_minor));
                    ((RelativeLayout.LayoutParams) linkView.linkLabel.getLayoutParams()).leftMargin = size + GeziCommonTool.dip2px(context, 8);
                    ((RelativeLayout.LayoutParams) linkView.linkLabel.getLayoutParams()).addRule(RelativeLayout.ALIGN_BOTTOM, R.id.imageView);
                    linkView.setOnClickListener(new RmImageClickListener(null, this, rm));
                    itemView = linkView;
                    break;
                }
                case "taobao": {
                    RmTaobaoLinkView taobaoView = new RmTaobaoLinkView(context, rm);
                    int size = GeziCommonTool.dip2px(context, 60);
                    taobaoView.iImageView = image(taobaoView, rm.image, size, size);
                    taobaoView.iLabel = label(taobaoView, rm.title, 0);
                    ((RelativeLayout.LayoutParams) taobaoView.iLabel.getLayoutParams()).leftMargin = size + GeziCommonTool.dip2px(context, 8);
                    taobaoView.moneyLabel = label(taobaoView, rm.price, 0);
                    taobaoView.moneyLabel.setTextColor(getResources().getColor(R.color.theme));
                    ((RelativeLayout.LayoutParams) taobaoView.moneyLabel.getLayoutParams()).leftMargin = size + GeziCommonTool.dip2px(context, 8);
                    ((RelativeLayout.LayoutParams) taobaoView.moneyLabel.getLayoutParams()).addRule(RelativeLayout.ALIGN_BOTTOM, R.id.imageView);
                    taobaoView.setOnClickListener(new RmImageClickListener(null, this, rm));
                    itemView = taobaoView;
                    break;
                }
            }
            // Each tile gets 10dp side and 5dp vertical margins. The 20dp taken off the width
            // earlier matches the side margins, so a tile fills exactly the content width.
            if (itemView != null) {
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.setMargins(GeziCommonTool.dip2px(context, 10), GeziCommonTool.dip2px(context, 5),
                        GeziCommonTool.dip2px(context, 10), GeziCommonTool.dip2px(context, 5));
                addView(itemView, params);
            }
        }
    }

    /**
     * An image of the given size at the top of a tile, loaded from url when there is one.
     */
    private ImageView image(RelativeLayout tile, String url, int width, int height) {
        ImageView imageView = new ImageView(getContext());
        // Every image gets R.id.imageView, and other views in the tile anchor to that id, which
        // only has to be unique within its tile.
        imageView.setId(R.id.imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The default drawable is set as the background, so it shows while the image loads and
        // whenever no URL is given.
        imageView.setBackgroundResource(R.drawable.rm_image_default);
        tile.addView(imageView, new RelativeLayout.LayoutParams(width, height));
        if (url != null) {
            // The URL passes through imageQualityFix before Glide loads it.
            Glide.with(getContext()).load(GeziCommonTool.imageQualityFix(url)).into(imageView);
        }
        return imageView;
    }

    /**
     * A text line added to the tile (below the view with id below, if not 0); hidden when empty.
     */
    private TextView label(RelativeLayout tile, String text, int below) {
        TextView textView = label(tile.getContext(), text);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (below != 0) {
            params.addRule(RelativeLayout.BELOW, below);
        }
        tile.addView(textView, params);
        // The text is set even when hidden; a null or empty text sets GONE so the line takes no
        // space.
        if (text == null || text.equals("")) {
            textView.setVisibility(GONE);
        }
        return textView;
    }

    /**
     * A bare TextView in the main text colour that is not added to any parent; callers attach it
     * themselves.
     */
    private TextView label(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setTextColor(getResources().getColor(R.color.text_main));
        textView.setText(text);
        return textView;
    }

    /**
     * A null or unknown alignment gives LEFT, and putting the constant first in equals makes null
     * safe to pass.
     */
    private static int fontGravity(String align) {
        if ("center".equals(align)) {
            return Gravity.CENTER_HORIZONTAL;
        }
        return "right".equals(align) ? Gravity.RIGHT : Gravity.LEFT;
    }

    /**
     * Video tile: cover image, mask, centred play icon, duration label and cache button, all
     * created by initRmContent.
     */
    class RmVideoImageView extends RelativeLayout {
        private View bgView;
        private ImageView playIcon;
        private TextView playTimeLabel;
        private Button cacheBtn;
        private ImageView iImageView;
        /**
         * The item this tile plays; RmVideoPlayClickListener passes it to OnPlay.
         */
        RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia ;
        private Context context;
        private int playTime;
        private String iImage;
        /**
         * Only the context is stored here. The item, image URL and play time arrive through the
         * setters below.
         */
        public RmVideoImageView(Context context) {
            super(context);
            this.context = context;
        }
        /**
         * Stores the URL and loads it into iImageView, which must already be assigned.
         */
        public void setiImage(String url) {
            iImage = url;
            Glide.with(context).load(GeziCommonTool.imageQualityFix(url)).into(iImageView);
        }

        public void setRichMedia(RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia) {
            this.richMedia = richMedia;
        }

        public void setPlayTime(int playTime) {
            this.playTime = playTime;
            // Minutes and seconds padded to two digits: 125 gives 02:05, and 6000 gives 100:00,
            // because %02d sets only a minimum width.
            playTimeLabel.setText(String.format("%02d:%02d", playTime / 60, playTime % 60));
        }
    }

    /**
     * Gif tile; RmGifClickListener and RmGifInnerRequestListener flip isPlay and stateImage's
     * visibility to track whether the animation is running.
     */
    class RmGifImageView extends RelativeLayout {
        ImageView stateImage;
        GifImageView iImageView;
        private TextView iLabel;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        /**
         * False after the tile is built; it becomes true only once a load started by a tap is
         * ready.
         */
        boolean isPlay;

        public RmGifImageView(Context context,RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }

        /**
         *
         * 修复URL 便于Glide网络占位图片渲染
         *
         */
        private String gifPlaceholderImageFix(String url) {
            // Keeps the text before the first '@': 'x.gif@w300' gives 'x.gif', and a URL without
            // '@' comes back whole. A null url throws.
            return url.split("@")[0];
        }



    }

    /**
     * Image tile; initRmContent fills its views after construction.
     */
    class RmImageView extends RelativeLayout {
        private ImageView iImageView;
        private TextView iLabel;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        public RmImageView(Context context,RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }
    /**
     * Photo tile with the same views as the image tile; it is built the same way but with a 16:9
     * height.
     */
    private class RmPhotoImageView extends RelativeLayout {
        private ImageView iImageView;
        private TextView iLabel;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        public RmPhotoImageView(Context context,RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }


    /**
     * Link tile: square image, title and a description line in the minor text colour.
     */
    private class RmLinkView extends RelativeLayout{
        private ImageView iImageView;
        private TextView iLabel;
        private TextView linkLabel;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        public RmLinkView(Context context,RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }



    /**
     * Holds the tool cells as RelativeLayout children placed by their margins.
     */
    class RmToolView extends RelativeLayout{
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        public RmToolView(Context context,
                          RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }


    /**
     * Taobao tile: square image, title and a price line in the theme colour.
     */
    private class RmTaobaoLinkView extends RelativeLayout{
        private ImageView iImageView;
        private TextView iLabel;
        private TextView moneyLabel;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        public RmTaobaoLinkView(Context context,RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }


    /**
     * initRmContent fills conViewMap with each cell's view, keyed by its set name.
     */
    public class RmContainerView extends RelativeLayout {
        private HashMap<String,View> conViewMap;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        public RmContainerView(Context context, RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }

    /**
     * searchField supplies the text that RmSearcherClickListener checks and stores.
     */
    public class RmSearcherView extends RelativeLayout {
        EditText searchField;
        private Button searchBtn;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        Gson gson;
        public RmSearcherView(Context context,RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }


    /**
     * buttonArrayList holds every button of the tile in order, so a tap can restyle all of them.
     */
    public class RmRadioView extends RelativeLayout {
        private TextView titleLabel;
        ArrayList<Button> buttonArrayList;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        public RmRadioView(Context context,RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }



    /**
     * Two callbacks, both given a URL string: OnClickLink when the item has a link, else OnClick
     * with its image.
     */
    public interface OnClickRmImageListener {
          void OnClickLink(String url);
          void OnClick(String url);
    }


    /**
     * Called by RmVideoPlayClickListener with the tapped tile's item.
     */
    public interface OnClickVideoListener {
         void OnPlay(RichMediaModel.RichMediaDetailReponser.Result.RichMedia mediaModel);
    }
    /**
     * Receives the item of a video tile whose cache button was tapped.
     */
    public interface OnClickVideoCacheListener {
         void OnClick(RichMediaModel.RichMediaDetailReponser.Result.RichMedia mediaModel);
    }

    /**
     * Receives the Tool stored as the tapped cell's tag.
     */
    public interface OnClickToolItemListener {
         void OnItemClick(RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Tool tool);
    }
    /**
     * Called by the container cell handlers with a non-empty link_url.
     */
    public interface OnClickContainerListener {
         void OnClickLink(String url);
    }
    /**
     * Receives the searcher's link_url with an api_params query value appended.
     */
    public interface OnClickSearcherListener {
         void OnClickLink(String url);
    }

    /**
     * Each setter replaces the previous listener, and passing null silences that kind of tap,
     * since the handlers check for null first.
     */
    public void setOnClickSearcherListener(OnClickSearcherListener onClickSearcherListener) {
        this.onClickSearcherListener = onClickSearcherListener;
    }
    public void setOnClickRmImageListener(OnClickRmImageListener onClickRmImageListener) {
        this.onClickRmImageListener = onClickRmImageListener;
    }
    public void setOnClickContainerListener(OnClickContainerListener onClickContainerListener) {
        this.onClickContainerListener = onClickContainerListener;
    }
    public void setOnClickToolItemListener(OnClickToolItemListener onClickToolItemListener) {
        this.onClickToolItemListener = onClickToolItemListener;
    }
    public void setOnClickVideoListener(OnClickVideoListener onClickVideoListener) {
        this.onClickVideoListener = onClickVideoListener;
    }
    public void setOnClickVideoCacheListener(OnClickVideoCacheListener onClickVideoCacheListener) {
        this.onClickVideoCacheListener = onClickVideoCacheListener;
    }
}
