/*
 * ZeroValueFunction variant that maps a loader to its own getScaleFactor() value.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.ads.banner.AbstractAdLoader;

class ScaleFactorFunction extends ZeroValueFunction {
    @Override public Double apply(final AbstractAdLoader provider) {
        return provider.getScaleFactor();
    }
}
