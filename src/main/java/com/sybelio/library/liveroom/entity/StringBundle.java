/*
 * Keeps five string fields that are never null. Each field starts as "", and each setter replaces
 * any value that StringUtil.isEmpty accepts with "". The static factories fill different subsets
 * of fields, so which getter returns a caller's value depends on the factory used.
 */
package com.sybelio.library.liveroom.entity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sybelio.library.liveroom.common.utils.system.StringUtil;

/**
 * 传统IdText 模型，默认为空字符串。
 */
public class StringBundle {

    @NotNull
    private String key = "";

    @NotNull
    private String label = "";

    @NotNull
    private String value = "";


    @NotNull
    private String idText = "";

    public String getIdText() {
        return idText;
    }

    @NotNull
    private String id = "";

    public void setId(@Nullable String s) {
        this.id = StringUtil.isEmpty(s) ? "" : s;
    }

    public String getId() {
        return id;
    }

    public void setIdText(@Nullable String s) {
        this.idText = StringUtil.isEmpty(s) ? "" : s;
    }

    public void setKey(@Nullable String s) {
        this.key = StringUtil.isEmpty(s) ? "" : s;
    }

    public void setLabel(@Nullable String s) {
        this.label = StringUtil.isEmpty(s) ? "" : s;
    }

    public void setValue(@Nullable String s) {
        this.value = StringUtil.isEmpty(s) ? "" : s;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }


    /**
     * 消除空指针异常风险，空值以空字符串代替
     *
     * @param id    主（一级）key
     * @param label 存入idText的值
     */
    public static StringBundle ofIdLabel(@Nullable String id, @Nullable String label) {
        String k = StringUtil.isEmpty(id) ? "" : id;
        String l = StringUtil.isEmpty(label) ? "" : label;
        // Only key and idText are filled; id, label and value stay at their initial "".
        StringBundle keyLabel = new StringBundle();
        keyLabel.setKey(k);
        keyLabel.setIdText(l);
        return keyLabel;
    }

    /**
     * 消除空指针异常风险，空值以空字符串代替
     *
     * @param id     主（一级）key
     * @param label  存入id的值
     * @param value  存入label的值
     */
    public static StringBundle ofIdLabelAndText(@Nullable String id
            , @Nullable String label
            , @Nullable String value) {

        String k = StringUtil.isEmpty(id) ? "" : id;
        String l = StringUtil.isEmpty(label) ? "" : label;
        String v = StringUtil.isEmpty(value) ? "" : value;
        StringBundle m = new StringBundle();
        // Key, id and label are filled here, while idText and value keep their initial "".
        m.setKey(k);
        m.setId(l);
        m.setLabel(v);
        return m;
    }

    /** key 和 idText 都用同一个值，如果无值则为空字符串赋予 */
    public static StringBundle ofId(@Nullable String key) {
        // The same value goes to key and idText, so parseIdAsLong reads the key:
        // ofId("42").parseIdAsLong() returns 42.
        String k = StringUtil.isEmpty(key) ? "" : key;
        StringBundle m = new StringBundle();
        m.setKey(k);
        m.setIdText(k);
        return m;
    }

    /** 消除空指针异常风险，如果无值则为空字符串赋予 */
    public static StringBundle ofIdValue(@Nullable String key
            , @Nullable String value) {

        String k = StringUtil.isEmpty(key) ? "" : key;
        String v = StringUtil.isEmpty(value) ? "" : value;
        StringBundle m = new StringBundle();
        m.setKey(k);
        // The value lands in id, not in value; only key and id are filled.
        m.setId(v);
        return m;
    }

    public long parseIdAsLong() {
        long ret = 0;
        try {
            // Parses idText, not id. Any failure, such as "abc" or a number beyond the long range,
            // is printed and yields 0, so a failed parse cannot be told apart from a real zero id.
            ret = Long.parseLong(idText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

}
