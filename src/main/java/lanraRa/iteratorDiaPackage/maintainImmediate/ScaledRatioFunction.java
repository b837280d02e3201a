/*
 * Multiplies a loader's getRatio2 by scale, but returns negative values unscaled: 0.5 with scale 2
 * gives 1.0.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.ads.banner.AbstractAdLoader;

class ScaledRatioFunction extends ZeroValueFunction {
    final float scale;

    ScaledRatioFunction(float scale) { this.scale = scale; }
    @Override public Double apply(AbstractAdLoader input) {
        if (input.getRatio2() < 0) return input.getRatio2();
        else return input.getRatio2() * scale;
    }
}
