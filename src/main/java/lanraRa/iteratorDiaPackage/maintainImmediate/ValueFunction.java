/*
 * ZeroValueFunction variant that maps a loader to getBestScore(11); negative and non-negative
 * scores are returned alike.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.ads.banner.AbstractAdLoader;

class ValueFunction extends ZeroValueFunction {
    @Override public Double apply(final AbstractAdLoader provider) {
        if (provider.getBestScore(11) < 0) {
            return provider.getBestScore(11);
        }
        return provider.getBestScore(11);
    }
}
