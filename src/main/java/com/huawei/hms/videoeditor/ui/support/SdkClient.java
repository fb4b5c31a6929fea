/*
 * Bundles several unrelated roles into one class. Its two untyped fields, storage and transport,
 * hold different objects depending on the constructor used and the type code it sets, and each
 * method casts them to the classes it needs, so a method only works on an instance built for its
 * role. Int types other than 6, 9 and 10 build an HTTP client that httpGet and httpPost delegate
 * to. Type 10 keeps a lock-guarded map of weak references, type 9 parses a packet into Properties
 * plus trailing bytes, and type 8 keeps an RSA key pair in the Android keystore that wraps a
 * random AES key used for GCM string encryption. Other roles chain permission tasks, sort
 * permissions for a PermissionX builder, start a login with its statistics setup, and report JSON
 * results.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solvalin.videoconversion.base.BaseApplication;
import com.solvalin.videoconversion.ui.activity.LoginActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.ProtocolException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;
import com.permissionx.guolindev.dialog.PermissionMapKt;
import com.permissionx.guolindev.request.BaseTask;
import com.permissionx.guolindev.request.PermissionBuilder;

public final class SdkClient implements com.adsdk.core.AdRequestModifier, ValueProvider, ObjectStore {
    /**
     * Shared instance created lazily by getInstance; volatile so that other threads see it fully
     * built after the double-checked creation.
     */
    public static volatile SdkClient INSTANCE;
    // selects which of the roles below this instance plays
    public int type;
    /**
     * First role slot: config store, HashMap, Properties, KeyStore, activity, first permission
     * task, auth agent, JSON object, result callback or Class, depending on the constructor.
     */
    public Object storage;
    /**
     * Second role slot: HTTP client, lock, trailing packet bytes, SharedPreferences, fragment,
     * last permission task, app token or result string.
     */
    public Object transport;

    /**
     * Stores the given objects as they are; the caller must pair them with a type whose methods
     * expect those classes.
     */
    public SdkClient(Object storage, Serializable transport, int type) {
        this.type = type;
        this.storage = storage;
        this.transport = transport;
    }

    /**
     * Type 5 holds only the fragment, so buildPermissionRequest reads the target SDK from it and
     * passes a null activity.
     */
    public SdkClient(Fragment fragment) {
        this.type = 5;
        NullChecks.checkNotNullParameter(fragment, "fragment");
        this.transport = fragment;
    }

    /**
     * Double-checked locking builds one type 0 instance, which gets its HTTP client from the int
     * constructor; timeouts are applied again on every call, not only the first.
     */
    public static SdkClient getInstance() {
        if (INSTANCE == null) {
            synchronized (SdkClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SdkClient(0);
                }
            }
        }
        SdkClient sdkClient = INSTANCE;
        sdkClient.applyTimeouts();
        return sdkClient;
    }

    public final void applyTimeouts() {
        ConfigStore config = (ConfigStore) this.storage;
        // Nothing changes while no ConfigStore is held, as in the instance built by the int
        // constructor.
        if (config == null) {
            return;
        }
        // A stored 0 means unset. Config values 0 and 20000 give a connection timeout of 15000 and
        // a read timeout of 20000.
        int httpTimeout = config.getInt("Common_HttpConnectionTimeout");
        int connectTimeout = httpTimeout == 0 ? 15000 : httpTimeout;
        int socketTimeout = ((ConfigStore) this.storage).getInt("Common_SocketConnectionTimeout");
        long readTimeout = socketTimeout == 0 ? 30000 : socketTimeout;
        HttpService httpService = (HttpService) this.transport;
        if (httpService != null) {
            httpService.setTimeouts((long) connectTimeout, readTimeout);
        }
    }

    /**
     * Logs, then hands the URL and form parameters to the held HttpService.
     */
    public final TextReader httpPost(String url, HashMap params) throws IOException {
        OpenSdkLog.info("openSDK_LOG.OpenHttpService", "post data");
        return ((HttpService) this.transport).post(url, params);
    }

    /**
     * Unlocked weak-value map over the HashMap in storage; a value can be collected while its key
     * stays mapped.
     */
    @Override
    public final void putWeak(Object key, Object value) {
        ((HashMap) this.storage).put(key, new WeakReference(value));
    }

    /**
     * Returns null both for a missing key and for a value that has already been collected.
     */
    @Override
    public final Object getWeak(Object key) {
        Reference reference = (Reference) ((HashMap) this.storage).get(key);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    /**
     * Creates an instance of the Class held in storage through InstanceAllocator; any failure is
     * rethrown as a RuntimeException naming the class.
     */
    @Override
    public final Object provide() {
        try {
            return InstanceAllocator.allocator.allocate((Class) this.storage);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + ((Class) this.storage) + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override
    public final void trimMemory(int level) {
    }

    /**
     * Guarded by the lock in transport; values are held as WeakReferences, so a later get can
     * return null.
     */
    @Override
    public final void put(Object key, Object value) {
        ReentrantLock reentrantLock = (ReentrantLock) this.transport;
        reentrantLock.lock();
        try {
            ((HashMap) this.storage).put(key, new WeakReference(value));
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * The lock is released before the reference is read, and the catch branch releases it on
     * failure, so each path unlocks it once.
     */
    @Override
    public final Object get(Object key) {
        ReentrantLock reentrantLock = (ReentrantLock) this.transport;
        reentrantLock.lock();
        try {
            Reference reference = (Reference) ((HashMap) this.storage).get(key);
            reentrantLock.unlock();
            if (reference != null) {
                return reference.get();
            }
            return null;
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    @Override
    public final void remove(Object key) {
        ReentrantLock reentrantLock = (ReentrantLock) this.transport;
        reentrantLock.lock();
        try {
            ((HashMap) this.storage).remove(key);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void removeAll(ArrayList keys) {
        ReentrantLock reentrantLock = (ReentrantLock) this.transport;
        reentrantLock.lock();
        try {
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                ((HashMap) this.storage).remove(it.next());
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void clear() {
        ReentrantLock reentrantLock = (ReentrantLock) this.transport;
        reentrantLock.lock();
        try {
            ((HashMap) this.storage).clear();
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Holding the lock across get and remove makes the check and the removal one step for other
     * users of the lock, and ReentrantLock lets the nested calls acquire it again. The test is by
     * identity, and a null expected never removes anything, so a key whose value was collected
     * stays in place.
     */
    @Override
    public final boolean removeIfMatches(Object key, Object expected) {
        ReentrantLock reentrantLock = (ReentrantLock) this.transport;
        reentrantLock.lock();
        try {
            if (get(key) != expected || expected == null) {
                return false;
            }
            remove(key);
            return true;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Lets callers group several operations under the same lock; each lock call must be matched by
     * unlock on the same thread.
     */
    @Override
    public final void lock() {
        ((ReentrantLock) this.transport).lock();
    }

    @Override
    public final void unlock() {
        ((ReentrantLock) this.transport).unlock();
    }

    /**
     * Builds a query of URL-encoded key=value pairs, in the map's iteration order, joined by '&',
     * skipping null values and dropping the trailing '&'; {a="1", b=null, c="x y"} gives
     * "a=1&c=x+y". A null or empty map, or one with only null values, sends an empty query.
     */
    public final TextReader httpGet(String url, Map params) throws IOException {
        String query;
        String empty = "";
        if (params != null) {
            if (!params.isEmpty()) {
                StringBuilder sb = new StringBuilder(empty);
                Iterator it = params.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    String value = (String) params.get(key);
                    if (value != null) {
                        sb.append(URLEncoder.encode(key, "UTF-8"));
                        sb.append("=");
                        sb.append(URLEncoder.encode(value, "UTF-8"));
                        sb.append("&");
                    }
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                query = sb.toString();
                OpenSdkLog.info("openSDK_LOG.OpenHttpService", "get.");
                return ((HttpService) this.transport).get(url, query);
            }
        }
        query = empty;
        OpenSdkLog.info("openSDK_LOG.OpenHttpService", "get.");
        return ((HttpService) this.transport).get(url, query);
    }

    /**
     * Type 8 opens the keystore and the KEYSTORE_SETTING preferences. When the alias is absent, it
     * clears the stored IV and then creates the RSA key pair before the wrapped AES key, because
     * storeEncryptedKey reads the new pair's certificate. Any failure is only logged, so the
     * instance may hold partial state.
     */
    public SdkClient(Context context) {
        this.type = 8;
        try {
            this.transport = context.getSharedPreferences("KEYSTORE_SETTING", 0);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            this.storage = keyStore;
            keyStore.load((KeyStore.LoadStoreParameter) null);
            if (!((KeyStore) this.storage).containsAlias("KEYSTORE_AES")) {
                ((SharedPreferences) this.transport).edit().putString("PREF_KEY_IV", "").apply();
                createAesKey();
                storeEncryptedKey();
            }
        } catch (Exception e) {
            OpenSdkLog.getInstance().log(2, "KEYSTORE", "Exception", e);
        }
    }

    /**
     * Layout: 2 magic bytes, a 2-byte length, that many bytes of properties text, then trailing
     * bytes that are kept in transport. A null packet is ignored and a wrong magic throws
     * ProtocolException. Packets of 4 bytes or fewer, or whose length exceeds what follows, load
     * nothing.
     */
    public final void parseProtocolPacket(byte[] packet) throws IOException {
        if (packet != null) {
            ByteBuffer buffer = ByteBuffer.wrap(packet);
            UnsignedShortKey magic = ProtocolConstants.MAGIC;
            byte[] magicBytes = new byte[2];
            buffer.get(magicBytes);
            if (!magic.equals(new UnsignedShortKey(magicBytes))) {
                throw new ProtocolException("unknow protocl [" + Arrays.toString(packet) + "]");
            } else if (packet.length - 2 > 2) {
                byte[] lengthBytes = new byte[2];
                buffer.get(lengthBytes);
                // little-endian length of the properties block
                int propertiesLength = ((lengthBytes[1] << 8) & 65280) + (lengthBytes[0] & 255);
                if (packet.length - 4 >= propertiesLength) {
                    byte[] propertiesBytes = new byte[propertiesLength];
                    buffer.get(propertiesBytes);
                    ((Properties) this.storage).load(new ByteArrayInputStream(propertiesBytes));
                    // The trailing size is the total minus the 4 header bytes and the properties:
                    // a 10-byte packet with length 3 leaves 3 bytes. When nothing is left,
                    // transport keeps its previous value.
                    int length = packet.length - 2 - propertiesLength - 2;
                    if (length > 0) {
                        byte[] otherData = new byte[length];
                        this.transport = otherData;
                        buffer.get(otherData);
                    }
                }
            }
        }
    }

    /**
     * Builds a singly linked chain with the first task in storage and the last in transport;
     * appending A, then B, leaves storage A, A.next B and transport B.
     */
    public final void appendLink(BaseTask permissionTask) {
        if (((BaseTask) this.storage) == null) {
            this.storage = permissionTask;
        }
        BaseTask last = (BaseTask) this.transport;
        if (last != null) {
            last.next = permissionTask;
        }
        this.transport = permissionTask;
    }

    /**
     * Splits the requested permissions into normal and special sets, keeping their order and
     * dropping duplicates, using PermissionX's list of special permissions. The target SDK comes
     * from the held activity, or else from the fragment's context, which requires the fragment to
     * be attached.
     */
    public final PermissionBuilder buildPermissionRequest(ArrayList permissions) {
        int targetSdkVersion;
        LinkedHashSet normalPermissions = new LinkedHashSet();
        LinkedHashSet specialPermissions = new LinkedHashSet();
        int sdkInt = Build.VERSION.SDK_INT;
        Object activity = this.storage;
        if (activity != null) {
            NullChecks.checkNotNull(activity);
            targetSdkVersion = ((FragmentActivity) activity).getApplicationInfo().targetSdkVersion;
        } else {
            Fragment owner = (Fragment) this.transport;
            NullChecks.checkNotNull(owner);
            targetSdkVersion = owner.requireContext().getApplicationInfo().targetSdkVersion;
        }
        Iterator it = permissions.iterator();
        while (it.hasNext()) {
            String permission = (String) it.next();
            if (PermissionMapKt.getAllSpecialPermissions().contains(permission)) {
                specialPermissions.add(permission);
            } else {
                normalPermissions.add(permission);
            }
        }
        // Background location is requested as a normal permission on API 29, and on API 30 only
        // while the app targets below 30.
        if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30))) {
            specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        // Notifications are treated as a normal runtime permission once both the device and the
        // target are at API 33 or higher.
        if (specialPermissions.contains("android.permission.POST_NOTIFICATIONS") && sdkInt >= 33 && targetSdkVersion >= 33) {
            specialPermissions.remove("android.permission.POST_NOTIFICATIONS");
            normalPermissions.add("android.permission.POST_NOTIFICATIONS");
        }
        Object hostActivity = this.storage;
        Fragment fragment = (Fragment) this.transport;
        // PermissionX's builder takes the fragment's activity when no activity is held.
        return new PermissionBuilder((FragmentActivity) hostActivity, fragment, normalPermissions, specialPermissions);
    }

    /**
     * Type 6 leaves both slots null, 9 holds Properties for packet parsing, and 10 holds a HashMap
     * with its lock. Any other value builds an HTTP client whose user agent joins the SDK level,
     * the PermissionHolder version and the release name.
     */
    public SdkClient(int type) {
        this.type = type;
        if (type == 6) {
            return;
        }
        if (type == 9) {
            this.storage = new Properties();
            return;
        }
        if (type == 10) {
            this.storage = new HashMap();
            this.transport = new ReentrantLock();
            return;
        }
        String userAgent = "AndroidSDK_" + Build.VERSION.SDK + "_" + PermissionHolder.current.version + "_" + Build.VERSION.RELEASE;
        try {
            // Both catches let construction continue when the OkHttp classes or their setup fail;
            // transport then stays null and the fallback below applies.
            OkHttpService okHttpService = new OkHttpService();
            okHttpService.setUserAgent(userAgent);
            this.transport = okHttpService;
        } catch (NoClassDefFoundError e) {
            OpenSdkLog.error("openSDK_LOG.OpenHttpService", "initClient okHttp catch error", e);
        } catch (Throwable th) {
            OpenSdkLog.error("openSDK_LOG.OpenHttpService", "initClient okHttp catch throwable", th);
        }
        // fall back to the plain connection client when OkHttp is not available
        if ((HttpService) this.transport == null) {
            RC4State rC4State = new RC4State();
            // These are the same defaults that applyTimeouts uses when no value is configured.
            rC4State.connectTimeout = 15000;
            rC4State.readTimeout = 30000;
            rC4State.userAgent = userAgent;
            this.transport = rC4State;
        }
    }

    /**
     * Defaults to the packet-parsing role.
     */
    public SdkClient() {
        this(9);
    }

    public SdkClient(int type, Object transport, Object storage) {
        this.type = type;
        this.transport = transport;
        this.storage = storage;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 9:
                // Only the packet role prints its properties and trailing bytes; every other type
                // uses Object.toString.
                return "ApkExternalInfo [p=" + ((Properties) this.storage) + ", otherData=" + Arrays.toString((byte[]) this.transport) + "]";
            default:
                return super.toString();
        }
    }

    /**
     * Adds the JSON object held in storage under the ad_extra_data key of the request's extra
     * data.
     */
    @Override
    public final void putExtraData(JSONObject extraData) throws JSONException {
        extraData.put("ad_extra_data", (JSONObject) this.storage);
    }

    /**
     * Empty channels are replaced by the text "null", and the static OEM fields are set before the
     * AuthAgent in storage runs login, whose result is returned.
     */
    public final int loginWithOEM(LoginActivity activity, LoginUiListener listener, String registerChannel, String installChannel) {
        OpenSdkLog.info("openSDK_LOG.QQAuth", "loginWithOEM");
        OemLoginParams.isOemLogin = true;
        if (registerChannel.equals("")) {
            registerChannel = "null";
        }
        if (installChannel.equals("")) {
            installChannel = "null";
        }
        OemLoginParams.installChannel = installChannel;
        OemLoginParams.registerChannel = registerChannel;
        OemLoginParams.businessId = "null";
        return ((AuthAgent) this.storage).login(activity, listener);
    }

    /**
     * Generates an RSA pair in the Android keystore under KEYSTORE_AES for encryption and
     * decryption (purpose 3), with PKCS#1 padding to match the RSA/ECB/PKCS1Padding cipher that
     * wraps and unwraps the AES key.
     */
    public static void createAesKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        StringBuilder sb = new StringBuilder();
        sb.append("Build.VERSION.SDK_INT=");
        sb.append(Build.VERSION.SDK_INT);
        OpenSdkLog.debug("KEYSTORE", sb.toString());
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        generator.initialize(new KeyGenParameterSpec.Builder("KEYSTORE_AES", 3).setDigests("SHA-256", "SHA-512").setEncryptionPaddings("PKCS1Padding").build());
        generator.generateKeyPair();
    }

    /**
     * Type 7 creates the app token and an AuthAgent over it. It then uses reflection to look up
     * statistics classes and methods, stores them in StatHelper, sets reporting every 1440 minutes
     * (one day), and starts the service with "Aqc" plus the app id.
     */
    public SdkClient(BaseApplication application) {
        this.type = 7;
        OpenSdkLog.info("openSDK_LOG.QQAuth", "new QQAuth() --start");
        AppToken token = new AppToken("YOUR_QQ_APP_ID");
        this.transport = token;
        this.storage = new AuthAgent(token);
        AppToken appToken = (AppToken) this.transport;
        String statAppKey = ViewHelpers.concat("Aqc", appToken.appId);
        // Any missing class, method or field skips the rest of the block, so StatHelper.started is
        // set only after every step succeeds; the commitEvents lookup only checks that the method
        // exists.
        try {
            StatHelper.statConfigClass = Class.forName("com.tencent.stat.StatConfig");
            StatHelper.statServiceClass = Class.forName("com.tencent.stat.StatService");
            StatHelper.reportQQMethod = StatHelper.statServiceClass.getMethod("reportQQ", new Class[]{Context.class, String.class});
            StatHelper.trackCustomEventMethod = StatHelper.statServiceClass.getMethod("trackCustomEvent", new Class[]{Context.class, String.class, String[].class});
            StatHelper.statServiceClass.getMethod("commitEvents", new Class[]{Context.class, Integer.TYPE});
            StatHelper.enableStatServiceMethod = StatHelper.statConfigClass.getMethod("setEnableStatService", new Class[]{Boolean.TYPE});
            StatHelper.prepare(application, appToken);
            StatHelper.statConfigClass.getMethod("setAutoExceptionCaught", new Class[]{Boolean.TYPE}).invoke(StatHelper.statConfigClass, new Object[]{Boolean.valueOf(false)});
            StatHelper.statConfigClass.getMethod("setEnableSmartReporting", new Class[]{Boolean.TYPE}).invoke(StatHelper.statConfigClass, new Object[]{Boolean.valueOf(true)});
            StatHelper.statConfigClass.getMethod("setSendPeriodMinutes", new Class[]{Integer.TYPE}).invoke(StatHelper.statConfigClass, new Object[]{Integer.valueOf(1440)});
            Class strategyClass = Class.forName("com.tencent.stat.StatReportStrategy");
            StatHelper.statConfigClass.getMethod("setStatSendStrategy", new Class[]{strategyClass}).invoke(StatHelper.statConfigClass, new Object[]{strategyClass.getField("PERIOD").get((Object) null)});
            StatHelper.statServiceClass.getMethod("startStatService", new Class[]{Context.class, String.class, String.class}).invoke(StatHelper.statServiceClass, new Object[]{application, statAppKey, Class.forName("com.tencent.stat.common.StatConstants").getField("VERSION").get((Object) null)});
            StatHelper.started = true;
        } catch (Exception e) {
            OpenSdkLog.warn("OpenConfig", "start4QQConnect exception: " + e.toString());
        }
        // Written whether or not the statistics setup succeeded.
        SharedPreferences.Editor edit = application.getSharedPreferences("BuglySdkInfos", 0).edit();
        edit.putString("bcb3903995", "3.5.13.lite");
        edit.apply();
        OpenSdkLog.info("openSDK_LOG.QQAuth", "new QQAuth() --end");
    }

    /**
     * Uses a fresh 12-byte random IV on each call and returns Base64 of the IV followed by the
     * sealed bytes, so decryptString can read the IV back. Flag 0 is Base64 DEFAULT, which inserts
     * line breaks in long output. Any failure yields an empty string.
     */
    public final String encryptString(String text) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(1, loadAesKey(), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(text.getBytes());
            byte[] output = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, output, 0, iv.length);
            System.arraycopy(sealed, 0, output, iv.length, sealed.length);
            return Base64.encodeToString(output, 0);
        } catch (Exception e) {
            OpenSdkLog.error("KEYSTORE", "Exception", e);
            return "";
        }
    }

    /**
     * First treats the leading 12 bytes as the IV. When the tag check fails, or the input is 12
     * bytes or shorter, it decrypts the whole input with the IV stored in preferences. Other
     * failures return an empty string.
     */
    public final String decryptString(String encoded) {
        try {
            byte[] decoded = Base64.decode(encoded.getBytes(), 0);
            SecretKeySpec key = loadAesKey();
            if (decoded.length > 12) {
                try {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher.init(2, key, new IvParameterSpec(decoded, 0, 12));
                    return new String(cipher.doFinal(decoded, 12, decoded.length - 12));
                } catch (AEADBadTagException ignored) {
                    // not prefixed with its own IV: written with the stored IV
                }
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(2, key, new IvParameterSpec(Base64.decode(((SharedPreferences) this.transport).getString("PREF_KEY_IV", ""), 0)));
            return new String(cipher.doFinal(decoded));
        } catch (Exception e) {
            OpenSdkLog.error("KEYSTORE", "Exception", e);
            return "";
        }
    }

    /**
     * Creates a random 16-byte AES key and a 12-byte IV and saves the IV in preferences. The key
     * is stored only as Base64 of its encryption under the keystore RSA public key, so the key
     * pair must exist first.
     */
    public final void storeEncryptedKey() throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] aesKey = new byte[16];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(aesKey);
        String encodedIv = Base64.encodeToString(secureRandom.generateSeed(12), 0);
        ((SharedPreferences) this.transport).edit().putString("PREF_KEY_IV", encodedIv).apply();
        PublicKey publicKey = ((KeyStore) this.storage).getCertificate("KEYSTORE_AES").getPublicKey();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(1, publicKey);
        String encodedKey = Base64.encodeToString(cipher.doFinal(aesKey), 0);
        ((SharedPreferences) this.transport).edit().putString("PREF_KEY_AES", encodedKey).apply();
    }

    /**
     * Unwraps PREF_KEY_AES with the keystore private key on every call, so encryption and
     * decryption use whatever key storeEncryptedKey stored last.
     */
    public final SecretKeySpec loadAesKey() throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String string = ((SharedPreferences) this.transport).getString("PREF_KEY_AES", "");
        PrivateKey privateKey = (PrivateKey) ((KeyStore) this.storage).getKey("KEYSTORE_AES", (char[]) null);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(2, privateKey);
        byte[] keyBytes = cipher.doFinal(Base64.decode(string, 0));
        return new SecretKeySpec(keyBytes, "AES/GCM/NoPadding");
    }

    /**
     * Sends the success flag, the string in transport, the code and the status as one JSON object
     * to the callback in storage; if building the JSON fails, the callback is not called.
     */
    public final void sendResult(boolean keyDataValid, JSONObject code, String status) {
        try {
            ResultCallback callback = (ResultCallback) this.storage;
            callback.onResult(new JSONObject().put("success", keyDataValid).put("random", (String) this.transport).put("code", (Object) code).put("status", (Object) status));
        } catch (JSONException ignored) {
        }
    }
}
