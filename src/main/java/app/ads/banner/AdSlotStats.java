package app.ads.banner;

/**
 * One ad network's count of shows (hits) and requests (attempts) in a time window; ranked by its share
 * of the window's hits, then by its share of the requests
 */
public class AdSlotStats implements Comparable<AdSlotStats> {
    private final String name;
    private int hits;
    private int attempts;
    private double rate;
    private double score;

    public AdSlotStats(String name, int hits) {
        this.name = name;
        this.hits = hits;
    }

    public String getName() {
        return name;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getAttempts() {
        return attempts;
    }

    public void incrementAttempts() {
        attempts++;
    }

    /** No request was counted yet */
    public boolean isEmpty() {
        return attempts == 0;
    }

    public void reset() {
        hits = 0;
        attempts = 0;
        rate = 0;
        score = 0;
    }

    public void computeRate(double totalHits) {
        rate = totalHits > 0 ? hits / totalHits : 0;
    }

    public void computeScore(double totalRequests) {
        score = totalRequests > 0 ? attempts / totalRequests : 0;
    }

    @Override
    public int compareTo(AdSlotStats other) {
        int byRate = Double.compare(other.rate, rate);
        return byRate != 0 ? byRate : Double.compare(other.score, score);
    }

    @Override
    public String toString() {
        return name + " hits=" + hits + " attempts=" + attempts + " rate=" + rate + " score=" + score;
    }
}
