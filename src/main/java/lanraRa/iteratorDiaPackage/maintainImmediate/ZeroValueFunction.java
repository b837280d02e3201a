package lanraRa.iteratorDiaPackage.maintainImmediate;

import androidx.arch.core.util.Function;

import app.ads.banner.adapter.AdInstance;

public class ZeroValueFunction implements Function<AdInstance, Double> {
    @Override public Double apply(AdInstance input) { return 0.0D; }
}
