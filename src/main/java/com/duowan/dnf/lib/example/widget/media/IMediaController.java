/*
 * Controller contract the player view depends on: the MediaController method set plus showOnce,
 * for a view that stays visible only until the next hide.
 */
package com.duowan.dnf.lib.example.widget.media;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {

  void setMediaPlayer(MediaController.MediaPlayerControl player);

  void setAnchorView(View view);

  void show();

  void show(int timeout);

  boolean isShowing();

  void hide();

  void setEnabled(boolean enabled);

  void showOnce(View view);
}
