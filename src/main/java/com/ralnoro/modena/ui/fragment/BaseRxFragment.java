/*
 * Ties RxJava disposables to the fragment lifecycle through two CompositeDisposable containers:
 * one is disposed at onStop, the other at onDestroy. Each lifecycle callback calls super first,
 * then creates or disposes its container. After disposing, it sets the field to null so the next
 * onStart or onCreate starts with a fresh, usable container.
 */
package com.ralnoro.modena.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseRxFragment extends Fragment {
    /**
     * Disposed and set to null in onStop, then created again by onStart or by addRxStop.
     */
    private CompositeDisposable disposables2Stop;
    private CompositeDisposable disposables2Destroy;
    /**
     * The disposable is disposed at the next onStop, also when it is added before onStart.
     */
    public boolean addRxStop(Disposable disposable) {
        // Creating the container on demand lets a disposable added before onStart, or after
        // onStop, still be tracked; it is disposed at the following onStop.
        if (disposables2Stop == null) {
            disposables2Stop = new CompositeDisposable();
        }
        return disposables2Stop.add(disposable);
    }
    /**
     * The disposable is tracked only while the destroy container exists, that is between onCreate
     * and onDestroy.
     */
    public boolean addRxDestroy(Disposable disposable) {
        if (disposables2Destroy != null) {
            disposables2Destroy.add(disposable);
        }
        return true;
    }
    /**
     * CompositeDisposable.remove also disposes the disposable if it was in that container.
     */
    public void remove(Disposable disposable) {
        if (disposables2Stop != null || disposables2Destroy != null) {
            if (disposables2Stop != null) {
                disposables2Stop.remove(disposable);
            }
            if (disposables2Destroy != null) {
                disposables2Destroy.remove(disposable);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (disposables2Destroy == null) {
            disposables2Destroy = new CompositeDisposable();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (disposables2Stop == null) {
            disposables2Stop = new CompositeDisposable();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables2Stop != null) {
            disposables2Stop.dispose();
            // A disposed CompositeDisposable disposes anything added to it later right away, so
            // the field is cleared and the next onStart makes a new one.
            disposables2Stop = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables2Destroy != null) {
            disposables2Destroy.dispose();
            disposables2Destroy = null;
        }
    }
}
