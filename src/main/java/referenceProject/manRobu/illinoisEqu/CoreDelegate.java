/*
 * Plays the engine's sound effects on one SoundPool and keeps two tables, each under its own lock:
 * sample ids by path, and the stream ids each path has started. A play call finds or loads the
 * sample, scales the engine volume by gain and pan, and records the stream it gets. Stop, unload,
 * volume and stop-all all work from those recorded streams. For a sample that is not loaded yet,
 * the play call parks a SoundEntry in soundEntries and waits on it briefly for a stream id.
 */
package referenceProject.manRobu.illinoisEqu;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.util.SparseArray;

import lanraRa.iteratorDiaPackage.cache.Logger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The engine's sound effects on a SoundPool: preload, play with pitch, pan and gain, pause, resume
 * and stop one stream or all of them, unload, volume
 */
class CoreDelegate {
    private static final String TAG = "CoreDelegate";
    private static final int MAX_STREAMS = 5;
    /**
     * The longest time, in milliseconds, that a play call of a freshly loaded sample blocks while
     * waiting for its stream id.
     */
    private static final int LOAD_WAIT_MS = 100;

    final Activity activity;
    /**
     * Maps a sample id to the effect waiting for that sample; it is filled and emptied only around
     * the wait in forMain, and the load listener is built with this object.
     */
    final SparseArray<SoundEntry> soundEntries = new SparseArray<>();
    private final HashMap<String, Integer> sampleIds = new HashMap<>();
    /**
     * Maps a path to the stream ids started for it and not yet stopped; a path holds several ids
     * when its effect overlaps itself.
     */
    private final HashMap<String, ArrayList<Integer>> streamIds = new HashMap<>();
    private SoundPool soundPool;
    private float volume = 0.5f;
    private boolean disabled;

    CoreDelegate(Activity activity) {
        this.activity = activity;
        createPool();
    }

    private void createPool() {
        soundPool = new SoundPool.Builder().setMaxStreams(MAX_STREAMS).build();
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
    }

    /**
     * A path starting with '/' loads from the file system, and any other path loads from the app's
     * assets; any exception is logged and gives -1, which forMain treats as failure.
     */
    private int loadSample(String path) {
        try {
            if (path.startsWith("/")) {
                return soundPool.load(path, 0);
            }
            try (AssetFileDescriptor afd = activity.getAssets().openFd(path)) {
                return soundPool.load(afd, 0);
            }
        } catch (Exception e) {
            Logger.logError(TAG, path + ": " + e.getMessage());
            return -1;
        }
    }

    /** preload */
    void basePreprocessor(String path) {
        synchronized (sampleIds) {
            if (!sampleIds.containsKey(path)) {
                sampleIds.put(path, loadSample(path));
            }
        }
    }

    /** unload */
    void ideCall(String path) {
        recMoDeadAll(path);
        Integer sampleId;
        synchronized (sampleIds) {
            sampleId = sampleIds.remove(path);
        }
        if (sampleId != null) {
            soundPool.unload(sampleId);
        }
    }

    /** plays an effect and answers its stream id, or -1 */
    int forMain(String path, boolean loop, float pitch, float pan, float gain) {
        if (disabled) {
            return -1;
        }
        // Pan dims only the opposite side: with volume 0.5, gain 1 and pan 0.5, left is 0.5*1*0.5
        // = 0.25 and right stays 0.5.
        float left = volume * gain * (pan > 0 ? 1 - pan : 1);
        float right = volume * gain * (pan < 0 ? 1 + pan : 1);
        // SoundPool repeats forever for -1 and plays once for 0.
        int loops = loop ? -1 : 0;
        Integer sampleId;
        synchronized (sampleIds) {
            sampleId = sampleIds.get(path);
        }
        if (sampleId != null) {
            return loadSound(path, sampleId, left, right, loops, pitch);
        }
        sampleId = loadSample(path);
        if (sampleId == -1) {
            return -1;
        }
        synchronized (sampleIds) {
            sampleIds.put(path, sampleId);
        }
        SoundEntry entry = new SoundEntry(path, left, right, loops, pitch);
        // The entry is published while its lock is held, so a notifier that locks the same entry
        // cannot slip in between the put and the wait.
        synchronized (entry) {
            soundEntries.put(sampleId, entry);
            try {
                // If nothing sets streamId within LOAD_WAIT_MS, the -1 the entry was built with is
                // returned, although the sample stays cached.
                entry.wait(LOAD_WAIT_MS);
            } catch (InterruptedException ignored) {
            }
        }
        soundEntries.remove(sampleId);
        return entry.streamId;
    }

