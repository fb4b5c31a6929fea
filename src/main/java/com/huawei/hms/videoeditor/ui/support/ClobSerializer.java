/*
 * Serializes a java.sql.Clob as a JSON string by reading its whole character stream into memory,
 * or writes JSON null for a null object. Errors while reading become EditorRuntimeException, which
 * is unchecked. SQLException from the Clob becomes the declared IOException.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.sql.Clob;
import java.sql.SQLException;

// CLOB序列化器类
// 读取CLOB的全部文本并以字符串写出
public final class ClobSerializer implements ObjectWriter {
    /** 序列化器实例 */
    public static final ClobSerializer INSTANCE = new ClobSerializer();

    /**
     * 处理CLOB类型的数据序列化
     * @param writer 写入器
     * @param object 要序列化的对象
     * @param fieldName 字段名称
     * @param fieldType 字段类型
     * @param features 特性
     */
    @Override
    public void write(JsonWriter writer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        Throwable e;
        try {
            if (object == null) {
                writer.writeNull();
                return;
            }
            
            // 获取字符流并读取内容
            Reader characterStream = ((Clob) object).getCharacterStream();
            StringBuilder stringBuilder = new StringBuilder();
            try {
                // 分块读取字符流内容
                char[] buffer = new char[2048];
                while (true) {
                    // Reads in chunks of 2048 chars; for example, a 5000-char clob takes reads of
                    // 2048, 2048 and 904, and then -1 ends the loop.
                    int read = characterStream.read(buffer, 0, 2048);
                    if (read < 0) {
                        break;
                    }
                    // Only the count just read is appended, so chars left over from an earlier,
                    // fuller chunk are never copied.
                    stringBuilder.append(buffer, 0, read);
                }
            } catch (Exception readError) {
                throw new EditorRuntimeException("read string from reader error", readError);
            } finally {
                characterStream.close();
            }
            
            // 获取字符串并写入
            String content = stringBuilder.toString();
            // The stream has already been closed, whether the read finished or failed.
            writer.writeString(content);
        } catch (SQLException sqlException) {
            e = sqlException;
            throw new IOException("write clob error", e);
        }
    }

}
