/*
 * Runs one HTTP request off the main thread and hands the response text to a TaskCallback. execute
 * takes the url, then "POST" or another method word, then an optional parameter. onPreExecute
 * signals the start. doInBackground fetches through postRequest or fetchGet and reads the stream
 * with readStream. onPostExecute delivers the string on the main thread. Connection failures are
 * logged and reported as a fixed error string rather than thrown.
 */
package app.ads;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class NetworkTask extends AsyncTask<String, Void, String> {

    /**
     * Must be non-null: onPreExecute and onPostExecute both call it without a check.
     */
    public TaskCallback callback = null;

    public NetworkTask(TaskCallback callback){
        this.callback = callback;
    }

    /**
     * For a non-200 status the error body is returned as if it were the response; getErrorStream
     * may return null, which doInBackground treats as a failure. writeBytes keeps only the low
     * eight bits of each char, so param must be single-byte text.
     */
    private InputStream postRequest(String urlString, String param) {
        try {

            URL url = new URL(urlString);

            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.connect();

            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.writeBytes(param);
            wr.flush();
            wr.close();

            int statusCode = connection.getResponseCode();

            if (statusCode == HttpURLConnection.HTTP_OK)
                return connection.getInputStream();
            else
                return connection.getErrorStream();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("JvbNetworkCall", "Error in Get Post Data", e);
        }
        return null;
    }

    /**
     * Unlike postRequest, any non-200 status yields null here instead of the error body.
     */
    InputStream fetchGet(String url) {
        InputStream data = null;

        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(false);
            int statusCode = connection.getResponseCode();

            if (statusCode == HttpURLConnection.HTTP_OK) {
                data = connection.getInputStream();
            }

        } catch (Exception e) {
            Log.e("JvbNetworkCall", "Error in GetData", e);
        }
        return data;
    }

    /**
     * Each line gets a trailing carriage return, so "a\nb\n" becomes "a\rb\r". The stream is
     * closed in every case, and a read error keeps the text gathered so far.
     */
    String readStream(InputStream iStream) {
        String ret = "";
        InputStreamReader is = new InputStreamReader(iStream);
        StringBuilder sb = new StringBuilder();
        BufferedReader br = new BufferedReader(is);
        String read;

        try {
            while ((read = br.readLine()) != null) {
                sb.append(read);
                sb.append('\r');
            }
        } catch (IOException e) {
            Log.e("JvbNetworkCall", "Error in ConvertStreamToString", e);
        } catch (Exception e) {
            Log.e("JvbNetworkCall", "Error in ConvertStreamToString", e);
        } finally {
            try {
                iStream.close();
            } catch (IOException e) {
                Log.e("JvbNetworkCall", "Error in ConvertStreamToString", e);
            } catch (Exception e) {
                Log.e("JvbNetworkCall", "Error in ConvertStreamToString", e);
            }
        }

        ret = sb.toString();
        return ret;
    }

    @Override
    protected String doInBackground(String... params) {
        String param = "";

        // At least two arguments are required; fewer throw ArrayIndexOutOfBoundsException on the
        // background thread.
        String url = params[0];
        String method = params[1];

        if(params.length>2){
            param = params[2];
        }

        InputStream fetch = null;

        // Any method word other than "POST" is sent as GET.
        if(method.equals("POST")){
            fetch = postRequest(url, param);
        } else {
            fetch = fetchGet(url);
        }

        // Returned when neither request produced a stream.
        String response = "Some Error Occure";

        if(fetch!=null){
            response = readStream(fetch);
        }

        // GET requests echo their parameter after the response
        if(method.equals("GET") && params.length>2){
            // For example, a body line "ok" with parameter "7" yields "ok\r|7"; a failed request
            // gives "Some Error Occure|7".
            response += "|" + param;
        }

        return response;
    }

    @Override
    protected void onProgressUpdate(Void... progress) {
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // Runs on the main thread, so the callback may update views.
        this.callback.onResult(response);
    }

    @Override
    protected void onPreExecute() {
        this.callback.onTaskStart();
    }
}
