/*
 * Wraps an Android Bundle holding one value plus two int tags: a type tag written by each putX or
 * setStringValue call, and a kind tag written by setKind, along with an optional text entry.
 * Static factories start a fresh Bundle and set text and a kind, after which callers chain a value
 * setter and take getBundle(). Readers wrap a received Bundle with the public constructor, check
 * getType or getKind, and call the matching getter with a default. Every value setter writes under
 * the same value key, so a later put replaces both the earlier value and its type tag.
 */
package lanraRa.nativeDec.specificationRepresentOp.storage.prefs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 功能：创建和解析存放类型化数据的Bundle
 *
 * 核心功能：
 * - 支持多种数据类型：字符串、整数、长整数、浮点数、布尔值和字符串列表
 * - 提供构建器模式，便于创建不同类型的Bundle
 * - 提供解析机制，带有默认值支持
 * - 使用静态工厂方法创建常见类别的Bundle
 */
class BundleBuilder {

    /** 类别标识符，通过 setKind 写入 */
    static final int KIND_STRING = 1,
    KIND_INT = 2,
    KIND_LONG = 3,
    KIND_FLOAT = 4,
    KIND_STRING_LIST = 6,
    KIND_BOOLEAN = 5;

    /** 值的类型标识符，由 putX 方法写入 */
    static final int TYPE_STRING = 1,
            TYPE_INT = 2,
            TYPE_LONG = 3,
            TYPE_FLOAT = 4,
            TYPE_STRING_LIST = 6,
            TYPE_BOOLEAN = 5;

