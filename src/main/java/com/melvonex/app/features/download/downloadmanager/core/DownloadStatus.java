/*
 * Integer download states from 0 to 9, plus static helpers that group them. These are a text-label
 * lookup and three predicates that other download code can test a status against.
 */
package com.melvonex.app.features.download.downloadmanager.core;

public class DownloadStatus {
    public static final int SUCCESS = 0, FAILED = 1, FAILED_STORAGE = 2, FAILED_NOT_FOUND = 3,
            NOT_INITIATED = 4, PAUSED = 5, QUEUED = 6, IN_PROGRESS = 7, CHECKING = 8,LINK_EXPIRED = 9;

    /**
     * Maps a status to a lowercase label. Any value without a matching case falls through the
     * switch and yields null.
     */
    public static String getLabelFor(int status) {
        switch (status) {
            case SUCCESS:
                return "success";
            case FAILED:
                return "failed";
            case FAILED_NOT_FOUND:
                return "failed_not_found";
            case FAILED_STORAGE:
                return "failed_storage";
            case NOT_INITIATED:
                return "not_initiated";
            case PAUSED:
                return "paused";
            case QUEUED:
                return "queued";
            case IN_PROGRESS:
                return "in_progress";
            case CHECKING:
                return "checking";

        }
        return null;
    }

    public static boolean isDownloading(int status) {
        return status == IN_PROGRESS || status == CHECKING;
    }

    public static boolean isOngoing(int status) {
        return status == QUEUED || status == IN_PROGRESS || status == CHECKING;
    }

    /**
     * Finishing covers PAUSED and QUEUED as well as the success and failure end states.
     */
    public static boolean isFinishing(int status) {
        return status == SUCCESS || status == FAILED || status == LINK_EXPIRED || status == FAILED_STORAGE || status == FAILED_NOT_FOUND || status == PAUSED || status == QUEUED;
    }
}
