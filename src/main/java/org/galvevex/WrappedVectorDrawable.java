/*
 * Forwards drawing and every property it sets or reads to the VectorDrawable held in its field, so
 * it behaves like that drawable while being a separate Drawable subclass. The field must be
 * assigned before any method runs, because every override dereferences it.
 */
package org.galvevex;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/**
 * A Drawable that draws through the VectorDrawable in vectorDrawable and hands on bounds, alpha,
 * colour filter, size and opacity. Its constant state is a WrappedConstantState, so copies are
 * wrappers too.
 */
class WrappedVectorDrawable extends Drawable {

    /**
     * Package-visible and assigned after construction by the code that builds the wrapper.
     */
    VectorDrawable vectorDrawable;

    WrappedVectorDrawable() {
    }

    @Override
    public void draw(Canvas canvas) {
        vectorDrawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // draw only forwards, and the inner drawable draws within its own bounds, so each bounds
        // change has to be copied into it.
        vectorDrawable.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        vectorDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        vectorDrawable.setColorFilter(colorFilter);
    }

    @Override
    public int getIntrinsicWidth() {
        return vectorDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return vectorDrawable.getIntrinsicHeight();
    }

    @Override
    public int getOpacity() {
        return vectorDrawable.getOpacity();
    }

    @Override
    public ConstantState getConstantState() {
        // Builds a new wrapper state around the inner drawable's constant state on every call.
        return new WrappedConstantState(vectorDrawable.getConstantState());
    }
}
