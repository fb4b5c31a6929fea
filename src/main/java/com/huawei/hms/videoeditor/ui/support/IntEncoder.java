/*
 * Writes one integer into a shared byte array in big-endian order: 3 bytes when size is 0 and 4
 * bytes otherwise. setIndex must run before handleBytes. It takes this encoder's offset from a
 * shared one-element cursor and moves the cursor past the width, so a series of encoders each
 * claim their own slot before filling it.
 */
package com.huawei.hms.videoeditor.ui.support;

// 整数编码器类，将整数值编码到字节流中
public final class IntEncoder extends ValueReader {
    /**
     * 构造函数
     *
     * @param value 要编码的整数值
     * @param size  编码类型（0为3字节，其他为4字节）
     */
    public IntEncoder(int value, int size) {
        this.size = size;
        this.value = value;
    }

    /**
     * 将整数值编码到字节数组中
     *
     * @param b 目标字节数组
     */
    @Override
    public void handleBytes(byte[] b) {
        switch (this.size) {
            case 0:
                // 3字节编码
                b[this.index] = (byte) ((this.value >>> 16) & 0xFF);     // 最高字节
                b[this.index + 1] = (byte) ((this.value >>> 8) & 0xFF);  // 中间字节
                b[this.index + 2] = (byte) (this.value & 0xFF);          // 最低字节
                return;
            default:
                // 4字节编码
                b[this.index] = (byte) ((this.value >>> 24) & 0xFF);     // 最高字节
                b[this.index + 1] = (byte) ((this.value >>> 16) & 0xFF); // 次高字节
                b[this.index + 2] = (byte) ((this.value >>> 8) & 0xFF);  // 次低字节
                b[this.index + 3] = (byte) (this.value & 0xFF);          // 最低字节
                return;
        }
    }

    /**
     * 记录当前位置并推进索引
     *
     * @param index 索引数组
     */
    @Override
    public void setIndex(int[] index) {
        switch (this.size) {
            case 0:
                // 3字节数据，增加3个位置
                this.index = index[0];
                // index[0] is a cursor shared across encoders; for example, cursor 10 gives this
                // encoder offset 10 and leaves the cursor at 13.
                index[0] = index[0] + 3;
                return;
            default:
                // 4字节数据，增加4个位置
                this.index = index[0];
                index[0] = index[0] + 4;
                return;
        }
    }

    public final int size;
    public final int value;
}
