// Stand-in for the TinkerPatch SDK's com.tinkerpatch.sdk.server.request.DataFetcher: loads one
// piece of data and hands it to a callback.
package com.tinkerpatch.sdk.server.request;

public interface DataFetcher<T> {

    void loadData(DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
