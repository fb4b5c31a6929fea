// Stand-in for the CSJ (Pangle) ad SDK's ad slot, renamed into this package: the request fields the
// splash screen fills in. Fields the app only ever sets to null are typed Object.
package com.huawei.hms.videoeditor.ui.support;

public class n0 {
    /** Code id of the ad position. */
    public String a;
    /** Image size in px. */
    public int b;
    public int c;
    /** Express view size in dp. */
    public float d;
    public float e;
    public int f;
    public boolean g;
    public boolean h;
    public boolean i;
    public Object j;
    /** User id. */
    public String k;
    public int l;
    public int m;
    public int n;
    public boolean o;
    public Object p;
    public int q;
    public Object r;
    public Object s;
    public Object t;
    public Object u;
    public Object v;
    public Object w;
    public aj0 x;
    public int y;
    public Object z;
}
