// Stand-in for the TinkerPatch SDK's com.tinkerpatch.sdk.server.request.Request2: one request to the
// patch server (url, method, body, headers), made by RequestBuilder.
package com.tinkerpatch.sdk.server.request;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class Request2 {

    private final String url;
    private final String method;
    private final String body;
    private final Map<String, String> headers = new HashMap<String, String>();

    private Request2(RequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.body = builder.body;
    }

    public URL getUrl() {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getUrlString() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public String getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * {"url","body","method"}，值为null的键不写入；出错时返回null
     */
    public JSONObject toJson() {
        try {
            return new JSONObject().put("url", url).put("body", body).put("method", method);
        } catch (JSONException e) {
            return null;
        }
    }

    public static final class RequestBuilder {
        private String url;
        private String method;
        private String body;

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder method(String method) {
            this.method = method;
            return this;
        }

        public RequestBuilder body(String body) {
            this.body = body;
            return this;
        }

        public Request2 build() {
            return new Request2(this);
        }
    }
}
