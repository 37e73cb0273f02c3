package com.fenvanix.dashboardview.Interpolator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SpringInterpolatorTest {

    @Test
    public void springStartsAtZeroOvershootsAndSettlesAtOne() {
        SpringInterpolator spring = new SpringInterpolator();
        assertEquals(0f, spring.getInterpolation(0f), 1e-6f);
        float peak = 0f;
        // Samples 101 points from t = 0.00 to 1.00, both ends included, to find the peak.
        for (int i = 0; i <= 100; i++) {
            peak = Math.max(peak, spring.getInterpolation(i / 100f));
        }
        // A peak above 1.1 shows that the spring overshoots its end value.
        assertTrue(peak > 1.1f);
        // The wide tolerance only asks that t = 1 lands near 1, not exactly on it.
        assertEquals(1f, spring.getInterpolation(1f), 0.002f);
    }

    @Test
    public void tensionSetsThePeriod() {
        // A quarter period after the start: at t = 0.1 the default spring (tension 0.4) crosses 1,
        // while one of tension 0.2 is at its crest, 1 + 2^-1.
        assertEquals(1f, new SpringInterpolator().getInterpolation(0.1f), 1e-6f);
        assertEquals(1.5f, new SpringInterpolator(0.2f).getInterpolation(0.1f), 1e-6f);
    }
}