    /**
     * Keys are computed once at class load by StringDecoder, and every method reads and writes
     * through these constants.
     */
    static final String KEY_TYPE = StringDecoder.decodeString(new byte[]{},
            (byte) -55, new byte[]{}),
            KEY_VALUE = StringDecoder.decodeString(new byte[]{}, (byte) -55, new byte[]{});
    static final String KEY_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) -55);

    static final String KEY_KIND = StringDecoder.decodeString(new byte[]{}, (byte) -55, new byte[]{});

    /**
     * Both constructors assign it. The public constructor keeps the caller's Bundle without
     * copying, so writes made here are visible to that caller and to anyone holding getBundle().
     */
    @NonNull
    private Bundle bundle;

    private BundleBuilder() {
        this.bundle = new Bundle();
    }

    /**
     * Writes text and kind only, so getType returns 0 until a value setter runs.
     */
    static BundleBuilder createTextIntent(String text) {
        return new BundleBuilder().setText(text)
                .setKind(KIND_STRING);
    }

    /**
     * 从现有Bundle构造
     *
     * @param bundle 包含数据的Bundle
     */
    public BundleBuilder(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    static BundleBuilder createStringIntent(String text) {
        return new BundleBuilder().setText(text).setKind(KIND_INT);
    }

    /**
     * Sets only the kind, with no text entry, so getText returns null.
     */
    static BundleBuilder createEmpty() {
        return new BundleBuilder().setKind(
                KIND_LONG);
    }

    /**
     * 安全地获取字符串值
     *
     * @param defaultValue 字符串不存在时的默认值
     * @return 字符串值或默认值
     */
    public String getStringOr(String defaultValue) {
        // Bundle.getString falls back to the default both when the key is missing and when it maps
        // to null.
        return bundle.getString(KEY_VALUE, defaultValue);
    }

    public BundleBuilder putStringList(Set<String> set) {
        bundle.putInt(KEY_TYPE, TYPE_STRING_LIST);
        // Copies the set into an ArrayList in the set's iteration order. A null set stores a null
        // entry, but the type tag is still written.
        bundle.putStringArrayList(KEY_VALUE, set == null ? null : new ArrayList<>(set));

        return this;
    }

    /**
     * 设置类别
     *
     * @param kind 类别（KIND_STRING, KIND_INT, KIND_LONG, KIND_FLOAT, KIND_BOOLEAN, 或 KIND_STRING_LIST）
     * @return 此BundleBuilder用于链式调用
     */
    public BundleBuilder setKind(int kind) {
        bundle.putInt(KEY_KIND, kind);
        return this;
    }

    public Set<String> getStringList() {
        ArrayList<String> arrayList = bundle.getStringArrayList(KEY_VALUE);
        // Rebuilds a HashSet, so duplicates collapse and list order is lost. Returns null when the
        // entry is missing.
        return arrayList == null ? null : new HashSet<>(arrayList);
    }

    static BundleBuilder createFloatIntent(String text) {
        return new BundleBuilder().setText(text).setKind(KIND_FLOAT);
    }

    public BundleBuilder setText(String text) {
        bundle.putString(KEY_TEXT, text);
        return this;
    }

    /**
     * 安全地获取布尔值
     *
     * @param defaultValue 布尔值不存在时的默认值
     * @return 布尔值或默认值
     */
    public boolean getBooleanOr(boolean defaultValue) {
        // Reads the value key regardless of the type tag, and Bundle's typed getters return the
        // default when the stored value has another type.
        return bundle.getBoolean(KEY_VALUE, defaultValue);
    }

    /**
     * 为数据设置类型标识符
     * 注意：使用putX方法设置值时类型会自动设置
     *
     * @param type 类型标识符（TYPE_STRING, TYPE_INT等）
     * @return 此BundleBuilder用于链式调用
     */
    public BundleBuilder setType(int type) {
        // Overwrites the type tag only and leaves the stored value unchanged.
        bundle.putInt(KEY_TYPE, type);
        return this;
    }

    /**
     * 安全地获取整数值
     *
     * @param defaultValue 整数不存在时的默认值
     * @return 整数值或默认值
     */
    public int getIntOr(int defaultValue) {
        return bundle.getInt(KEY_VALUE, defaultValue);
    }

    public BundleBuilder putInt(int value) {
        bundle.putInt(KEY_TYPE, TYPE_INT);
        bundle.putInt(KEY_VALUE, value);
        return this;
    }

    public BundleBuilder putLong(long value) {
        bundle.putInt(KEY_TYPE, TYPE_LONG);
        bundle.putLong(KEY_VALUE, value);
        return this;
    }

    /**
     * 安全地获取浮点数值
     *
     * @param defaultValue 浮点数不存在时的默认值
     * @return 浮点数值或默认值
     */
    public float getFloatOr(float defaultValue) {
        return bundle.getFloat(KEY_VALUE, defaultValue);
    }

    /**
     * 获取底层Bundle
     *
     * @return 包含所有数据和元数据的Bundle
     */
    public Bundle getBundle() {
        return bundle;
    }

    /**
     * 获取文本
     *
     * @return 文本，不存在时为null
     */
    public String getText() {
        return bundle.getString(KEY_TEXT, null);
    }

    public BundleBuilder setStringValue(String text) {
        bundle.putInt(KEY_TYPE, TYPE_STRING);
        bundle.putString(KEY_VALUE, text);
        return this;
    }

    /**
     * 获取值的类型标识符
     *
     * @return 类型标识符（TYPE_STRING, TYPE_INT, TYPE_LONG, TYPE_FLOAT, TYPE_BOOLEAN, 或 TYPE_STRING_LIST），未设置时为0
     */
    public int getType() {
        // No TYPE_ constant uses 0, so 0 marks a Bundle where neither a value setter nor setType
        // has run.
        return bundle.getInt(KEY_TYPE, 0);
    }

    /**
     * 设置布尔值
     *
     * @param value 布尔值
     * @return 此BundleBuilder用于链式调用
     */
    public BundleBuilder putBoolean(boolean value) {
        bundle.putInt(KEY_TYPE, TYPE_BOOLEAN);
        bundle.putBoolean(KEY_VALUE, value);
        return this;
    }

    /**
     * 存储浮点数值
     *
     * @param value 要存储的浮点数值
     * @return 此BundleBuilder用于链式调用
     */
    public BundleBuilder putFloat(float value) {
        bundle.putInt(KEY_TYPE, TYPE_FLOAT);
        bundle.putFloat(KEY_VALUE, value);
        return this;
    }

    /**
     * 安全地获取长整数值
     *
     * @param defaultValue 长整数不存在时的默认值
     * @return 长整数值或默认值
     */
    public long getLongOr(long defaultValue) {
        return bundle.getLong(KEY_VALUE, defaultValue);
    }

    public int getKind() {
        // Returns 0 when no kind entry exists, for example when a wrapped Bundle was built without
        // setKind.
        return bundle.getInt(KEY_KIND, 0);
    }
}
