/*
 * Receives DownloadTask's start and completion events, the latter with the response text.
 */
package app.network;

public interface TaskCallback {
    public String onTaskCompleted(String json);
    public void onTaskStarted();
}
