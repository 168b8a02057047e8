/*
 * Shows the signed-in user's profile header and a menu of account entries, and lets the user
 * replace the avatar from the camera or the gallery. Clicks from every row and from the avatar
 * popup land in one onClick, which sends logged-out users to the login screen for rows that need
 * an account. A new photo goes from camera or picker to an optional square crop and then to
 * PhotoUploader, with photoPath carrying the file between the steps and across fragment
 * recreation. Login and user-info events from EventBus redraw the header and fetch the avatar
 * through Fresco, which also feeds a blurred copy into the cover background.
 */
package com.duowan.dnf.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.duowan.bbs.AppContext;
import com.duowan.bbs.event.UserInfoEvent;
import com.duowan.bbs.login.AccountStore;
import com.duowan.bbs.login.LoginManager;
import com.duowan.bbs.login.LoginStateEvent;
import com.duowan.bbs.net.AvatarUrls;
import com.duowan.bbs.upload.PhotoUploader;
import com.duowan.bbs.util.BitmapUtil;
import com.duowan.dnf.HostAppBridge.JsCallbackEvent;
import com.duowan.dnf.R;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.animated.base.AnimatedImage;
import com.facebook.imagepipeline.animated.base.AnimatedImageFrame;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MineFragment extends BaseFragment {
    /**
     * Request codes that onActivityResult uses to tell the three photo steps apart. The login
     * screen is started with code 1, which none of its branches match, so a login result uploads
     * nothing.
     */
    private static final int REQUEST_PHOTO_TAKEN = 1001;
    private static final int REQUEST_PHOTO_PICKED = 1002;
    private static final int REQUEST_PHOTO_CROPPED = 1003;

    private SwipeRefreshLayout refreshLayout;
    private ImageView coverImage;
    private SimpleDraweeView avatarView;
    private TextView usernameView;
    private TextView messageCountView;
    private View loginButton;
    private View logoutLayout;

    private PopupWindow avatarPopup;
    private View popupView;

    /**
     * Set only by createPhotoUri(), and kept across a recreation of the fragment. It holds the
     * camera output path, and after a crop starts it holds the crop output path. A
     * REQUEST_PHOTO_CROPPED result therefore uploads whatever this points to at that moment.
     */
    private String photoPath;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dnf_fragment_mine, container, false);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        // The listener does nothing, and updateLoginState disables this layout in both login
        // states, so the gesture stays switched off.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        coverImage = (ImageView) view.findViewById(R.id.iv_cover);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.iv_avatar);
        usernameView = (TextView) view.findViewById(R.id.tv_username);
        usernameView.setShadowLayer(1.5f, 1, 1, getResources().getColor(R.color.shadow_color));
        messageCountView = (TextView) view.findViewById(R.id.tv_message_count);
        loginButton = view.findViewById(R.id.btn_login);
        logoutLayout = view.findViewById(R.id.ll_logout);

        // Each of these routes to onClick below; the popup's own views are hooked up later, in
        // toggleAvatarPopup.
        view.findViewById(R.id.iv_avatar).setOnClickListener(this);
        view.findViewById(R.id.rl_role).setOnClickListener(this);
        view.findViewById(R.id.rl_sign).setOnClickListener(this);
        view.findViewById(R.id.rl_message).setOnClickListener(this);
        view.findViewById(R.id.rl_collection).setOnClickListener(this);
        view.findViewById(R.id.rl_setting).setOnClickListener(this);
        loginButton.setOnClickListener(this);
        view.findViewById(R.id.btn_logout).setOnClickListener(this);
        // Draws the header for the login state at creation time; later changes arrive as a
        // LoginStateEvent.
        updateLoginState(LoginManager.getInstance().isLoggedIn());
        return view;

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and removed in onDestroyView, so the event handlers below run while this
        // view exists and can use getView().
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            // Restores the pending camera or crop path, so a result that arrives after recreation
            // still finds its file.
            photoPath = savedInstanceState.getString("photo_path");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onViewCreated reads back; a null path is stored as null.
        outState.putString("photo_path", photoPath);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Returns false only when nobody is logged in and the id is one of the four account rows. For
     * those ids a logged-in user falls through to the default branch and gets true, and every
     * other id also gets true.
     */
    private Boolean resolveLoginRequired(View view){
        switch (view.getId()){
            case R.id.rl_role:
            case R.id.rl_sign:
            case R.id.rl_message:
            case R.id.rl_collection:
                if(!LoginManager.getInstance().isLoggedIn()){
                    return false;
                }
            default:
                return true;
        }
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A logged-out tap on an account row stops here and opens the login screen instead of the
        // row's page.
        if(!resolveLoginRequired(v)){
            startActivityForResult(AccountStore.createLoginIntent(getActivity()), 1);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_avatar:
                // The avatar is not in the gated list, so it checks login itself: a logged-in user
                // gets the photo popup, anyone else gets the login screen.
                if (LoginManager.getInstance().isLoggedIn()) {
                    toggleAvatarPopup();
                } else {
                    // 引导登陆
                    startActivityForResult(AccountStore.createLoginIntent(getActivity()), 1);
                }
                break;
            case R.id.btn_login:
                startActivityForResult(AccountStore.createLoginIntent(getActivity()), 1);
                break;
            // The popup root and its cancel button only hide the popup, which is showing whenever
            // they can be clicked.
            case R.id.tv_cancel:
            case R.id.fl_popup:
                toggleAvatarPopup();
                break;
            case R.id.rl_role:
                // 所有角色
                openWebPage("http://app.portal.example/index.php?r=user/allrole",R.string.mine_role);
                break;
            case R.id.rl_sign:
                // 角色签到
                EventBus.getDefault().post(new JsCallbackEvent("userSign"));
                break;
            case R.id.rl_message:
                // 消息
                openWebPage("http://app.portal.example/index.php?r=user/tips", R.string.mine_message);
                break;
            case R.id.rl_collection:
                // 收藏夹
                openWebPage("http://app.portal.example/index.php?r=user/collect", R.string.mine_collection);
                break;
            case R.id.rl_setting:
                // 设置
                SettingActivity.start(getActivity());
                break;
            case R.id.btn_logout:
                // The header is not redrawn here; updateLoginState runs again when a
                // LoginStateEvent arrives.
                AccountStore.getInstance().logout();
                break;
            case R.id.tv_take_photo:
                // The camera intent starts first and the popup is then dismissed; the popup is
                // showing at this point, so the toggle closes it.
                takePhoto();
                toggleAvatarPopup();
                break;
            case R.id.tv_album:
                pickPhoto();
                toggleAvatarPopup();
                break;
        }
    }

    /**
     * Opens one of the account pages in WebViewActivity under the given title string; the four
     * flags are the same for every page.
     */
    private void openWebPage(String url, int titleRes) {
        WebViewActivity.start(getActivity(),
                url,
                getString(titleRes),
                true,
                false,
                true,
                false);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result of any request, including login, ends here and nothing is
        // uploaded.
        if(Activity.RESULT_OK != resultCode) {
            return;
        }
        String photoUpload = null;
        // Camera flow: the camera file is saved into photoUpload before cropPhoto runs, because
        // cropPhoto replaces photoPath with the crop output path. If a crop activity starts, its
        // result comes back as REQUEST_PHOTO_CROPPED; if none starts, the uncropped camera file is
        // uploaded below.
        if(requestCode == REQUEST_PHOTO_TAKEN && photoPath != null) {
            photoUpload = photoPath;
            if(cropPhoto(Uri.fromFile(new File(photoPath)))) {
                return;
            }
        } else if(requestCode == REQUEST_PHOTO_PICKED && data != null) {
            Uri uri = data.getData();
            InputStream in = null;
            FileOutputStream out = null;
            try {
                in = getActivity().getContentResolver().openAssetFileDescriptor(uri, "r").createInputStream();
                // The picked content is copied into a new file under the storage path.
                // createPhotoPath names that file and leaves photoPath alone.
                photoUpload = createPhotoPath();
                File file = new File(photoUpload);
                out = new FileOutputStream(file);

                // Copies at most 5120 bytes per read. For a 12,000-byte image read in full chunks
                // that is 5120, 5120 and 1760 bytes, and then -1 ends the loop.
                byte[] buffer = new byte[1024 * 5];
                int count = 0;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                out.flush();
                in.close();
                out.close();
                // As in the camera flow, a crop that starts defers the upload; if no crop can
                // start, the copied file is uploaded as it is.
                if(cropPhoto(Uri.fromFile(file.getAbsoluteFile()))) {
                    return;
                }
            } catch (FileNotFoundException e) {
                // A copy failure clears photoUpload, so the check at the end uploads nothing for
                // this result.
                photoUpload = null;
                e.printStackTrace();
            } catch (IOException e) {
                photoUpload = null;
                e.printStackTrace();
            } finally {
                // closing again after the success path does nothing
                try {
                    if (in != null) in.close();
                    if (out != null) out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if(requestCode == REQUEST_PHOTO_CROPPED && photoPath != null) {
            // Crop flow: photoPath points at the output file that startCrop chose, and that file
            // is what gets uploaded.
            photoUpload = photoPath;
        }
        if(photoUpload != null) {
            // Reached for a cropped result, or for a camera or picked photo whose crop could not
            // start.
            PhotoUploader.upload(null, photoUpload);
        }
    }

    /**
     * EventBus delivers this on the main thread because of the method name. It redraws the header
     * for the new state and scrolls the page back to the top.
     */
    public void onEventMainThread(LoginStateEvent event) {
        if (event.account.isLoggedIn()) {
            updateLoginState(true);
        } else {
            updateLoginState(false);
        }

        // The scroll is skipped when the layout has no view with this id.
        View container = getView().findViewById(R.id.sv_container);
        if (container != null) {
            container.scrollTo(0, 0);
        }
    }

    public void onEventMainThread(UserInfoEvent event) {
        // Only a non-empty avatar field triggers a reload. The millisecond timestamp gives a URL
        // unlike any earlier one, so Fresco, which caches by URI, fetches a new image.
        if (!TextUtils.isEmpty(event.userInfo.avatar)) {
            AppContext.getInstance().refreshAvatar(LoginManager.getInstance().getUid());
            loadAvatar(AvatarUrls.build(LoginManager.getInstance().getUid(), "big") + "?time=" + System.currentTimeMillis());
        }
    }

    private void loadAvatar(String avatarUrl) {
        // Fetches and decodes the image, then draws it into the avatar view and a blurred copy
        // into the cover. CallerThreadExecutor runs the subscriber on whatever thread delivers the
        // result, with no switch to another thread. On failure both views stay as they were.
        Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(avatarUrl), null)
                .subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

            }

            @Override
            public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Intermediate results are skipped, so only the final one is drawn.
                if (!dataSource.isFinished()) {
                    return;
                }
                CloseableReference<CloseableImage> imageReference = dataSource.getResult();
                try {
                    // A detached fragment has nothing to draw into, so the method returns early;
                    // the finally block still closes the reference.
                    if (getActivity() == null) {
                        return;
                    }
                    Bitmap bitmap = null;
                    if (imageReference != null) {
                        CloseableImage image = imageReference.get();
                        // A static image supplies its bitmap directly. An animated one is reduced
                        // to its first frame, which is rendered into a new ARGB_8888 bitmap of
                        // that frame's size.
                        if (image instanceof CloseableBitmap) {
                            Bitmap source = ((CloseableBitmap) image).getUnderlyingBitmap();
                            bitmap = Bitmap.createScaledBitmap(source, source.getWidth(), source.getHeight(), false);
                        } else if (image instanceof CloseableAnimatedImage) {
                            AnimatedImage frames = ((CloseableAnimatedImage) image).getImage();
                            if (frames != null && frames.getFrameCount() > 0) {
                                AnimatedImageFrame frame = frames.getFrame(0);
                                if (frame != null) {
                                    bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
                                    frame.renderFrame(frame.getWidth(), frame.getHeight(), bitmap);
                                }
                            }
                        }
                    }
                    showAvatar(bitmap);
                } finally {
                    // Closes the pipeline reference on every path, including the early return and
                    // a null result.
                    CloseableReference.closeSafely(imageReference);
                }
            }

            protected void showAvatar(Bitmap bitmap) {
                // A null bitmap, from an empty result or an animation with no frames, leaves the
                // avatar view unchanged and blurs the bundled placeholder into the cover instead.
                if (bitmap != null) {
                    GenericDraweeHierarchy hierarchy = (GenericDraweeHierarchy) avatarView.getHierarchy();
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                    hierarchy.setImage(drawable, 1f, false);
                    setBlurredBackground(bitmap, coverImage);
                } else {
                    // 把default设为蒙版
                    Bitmap placeholder = BitmapFactory.decodeResource(getResources(), R.drawable.default_placehodler);

                    setBlurredBackground(placeholder, coverImage);
                }
            }
        }, CallerThreadExecutor.getInstance());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setBlurredBackground(Bitmap resource, ImageView coverImageView) {
        // Shrinks the image to 1/32 of the screen width and of the header height, then blurs it
        // with radius 5. A 1080-px-wide screen with a 480-px header gives 1080/32 = 33.75,
        // truncated to 33, by 480/32 = 15 px; the view stretches this to fill its background. If
        // either dimension is below 32 px the size becomes 0, and createScaledBitmap throws on
        // that.
        Bitmap blurredBitmap = BitmapUtil.blur(Bitmap.createScaledBitmap(resource, (int) (getResources().getDisplayMetrics().widthPixels / 32.0f),
                (int) (getResources().getDimensionPixelSize(R.dimen.mine_info_header) / 32.0f), true), 5, true);
        // Before API 16, views only offer the deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //noinspection deprecation
            coverImageView.setBackgroundDrawable(new BitmapDrawable(getResources(), blurredBitmap));
        } else {
            coverImageView.setBackground(new BitmapDrawable(getResources(), blurredBitmap));
        }
    }

    private void updateLoginState(boolean isLogin) {
        // Pull-to-refresh is switched off in both states.
        refreshLayout.setEnabled(false);
        if (isLogin) {
            usernameView.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
            logoutLayout.setVisibility(View.VISIBLE);
            usernameView.setText(LoginManager.getInstance().getUsername());
            // The timestamp makes each redraw request a fresh copy of the avatar instead of a
            // cached one.
            String avatarUrl = AvatarUrls.build(LoginManager.getInstance().getUid(), "big") + "?time=" + System.currentTimeMillis();
            loadAvatar(avatarUrl);
        } else {
            usernameView.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            logoutLayout.setVisibility(View.GONE);
            // Logging out replaces the blurred cover with the plain background color and clears
            // the avatar.
            coverImage.setBackgroundColor(getResources().getColor(R.color.fragment_bg));
            avatarView.setImageURI(null);
        }
    }

    /**
     * Builds the popup on the first call and shows it; later calls show or hide that same
     * instance. The popup fills the window and takes focus, and its root, camera, album and cancel
     * views all route back to onClick.
     */
    private void toggleAvatarPopup() {
        if (avatarPopup != null) {
            if (!avatarPopup.isShowing()) {
                avatarPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.LEFT, 0, 0);
            } else {
                avatarPopup.dismiss();
            }
        } else {
            popupView = LayoutInflater.from(getActivity()).inflate(R.layout.dnf_popup_update_avatar, null, false);
            popupView.setOnClickListener(this);
            popupView.findViewById(R.id.tv_take_photo).setOnClickListener(this);
            popupView.findViewById(R.id.tv_album).setOnClickListener(this);
            popupView.findViewById(R.id.tv_cancel).setOnClickListener(this);
            avatarPopup = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            avatarPopup.setTouchable(true);
            avatarPopup.setOutsideTouchable(true);
            // The mask color fills the whole screen behind the choices.
            avatarPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.mask)));
            avatarPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.LEFT, 0, 0);
        }
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // createPhotoUri sets photoPath before the camera starts, so onActivityResult knows where
        // the camera wrote its file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, createPhotoUri());
        startActivityForResult(intent, REQUEST_PHOTO_TAKEN);
    }

    private void pickPhoto() {
        Intent intent;

        // Below API 19 the generic GET_CONTENT chooser is used; from API 19 on, the document
        // picker is used, limited to openable images.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent();
            /* 开启Pictures画面Type设定为image */
            intent.setType("image/*");
            /* 使用Intent.ACTION_GET_CONTENT这个Action */
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
        }

        /* 取得相片后返回本画面 */
        startActivityForResult(intent, REQUEST_PHOTO_PICKED);
    }

    /**
     * Builds a path in the storage directory named IMG_ plus a timestamp to the second, stores it
     * in photoPath and returns it as a file Uri. Two calls within the same second produce the same
     * name.
     */
    private Uri createPhotoUri() {
        // 要保存的文件名
        String path = AppContext.getInstance().getStoragePath();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File file = new File(path.concat(File.separator).concat("IMG_").concat(timeStamp).concat(".png"));
        photoPath = file.getAbsolutePath();
        return Uri.fromFile(file);
    }

    /**
     * Works like createPhotoUri but uses the prefix IMG with no underscore and leaves photoPath
     * unchanged, so the picked copy and the crop output never share a name.
     */
    private String createPhotoPath() {
        String sdcard = AppContext.getInstance().getStoragePath();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return sdcard.concat(File.separator).concat("IMG").concat(timeStamp).concat(".png");
    }

    private boolean cropPhoto(Uri uri) {
        // Requests a square 200×200 crop and returns whether a crop activity was started.
        return startCrop(uri, 200, 200);
    }

    private boolean startCrop(Uri uri, int outputX, int outputY) {
        boolean startable = false;
        // Handlers are looked up with a bare crop intent first. If none is installed, the method
        // returns false and the caller uploads the uncropped file.
        if(uri == null) {
            return startable;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        PackageManager packageManager = getActivity().getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        if (list.isEmpty()) {
            return  startable;
        }
        // One intent is built per handler, but only the first one is launched. All of them write
        // to the one output file that photoPath names.
        Uri output = createPhotoUri();
        ArrayList<Intent> cropOptions = new ArrayList<Intent>();
        for (ResolveInfo resolveInfo : list) {
            Intent cintent = new Intent("com.android.camera.action.CROP");
            cintent.setDataAndType(uri, "image/*");
            cintent.putExtra("crop", "true");
            cintent.putExtra("aspectX", 1);
            cintent.putExtra("aspectY", 1);
            cintent.putExtra("outputX", outputX);
            cintent.putExtra("outputY", outputY);
            cintent.putExtra("scale", true);
            cintent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // return-data is false, so the crop is written to this output Uri rather than returned
            // in the result intent.
            cintent.putExtra("output", output);
            cintent.putExtra("return-data", false);
            cintent.putExtra("noFaceDetection", true);
            cropOptions.add(cintent);
        }
        if(cropOptions == null || cropOptions.size() < 1) {
            return startable;
        } else {
            startable = true;
        }
        try {
            // photoPath already names the crop output here, even when the launch fails and false
            // is returned. The camera flow copied its own path before calling, so in that case it
            // still uploads the camera file.
            startActivityForResult(cropOptions.get(0), REQUEST_PHOTO_CROPPED);
        } catch (ActivityNotFoundException e) {
            startable = false;
        }
        return startable;
    }
}
