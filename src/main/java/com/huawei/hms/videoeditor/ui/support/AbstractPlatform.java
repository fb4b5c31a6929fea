/*
 * Abstract base that declares no members of its own and inherits everything from JsonLexer.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class AbstractPlatform extends JsonLexer {
}
