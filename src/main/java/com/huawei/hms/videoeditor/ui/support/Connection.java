/*
 * Event-listener contract: it can be opened and closed, takes a callback, tests a point given as
 * four floats, and processes Subscription events, which may throw ConnectionException.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.EventListener;

public interface Connection extends EventListener {
    boolean containsPoint(float f, float f2, float f3, float f4);

    boolean isOpen();

    boolean processEvent(Subscription subscription) throws ConnectionException;

    void setCallback(ab0 withCallback);

    void close();

    void open();
}
