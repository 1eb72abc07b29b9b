/*
 * IconBinder calls update with each state a stream emits.
 */
package org.galvevex;

/**
 * Sets target's look from a state.
 */
interface IconUpdater<T, S> {

    void update(T target, S state);
}
