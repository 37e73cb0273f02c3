/*
 * Maps animation time to spring-like progress that overshoots 1 and settles, with tension setting
 * the oscillation period (default 0.4).
 */
package com.fenvanix.dashboardview.Interpolator;

import android.view.animation.Interpolator;

public class SpringInterpolator implements Interpolator {
    private final float mTension;

    public SpringInterpolator() {
        mTension = 0.4f;
    }

    public SpringInterpolator(float tension) {
        mTension = tension;
    }

    // Damped sine wave: decays exponentially while oscillating with period mTension
    @Override
    public float getInterpolation(float t) {
        // With tension 0.4, t = 0 gives sin(-π/2) = -1 and so 0; at t = 1 the factor 2^-10 leaves
        // about 1.001.
        return (float) (Math.pow(2, -10 * t) * Math.sin((t - mTension / 4) * (2 * Math.PI) / mTension) + 1);
    }
}
