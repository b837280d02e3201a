package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.ads.banner.adapter.AdInstance;

class ScaledRatioFunction extends ZeroValueFunction {
    final float scale;

    ScaledRatioFunction(float scale) { this.scale = scale; }
    @Override public Double apply(AdInstance input) {
        if (input.getRatio2() < 0) return input.getRatio2();
        else return input.getRatio2() * scale;
    }
}
