/*
 * Holds one document-info entry, made of an integer type code and its text in a StringBuffer. It
 * hands itself to a Connection through processEvent.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;

public final class DocInfoItem implements Subscription {
  public final StringBuffer info;
  public final int unicodeType;

  public DocInfoItem(int unicodeType, String text) {
    this.unicodeType = unicodeType;
    info = new StringBuffer(text);
  }

  @Override
  public final boolean accept(Connection connection) {
    try {
      // An ElementException from the connection is caught and reported as false.
      return connection.processEvent(this);
    } catch (ElementException exceptionConverting) {
      return false;
    }
  }

  public final String typeName() {
    // Codes 4, 5 and 6 map to author, producer and creationdate. Any other code gives unknown.
    switch (unicodeType) {
      case 4: return "author";
      case 5: return "producer";
      case 6: return "creationdate";
    }
    return "unknown";
  }

  @Override
  public final boolean isEmpty() {
    return false;
  }

  @Override
  public final int type() {
    return unicodeType;
  }

  @Override
  public final ArrayList getChildren() {
    return new ArrayList<>();
  }
}
