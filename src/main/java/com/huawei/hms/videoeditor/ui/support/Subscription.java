package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;

/**
 * A part of a document (a DocInfoItem, say) that a Connection takes in: accept hands the part to
 * the connection, type tells what kind of part it is, getChildren gives its pieces.
 */
public interface Subscription {
    boolean accept(Connection connection);

    boolean isEmpty();

    int type();

    ArrayList getChildren();
}
