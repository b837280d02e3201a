/*
 * Keeps hit counts per ad source in six parallel lists and turns any of them into a ranked list.
 * addEntry sets the count for a source in every list, appending a new AdSlotStats when the name is
 * not yet there. It then writes the persisted list out as a JSON object of name to hits. That list
 * is filled from the store ConfigStore returns for PREFS_NAME the first time it is found empty.
 * Every ranking getter goes through computeRanking, which depends on maxValue from setMaxValue.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.text.TextUtils;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.bmqsgro.config.SharedPrefsWrapper;
import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;

import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;

import app.ads.banner.AdSlotStats;

public class EntryCache {

    private ArrayList<AdSlotStats> weeklyList = new ArrayList<>();
    private ArrayList<AdSlotStats> dailyList = new ArrayList<>();
    private ArrayList<AdSlotStats> hourlyList = new ArrayList<>();
    private ArrayList<AdSlotStats> monthlyList = new ArrayList<>();
    private ArrayList<AdSlotStats> yearlyList = new ArrayList<>();

    /**
     * Holds what was read from CACHE_KEY plus later entries; an empty list means it has not been
     * loaded yet, which both addEntry and getPersistedRanking check.
     */
    private ArrayList<AdSlotStats> persistedList = new ArrayList<>();
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -125);
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -125);
    private static final String PREFS_NAME = StringDecoder.decode((byte) -125, new byte[]{}, new byte[]{});

    /**
     * Counted in place of the hits of items whose isEmpty is true when totals are summed; it is 0
     * until setMaxValue is called.
     */
    private int maxValue;

    private void resetItems(ArrayList<AdSlotStats> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).reset();
        }
    }

    /**
     * Writes one JSON key per item name; put would overwrite a repeated name, but updateItem keeps
     * names unique. An empty list returns before anything is handed to DeviceHelper, so the
     * earlier stored value is kept. Any exception is logged and swallowed.
     */
    private void persistList(ArrayList<AdSlotStats> list) {
        try {
            Logger.logError(TAG, StringDecoder.decode((byte) -125, new byte[]{}, new byte[]{}) + list);
            JSONObject jsonObject = new JSONObject();
            for (AdSlotStats item : list) {
                Logger.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -125) + item.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -125) + item.getHits());
                jsonObject.put(item.getName(), item.getHits());
            }
            if (list.isEmpty()) return;
            Logger.logError(TAG, StringDecoder.decode((byte) -125, new byte[]{}, new byte[]{}) + jsonObject.toString());
            DeviceHelper.compRadioRaise(CACHE_KEY, jsonObject.toString());
        } catch (Exception e) {
            Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}) + e.toString());
        }
    }

    /**
     * Returns true when no item has the name, which tells the caller to append one. On a match it
     * replaces the count rather than adding to it and returns false, and only the first match
     * changes.
     */
    private boolean updateItem(ArrayList<AdSlotStats> list, String name, int hits) {
        for (AdSlotStats item : list) {
            if (item.getName().equals(name)) {
                item.setHits(hits);
                return false;
            }
        }
        return true;
    }

    /**
     * A missing store or an empty string gives an empty list. A value that is not an int makes
     * getInt throw, and the catch then returns only the items read before it.
     */
    private ArrayList<AdSlotStats> loadPersisted() {
        ArrayList<AdSlotStats> list = new ArrayList<>();
        try {

            SharedPrefsWrapper store = ConfigStore.getStore(PREFS_NAME);
            String json = null;
            if (null != store) json = store.getString(CACHE_KEY, null);

            Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}) + json);
            if (TextUtils.isEmpty(json)) return list;
            JSONObject jsonObject = new JSONObject(json);

            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                AdSlotStats adItem = new AdSlotStats(key, jsonObject.getInt(key));
                list.add(adItem);
            }
        } catch (Exception e) {
            Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}) + e.toString());
        }
        return list;

    }

    // Keeps the items with hits, gives each the totals and returns them sorted
    private ArrayList<AdSlotStats> computeRanking(ArrayList<AdSlotStats> items) {
        ArrayList<AdSlotStats> data = new ArrayList<>();
        Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}) + items);
        data.clear();
        for (int i = 0; i < items.size(); i++) {
            AdSlotStats item = items.get(i);
            // Items with zero or negative hits are left out of both the totals and the result.
            if (item.getHits() > 0) {
                Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}) + item.toString());
                data.add(item);
            }
        }
        // Example: hits of 3 and 5 with neither item empty give a total of 8. If the 3-hit item is
        // empty and maxValue is 10, the total is 10 + 5 = 15.
        double hits = 0.0f;
        double requests = 0.f;
        for (int i = 0; i < data.size(); i++) {
            AdSlotStats item = data.get(i);
            Logger.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -125) + item.toString());
            hits += item.isEmpty() ? maxValue : item.getHits();
            requests += item.getAttempts();
        }
        // Every kept item gets the same two totals. The results are stored in the AdSlotStats
        // objects themselves, which are the same objects held in the source list.
        for (int i = 0; i < data.size(); i++) {
            AdSlotStats item = data.get(i);
            Logger.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -125) + item.toString());
            item.computeRate(hits);
            item.computeScore(requests);
        }
        // The order comes from AdSlotStats' own comparison; the input list keeps its original
        // order.
        Collections.sort(data);
        Logger.logError(TAG, StringDecoder.decode((byte) -125, new byte[]{}, new byte[]{}) + items.toString());
        Logger.logError(TAG, StringDecoder.decode((byte) -125, new byte[]{}, new byte[]{}) + data.toString());
        return data;
    }

    /**
     * Calls reset on each item in all six lists. The items stay in place, so persistedList remains
     * non-empty and is not reloaded from the store afterwards.
     */
    public void clearAll() {
        resetItems(dailyList);
        resetItems(weeklyList);
        resetItems(hourlyList);
        resetItems(monthlyList);
        resetItems(yearlyList);
        resetItems(persistedList);

    }

    public ArrayList<AdSlotStats> getHourlyRanking() {
        return computeRanking(hourlyList);
    }

    public ArrayList<AdSlotStats> getWeeklyRanking() {
        return computeRanking(weeklyList);
    }

    public ArrayList<AdSlotStats> getMonthlyRanking() {
        return computeRanking(monthlyList);
    }

    public void setMaxValue(int value) {
        maxValue = value;
    }

    public ArrayList<AdSlotStats> getPersistedRanking() {
        if (persistedList.isEmpty()) {
            persistedList.addAll(loadPersisted());
        }
        return computeRanking(persistedList);
    }

    /**
     * Example: addEntry("a", 4) followed by addEntry("a", 7) leaves one "a" item with 7 hits in
     * each list. The persisted list is loaded before it is updated, so stored names are matched
     * instead of duplicated, and the whole list is written back on every call.
     */
    public void addEntry(String source, int hits) {
        Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -125) + source + StringDecoder.decode((byte) -125, new byte[]{}, new byte[]{}) + hits);
        if (updateItem(hourlyList, source, hits)) {
            AdSlotStats item = new AdSlotStats(source, hits);
            hourlyList.add(item);
        }
        if (updateItem(dailyList, source, hits)) {
            AdSlotStats item = new AdSlotStats(source, hits);
            dailyList.add(item);
        }
        if (updateItem(weeklyList, source, hits)) {
            AdSlotStats item = new AdSlotStats(source, hits);
            weeklyList.add(item);
        }
        if (persistedList.isEmpty()) {
            persistedList.addAll(loadPersisted());
        }
        if (updateItem(persistedList, source, hits)) {
            AdSlotStats item = new AdSlotStats(source, hits);
            persistedList.add(item);
        }
        if (updateItem(monthlyList, source, hits)) {
            AdSlotStats item = new AdSlotStats(source, hits);
            monthlyList.add(item);
        }
        if (updateItem(yearlyList, source, hits)) {
            AdSlotStats item = new AdSlotStats(source, hits);
            yearlyList.add(item);
        }
        persistList(persistedList);
    }

    public ArrayList<AdSlotStats> getDailyRanking() {
        return computeRanking(dailyList);
    }
}
