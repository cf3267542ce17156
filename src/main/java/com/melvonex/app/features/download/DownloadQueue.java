/*
 * Keeps an ordered in-memory list of FileDownloader objects and treats the head as the current
 * download. offer appends, forceOffer puts a downloader in front, peek and hasOngoingDownload read
 * the head, and the lookups match on file id. offerAll rebuilds the whole list from stored
 * download records, taking each file's status from the download database. pauseAll pauses every
 * downloader silently and then empties the list.
 */
package com.melvonex.app.features.download;

import com.melvonex.app.features.download.downloadmanager.db.FileDownloadDatabase;
import com.melvonex.app.features.download.downloadmanager.model.FileDownloadInfo;

import java.util.ArrayList;

public class DownloadQueue {
    /**
     * Index 0 is the head. getList returns this same list object, so changes made through it
     * change the queue.
     */
    private ArrayList<FileDownloader> queue = new ArrayList<>();
    public final FileDownloadDatabase fileDownloadDatabase;

    public DownloadQueue(FileDownloadDatabase fileDownloadDatabase) {
        this.fileDownloadDatabase = fileDownloadDatabase;
    }

    /**
     * Inserting at index 0 makes this downloader the one peek returns and moves the previous head
     * back one place.
     */
    public void forceOffer(FileDownloader fileDownloader) {
        queue.add(0, fileDownloader);
    }

    /**
     * Returns the first downloader whose id equals fileId, or null if there is none.
     */
    public FileDownloader getDownloader(String fileId) {
        for (FileDownloader downloader : queue) {
            if (downloader.getFileId().equals(fileId))
                return downloader;
        }
        return null;
    }

    /**
     * Joins every file id, each followed by a space. For example, ids "a" and "b" give "a b ", and
     * an empty queue gives "".
     */
    public String getFilesName() {
        String fileIds = "";
        for (FileDownloader downloader : queue) {
            fileIds += downloader.getFileId() + " ";
        }
        return fileIds;
    }

    public ArrayList<FileDownloader> getList() {
        return queue;
    }

    public boolean has(String fileId) {
        for (FileDownloader downloader : queue) {
            if (downloader.getFileId().equals(fileId))
                return true;
        }
        return false;
    }

    /**
     * Only the head is checked, so a downloader further back that is downloading does not count.
     */
    public boolean hasOngoingDownload() {
        if (queue.isEmpty())
            return false;
        return queue.get(0).isDownloading();
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public void offer(FileDownloader fileDownloader) {
        queue.add(fileDownloader);
    }

    /**
     * Clears the current entries first, so downloaders already in the list are dropped without
     * being paused. The parameter hides the field, which is why the field is written as
     * this.queue.
     */
    public void offerAll(ArrayList<FileDownloadInfo> queue) {
        this.queue.clear();
        for (FileDownloadInfo fileDownloadInfo : queue) {
            final String fileId = fileDownloadInfo.getFileId();
            int status = fileDownloadDatabase.getFileStatusFromCache(fileId);
            // Each downloader is built from its stored record with the fixed string "resume_all"
            // as the fourth argument and its status read from the database cache.
            this.queue.add(new FileDownloader(fileId,
                    fileDownloadInfo.getFileUrl(),
                    fileDownloadInfo.getFileName(),
                    "resume_all",
                    fileDownloadInfo.getFileGroup(),
                    fileDownloadInfo.isOnInternalStorage(),
                    fileDownloadInfo.getHeaders(), status,
                    fileDownloadDatabase
            ));
        }
    }

    /**
     * Every downloader is paused before the list is cleared, so none leaves the queue without a
     * pause call.
     */
    public void pauseAll() {
        for (FileDownloader downloader : queue)
            downloader.pauseSilent();
        queue.clear();
    }

    /**
     * Returns the head without removing it, or null when the queue is empty.
     */
    public FileDownloader peek() {
        if (!queue.isEmpty()) {
            return queue.get(0);
        }
        return null;
    }

    /**
     * Removes the first element equal to fileDownloader, if any.
     */
    public void remove(FileDownloader fileDownloader) {
        queue.remove(fileDownloader);
    }

    @Override
    public String toString() {
        return "Download Queue : " + queue;
    }
}
