package org.galvevex;

/**
 * Hands the current state to an icon's updater.
 */
final class IconBinder {

    private IconBinder() {
    }

    static <T, S> void bind(final T target, final S state, final IconUpdater<T, S> updater) {
        updater.update(target, state);
    }
}
