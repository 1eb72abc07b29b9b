/*
 * Plane-geometry and index helpers: angleOf turns a vector into degrees in the range (-180, 180],
 * and angleFromPoints and angleBetween feed it the difference of two points. floorMod and
 * positiveMod wrap a value into a range one divisor long, and the rest are tests for closeness,
 * elapsed time and wrapping list indices. None of the methods keep state.
 */
package org.galvevex;

import android.graphics.PointF;

public class GeometryUtils {

    /**
     * Math.atan only covers -90 to 90 degrees, so the quadrant is restored by hand: (-1, 1) gives
     * atan -45 plus 180 = 135, and (-1, -1) gives 45 minus 180 = -135. A zero vector falls into
     * the first branch and yields 0.
     */
    public static float angleOf(float x, final float y) {
        float angle;
        if (x == 0) {
            // Vertical line is special.
            angle = signum(y) * 90;
        } else if (y == 0) {
            // Horizontal line is also special.
            angle = (x > 0) ? 0 : 180;
        } else {
            double radian = Math.atan(y / x);
            double degrees = Math.toDegrees(radian);
            if (y > 0) {
                if (x > 0) {
                    angle = (float) (degrees);
                } else {
                    angle = (float) (degrees + 180);
                }
            } else {
                if (x > 0) {
                    angle = (float) (degrees);
                } else {
                    angle = (float) (degrees - 180);
                }
            }
        }
        return angle;
    }

    /**
     * Wraps dividend into the range that starts at origin and is one divisor long; with origin
     * -180 and divisor 360, 190 becomes offset 370, remainder 10, result -170, and -30 with origin
     * 0 becomes 330. An exact multiple returns origin itself.
     */
    public static float floorMod(
            final float dividend,
            final float origin,
            final float divisor) {
        final float offset = dividend - origin;
        float result = offset % divisor;
        if (result == 0) {
            result = origin;
        } else {
            if (signum(result) != signum(divisor)) {
                result = result + divisor;
            }
            result += origin;
        }
        return result;
    }

    public static float angleFromPoints(
            final float x1,
            final float y1,
            final float x2,
            final float y2) {
        final float dx = x2 - x1;
        final float dy = y2 - y1;
        return angleOf(dx, dy);
    }

    public static float angleBetween(final PointF p1, final PointF p2) {
        return angleFromPoints(p1.x, p1.y, p2.x, p2.y);
    }

    public static int signum(final float value) {
        int result;
        if (value == 0) {
            result = 0;
        } else if (value > 0) {
            result = 1;
        } else {
            result = -1;
        }
        return result;
    }

    /**
     * Steps back one place, wrapping index 0 to size - 1, so 0 of 5 gives 4; it wraps by one step
     * only, so index must already be in range.
     */
    public static int previousIndex(final int index, final int size) {
        int prev = index - 1;
        if (prev < 0) {
            prev = size - 1;
        }
        return prev;
    }

    public static boolean isWithinBox(
            final float x1,
            final float y1,
            final float x2,
            final float y2,
            final int tolerance) {
        final float dx = Math.abs(x2 - x1);
        final float dy = Math.abs(y2 - y1);
        return dx < tolerance && dy < tolerance;
    }

    public static boolean isExpired(final long startTime, final long period) {
        final long now = System.currentTimeMillis();
        final long duration = now - startTime;
        return duration > period;
    }

    public static boolean isWithinDistance(
                final PointF p1,
                final PointF p2,
                final float tolerance
    ) {
        float distance = GeometryUtils.distance(p1, p2);
        return distance < tolerance;
    }

    public static boolean isWithinBoxPoints(final PointF p1, final PointF p2, final int tolerance) {
        return GeometryUtils.isWithinBox(p1.x, p1.y, p2.x, p2.y, tolerance);
    }

    /**
     * Same as floorMod with origin 0; assigning the literal 0 also turns a -0.0 remainder into
     * +0.0. For example -30 with y 360 gives 330.
     */
    public static float positiveMod(float x, final float y) {
        float mod = x % y;
        if (mod == 0) {
            mod = 0;
        } else if (signum(mod) != signum(y)) {
            mod += y;
        }
        return mod;
    }

    public static float distance(final float x1, final float y1, final float x2, final float y2) {
        final double diffx = Math.abs(x1 - x2);
        final double diffy = Math.abs(y1 - y2);
        return (float) Math.sqrt(Math.pow(diffx, 2) + Math.pow(diffy, 2));
    }

    public static int nextIndex(final int index, final int size) {
        int next = index + 1;
        if (next >= size) {
            next = 0;
        }
        return next;
    }

    public static float distance(PointF p1, PointF p2) {
        return distance(p1.x, p1.y, p2.x, p2.y);
    }
}
