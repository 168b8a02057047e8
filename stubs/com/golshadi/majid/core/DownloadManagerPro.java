package com.golshadi.majid.core;

import android.content.Context;

import com.golshadi.majid.report.ReportStructure;
import com.golshadi.majid.report.listener.DownloadManagerListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for DownloadManagerPro (the library was never published to a registry): downloads a
 * file over HTTP into a folder on a thread of its own, in one stream; a pause keeps what has
 * arrived and the next start asks the server for the rest. The tasks are kept for the process and
 * shared by every instance.
 */
public class DownloadManagerPro {
    private static final Map<Integer, ReportStructure> tasks = new HashMap<>();
    private static final Set<Integer> running = new HashSet<>();
    private static int lastId;

    private String folder;
    private DownloadManagerListener listener;

    public DownloadManagerPro(Context context) {
    }

    /**
     * Files go to sdCardFolderAddress; maxChunks is taken but the stand-in uses one stream.
     */
    public void init(String sdCardFolderAddress, int maxChunks, DownloadManagerListener listener) {
        this.folder = sdCardFolderAddress;
        this.listener = listener;
        new File(folder).mkdirs();
    }

    /**
     * A new task saving url as saveName in the folder; returns its id.
     */
    public int addTask(String saveName, String url, boolean overwrite, boolean priority) {
        ReportStructure task = new ReportStructure();
        task.name = saveName;
        task.url = url;
        task.saveAddress = new File(folder, saveName).getAbsolutePath();
        synchronized (tasks) {
            task.id = ++lastId;
            tasks.put(task.id, task);
        }
        if (overwrite) {
            new File(task.saveAddress).delete();
        }
        return task.id;
    }

    public ReportStructure singleDownloadStatus(int token) {
        synchronized (tasks) {
            return tasks.get(token);
        }
    }

    /**
     * Starts or resumes the task on a thread of its own.
     */
    public void startDownload(final int token) {
        final ReportStructure task = singleDownloadStatus(token);
        synchronized (tasks) {
            if (task == null || !running.add(token)) {
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(task);
            }
        }).start();
    }

    /**
     * The task stops after the bytes in hand are written.
     */
    public void pauseDownload(int token) {
        synchronized (tasks) {
            running.remove(token);
        }
    }

    /**
     * Forgets the task (stopping it) and, if asked, deletes its file.
     */
    public boolean delete(int token, boolean deleteTaskFile) {
        ReportStructure task;
        synchronized (tasks) {
            running.remove(token);
            task = tasks.remove(token);
        }
        if (task != null && deleteTaskFile) {
            new File(task.saveAddress).delete();
        }
        return task != null;
    }

    private boolean isRunning(int token) {
        synchronized (tasks) {
            return running.contains(token);
        }
    }

    private void download(ReportStructure task) {
        File file = new File(task.saveAddress);
        HttpURLConnection connection = null;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            long have = file.length();
            connection = (HttpURLConnection) new URL(task.url).openConnection();
            if (have > 0) {
                connection.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code);
            }
            if (code == HttpURLConnection.HTTP_OK) {
                have = 0;
            }
            task.fileSize = have + connection.getContentLengthLong();
            task.downloadLength = have;
            out.setLength(have);
            out.seek(have);
            if (!isRunning(task.id)) {
                listener.OnDownloadPaused(task.id);
                return;
            }
            listener.OnDownloadStarted(task.id);
            byte[] buffer = new byte[8192];
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream()) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (!isRunning(task.id)) {
                        listener.OnDownloadPaused(task.id);
                        return;
                    }
                    out.write(buffer, 0, n);
                    task.downloadLength += n;
                    double percent = task.fileSize > 0 ? task.downloadLength * 100.0 / task.fileSize : 0;
                    if ((int) percent != lastPercent) {
                        lastPercent = (int) percent;
                        listener.onDownloadProcess(task.id, percent, task.downloadLength);
                    }
                }
            }
            boolean deleted;
            synchronized (tasks) {
                running.remove(task.id);
                deleted = !tasks.containsKey(task.id);
            }
            if (!deleted) {
                listener.OnDownloadFinished(task.id);
                listener.OnDownloadCompleted(task.id);
            }
        } catch (IOException e) {
            synchronized (tasks) {
                running.remove(task.id);
            }
            listener.connectionLost(task.id);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
