package org.galvevex;

/**
 * Stand-in for the ad service's callback. Subclasses override the answers they react to.
 */
public class RequestCallback2<T> {
    public void onLoaded(T response) {
    }

    public void onLoadFailed(T response, int error, String message, Object extra) {
    }

    public void onComplete(T response) {
    }

    public void onFailed(T response, int error, String message, Object extra) {
    }
}
