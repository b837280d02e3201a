/*
 * Multiplies getBestScore(6) by scale when non-negative; negative scores return unchanged, so -1
 * stays -1.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.ads.banner.AbstractAdLoader;

class ScaledScoreFunction extends ZeroValueFunction {
    final float scale;
    ScaledScoreFunction(float scale) { this.scale = scale; }
    @Override public Double apply(AbstractAdLoader input) {
        if (input.getBestScore(6) < 0) return input.getBestScore(6);
        else return input.getBestScore(6) * scale;
    }
}
