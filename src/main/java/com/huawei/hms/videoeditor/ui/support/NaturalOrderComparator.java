/*
 * A Comparator that casts both arguments to Comparable and returns a.compareTo(b). reversed
 * returns the shared ReverseOrderComparator instance instead of wrapping this one.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.Comparator;

// 按Comparable自然顺序比较的比较器
public final class NaturalOrderComparator implements Comparator {
    /**
     * 实例
     */
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    /**
     * 比较两个对象。
     *
     * @param a 第一个对象
     * @param b 第二个对象
     * @return 负整数、零或正整数，表示a小于、等于或大于b
     */
    @Override
    public int compare(Object a, Object b) {
        // An argument that is not Comparable fails here with ClassCastException, and a null first
        // argument fails at compareTo with NullPointerException.
        Comparable comparable = (Comparable) a;
        Comparable comparable2 = (Comparable) b;
        return comparable.compareTo(comparable2);
    }

    /**
     * 返回一个逆序比较器。
     *
     * @return 逆序比较器
     */
    @Override
    public Comparator reversed() {
        return ReverseOrderComparator.INSTANCE;
    }
}
