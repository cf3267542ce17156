/*
 * Holds the metadata that describes one download: source URL, id, display name, group, storage
 * choice, extra JSON info, thumbnail and cover. Values are set through the full constructor, which
 * first chains to the id-only one. Subclasses read the protected fields directly, while the HD,
 * cover and subtitle flags are public and can be changed by any caller.
 */
package com.melvonex.app.features.download.downloadmanager.model;

/**
 * This simply wraps other necessary information about a download
 */
public class FileInfo {
    protected String thumb;
    protected String fileUrl;
    protected String fileId;
    protected String fileName;
    protected String fileGroup;
    protected String additionalInfo;
    protected boolean onInternalStorage;
    /**
     * Has no getter, so callers read the public field directly.
     */
    public boolean hasSubtitle = false;
    public boolean hasCover = false;
    protected String coverUrl;
    public boolean isHd = false;

    /**
     * Leaves every other field at its default of null or false.
     */
    public FileInfo(String fileId) {
        this.fileId = fileId;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getFileGroup() {
        return fileGroup;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public boolean getIsHd() {
        return isHd;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isHasCover() {
        return hasCover;
    }

    public boolean isOnInternalStorage() {
        return onInternalStorage;
    }

    /**
     * Delegates the id to the single-argument constructor, then assigns the rest one to one with
     * no checks, so null values are stored as given.
     */
    public FileInfo(boolean hasSubtitle, String thumb, boolean isHd, String fileId, String fileUrl, String fileName, String fileGroup, String additionalInfo, boolean onInternalStorage, boolean hasCover, String coverUrl) {
        this(fileId);
        this.fileUrl = fileUrl;
        this.thumb = thumb;
        this.isHd = isHd;
        this.fileName = fileName;
        this.fileGroup = fileGroup;
        this.additionalInfo = additionalInfo;
        this.onInternalStorage = onInternalStorage;
        this.hasSubtitle = hasSubtitle;
        this.hasCover = hasCover;
        this.coverUrl = coverUrl;
    }

    @Override
    public String toString() {
        return "FileInfo(fileId="+fileId+")";
    }
}
