/*
 * Builds the single Retrofit RestAPI proxy on first use and hands the same instance to every
 * caller. Each request first passes through a shared interceptor that stamps the current user's
 * token and the API version, then through an optional body logger, over an OkHttp client with
 * retry and fixed timeouts. Gson parses the replies.
 */
package com.ralnoro.modena.network;

import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.utils.FileUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.realm.RealmObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAPIClient {

  /**
   * Guards the lazy creation of restAPI; getRestAPI holds it so that concurrent first calls build
   * only one proxy.
   */
  protected static final Object monitor = new Object();

  private static Interceptor commonInterceptor;

  private static RestAPI restAPI;

  static {
    // 为每个请求加上 token 和接口版本请求头
    commonInterceptor = new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String token = "";
        // With no user, or with an empty stored token, the header is still sent, carrying an empty
        // value.
        if (AppConfig.user!=null&&!TextUtils.isEmpty(AppConfig.user.user_token)) {
          token = AppConfig.user.user_token;
        }

        // header() replaces rather than appends, so any token the RestAPI method set is
        // overwritten by this one.
        Request authorised = originalRequest.newBuilder()
            .header("token", token)
            .header("version", AppConfig.API_VERSION)
            .build();
        return chain.proceed(authorised);
      }
    };
  }

  public static RestAPI getRestAPI() {
    synchronized (monitor) {
      if (restAPI == null) {
        restAPI = providerRestAPI();
      }
      return restAPI;
    }
  }

  private static OkHttpClient okHttpClient() {
    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
    final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    if (AppConfig.LOG) {
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    } else {
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    }
    // The read timeout of 15 * 1000 ms is 15 s, and the connect timeout is 10 s. The logger is a
    // network interceptor and runs after commonInterceptor, so BODY logging shows the token and
    // version headers.
    return builder.retryOnConnectionFailure(true)
        .readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
        .connectTimeout(10, TimeUnit.SECONDS)
        .addNetworkInterceptor(loggingInterceptor)
        .addInterceptor(commonInterceptor)
        .build();
  }

  private static Cache providerCache() {
    File httpCacheFile = FileUtils.getDiskCacheDir("response");
    return new Cache(httpCacheFile, 100 * 1024 * 1024);
  }

  private static RestAPI providerRestAPI() {
    Gson gson = new GsonBuilder()
        .setExclusionStrategies(new ExclusionStrategy() {
          // Skips only fields declared on RealmObject itself; fields declared in its subclasses
          // are still serialised and parsed.
          @Override
          public boolean shouldSkipField(FieldAttributes f) {
            return f.getDeclaringClass().equals(RealmObject.class);
          }

          @Override
          public boolean shouldSkipClass(Class<?> clazz) {
            return false;
          }
        })
        .create();

    // Retrofit requires BASE_URL to end in '/'. RestAPI's paths lack a leading slash, so they
    // append to its path; for example, a base ending in api/ plus event/index gives
    // api/event/index.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(AppConfig.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient())
        .build();
    return retrofit.create(RestAPI.class);
  }
}
