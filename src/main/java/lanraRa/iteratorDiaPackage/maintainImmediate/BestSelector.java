/*
 * Picks, across every initialized registered loader and every supplied rule, the loader-rule pair
 * with the highest positive score. It collects all non-negative scores into one string and stores
 * it in ConfigStore under the caller's key. It then stores the winner under a derived key and
 * hands the loader to that rule's onSelect callback.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.ads.banner.AbstractAdLoader;

import crypto.StringDecoder;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;

public class BestSelector {
    private static final String logTag = StringDecoder.decodeString((byte)-34,new byte[]{},new byte[]{});
    /**
     * 从AdRegistry.plugins中选出得分最高的插件，并交给对应规则的回调。
     * @param tasks 需要的规则
     * @param lastLoadTimeKey 记录候选结果所用的key
     * @return 是否选中了插件
     */
    public static boolean selectBest(ScoreRule[] tasks, String lastLoadTimeKey) {
        Logger.logWarn(logTag, StringDecoder.decodeString((byte)-34,new byte[]{},new byte[]{}));
        AbstractAdLoader candidate = null;
        // Starting at -1 lets any score be compared, but the later "> 0" test still keeps a zero
        // score from winning.
        double candidateScore = -1;
        ScoreRule candidateTask = null;
        String candObj = "";
        for (AbstractAdLoader ad: cursorDebCo.plugins.values()){
            if (ad == null || !ad.isInitialized()) continue;

            for (ScoreRule task : tasks) {
                double score = task.scoreFunction.apply(ad);
                Logger.logWarn(logTag, StringDecoder.decodeString((byte)-34,new byte[]{},new byte[]{}) + ad.buildKey() + " " + task.label + StringDecoder.decodeBytes(new byte[]{},(byte)-34,new byte[]{}) + score);
                // Negative scores are neither recorded nor eligible; zero scores are recorded in
                // candObj but cannot win.
                if (score < 0) continue;
                else { candObj += ad.buildKey(); candObj += StringDecoder.decodeString((byte)-34,new byte[]{},new byte[]{}) + task.label + StringDecoder.decodeString((byte)-34,new byte[]{},new byte[]{}) + score + StringDecoder.decodeString((byte)-34,new byte[]{},new byte[]{});}
                // The strict ">" keeps the earlier pair on ties; for example, two rules both
                // scoring 0.5 leave the first one chosen.
                if (score > candidateScore && score > 0) {
                    candidateScore = score;
                    candidate = ad;
                    candidateTask = task;
                }
            }
        }

        // This write happens before the null check, so the candidate list is stored even when
        // nothing wins, and it is an empty string if every score was negative.
        ConfigStore.matchesString(lastLoadTimeKey, candObj);
        if (candidate == null || candidateTask == null) return false;
        Logger.logWarn(logTag, StringDecoder.decodeString((byte)-34,new byte[]{},new byte[]{}) + candidateScore + StringDecoder.decodeBytes(new byte[]{},(byte)-34,new byte[]{}) + candidate.buildKey() + " " + candidateTask.label);

        // The winner is rescored, so the stored value comes from a second call to the score
        // function rather than from candidateScore.
        double score = candidateTask.scoreFunction.apply(candidate);
        ConfigStore.matchesString(lastLoadTimeKey + StringDecoder.decodeBytes(new byte[]{},(byte)-34,new byte[]{}), candidate.buildKey() + StringDecoder.decodeString((byte)-34,new byte[]{},new byte[]{}) + candidateTask.label + StringDecoder.decodeString((byte)-34,new byte[]{},new byte[]{}) + score );

        // The callback fires only after both ConfigStore writes.
        candidateTask.onSelect.accept(candidate);
        return true;
    }
}
