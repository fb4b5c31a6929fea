/*
 * Unpacks each Resource from LiveData for the API observers. A non-null payload goes to callback,
 * and an error-only Resource reaches the empty onError. A null Resource, or one with neither a
 * payload nor an error, is ignored.
 */
package com.solvalin.videoconversion.net;

import androidx.lifecycle.Observer;

import com.github.leonardoxh.livedatacalladapter.Resource;

public abstract class BaseObserver<R> implements Observer<Resource<R>> {
    @Override
    public void onChanged(Resource<R> t) {
        if (t != null) {
            R resource = t.getResource();
            if (resource != null) {
                callback(resource);
            } else if (t.getError() != null) {
                onError(t.getError());
            }
        }
    }

    private void onError(Throwable error) {

    }

    public abstract void callback(R result);
}