    /** plays a loaded sample and keeps its stream id under its path */
    int loadSound(String path, int sampleId, float left, float right, int loop, float rate) {
        // Every effect plays at priority 1; the rate is clamped to 0.5..2.0, so a pitch of 3.0
        // plays at 2.0.
        int streamId = soundPool.play(sampleId, left, right, 1, loop, Math.max(0.5f, Math.min(2.0f, rate)));
        // SoundPool answers 0 when it could not play, and such an id is not recorded.
        if (streamId != 0) {
            synchronized (streamIds) {
                ArrayList<Integer> ids = streamIds.get(path);
                if (ids == null) {
                    ids = new ArrayList<>();
                    streamIds.put(path, ids);
                }
                ids.add(streamId);
            }
        }
        return streamId;
    }

    /** pause one stream */
    void conQuColl(int streamId) {
        soundPool.pause(streamId);
    }

    /** resume one stream */
    void tagSmar(int streamId) {
        soundPool.resume(streamId);
    }

    /** stop one stream */
    void recMoDead(int streamId) {
        soundPool.stop(streamId);
        synchronized (streamIds) {
            for (ArrayList<Integer> ids : streamIds.values()) {
                // Integer.valueOf makes this remove the value rather than the element at that
                // index.
                ids.remove(Integer.valueOf(streamId));
            }
        }
    }

    private void recMoDeadAll(String path) {
        ArrayList<Integer> ids;
        synchronized (streamIds) {
            ids = streamIds.remove(path);
        }
        if (ids != null) {
            for (int id : ids) {
                soundPool.stop(id);
            }
        }
    }

    /** pause all */
    void expCheck() {
        soundPool.autoPause();
    }

    /** resume all */
    void formScr() {
        soundPool.autoResume();
    }

    /** stop all */
    void loaderBitmapMicro() {
        synchronized (streamIds) {
            for (ArrayList<Integer> ids : streamIds.values()) {
                for (int id : ids) {
                    soundPool.stop(id);
                }
            }
            streamIds.clear();
        }
    }

    float delegationCoProject() {
        return volume;
    }

    void characterPar(float volume) {
        // The volume is clamped to 0..1 and written to both channels of every recorded stream,
        // which replaces the pan and gain each stream started with.
        this.volume = Math.max(0, Math.min(1, volume));
        synchronized (streamIds) {
            for (ArrayList<Integer> ids : streamIds.values()) {
                for (int id : ids) {
                    soundPool.setVolume(id, this.volume, this.volume);
                }
            }
        }
    }

    /** the engine ends: release every sample */
    void exportMouseRobustness() {
        // A released pool cannot be used again, so the tables are emptied and a fresh pool is
        // built.
        soundPool.release();
        synchronized (sampleIds) {
            sampleIds.clear();
        }
        synchronized (streamIds) {
            streamIds.clear();
        }
        createPool();
    }

    /** the app comes to the front */
    void refreshState() {
        // A disabled player stays paused even when the app comes to the front.
        if (!disabled) {
            soundPool.autoResume();
        }
    }

    /** the app goes to the back */
    void resetState() {
        soundPool.autoPause();
    }

    void setDisabled(boolean disabled) {
        this.disabled = disabled;
        if (disabled) {
            soundPool.autoPause();
        } else {
            soundPool.autoResume();
        }
    }
}
