/*
 * Fetches a Request2 over HttpURLConnection on a supplied Executor and hands the response
 * InputStream to a DataCallback. loadData wraps the caller's callback so that the delivered stream
 * is also kept in the stream field, which cleanup later closes. FetchTask does the blocking work:
 * it configures the connection, writes the body for POST, connects, and then opens the response
 * stream. The static appContext is set once through setAppContext and read through getAppContext
 * by other classes, such as ConnFailPool.
 */
package com.tinkerpatch.sdk.server.net;

import android.content.Context;

import com.tencent.tinker.lib.util.TinkerLog;
import com.tinkerpatch.sdk.server.request.DataFetcher;
import com.tinkerpatch.sdk.server.request.Request2;
import com.tinkerpatch.sdk.server.request.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.Executor;

public class UrlConnectionFetcher implements DataFetcher<InputStream> {
    private static final String LOG_TAG = "Tinker.UrlConnectionFetcher";
    /**
     * Shared by all instances. It must be set before getAppContext is called, or that call throws.
     */
    public static Context appContext;
    private Request2 request;
    private Executor executor;
    /**
     * Set when data arrives, on whatever thread runs the fetch task. cleanup closes it.
     */
    InputStream stream;

    public UrlConnectionFetcher(Executor executor, Request2 request) {
        this.request = request;
        this.executor = executor;
    }

    private UrlConnectionFetcher() {}

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static Context getAppContext() {
        if (appContext == null) {
            throw new RuntimeException("TinkerPatchContext, context is null, please init first");
        }

        return appContext;
    }

    @Override
    public final void loadData(final DataCallback<? super InputStream> callback) {
        // The wrapper records the stream before forwarding it, so cleanup can close what the
        // caller received. Failures pass straight through.
        FetchTask fetchTask = new FetchTask(request, new DataCallback<InputStream>() {
            @Override
            public final void onDataReady(InputStream inputStream) {
                deliver(inputStream);
            }

            private void deliver(InputStream inputStream) {
                stream = inputStream;
                callback.onDataReady(inputStream);
            }

            @Override
            public final void onLoadFailed(Exception exception) {
                callback.onLoadFailed(exception);
            }
        });

        TinkerLog.i(LOG_TAG, "loadData from url: %s, method:%s, body:%s",
                request.getUrlString(), request.getMethod(), request.getBody());
        // Both callbacks run on whatever thread the executor uses for the task.
        executor.execute(fetchTask);
    }

    @Override
    public final void cleanup() {
        // Only the stream is closed; the connection is not disconnected on success. Close errors
        // are printed and swallowed.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    static final class FetchTask implements Runnable {
        private final Request2 request;
        private final DataCallback<? super InputStream> callback;

        FetchTask(Request2 request, DataCallback<? super InputStream> callback) {
            this.callback = Preconditions.checkNotNull(callback);
            this.request = Preconditions.checkNotNull(request);
        }

        @Override
        public final void run() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) request.getUrl().openConnection();

                connection.setRequestMethod(request.getMethod());
                // Only a POST has a body; output on a GET would turn it into a POST.
                connection.setDoOutput("POST".equals(request.getMethod()));

                // Timeouts are in milliseconds: 100 s to read and 30 s to connect.
                connection.setReadTimeout(100000);
                connection.setConnectTimeout(30000);
                // Redirects are not followed, so a 3xx status is returned as its own response.
                connection.setInstanceFollowRedirects(false);

                connection.setUseCaches(false);

                // Headers must be set before getOutputStream or connect, because
                // setRequestProperty throws once the connection is open.
                for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }

                // Only GET and POST get past this switch. Any other accepted method throws a
                // RuntimeException, which the IOException handler does not catch, so it leaves run
                // without reaching the callback.
                switch (request.getMethod()) {
                    case "GET":
                        break;

                    case "POST":
                        // The body is encoded as UTF-8. Closing the writer also closes the
                        // connection's output stream, which finishes the request body before the
                        // response is read.
                        OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                        try {
                            writer.write(request.getBody());
                            writer.flush();
                        } finally {
                            writer.close();
                        }
                        break;

                    default:
                        throw new RuntimeException("Unsupported request method" + request.getMethod());
                }

                connection.connect();
                // getResponseCode sends the request if needed and blocks until the status line
                // arrives.
                TinkerLog.i(LOG_TAG, "response code " + connection.getResponseCode() + " msg: " + connection.getResponseMessage());

                // For a status of 400 or more, getInputStream throws IOException, so error
                // responses reach onLoadFailed instead of onDataReady.
                InputStream inputStream = connection.getInputStream();
                callback.onDataReady(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
                // No stream reaches the callback, so the connection is released here.
                if (connection != null) {
                    connection.disconnect();
                }
                callback.onLoadFailed(e);
            }
        }
    }
}
