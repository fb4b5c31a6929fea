/*
 * Entry node for a tree map with parent, left, right and height links, which also threads nodes
 * onto a circular doubly linked list through next and prev. The key-less constructor makes a
 * header whose list links point to itself. The other constructor splices the new node between the
 * given prev and next, so the caller's choice of neighbours sets its place in the list.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.Map;

public final class TreeNode implements Map.Entry {
    public TreeNode left;
    public TreeNode next;
    public TreeNode parent;
    public TreeNode prev;
    public TreeNode right;
    public final boolean validateValues;
    public final Object key;
    public Object value;
    public int height;

    public TreeNode(boolean validateValues) {
        this.key = null;
        this.validateValues = validateValues;
        this.prev = this;
        this.next = this;
    }

    /**
     * The splice assumes prev and next are adjacent; a new node starts as a leaf with height 1.
     */
    public TreeNode(boolean validateValues, TreeNode parent, Object key, TreeNode next, TreeNode prev) {
        this.parent = parent;
        this.key = key;
        this.validateValues = validateValues;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.key;
        if (obj2 == null ? entry.getKey() == null : obj2.equals(entry.getKey())) {
            Object obj3 = this.value;
            if (obj3 == null ? entry.getValue() == null : obj3.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        // Key and value hashes are XOR-ed as Map.Entry requires, with null counting as 0: key hash
        // 6 and value hash 3 give 5.
        return (obj2 != null ? obj2.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final Object setValue(Object obj) {
        // Null values are refused only when validateValues is false; otherwise null is stored.
        if (obj == null && !this.validateValues) {
            throw new NullPointerException("value == null");
        }
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
