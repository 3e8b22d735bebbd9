/*
 * Lists the ways a download can end without success.
 */
package unnamed;

public enum DownloadStatus {
    NO_INTERNET,
    MAX_WAIT_TIME,
    FAILED,
    NOT_AVAILABLE
}
