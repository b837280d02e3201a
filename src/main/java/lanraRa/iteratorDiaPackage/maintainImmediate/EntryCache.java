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

import adlib.core.api.model.AdItem;

public class EntryCache {

    private ArrayList<AdItem> weeklyList = new ArrayList<>();
    private ArrayList<AdItem> dailyList = new ArrayList<>();
    private ArrayList<AdItem> hourlyList = new ArrayList<>();
    private ArrayList<AdItem> monthlyList = new ArrayList<>();
    private ArrayList<AdItem> yearlyList = new ArrayList<>();

    private ArrayList<AdItem> persistedList = new ArrayList<>();
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -125);
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -125);
    private static final String PREFS_NAME = StringDecoder.decode((byte) -125, new byte[]{}, new byte[]{});

    private int maxValue;

    private void resetItems(ArrayList<AdItem> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).reset();
        }
    }

    private void persistList(ArrayList<AdItem> list) {
        try {
            Logger.logError(TAG, StringDecoder.decode((byte) -125, new byte[]{}, new byte[]{}) + list);
            JSONObject jsonObject = new JSONObject();
            for (AdItem item : list) {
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

    private boolean updateItem(ArrayList<AdItem> list, String name, int hits) {
        for (AdItem item : list) {
            if (item.getName().equals(name)) {
                item.setHits(hits);
                return false;
            }
        }
        return true;
    }

    private ArrayList<AdItem> loadPersisted() {
        ArrayList<AdItem> list = new ArrayList<>();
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
                AdItem adItem = new AdItem(key, jsonObject.getInt(key));
                list.add(adItem);
            }
        } catch (Exception e) {
            Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}) + e.toString());
        }
        return list;

    }

    // Keeps the items with hits, gives each the totals and returns them sorted
    private ArrayList<AdItem> computeRanking(ArrayList<AdItem> items) {
        ArrayList<AdItem> data = new ArrayList<>();
        Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}) + items);
        data.clear();
        for (int i = 0; i < items.size(); i++) {
            AdItem item = items.get(i);
            if (item.getHits() > 0) {
                Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}) + item.toString());
                data.add(item);
            }
        }
        double hits = 0.0f;
        double requests = 0.f;
        for (int i = 0; i < data.size(); i++) {
            AdItem item = data.get(i);
            Logger.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -125) + item.toString());
            hits += item.isEmpty() ? maxValue : item.getHits();
            requests += item.getAttempts();
        }
        for (int i = 0; i < data.size(); i++) {
            AdItem item = data.get(i);
            Logger.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -125) + item.toString());
            item.computeRate(hits);
            item.computeScore(requests);
        }
        Collections.sort(data);
        Logger.logError(TAG, StringDecoder.decode((byte) -125, new byte[]{}, new byte[]{}) + items.toString());
        Logger.logError(TAG, StringDecoder.decode((byte) -125, new byte[]{}, new byte[]{}) + data.toString());
        return data;
    }

    public void clearAll() {
        resetItems(dailyList);
        resetItems(weeklyList);
        resetItems(hourlyList);
        resetItems(monthlyList);
        resetItems(yearlyList);
        resetItems(persistedList);

    }

    public ArrayList<AdItem> getHourlyRanking() {
        return computeRanking(hourlyList);
    }

    public ArrayList<AdItem> getWeeklyRanking() {
        return computeRanking(weeklyList);
    }

    public ArrayList<AdItem> getMonthlyRanking() {
        return computeRanking(monthlyList);
    }

    public void setMaxValue(int value) {
        maxValue = value;
    }

    public ArrayList<AdItem> getPersistedRanking() {
        if (persistedList.isEmpty()) {
            persistedList.addAll(loadPersisted());
        }
        return computeRanking(persistedList);
    }

    public void addEntry(String source, int hits) {
        Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -125) + source + StringDecoder.decode((byte) -125, new byte[]{}, new byte[]{}) + hits);
        if (updateItem(hourlyList, source, hits)) {
            AdItem item = new AdItem(source, hits);
            hourlyList.add(item);
        }
        if (updateItem(dailyList, source, hits)) {
            AdItem item = new AdItem(source, hits);
            dailyList.add(item);
        }
        if (updateItem(weeklyList, source, hits)) {
            AdItem item = new AdItem(source, hits);
            weeklyList.add(item);
        }
        if (updateItem(persistedList, source, hits)) {
            AdItem item = new AdItem(source, hits);
            persistedList.add(item);
        }
        if (updateItem(monthlyList, source, hits)) {
            AdItem item = new AdItem(source, hits);
            monthlyList.add(item);
        }
        if (updateItem(yearlyList, source, hits)) {
            AdItem item = new AdItem(source, hits);
            yearlyList.add(item);
        }
        persistList(persistedList);
    }

    public ArrayList<AdItem> getDailyRanking() {
        return computeRanking(dailyList);
    }
}
