package com.huawei.hms.videoeditor.ui.support;

/**
 * Interface that declares no methods; implementing it requires nothing.
 */
public interface TypeVisitor {
}
