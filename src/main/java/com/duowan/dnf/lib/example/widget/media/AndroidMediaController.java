/*
 * Extends the platform MediaController to meet IMediaController, keeping an optional support
 * ActionBar's visibility in step with the controller's. It also tracks views shown via showOnce,
 * which stay visible only until the next hide.
 */
package com.duowan.dnf.lib.example.widget.media;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MediaController;

import com.ali.fixHelper;

import java.util.ArrayList;

public class AndroidMediaController extends MediaController implements IMediaController {
  private ActionBar mActionBar;

  private ArrayList<View> mShowOnceArray;

  static {
    fixHelper.fixfunc(new int[]{13599, 13600, 13601, 13602, 13603, 13604, 13605, 13606});
  }

  public AndroidMediaController(Context context, boolean useFastForward) {
    super(context, useFastForward);
    initView(context);
  }

  public AndroidMediaController(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public AndroidMediaController(Context context) {
    super(context);
    initView(context);
  }

  private void initView(Context context) {
    mShowOnceArray = new ArrayList<View>();
  }

  /**
   * The bar is synced to the controller's current state at once; passing null stops later show and
   * hide calls from touching any bar.
   */
  public void setSupportActionBar(@Nullable ActionBar actionBar) {
    mActionBar = actionBar;
    if (actionBar != null) {
      if (isShowing()) {
        actionBar.show();
      } else {
        actionBar.hide();
      }
    }
  }

  @Override
  public void show() {
    super.show();
    if (mActionBar != null) {
      mActionBar.show();
    }
  }

  @Override
  public void hide() {
    super.hide();
    if (mActionBar != null) {
      mActionBar.hide();
    }
    // Every view added by showOnce since the last hide is set to GONE, and the list is emptied so
    // each view is hidden only once.
    for (View view : mShowOnceArray) {
      view.setVisibility(View.GONE);
    }
    mShowOnceArray.clear();
  }

  @Override
  public void showOnce(@NonNull View view) {
    // The view is recorded before show so the next hide finds it.
    mShowOnceArray.add(view);
    view.setVisibility(View.VISIBLE);
    show();
  }
}
