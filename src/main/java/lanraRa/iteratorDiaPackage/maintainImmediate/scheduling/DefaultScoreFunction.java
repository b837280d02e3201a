package lanraRa.iteratorDiaPackage.maintainImmediate.scheduling;

import app.ads.banner.AbstractAdLoader;
import lanraRa.iteratorDiaPackage.maintainImmediate.ZeroValueFunction;

/** A network's score for its quiet (type 7) full-screen ad */
class DefaultScoreFunction extends ZeroValueFunction {
    @Override
    public Double apply(AbstractAdLoader entry) {
        return entry.getBestScore(7);
    }
}
