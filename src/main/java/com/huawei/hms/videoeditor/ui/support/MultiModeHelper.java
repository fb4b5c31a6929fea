/*
 * Bundles several unrelated behaviours behind one class, and the mode fixed at construction
 * chooses among them. The behaviours are OAID lookup through device-specific services, an ad
 * request extra, type checks, container factories, sticker touch handling and value validation.
 * Each instance method switches on mode, so the same object answers each interface differently:
 * modes 8 to 12 matter to getOaid, 22 to 28 to provide, 0 and 1 to the touch handlers, and 16 to
 * 18 to isValid. The no-argument constructor sets mode 1, while getInstance lazily creates a
 * shared instance with mode 0. The two static report methods ignore mode and hand a built event
 * bundle to EventReporter.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.view.MotionEvent;

import com.byazt.hqu.AdRequestModifier;
import com.solvalin.videoconversion.view.StickerView;

import java.lang.reflect.Method;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiModeHelper implements IdSupplier, RomAdapter, AdRequestModifier, ValueProvider, ExtraDataWriter {
    /**
     * Shared instance that getInstance creates lazily with mode 0. It is public and mutable, so
     * code outside getInstance can also assign it.
     */
    public static MultiModeHelper instance;
    /**
     * Selects the branch taken by every instance method. A value with no matching case in a method
     * falls through to that method's default branch.
     */
    public final int mode;

    public MultiModeHelper(int i) {
        this.mode = i;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. While the field stays
     * set, the same object is returned each time.
     */
    public static synchronized MultiModeHelper getInstance() {
        if (instance == null) {
            instance = new MultiModeHelper(0);
        }
        return instance;
    }

    /**
     * Fills the positions that reportDetailedEvent takes from status and category with the fixed
     * strings "1" and "2", and passes "0" where the detailed form passes empty strings. It then
     * adds result and reports with false as the last flag.
     */
    public static void reportEvent(String action, String tag, String label, String result) {
        Bundle bundle = LogUtils.buildEventBundle(action, "1", label, "2", tag, "", "0", "0", "", "", "");
        bundle.putString("result", result);
        EventReporter.getInstance().report(bundle, tag, false);
    }

    /**
     * Same bundle shape as reportEvent, but status and category come from the caller, the later
     * fields are all empty, and the report flag is true.
     */
    public static void reportDetailedEvent(String action, String tag, String category, String status, String label, String result) {
        Bundle bundle = LogUtils.buildEventBundle(action, status, label, category, tag, "", "", "", "", "", "");
        bundle.putString("result", result);
        EventReporter.getInstance().report(bundle, tag, true);
    }

    @Override
    public String getOaid(Context context) {
        switch (this.mode) {
            case 8:
                // Binds to the service named by the intent, sends transaction code 1 with the
                // interface token, and reads a single string from the reply. The inner finally
                // recycles both parcels, and the outer finally unbinds even when an exception
                // makes the method return null.
                OpenDeviceServiceConnection openDeviceServiceConnection = new OpenDeviceServiceConnection();
                Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                intent.setPackage("com.huawei.hwid");
                String huaweiOaid = null;
                // Flag 1 is Context.BIND_AUTO_CREATE. If the bind is refused, nothing is unbound
                // and null is returned.
                if (context.bindService(intent, openDeviceServiceConnection, 1)) {
                    try {
                        IBinder binder = openDeviceServiceConnection.getBinder();
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                            binder.transact(1, data, reply, 0);
                            // readException rethrows any error the remote side wrote into the
                            // reply. The outer catch then turns that error into a null result.
                            reply.readException();
                            huaweiOaid = reply.readString();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    } catch (Exception e) {
                        return null;
                    } finally {
                        context.unbindService(openDeviceServiceConnection);
                    }
                }
                return huaweiOaid;
            case 9:
                Context currentApplication;
                try {
                    // The reflected ActivityThread.currentApplication method is looked up once and
                    // kept in a static field. A lookup or invoke failure is logged and leaves the
                    // application context null, which ends this mode with null.
                    if (ActivityThreadHelper.currentApplicationMethod == null) {
                        ActivityThreadHelper.currentApplicationMethod =
                                Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                        ActivityThreadHelper.currentApplicationMethod.setAccessible(true);
                    }
                    currentApplication = (Context) ActivityThreadHelper.currentApplicationMethod.invoke(null);
                } catch (Exception e) {
                    Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
                    currentApplication = null;
                }
                // The first support check runs against the application obtained by reflection with
                // the forcing flag false. The later check and the query use the caller's
                // application context instead.
                if (currentApplication == null || !FlymeIdManager.getInstance().isSupported(currentApplication, false)) {
                    return null;
                }
                FlymeIdManager flymeManager = FlymeIdManager.getInstance();
                Context applicationContext = context.getApplicationContext();
                FlymeIdCache flymeIdCache = flymeManager.cache;
                // Without a cache object the content provider is never queried.
                if (flymeIdCache == null) {
                    return null;
                }
                // A cached id is used until it expires
                switch (flymeIdCache.type) {
                    case 0:
                        if (flymeIdCache.expiresAt > System.currentTimeMillis()) {
                            return flymeIdCache.value;
                        }
                        break;
                    default:
                        if (flymeIdCache.expiresAt > System.currentTimeMillis()) {
                            return flymeIdCache.value;
                        }
                        break;
                }
                // Reached only when the cached expiresAt is not in the future. Support is then
                // checked again with the forcing flag set before any query is made.
                if (!flymeManager.isSupported(applicationContext, true)) {
                    return null;
                }
                Uri flymeUri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                String flymeOaid = null;
                Cursor flymeCursor = null;
                try {
                    // The cache key is the only selection argument. The parsed value and its
                    // expiry overwrite the cache, so later calls before that expiry return the
                    // stored value without another query.
                    flymeCursor = applicationContext.getContentResolver()
                            .query(flymeUri, null, null, new String[]{flymeIdCache.key}, null);
                    if (flymeCursor != null) {
                        ValueData valueData = FlymeIdManager.parseValue(flymeCursor);
                        flymeOaid = valueData.value;
                        switch (flymeIdCache.type) {
                            case 0:
                                flymeIdCache.value = flymeOaid;
                                break;
                            default:
                                flymeIdCache.value = flymeOaid;
                                break;
                        }
                        switch (flymeIdCache.type) {
                            case 0:
                                flymeIdCache.expiresAt = valueData.expired;
                                break;
                            default:
                                flymeIdCache.expiresAt = valueData.expired;
                                break;
                        }
                        // A result code other than 1000 makes the manager refresh and recheck
                        // support. The value just stored in the cache is still returned.
                        if (valueData.code != 1000) {
                            flymeManager.refreshSupport(applicationContext);
                            if (!flymeManager.isSupported(applicationContext, false)) {
                                boolean forced = flymeManager.isSupported(applicationContext, true);
                                "not support, forceQuery isSupported: ".concat(String.valueOf(forced));
                            }
                        }
                    } else if (flymeManager.isSupported(applicationContext, false)) {
                        boolean forced = flymeManager.isSupported(applicationContext, true);
                        "forceQuery isSupported : ".concat(String.valueOf(forced));
                    }
                } catch (Exception e) {
                    // Any query or parse failure is swallowed, and flymeOaid keeps whatever it
                    // held before the exception. The finally block closes the cursor in every
                    // case.
                    e.getMessage();
                } finally {
                    if (flymeCursor != null) {
                        flymeCursor.close();
                    }
                }
                return flymeOaid;
            case 10:
                // Reads the device_ids_grndid column of the first row only. A null cursor or an
                // empty result leaves the id null.
                Uri nubiaUri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
                ContentResolver contentResolver = context.getContentResolver();
                Cursor nubiaCursor = contentResolver.query(nubiaUri, null, null, null, null);
                String nubiaOaid = null;
                if (nubiaCursor != null) {
                    if (nubiaCursor.moveToNext()) {
                        nubiaOaid = nubiaCursor.getString(nubiaCursor.getColumnIndex("device_ids_grndid"));
                    }
                    nubiaCursor.close();
                }
                return nubiaOaid;
            case 11:
                // Binds to the explicitly named service class, turns the binder into a proxy and
                // asks it for the device id. After a successful bind, each path unbinds. An
                // exception from the proxy leaves the result null, while other throwables are
                // rethrown after unbinding.
                OpenDeviceServiceConnection samsungConnection = new OpenDeviceServiceConnection(null);
                Intent samsungIntent = new Intent();
                samsungIntent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                String samsungOaid = null;
                if (context.bindService(samsungIntent, samsungConnection, 1)) {
                    try {
                        try {
                            samsungOaid = ((SamsungDeviceIdProxy) BinderInterfaceHelper.asInterface(samsungConnection.getBinder())).getDeviceId();
                            context.unbindService(samsungConnection);
                        } catch (Exception e) {
                            context.unbindService(samsungConnection);
                        }
                    } catch (Throwable th) {
                        context.unbindService(samsungConnection);
                        throw th;
                    }
                }
                return samsungOaid;
            case 12:
                // getInstance is called for its effect on the static fields read next. An
                // unsupported device returns null before any id is read.
                VivoIdManager.getInstance(context);
                if (!VivoIdManager.supported) {
                    return null;
                }
                VivoIdManager.getInstance(context);
                if (!VivoIdManager.supported) {
                    return null;
                }
                // A previously stored id is returned at once. Otherwise queryId(0, null) is
                // called, and a content observer on the id URI is registered at most once, guarded
                // by the null check on oaidObserver. The returned field can still be null if the
                // query did not set it.
                String vivoOaid = VivoIdManager.oaid;
                if (vivoOaid != null) {
                    return vivoOaid;
                }
                VivoIdManager.queryId(0, null);
                if (VivoIdManager.oaidObserver == null) {
                    Context vivoContext = VivoIdManager.appContext;
                    VivoIdObserver vivoIdObserver = new VivoIdObserver(VivoIdManager.instance, 0, 0);
                    VivoIdManager.oaidObserver = vivoIdObserver;
                    vivoContext.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, vivoIdObserver);
                }
                return VivoIdManager.oaid;
            default:
                String oaid = null;
                // The reflected class, instance and method must all be present. A missing piece
                // gives null, and so does an invoke failure or a non-String result; both of those
                // are caught and logged.
                if (IdentifierManagerReflector.identifierClass != null) {
                    Object identifierManager = IdentifierManagerReflector.identifierInstance;
                    if (identifierManager != null) {
                        Method method = IdentifierManagerReflector.getOaidMethod;
                        if (method != null) {
                            try {
                                Object result = method.invoke(identifierManager, context);
                                if (result != null) {
                                    oaid = (String) result;
                                }
                            } catch (Exception e) {
                                Log.e("IdentifierManager", "invoke exception!", e);
                            }
                        }
                    }
                }
                return oaid;
        }
    }

    @Override
    public void addAdExtra(JSONObject params) throws JSONException {
        JSONObject extraData = new JSONObject();
        extraData.put("refer", "reg");
        params.put("ad_extra_data", extraData);
    }

    /**
     * Mode 1 accepts only the three exact java.sql time classes and not their subclasses, so
     * java.util.Date gives false. Every other mode accepts Clob or any subtype of it.
     */
    public Boolean isSupportedType(Class cls) {
        switch (this.mode) {
            case 1:
                return Boolean.valueOf(cls == Date.class || cls == Time.class || cls == Timestamp.class);
            default:
                return Boolean.valueOf(Clob.class.isAssignableFrom(cls));
        }
    }

    @Override
    public Object provide() {
        switch (this.mode) {
            case 22:
                return new TreeSet();
            case 23:
                return new LinkedHashSet();
            case 24:
                return new ArrayDeque();
            case 25:
                return new ArrayList();
            case 26:
                return new ConcurrentSkipListMap();
            case 27:
                return new ConcurrentHashMap();
            case 28:
                return new TreeMap();
            default:
                return new LinkedHashMap();
        }
    }

    /**
     * Modes 0 and 1 only check the parameters. Other modes act only when the view has a listener,
     * and they touch the listener only through the cast.
     */
    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                return;
            default:
                // Nothing happens without a listener. The cast needs the listener to be a
                // h4, or it throws ClassCastException.
                if (stickerView.getOnStickerOperationListener() != null) {
                    StickerOperationListener onStickerOperationListener = stickerView.getOnStickerOperationListener();
                    Sticker currentSticker = stickerView.getCurrentSticker();
                    ((h4) onStickerOperationListener).getClass();
                    Intrinsics.checkNotNullParameter(currentSticker, "sticker");
                    return;
                }
                return;
        }
    }

    /**
     * Mode 0 passes the sticker currently being handled to stickerView.remove. Mode 1 mirrors that
     * sticker horizontally. Every other mode repeats the listener branch of onTouchDown.
     */
    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                stickerView.remove(stickerView.handlingSticker);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                Sticker sticker = stickerView.handlingSticker;
                if (sticker != null) {
                    PointF pointF = stickerView.midPoint;
                    // The pivot is the sticker's own centre in local coordinates; for example, a
                    // 200 by 100 sticker pivots at (100, 50). preScale applies the mirror before
                    // the existing transform, so the sticker flips in place. Toggling flipped and
                    // invalidating lets a second tap restore the original and redraw.
                    pointF.set((sticker.getWidth() * 1.0f) / 2.0f, (sticker.getHeight() * 1.0f) / 2.0f);
                    sticker.matrix.preScale(-1.0f, 1.0f, pointF.x, pointF.y);
                    sticker.flipped = !sticker.flipped;
                    stickerView.invalidate();
                    return;
                }
                return;
            default:
                if (stickerView.getOnStickerOperationListener() != null) {
                    StickerOperationListener onStickerOperationListener = stickerView.getOnStickerOperationListener();
                    Sticker currentSticker = stickerView.getCurrentSticker();
                    ((h4) onStickerOperationListener).getClass();
                    Intrinsics.checkNotNullParameter(currentSticker, "sticker");
                    return;
                }
                return;
        }
    }

    /**
     * Modes 0 and 1 only check the parameters. Other modes scale and rotate the handled sticker
     * around midPoint, using the distance, rotation and matrix saved when the gesture began.
     */
    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(stickerView, "stickerView");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                return;
            default:
                Sticker sticker = stickerView.handlingSticker;
                if (sticker != null) {
                    PointF pointF = stickerView.midPoint;
                    float distance = StickerView.calculateDistance(pointF.x, pointF.y, motionEvent.getX(), motionEvent.getY());
                    PointF pointF2 = stickerView.midPoint;
                    float rotation = StickerView.calculateRotation(pointF2.x, pointF2.y, motionEvent.getX(), motionEvent.getY());
                    Matrix matrix = stickerView.moveMatrix;
                    // Starting each event from downMatrix rather than the current matrix makes the
                    // result absolute with respect to the gesture start, so factors do not
                    // compound across move events. For example, a finger that moves from 100 to
                    // 150 px away from midPoint gives a scale of 1.5.
                    matrix.set(stickerView.downMatrix);
                    float scale = distance / stickerView.oldDistance;
                    PointF pointF3 = stickerView.midPoint;
                    matrix.postScale(scale, scale, pointF3.x, pointF3.y);
                    float angle = rotation - stickerView.oldRotation;
                    PointF pointF4 = stickerView.midPoint;
                    matrix.postRotate(angle, pointF4.x, pointF4.y);
                    // Apply only while the scaled width stays above the minimum
                    if (!(sticker.getScale(matrix) * sticker.getWidth() < sticker.getMinWidth())) {
                        stickerView.handlingSticker.matrix.set(matrix);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Gives mode 1, which makes onTouchUp flip the sticker and makes isSupportedType check the
     * time classes.
     */
    public MultiModeHelper() {
        this.mode = 1;
    }

    /**
     * Each mode returns true for null or for a value of the expected type. Modes 16 and 18 and the
     * default expect a String, and mode 17 expects a NetworkInfo, so an Integer gives false in
     * every mode.
     */
    public Boolean isValid(Object obj) {
        switch (this.mode) {
            case 16:
                if (!(obj instanceof String) && obj != null) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 17:
                if (!(obj instanceof NetworkInfo) && obj != null) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 18:
                if (!(obj instanceof String) && obj != null) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default:
                if (!(obj instanceof String) && obj != null) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }
}
