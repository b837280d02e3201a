/*
 * Function that scores an ad loader by returning its getBestScore result for the argument 2.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate.scheduling;

import lanraRa.iteratorDiaPackage.maintainImmediate.ZeroValueFunction;

import app.ads.banner.AbstractAdLoader;

/**
 * 分数函数
 *
 */
class ScoreFunction extends ZeroValueFunction {
    @Override
    public Double apply(AbstractAdLoader entry) {
        return entry.getBestScore(2);
    }
}
