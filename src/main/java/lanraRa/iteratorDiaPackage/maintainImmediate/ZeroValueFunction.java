/*
 * Base function mapping any ad loader to 0.0; subclasses override apply to compute real values.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import androidx.arch.core.util.Function;

import app.ads.banner.AbstractAdLoader;

public class ZeroValueFunction implements Function<AbstractAdLoader, Double> {
    @Override public Double apply(AbstractAdLoader input) { return 0.0D; }
}
