// Stand-in for an obfuscated Pangle ad dialog that a landing page can report back to: nothing to update.
package com.byazt.py;

public class ye {
    public void u(boolean shown) {
    }

    public void u(String url, boolean shown) {
    }
}
