/*
 * Wraps another Drawable.ConstantState, forwarding its theme and configuration queries unchanged.
 * Each newDrawable overload asks the wrapped state for a drawable with the same arguments, casts
 * it to VectorDrawable and stores it in a new WrappedVectorDrawable. That means every drawable
 * created from this state carries its own fresh VectorDrawable.
 */
package org.galvevex;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

class WrappedConstantState extends Drawable.ConstantState {

    private final Drawable.ConstantState wrapped;

    public WrappedConstantState(Drawable.ConstantState wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean canApplyTheme() {
        return this.wrapped.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override
    public Drawable newDrawable() {
        WrappedVectorDrawable wrappedVectorDrawable = new WrappedVectorDrawable();
        // Throws ClassCastException if the wrapped state produces anything other than a
        // VectorDrawable; the two overloads below do the same.
        wrappedVectorDrawable.vectorDrawable = (VectorDrawable) this.wrapped.newDrawable();
        return wrappedVectorDrawable;
    }

    @Override
    public Drawable newDrawable(Resources res) {
        WrappedVectorDrawable wrappedVectorDrawable = new WrappedVectorDrawable();
        wrappedVectorDrawable.vectorDrawable = (VectorDrawable) this.wrapped.newDrawable(res);
        return wrappedVectorDrawable;
    }

    @Override
    public Drawable newDrawable(Resources res, Resources.Theme theme) {
        WrappedVectorDrawable wrappedVectorDrawable = new WrappedVectorDrawable();
        wrappedVectorDrawable.vectorDrawable = (VectorDrawable) this.wrapped.newDrawable(res, theme);
        return wrappedVectorDrawable;
    }
}
