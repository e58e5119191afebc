/*
 * Runs one HTTP request off the UI thread and hands the response text to a TaskCallback. The
 * callback's onTaskStarted runs first; doInBackground then picks a path from its second argument:
 * "WEBHTML" reads the page through a URLConnection with gzip handled, "POST" sends a body, and any
 * other value does a GET. onPostExecute passes the resulting string to onTaskCompleted on the UI
 * thread. Failures come back as strings rather than exceptions: an empty string for WEBHTML errors
 * and a fixed message when no stream was obtained.
 */
package app.network;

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
import java.net.URLConnection;
import java.util.zip.GZIPInputStream;

public class DownloadTask extends AsyncTask<String, Void, String> {
    /**
     * Must be set before execute, because onPreExecute and onPostExecute call it without a null
     * check.
     */
    public TaskCallback callback = null;

    public DownloadTask(TaskCallback callback) {
        this.callback = callback;
    }

    @Override // android.os.AsyncTask
    protected void onProgressUpdate(Void... values) {
    }

    /**
     * Returns the body stream for 200 and the error stream otherwise, so a non-200 body is still
     * read as text; any exception yields null.
     */
    private InputStream postRequest(String url, String data) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestMethod("POST");
            con.setUseCaches(false);
            con.setDoInput(true);
            con.setDoOutput(true);
            con.connect();
            DataOutputStream wr = new DataOutputStream(con.getOutputStream());
            // writeBytes sends only the low byte of each char, one byte per character.
            wr.writeBytes(data);
            wr.flush();
            wr.close();
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return con.getInputStream();
            }
            return con.getErrorStream();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        } catch (Exception e3) {
            Log.e("JvbNetworkCall", "Error in Get Post Data", e3);
            return null;
        }
    }

    /**
     * Unlike postRequest, any non-200 status gives null, so the caller sees the fixed error
     * message instead of the server's body; getResponseCode opens the connection itself.
     */
    InputStream getRequest(String url) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestMethod("GET");
            con.setUseCaches(false);
            con.setDoInput(true);
            con.setDoOutput(false);
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return con.getInputStream();
            }
            return null;
        } catch (Exception e) {
            Log.e("JvbNetworkCall", "Error in GetData", e);
            return null;
        }
    }

    /**
     * Appends '\r' after every line, so "a\nb\n" becomes "a\rb\r". The stream is always closed in
     * finally, and a read error is logged while the text read so far is returned.
     */
    String readStream(InputStream stream) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
                sb.append('\r');
            }
        } catch (IOException e) {
            Log.e("JvbNetworkCall", "Error in ConvertStreamToString", e);
        } catch (Exception e2) {
            Log.e("JvbNetworkCall", "Error in ConvertStreamToString", e2);
        } finally {
            try {
                stream.close();
            } catch (IOException e4) {
                Log.e("JvbNetworkCall", "Error in ConvertStreamToString", e4);
            } catch (Exception e5) {
                Log.e("JvbNetworkCall", "Error in ConvertStreamToString", e5);
            }
        }
        return sb.toString();
    }

    // strings[0]: url, strings[1]: "WEBHTML", "POST" or another method, strings[2]: optional POST body
    @Override // android.os.AsyncTask
    protected String doInBackground(String... strings) {
        String data = "";
        // The body is optional; it stays empty for GET or when only two arguments are passed.
        if (strings.length > 2) {
            data = strings[2];
        }
        // At least two arguments are required, or indexing strings[1] throws.
        if (strings[1].equals("WEBHTML")) {
            try {
                return fetchText(strings[0]);
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            InputStream is = strings[1].equals("POST") ? postRequest(strings[0], data) : getRequest(strings[0]);
            if (is != null) {
                return readStream(is);
            }
            return "Some Error Occure";
        }
    }

    /**
     * Decompresses only when Content-Encoding is exactly "gzip". Lines are joined with no
     * separator, so "a\nb" becomes "ab". IOException propagates to doInBackground.
     */
    public String fetchText(String urlStr) throws IOException {
        String nextLine;
        URLConnection conn = new URL(urlStr).openConnection();
        BufferedReader in;
        if (conn.getHeaderField("Content-Encoding") == null || !conn.getHeaderField("Content-Encoding").equals("gzip")) {
            in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        } else {
            GZIPInputStream gStream = new GZIPInputStream(conn.getInputStream());
            in = new BufferedReader(new InputStreamReader(gStream));
        }
        StringBuffer buffer = new StringBuffer();
        try {
            while ((nextLine = in.readLine()) != null) {
                buffer.append(nextLine);
            }
        } finally {
            in.close();
        }
        return buffer.toString();
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Runs on the UI thread; the String returned by onTaskCompleted is ignored.
        this.callback.onTaskCompleted(result);
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        this.callback.onTaskStarted();
    }
}
