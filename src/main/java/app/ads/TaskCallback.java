/*
 * Callbacks that NetworkTask invokes on the main thread: a start signal, then the result text.
 */
package app.ads;

public interface TaskCallback {
    public void onTaskStart();

    public void onResult(String result);

}
