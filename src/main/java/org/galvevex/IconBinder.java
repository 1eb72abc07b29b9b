/*
 * Joins a target, a state stream and an updater, so each state the stream emits updates the
 * target.
 */
package org.galvevex;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands each state of a stream to an icon's updater.
 */
final class IconBinder {

    private IconBinder() {
    }

    /** Subscribes updater to source; disposing the result stops the updates. */
    static <T, S> Disposable bind(final T target, final Observable<S> source, final IconUpdater<T, S> updater) {
        // No scheduler is given, so updates run on whichever thread the source emits on.
        return source.subscribe(state -> updater.update(target, state));
    }
}
