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

/**
 * Platform MediaController adapted to IMediaController; every constructor calls initView right
 * after super.
 */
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

  /**
   * Constructor used when inflating from an XML layout.
   */
  public AndroidMediaController(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public AndroidMediaController(Context context) {
    super(context);
    initView(context);
  }

  private native void initView(Context context);

  public native void setSupportActionBar(@Nullable ActionBar actionBar);

  @Override
  public native void show();

  @Override
  public native void hide();

  @Override
  public native void showOnce(@NonNull View view);
}
