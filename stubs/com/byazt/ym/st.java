// Stand-in for an obfuscated Pangle player; only its event callback type is used.
package com.byazt.ym;

public class st {
    public interface u {
        void st();

        void u();

        void u(int code, String message, boolean flag);
    }
}
