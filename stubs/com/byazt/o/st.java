// Stand-in for an obfuscated Pangle ad model; the app only passes it along.
package com.byazt.o;

public class st {
}
