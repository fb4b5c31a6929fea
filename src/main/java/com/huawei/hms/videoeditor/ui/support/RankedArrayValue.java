/*
 * Wraps a primitive array whose element kind is given by type. It reads the first element as an
 * int or long, and orders instances only by rank.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.Serializable;

public final class RankedArrayValue implements Comparable, Serializable {
    private static final long serialVersionUID = 9088332901412823834L;
    // 类型
    public int type;
    // 值
    public Object array;
    // 排序等级
    public int rank;

    /**
     * Only element 0 is read, so an empty array throws ArrayIndexOutOfBoundsException. Type 4 is
     * rejected here, though longValue accepts it.
     */
    public int intValue() {
        switch (this.type) {
            // Types 1 and 7 read the byte as unsigned and type 6 reads it as signed: byte 0xF0
            // gives 240 and -16 respectively.
            case 1:
                // byte数组
                return ((byte[]) array)[0] & 0xFF;
            case 6:
                // byte数组
                return ((byte[]) array)[0];
            case 8:
                return ((short[]) array)[0];
            case 3:
                // char数组
                return ((char[]) array)[0] & 0xffff;
            case 9:
                // int数组
                return ((int[]) array)[0];
            case 7:
                // byte数组
                return ((byte[]) array)[0] & 0xFF;
            default:
                throw new ClassCastException();
        }
    }

    public long longValue() {
        switch (this.type) {
            case 6:
                // byte数组
                return ((byte[]) array)[0];
            case 7:
            case 1:
                // byte数组
                return ((byte[]) array)[0] & 0xFF;
            case 8:
                return ((short[]) array)[0];
            case 3:
                // char数组
                return ((char[]) array)[0] & 0xffff;
            case 9:
                // int数组
                return ((int[]) array)[0];
            case 4:
                // long数组
                return ((long[]) array)[0];
            default:
                throw new ClassCastException();
        }
    }

    @Override
    public int compareTo(Object obj) {
        // A null argument passes the cast and reaches the explicit check, giving
        // IllegalArgumentException; an object of any other class gives ClassCastException.
        RankedArrayValue other = (RankedArrayValue) obj;
        if (other == null) {
            throw new IllegalArgumentException();
        }
        // Only rank is compared, so values of different type or contents but equal rank compare as
        // 0.
        if (this.rank < other.rank) {
            return -1;
        }
        if (this.rank > other.rank) {
            return 1;
        }
        return 0;
    }

}
