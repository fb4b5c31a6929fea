/*
 * Builds and caches the SQL for one table. It compiles DELETE, INSERT, INSERT OR REPLACE and
 * UPDATE statements through the database on first request and reuses them afterwards. It also
 * caches plain SELECT and keyed SELECT text. Compilation happens outside the lock, and the lock
 * only decides which compiled statement gets stored. When two threads race on first use, both
 * compile, one copy is kept and the other is closed.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.database.sqlite.SQLiteStatement;

public final class StatementHolder {
    public final StatementSource database;
    public BindingHolder deleteStatement;
    /**
     * Key columns for the WHERE clauses; when null or empty, the delete statement has no WHERE and
     * so matches every row.
     */
    public final String[] keyColumns;
    public BindingHolder insertOrReplaceStatement;
    public BindingHolder insertStatement;
    public BindingHolder reservedStatement;
    /**
     * Cached SQL text. It is volatile, so a value written by one thread is seen by others, but two
     * threads may both build the same text.
     */
    public volatile String selectColumns;
    public final String tableName;
    public final String[] updateColumns;
    public BindingHolder updateStatement;
    public volatile String whereClause;
    public volatile String reservedSql;

    public StatementHolder(StatementSource bindingHolder, String str, String[] strArr, String[] strArr2) {
        this.database = bindingHolder;
        this.tableName = str;
        this.updateColumns = strArr;
        this.keyColumns = strArr2;
    }

    public final ResultSink deleteStatementOf() {
        // The unlocked check skips compiling once a statement is stored; the re-check under the
        // lock decides which racing compilation wins.
        if (this.deleteStatement == null) {
            String table = this.tableName;
            String[] keys = this.keyColumns;
            int i = SqlBuilder.MODE;
            // The table name is double-quoted. For table video with keys {id}, the text starts
            // with DELETE FROM "video" WHERE, and appendColumnsEqualValue adds the key conditions.
            String quotedTable = "\"" + table + "\"";
            StringBuilder sb2 = new StringBuilder("DELETE FROM ");
            sb2.append(quotedTable);
            if (keys != null && keys.length > 0) {
                sb2.append(" WHERE ");
                SqlBuilder.appendColumnsEqualValue(sb2, quotedTable, keys);
            }
            String sb3 = sb2.toString();
            BindingHolder statement = ((BindingHolder) this.database).compileStatement(sb3);
            synchronized (this) {
                if (this.deleteStatement == null) {
                    this.deleteStatement = statement;
                }
            }
            // A thread whose statement lost the race closes its own copy, so only the stored one
            // stays open.
            if (this.deleteStatement != statement) {
                ((SQLiteStatement) statement.payload).close();
            }
        }
        return this.deleteStatement;
    }

    public final ResultSink insertOrReplaceStatementOf() {
        if (this.insertOrReplaceStatement == null) {
            // Shares createInsertSql with insertStatementOf; only the verb prefix differs.
            String sql = SqlBuilder.createInsertSql("INSERT OR REPLACE INTO ", this.tableName, this.updateColumns);
            BindingHolder statement = ((BindingHolder) this.database).compileStatement(sql);
            synchronized (this) {
                if (this.insertOrReplaceStatement == null) {
                    this.insertOrReplaceStatement = statement;
                }
            }
            if (this.insertOrReplaceStatement != statement) {
                ((SQLiteStatement) statement.payload).close();
            }
        }
        return this.insertOrReplaceStatement;
    }

    public final ResultSink insertStatementOf() {
        if (this.insertStatement == null) {
            String sql = SqlBuilder.createInsertSql("INSERT INTO ", this.tableName, this.updateColumns);
            BindingHolder statement = ((BindingHolder) this.database).compileStatement(sql);
            synchronized (this) {
                if (this.insertStatement == null) {
                    this.insertStatement = statement;
                }
            }
            if (this.insertStatement != statement) {
                ((SQLiteStatement) statement.payload).close();
            }
        }
        return this.insertStatement;
    }

    public final String selectColumnsText() {
        if (this.selectColumns == null) {
            this.selectColumns = SqlBuilder.createSelectSql(this.tableName, this.updateColumns);
        }
        return this.selectColumns;
    }

    public final String whereClauseText() {
        if (this.whereClause == null) {
            // Builds on the cached select text, building it first if needed, then appends the key
            // conditions qualified with T.
            StringBuilder sb = new StringBuilder(selectColumnsText());
            sb.append("WHERE ");
            SqlBuilder.appendColumnsEqualValue(sb, "T", this.keyColumns);
            this.whereClause = sb.toString();
        }
        return this.whereClause;
    }

    public final ResultSink updateStatementOf() {
        if (this.updateStatement == null) {
            String table = this.tableName;
            String[] strArr = this.updateColumns;
            String[] keys = this.keyColumns;
            int i = SqlBuilder.MODE;
            String quotedTable = "\"" + table + "\"";
            StringBuilder builder = TextJoin.builderOf("UPDATE ", quotedTable, " SET ");
            // Writes each column as "col"=? with commas only between items, so {a,b} gives
            // "a"=?,"b"=?.
            for (int i2 = 0; i2 < strArr.length; i2++) {
                String str3 = strArr[i2];
                builder.append('\"');
                builder.append(str3);
                builder.append("\"=?");
                if (i2 < strArr.length - 1) {
                    builder.append(',');
                }
            }
            builder.append(" WHERE ");
            SqlBuilder.appendColumnsEqualValue(builder, quotedTable, keys);
            String sb2 = builder.toString();
            BindingHolder statement = ((BindingHolder) this.database).compileStatement(sb2);
            synchronized (this) {
                if (this.updateStatement == null) {
                    this.updateStatement = statement;
                }
            }
            if (this.updateStatement != statement) {
                ((SQLiteStatement) statement.payload).close();
            }
        }
        return this.updateStatement;
    }
}
