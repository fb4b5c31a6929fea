package com.huawei.hms.videoeditor.ui.support;

import java.util.Iterator;

/**
 * 从{@link #start}到{@link #end}、按{@link #step}步进的字符序列。
 */
public abstract class CharRange implements Iterable, Sequence {

    /**
     * 范围的起始值。
     */
    public final char start;

    /**
     * 范围的结束值。
     */
    public final char end;

    /**
     * 范围的步长。
     */
    public final int step;

    /**
     * 构造从[start,end]区间的范围。
     */
    public CharRange() {
        this.start = '\u0001';
        this.end = (char) Preconditions.getProgressionLastElement(1, 0, 1);
        this.step = 1;
    }

    /**
     * 返回按步长遍历此范围的迭代器。
     */
    @Override
    public final Iterator iterator() {
        return new CharRangeIterator(this.start, this.end, this.step);
    }
}
