package app.ads;

public interface TaskCallback {
    public void onStart();

    public void onResult(String result);

}
