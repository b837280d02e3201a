/*
 * Scores a loader by returning its getRatio value, so it can serve as a ScoreRule score function.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.ads.banner.AbstractAdLoader;

// 通过比率获取分数的实现
class LoadScore extends ZeroValueFunction {
    @Override
    public Double apply(AbstractAdLoader ad) {
        return ad.getRatio();
    }
}
