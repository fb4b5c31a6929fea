// Stand-in for an obfuscated Pangle callback that takes a result code.
package com.byazt.sy;

public interface u {
    void u(int code);
}
