/*
 * Keeps a bounded, oldest-first list of failed requests and persists it as a JSON array under one
 * key of the "patch_server_config" shared preferences. Each public method first loads the stored
 * list once per instance, then works on the in-memory list. Add and remove then write the whole
 * list back synchronously. The application context must already be set on UrlConnectionFetcher, or
 * getAppContext throws.
 */
package com.tinkerpatch.sdk.server.net;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tinker.lib.util.TinkerLog;
import com.tinkerpatch.sdk.server.request.Request2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 请求失败缓存池，缓存一定数量的请求失败数据
 */
public final class ConnFailPool {
    /**
     * At most four requests are kept, so adding a fifth drops the oldest one at index 0.
     */
    private static final int MAX_SIZE = 4;
    private static final String POOL_KEY = "conn_fail_pool";
    private static String TAG = "Tinker.FailPool";
    private final List<Request2> entries = Collections.synchronizedList(new ArrayList<Request2>());
    /**
     * Set on the first load attempt even if parsing then fails, so the preferences are read at
     * most once per instance.
     */
    private AtomicBoolean loaded = new AtomicBoolean(false);


    public final synchronized void add(Request2 request) {
        loadFromPrefs();
        // With four entries stored, a new request evicts entries[0], so the list stays at four and
        // the newest entry is last.
        if (entries.size() >= MAX_SIZE) {
            entries.remove(0);
        }
        entries.add(request);
        saveToPrefs(UrlConnectionFetcher.getAppContext());
    }

    public final synchronized ArrayList<Request2> snapshot() {
        loadFromPrefs();
        // Returns a copy, so callers can iterate it while add or remove change the pool.
        return new ArrayList<>(this.entries);
    }

    public final synchronized int size() {
        loadFromPrefs();
        return this.entries.size();
    }

    public final synchronized void remove(Request2 request) {
        loadFromPrefs();
        // Removal matches by Request2.equals. An absent request leaves the list unchanged, but the
        // list is still saved.
        this.entries.remove(request);
        saveToPrefs(UrlConnectionFetcher.getAppContext());
    }

    /**
     * 先将缓存的数据加载到内存中
     */
    private void loadFromPrefs() {
        if (this.loaded.compareAndSet(false, true)) {
            Context context = UrlConnectionFetcher.getAppContext();

            String raw = context.getSharedPreferences("patch_server_config", Context.MODE_PRIVATE).getString(POOL_KEY, "");
            if (!TextUtils.isEmpty(raw)) {
                try {
                    JSONArray array = new JSONArray(raw);

                    for (int i = 0; i < array.length(); ++i) {
                        JSONObject object = array.getJSONObject(i);
                        String url = object.getString("url");
                        String body = object.getString("body");
                        String method = object.getString("method");
                        this.entries.add((new Request2.RequestBuilder()).url(url).body(body).method(method).build());
                    }
                } catch (Throwable e) {
                    // If any element is malformed, the entries parsed so far are written back and
                    // replace the stored string.
                    this.saveToPrefs(context);
                    TinkerLog.printErrStackTrace(TAG, e, "parse failsPool fail");
                }
            }
        }
    }

    private boolean saveToPrefs(Context context) {
        ArrayList<Object> buffer = new ArrayList<>();

        for (Request2 req : this.entries) {
            // Requests whose toJson returns null are skipped, so they drop out of storage while
            // staying in memory.
            if (req.toJson() != null) {
                buffer.add(req.toJson());
            }
        }

        JSONArray array = new JSONArray(buffer);
        // commit writes synchronously and returns whether it succeeded; every caller here ignores
        // the result.
        return context.getSharedPreferences("patch_server_config", Context.MODE_PRIVATE).edit().putString(POOL_KEY, array.toString()).commit();
    }
}
