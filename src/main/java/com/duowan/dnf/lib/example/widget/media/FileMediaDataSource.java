/*
 * Serves the player's random-access reads from a local file opened read-only, with the size read
 * once at construction. The file stays open until close.
 */
package com.duowan.dnf.lib.example.widget.media;

import com.ali.fixHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class FileMediaDataSource implements IMediaDataSource {
  private RandomAccessFile mFile;
  private long mFileSize;

  static {
    fixHelper.fixfunc(new int[]{5382, 5383, 5384, 5385});
  }

  public FileMediaDataSource(File file) throws IOException {
    mFile = new RandomAccessFile(file, "r");
    // Length is cached, so later growth or shrinking of the file is not seen by readAt or getSize.
    mFileSize = mFile.length();
  }

  @Override
  public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
    // Returns -1 at or past the cached end, e.g. position 1000 on a 1000-byte file.
    if (position >= mFileSize) {
      return -1;
    }
    mFile.seek(position);
    // RandomAccessFile.read may return fewer than size bytes, or -1 at end.
    return mFile.read(buffer, offset, size);
  }

  @Override
  public long getSize() throws IOException {
    return mFileSize;
  }

  @Override
  public void close() throws IOException {
    mFile.close();
  }
}
