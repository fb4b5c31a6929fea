/*
 * Holds one untyped payload and exposes many unrelated operations, each of which casts that
 * payload to the one class it needs: a SQLite database or statement, an ordered string map stored
 * as JSON, a weak reference to a video editor, a table of JavaScript bridge handlers, a memory
 * cache, PDF tokenizer state, a view binding or a reflective constructor. The type chosen at
 * construction decides which container the int constructor allocates, and closeResources and
 * toString branch on it. A jsbridge URL passes from shouldHandleUrl to dispatchJsCall and then to
 * a registered handler. PDF input is read by nextToken into a HexDigits token, and parseObject
 * builds dictionaries, arrays and leaf objects from those tokens recursively. A holder answers
 * only the methods that match what it was built with.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.LruCache;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity;
import com.dylanc.viewbinding.base.ActivityBinding;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEThumbnailCallback;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.solvalin.videoconversion.ui.activity.huawei.util.VideoTrackView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.json.JSONArray;

// Multi-purpose holder; what "value" holds depends on "type".
public class BindingHolder
        implements Marker8,
                com.byazt.sy.u,
                ActivityBinding,
                ValueProvider,
                HVEThumbnailCallback,
                ThumbnailListener,
                CompletionCallback,
                ValueSink,
                ResultSink {

    /**
     * Decides how value is read: the int constructor allocates a container per type,
     * closeResources branches on 0 and 1, toString on 11, and compileStatement2 tags its statement
     * holders with 25.
     */
    public int type;

    /**
     * Each method casts this to the one class it expects, so calling a method meant for another
     * kind of payload fails with ClassCastException.
     */
    public Object value;

    /**
     * value starts null; setContentViewWithBinding and moveToNext are among the methods that
     * assign it themselves.
     */
    public BindingHolder() {
        this(15, 0);
    }

    /**
     * Rebuilds an ordered map from the form getJsonString writes, an array of two-element arrays;
     * [["a","1"],["b","2"]] becomes a=1, b=2 in that order, and a repeated key keeps its first
     * position but takes the later value.
     */
    public BindingHolder(String str) {
        this.type = 2;
        this.value = new LinkedHashMap();
        try {
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray pair = jsonArray.getJSONArray(i);
                ((LinkedHashMap) this.value)
                        .put(pair.getString(0), pair.getString(1));
            }
        } catch (Throwable e) {
            // Malformed JSON or a pair with fewer than two entries stops parsing here; pairs read
            // before the error stay in the map, so the result can be partial rather than empty.
            JsonLog.logError(e);
        }
    }

    /**
     * Chooses the initial container: 3 gives the Stack that closeResources drains, 18 the HashMap
     * of handlers that dispatchJsCall reads, 21 an ArrayList, 22 a LinkedHashSet, 5 a preset
     * ConfigBundle, and every other type a LinkedHashMap.
     */
    public BindingHolder(int type) {
        this.type = type;
        if (type == 3) {
            this.value = new Stack<>();
            return;
        }
        if (type == 5) {
            // Every field is set explicitly, so the bundle always starts inactive, enabled,
            // unselected and unlocked, with mode 2, zero offset and count, and no target.
            ConfigBundle builder = new ConfigBundle();
            builder.active = false;
            builder.offset = 0;
            builder.enabled = true;
            builder.selected = false;
            builder.locked = false;
            builder.mode = 2;
            builder.count = 0;
            builder.target = null;
            this.value = builder;
            return;
        }
        if (type == 18) {
            this.value = new HashMap();
            return;
        }
        if (type == 21) {
            this.value = new ArrayList();
        } else if (type != 22) {
            this.value = new LinkedHashMap();
        } else {
            this.value = new LinkedHashSet();
        }
    }

    /**
     * The second argument is not used and value stays null, whereas the single-int constructor
     * always allocates a container.
     */
    public BindingHolder(int type, int unused) {
        this.type = type;
    }

    /**
     * Wraps an existing object as the payload; compileStatement2 uses this to pass its
     * SQLiteStatement with type 25.
     */
    public BindingHolder(Object obj, int type) {
        this.type = type;
        this.value = obj;
    }

    public BindingHolder(Object obj) {
        this(16, 0);
    }

    /**
     * With a null argument value stays null, so hasValue reports false and length and the string
     * getters fall back to 0 and "".
     */
    public BindingHolder(ValueSet valueSet) {
        this.type = 7;
        ValueSet parsed;
        if (valueSet != null) {
            // A non-empty SparseArray under this key is converted into a replacement ValueSet; if
            // the array is missing or empty, or the conversion yields null, the original set is
            // kept.
            SparseArray array = valueSet.objectValue(8424, SparseArray.class);
            if (array != null && array.size() > 0) {
                parsed = com.byazt.slb.ye.u(array).st();
            } else {
                parsed = null;
            }
            if (parsed != null) {
                this.value = parsed;
            } else {
                this.value = valueSet;
            }
        }
    }

    /**
     * value must be a SQLiteStatement, normally one from a holder returned by compileStatement2;
     * SQLite parameter indexes start at 1.
     */
    public final void bindLong2(int index, long value) {
        ((SQLiteStatement) this.value).bindLong(index, value);
    }

    public final void bindString2(int index, String str) {
        ((SQLiteStatement) this.value).bindString(index, str);
    }

    /**
     * The compiled statement goes into a new holder rather than this one, so the database holder
     * stays usable for further statements.
     */
    public final BindingHolder compileStatement2(String str) {
        return new BindingHolder(
                ((SQLiteDatabase) this.value).compileStatement(str), 25);
    }

    /**
     * value must be a SQLiteDatabase here and in the transaction and query wrappers that follow.
     */
    public final void execSql(String str) {
        ((SQLiteDatabase) this.value).execSQL(str);
    }

    /**
     * Order matters: begin, do the work, call setTransactionSuccessful2, then endTransaction2;
     * ending without the success mark rolls the changes back.
     */
    public final void beginTransaction2() {
        ((SQLiteDatabase) this.value).beginTransaction();
    }

    public final void endTransaction2() {
        ((SQLiteDatabase) this.value).endTransaction();
    }

    public final void setTransactionSuccessful2() {
        ((SQLiteDatabase) this.value).setTransactionSuccessful();
    }

    /**
     * The caller owns the returned Cursor and has to close it.
     */
    public final Cursor rawQuery2(String str, String[] selectionArgs) {
        return ((SQLiteDatabase) this.value).rawQuery(str, selectionArgs);
    }

    /**
     * Guards the ValueSet getters below, which treat a null set and an empty set alike as having
     * no value.
     */
    public final boolean hasValue() {
        Object obj = this.value;
        return obj != null && !((ValueSet) obj).isEmpty();
    }

    /**
     * value holds a WeakReference, so the editor can be collected; null is returned when no
     * reference was stored or the editor is already gone.
     */
    public final HuaweiVideoEditor getEditor() {
        WeakReference editor = (WeakReference) this.value;
        if (editor == null) {
            return null;
        }
        return (HuaweiVideoEditor) editor.get();
    }

    /**
     * Type 0 holds an AuthTask and type 1 a PayTask. For every other type value is read as a
     * Stack, b() runs on each element, and the stack is then cleared, so a repeated call finds it
     * empty and does nothing.
     */
    public final void closeResources() {
        int type = this.type;
        if (type == 0) {
            ((AuthTask) this.value).a();
        } else if (type == 1) {
            ((PayTask) this.value).dismissLoading();
        } else if (!((Stack) this.value).isEmpty()) {
            Iterator it = ((Stack) this.value).iterator();
            while (it.hasNext()) {
                ((com.alipay.sdk.m.c0.e) it.next()).b();
            }
            ((Stack) this.value).clear();
        }
    }

    /**
     * Arguments arrive URL-encoded and are decoded in place, which writes through to the list the
     * caller passed. The call then goes to the handler registered under objName in the HashMap
     * held by value.
     */
    public void dispatchJsCall(String objName, String methodName, List list, JsCallback callback) {
        OpenSdkLog.info(
                "openSDK_LOG.JsBridge", "getResult---objName = " + objName + " methodName = " + methodName);
        // An argument that cannot be decoded keeps its encoded form, and the loop moves on to the
        // next one.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            try {
                list.set(i, URLDecoder.decode((String) list.get(i), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        JsBridgeHandler jsBridgeHandler = (JsBridgeHandler) ((HashMap) this.value).get(objName);
        if (jsBridgeHandler != null) {
            OpenSdkLog.debug("openSDK_LOG.JsBridge", "call----");
            jsBridgeHandler.handle(methodName, list, callback);
        } else {
            // An unknown object name is reported back through callback.fail instead of throwing.
            OpenSdkLog.debug("openSDK_LOG.JsBridge", "not call----objName NOT FIND");
            callback.fail();
        }
    }

    @Override
    public final void onFail(String str, Exception exc) {
    }

    /**
     * Works on the native-page activity held in value. If the intent asks to replace a dialog and
     * the static dialog reference is still live, that dialog is updated and the reference cleared
     * so it is not reused. Otherwise the page is reopened in a web activity carrying the same
     * extras. Both paths finish the activity, and nothing at all happens when the intent is null.
     */
    @Override
    public final void u(int code) {
        TTNativePageActivity activity = (TTNativePageActivity) this.value;
        WeakReference weakReference = TTNativePageActivity.P;
        Intent intent = activity.getIntent();
        if (intent != null) {
            WeakReference dialogRef;
            if (intent.getBooleanExtra("is_replace_dialog", false)
                    && (dialogRef = TTNativePageActivity.P) != null
                    && dialogRef.get() != null) {
                ((com.byazt.py.ye) TTNativePageActivity.P.get()).u(false);
                ((com.byazt.py.ye) TTNativePageActivity.P.get())
                        .u(com.byazt.do_.zh.ig(activity.a_5), false);
                TTNativePageActivity.P = null;
            } else {
                // The video web page is chosen only when both checks on a_5 pass; every other case
                // opens the plain web page activity.
                Intent pageIntent =
                        (com.byazt.dv.dd.st(activity.a_5)
                                && com.byazt.do_.zh.zd(activity.a_5))
                                ? new Intent(activity, TTVideoWebPageActivity.class)
                                : new Intent(activity, TTWebPageActivity.class);
                // Copies every extra from the original intent, so the new page receives the same
                // arguments.
                pageIntent.putExtras(intent);
                try {
                    // A failed launch is swallowed, and the activity is still finished below.
                    com.byazt.mk.st.u(activity.z_3, pageIntent, null);
                } catch (Throwable e) {
                    // launch failures are ignored
                }
            }
            activity.finish();
        }
    }

    /**
     * Returns 0 whenever hasValue is false, so the int is never read from a null or empty set.
     */
    public final int length() {
        return hasValue() ? ((ValueSet) this.value).intValue(8561) : 0;
    }

    /**
     * Falls back to an empty string, never null, when there is no value; getStringValue8010 does
     * the same.
     */
    public final String getStringValue8003() {
        if (hasValue()) {
            return ((ValueSet) this.value).stringValue(8003);
        }
        return "";
    }

    public final String getStringValue8010() {
        if (hasValue()) {
            return ((ValueSet) this.value).stringValue(8010);
        }
        return "";
    }

    // Drops the old cache contents and starts a fresh 5 MB cache.
    public final synchronized void moveToNext() {
        // synchronized, so two callers cannot interleave eviction and replacement; evictAll
        // releases the old entries before the reference is dropped.
        Object cache = this.value;
        if (cache != null) {
            ((LruCache) cache).evictAll();
            this.value = null;
        }
        this.value = new MemoryCache(5242880);
    }

    /**
     * Reads the editor the same way getEditor does but returns its timeline. Any missing step
     * gives null: no reference, a collected editor, or no timeline.
     */
    public final HVETimeLine nextLane() {
        WeakReference editorRef = (WeakReference) this.value;
        if (editorRef == null) {
            return null;
        }
        HuaweiVideoEditor editor = (HuaweiVideoEditor) editorRef.get();
        if (editor == null) {
            return null;
        }
        HVETimeLine timeLine = editor.getTimeLine();
        if (timeLine == null) {
            return null;
        }
        return timeLine;
    }

    @Override
    public final void onViewReady(View view) {
    }

    /**
     * Claims only URLs whose scheme is jsbridge. true means the URL was consumed and dispatched;
     * false leaves it to normal handling.
     */
    public boolean shouldHandleUrl(WebView webView, String str) {
        OpenSdkLog.info("openSDK_LOG.JsBridge", "-->canHandleUrl---url = " + str);
        if (str == null || !Uri.parse(str).getScheme().equals("jsbridge")) {
            return false;
        }
        String[] split = (str + "/#").split("/");
        ArrayList arrayList = new ArrayList(Arrays.asList(split));
        if (arrayList.size() < 6) {
            return false;
        }
        String objName = (String) arrayList.get(2);
        String methodName = (String) arrayList.get(3);
        // subList is a live view of arrayList, so the in-place decoding in dispatchJsCall is
        // supported and also changes the backing list.
        List args = arrayList.subList(4, arrayList.size() - 1);
        JsCallback jsCallback = new JsCallback((com.tencent.open.c.b) webView, 4L, str);
        webView.getUrl();
        dispatchJsCall(objName, methodName, args, jsCallback);
        return true;
    }

    /**
     * Inverse of the String constructor: it writes the map as [[key,value],...] in insertion
     * order, so the output can be passed back to rebuild the same map.
     */
    public final String getJsonString() {
        try {
            JSONArray jsonArray = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.value).entrySet()) {
                JSONArray pair = new JSONArray();
                pair.put(entry.getKey()).put(entry.getValue());
                jsonArray.put(pair);
            }
            return jsonArray.toString();
        } catch (Throwable e) {
            JsonLog.logError(e);
            // On failure an empty array "[]" is returned rather than a partial one.
            return new JSONArray().toString();
        }
    }

    /**
     * Only logs the event; no result is passed on.
     */
    @Override
    public final void onScanCompleted() {
        Log.i("SingleMediaScanner", "scan finish!");
    }

    /**
     * The WeakReference holds the editor, not a lane. This returns the first video lane, or null
     * when the timeline has none, so callers need no empty-list check.
     */
    public final HVEVideoLane videoLane() {
        WeakReference videoLaneRef = (WeakReference) this.value;
        if (videoLaneRef == null) {
            return null;
        }
        HuaweiVideoEditor editor = (HuaweiVideoEditor) videoLaneRef.get();
        if (editor == null) {
            return null;
        }
        HVETimeLine timeLine = editor.getTimeLine();
        if (timeLine == null) {
            return null;
        }
        return timeLine.getAllVideoLane().size() == 0 ? null : timeLine.getVideoLane(0);
    }

    /**
     * value must be a no-argument Constructor, and each call creates a new instance.
     */
    @Override
    public final Object provide() {
        try {
            return ((Constructor) this.value).newInstance();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(
                    "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
        } catch (InstantiationException e) {
            throw new RuntimeException(
                    "Failed to invoke constructor '"
                            + ReflectionHelper.constructorToString((Constructor) this.value)
                            + "' with no args",
                    e);
        } catch (InvocationTargetException e) {
            // The target's cause is wrapped, so the exception the constructor itself threw is
            // reported rather than the reflective wrapper.
            throw new RuntimeException(
                    "Failed to invoke constructor '"
                            + ReflectionHelper.constructorToString((Constructor) this.value)
                            + "' with no args",
                    e.getCause());
        }
    }

    /**
     * Thumbnails are appended in arrival order, and postInvalidate schedules a redraw without
     * having to be on the UI thread.
     */
    @Override
    public final void onImageAvailable(Bitmap bitmap, long timestamp) {
        ((VideoTrackView) this.value).thumbnails.add(bitmap);
        ((VideoTrackView) this.value).postInvalidate();
    }

    /**
     * Only bitmaps are used; image paths are ignored.
     */
    @Override
    public final void onImagePathAvailable(String str, long timestamp) {
    }

    /**
     * value stays null until setContentViewWithBinding stores the inflated binding, so any earlier
     * call goes to throwUninitialized.
     */
    @Override
    public final ViewBinding getBinding() {
        ViewBinding viewBinding = (ViewBinding) this.value;
        if (viewBinding == null) {
            Intrinsics.throwUninitialized("_binding");
            throw null;
        }
        return viewBinding;
    }

    /**
     * Recursive-descent reader over the tokens from nextToken; returns null at end of input.
     * Closing tokens come back from the default branch as a CompactOutputWriter with a negated
     * type, and callers negate it again to spot ']' (5) and '>>' (7).
     */
    public final PdfObject parseObject() throws IOException {
        // Null only when input ends before a token starts; the nested dictionary and array loops
        // turn that into an unexpected end-of-file error.
        if (!nextToken()) {
            return null;
        }
        int tokenType = ((HexDigits) this.value).type;
        // The raw token type is mapped to a case: 1 dictionary, 2 array, 3 string, 4 name, 5
        // number, 6 an object with type 200, and all the rest, closing tokens included, go to
        // default.
        switch (PdfTypeMap.typeMap[PdfTypes.typeOf(tokenType)]) {
            case 1:
                {
                    PdfDictionary pdfDictionary = new PdfDictionary();
                    // Keys are read with nextToken rather than parseObject, so each key is one raw
                    // token and has to be a name (type 3). Token type 8, which nextToken produces
                    // for '>>', ends the dictionary.
                    while (nextToken()) {
                        HexDigits hexDigits = (HexDigits) this.value;
                        int keyType = hexDigits.type;
                        if (keyType == 8) {
                            return pdfDictionary;
                        }
                        // Bare keyword tokens spelled def are skipped between entries.
                        if (keyType == 10 && "def".equals(hexDigits.text)) {
                            continue;
                        }
                        if (((HexDigits) this.value).type != 3) {
                            throw new IOException(
                                    PdfMessages.get(
                                            "dictionary.key.1.is.not.a.name",
                                            ((HexDigits) this.value).text));
                        }
                        PdfName pdfName = new PdfName(((HexDigits) this.value).text, false);
                        // Values are parsed recursively, so nested dictionaries and arrays are
                        // handled, with one call frame per level of nesting.
                        PdfObject pdfObject = parseObject();
                        if (pdfObject == null) {
                            throw new IOException(PdfMessages.get("unexpected.end.of.file"));
                        }
                        // Getting a closing token where a value belongs means the dictionary is
                        // malformed, as in << /A ] >>.
                        int objectType = -pdfObject.type;
                        if (objectType == 7) {
                            throw new IOException(PdfMessages.get("unexpected.gt.gt"));
                        }
                        if (objectType == 5) {
                            throw new IOException(PdfMessages.get("unexpected.close.bracket"));
                        }
                        pdfDictionary.put(pdfName, pdfObject);
                    }
                    // Input ended before the closing '>>'.
                    throw new IOException(PdfMessages.get("unexpected.end.of.file"));
                }
            case 2:
                {
                    PdfArray pdfArray = new PdfArray();
                    // Elements are read until the closing marker. '>>' inside an array is an
                    // error, and so is the end of input before the close.
                    while (true) {
                        PdfObject pdfObject = parseObject();
                        if (pdfObject == null) {
                            throw new IOException(PdfMessages.get("unexpected.end.of.file"));
                        }
                        int objectType = -pdfObject.type;
                        if (objectType == 5) {
                            return pdfArray;
                        }
                        if (objectType == 7) {
                            throw new IOException(PdfMessages.get("unexpected.gt.gt"));
                        }
                        pdfArray.add(pdfObject);
                    }
                }
            case 3:
                {
                    HexDigits hexDigits = (HexDigits) this.value;
                    // isHex records whether the text came from <...> or (...), because text holds
                    // the decoded characters in both cases.
                    PdfText pdfStream = new PdfText(hexDigits.text);
                    pdfStream.hex = hexDigits.isHex;
                    return pdfStream;
                }
            case 4:
                return new PdfName(((HexDigits) this.value).text, false);
            case 5:
                return new PdfNumeric(((HexDigits) this.value).text);
            case 6:
                // Type 200 is set as is rather than negated, so it never matches the closing-token
                // checks.
                return new CompactOutputWriter(200, ((HexDigits) this.value).text);
            default:
                // The negated type marks a structural token; callers compare -type against the
                // closing values.
                return new CompactOutputWriter(-PdfTypes.typeOf(tokenType), ((HexDigits) this.value).text);
        }
    }

    // Reads the next token into the tokenizer held in "value", skipping comments.
    public final boolean nextToken() {
        // Stores the type and text of one token in the shared HexDigits state and returns true. At
        // end of input it sets type 11 and returns false.
        do {
            HexDigits hexDigits = (HexDigits) this.value;
            ByteSource reader;
            int ch;
            do {
                reader = hexDigits.reader;
                ch = reader.read();
            } while (ch != -1 && HexDigits.isWhitespace(ch));
            int negative = 0;
            if (ch == -1) {
                hexDigits.type = 11;
                return false;
            }
            StringBuilder builder = new StringBuilder();
            hexDigits.text = "";
            if (ch == 37) {
                // '%' comment runs to the end of the line
                hexDigits.type = 4;
                int next;
                do {
                    next = reader.read();
                } while (next != -1 && next != 13 && next != 10);
            } else if (ch == 40) {
                // '(' literal string with escapes and nested parentheses
                builder.setLength(0);
                hexDigits.type = 2;
                hexDigits.isHex = false;
                // nesting counts unescaped '(' and ')' inside the string. The unmatched ')' drives
                // it to -1 and ends the string, so (a(b)c) yields a(b)c.
                int nesting = 0;
                int next;
                while (true) {
                    next = reader.read();
                    if (next == -1) {
                        break;
                    }
                    if (next == 40) {
                        nesting++;
                    } else if (next == 41) {
                        nesting--;
                    } else if (next == 92) {
                        // Handles a backslash escape. The letters n, r, t, b and f map to their
                        // control characters; an escaped parenthesis or backslash keeps that
                        // character; any other character is kept with the backslash dropped.
                        next = reader.read();
                        int lineContinuation;
                        // A backslash before LF, CR or CRLF is a line continuation: nothing is
                        // appended and reading goes on.
                        if (next != 10) {
                            if (next != 13) {
                                if (next != 92) {
                                    if (next == 98) {
                                        lineContinuation = 0;
                                        next = 8;
                                    } else if (next != 102) {
                                        if (next == 110) {
                                            lineContinuation = 0;
                                            next = 10;
                                        } else if (next == 114) {
                                            lineContinuation = 0;
                                            next = 13;
                                        } else {
                                            if (next != 116) {
                                                if (next != 40 && next != 41 && next >= 48 && next <= 55) {
                                                    // octal escape of up to three digits
                                                    next -= 48;
                                                    int second = reader.read();
                                                    if (second >= 48 && second <= 55) {
                                                        next = (next << 3) + second - 48;
                                                        int third = reader.read();
                                                        if (third >= 48 && third <= 55) {
                                                            next = (next << 3) + third - 48 & 0xff;
                                                        } else {
                                                            hexDigits.backOnePosition(third);
                                                        }
                                                    } else {
                                                        hexDigits.backOnePosition(second);
                                                    }
                                                }
                                            } else {
                                                next = 9;
                                            }
                                            lineContinuation = 0;
                                        }
                                    } else {
                                        next = 12;
                                        lineContinuation = 0;
                                    }
                                } else {
                                    lineContinuation = 0;
                                }
                            } else {
                                next = reader.read();
                                if (next != 10) {
                                    hexDigits.backOnePosition(next);
                                }
                                lineContinuation = 1;
                            }
                        } else {
                            lineContinuation = 1;
                        }
                        if (lineContinuation != 0) {
                            continue;
                        }
                        // End of input right after a backslash stops the loop and leads to the
                        // error below.
                        if (next < 0) {
                            break;
                        }
                    } else if (next == 13) {
                        // A bare CR or a CRLF pair inside the string is stored as a single LF; the
                        // character that follows a bare CR is pushed back.
                        next = reader.read();
                        if (next < 0) {
                            break;
                        }
                        if (next != 10) {
                            hexDigits.backOnePosition(next);
                            next = 10;
                        }
                    }
                    // Checked before appending, so the closing ')' never becomes part of the text.
                    if (nesting == -1) {
                        break;
                    }
                    builder.append((char) next);
                }
                // Input ended before the closing ')'.
                if (next == -1) {
                    hexDigits.fail(PdfMessages.get("error.reading.string"));
                    throw null;
                }
            } else {
                // The table is indexed by character plus one, so end of input (-1) lands in slot 0
                // and also ends names and keywords.
                boolean[] delimiters = HexDigits.DELIMITERS;
                if (ch == 47) {
                    // '/' name, '#' introduces two hex digits
                    builder.setLength(0);
                    hexDigits.type = 3;
                    while (true) {
                        int next = reader.read();
                        // The delimiter that ends a name is pushed back to start the next token,
                        // so /Type/Page yields two names.
                        if (delimiters[next + 1]) {
                            hexDigits.backOnePosition(next);
                            break;
                        }
                        if (next == 35) {
                            // The two characters after '#' are combined as high and low hex digit
                            // into a single character.
                            next = (HexDigits.hexValue(reader.read()) << 4) + HexDigits.hexValue(reader.read());
                        }
                        builder.append((char) next);
                    }
                } else if (ch != 60) {
                    if (ch != 62) {
                        if (ch != 91) {
                            if (ch != 93) {
                                builder.setLength(0);
                                // Anything that does not start like a number (a sign, '.', or a
                                // digit) is read as a keyword of type 10 up to the next delimiter;
                                // this includes def, which parseObject skips in dictionaries.
                                if (ch != 45 && ch != 43 && ch != 46 && (ch < 48 || ch > 57)) {
                                    hexDigits.type = 10;
                                    do {
                                        builder.append((char) ch);
                                        ch = reader.read();
                                    } while (!delimiters[ch + 1]);
                                } else {
                                    hexDigits.type = 1;
                                    if (ch == 45) {
                                        // an odd number of leading '-' makes the number negative
                                        do {
                                            // --5 toggles twice and yields 5, while ---5 yields
                                            // -5.
                                            negative ^= 1;
                                            ch = reader.read();
                                        } while (ch == 45);
                                        if (negative != 0) {
                                            builder.append('-');
                                        }
                                    } else {
                                        // A leading '+', '.' or digit is kept as typed, so +5
                                        // keeps its plus sign.
                                        builder.append((char) ch);
                                        ch = reader.read();
                                    }
                                    // Only digits and '.' continue a number, so 12.5/ stops before
                                    // the '/'.
                                    for (; ch != -1 && (ch >= 48 && ch <= 57 || ch == 46); ch = reader.read()) {
                                        builder.append((char) ch);
                                    }
                                }
                                if (ch != -1) {
                                    // The character after a number or keyword is pushed back for
                                    // the next token, unless input has ended.
                                    hexDigits.backOnePosition(ch);
                                }
                            } else {
                                // ']' becomes type 6 and '[' type 5; neither token carries text.
                                hexDigits.type = 6;
                            }
                        } else {
                            hexDigits.type = 5;
                        }
                    } else {
                        // A single '>' is rejected; only '>>' is accepted, as type 8.
                        if (reader.read() != 62) {
                            hexDigits.fail(PdfMessages.get("greaterthan.not.expected"));
                            throw null;
                        }
                        hexDigits.type = 8;
                    }
                } else {
                    int next = reader.read();
                    // '<' followed by '<' is the dictionary opener, type 7; any other character
                    // begins a hex string.
                    if (next != 60) {
                        // '<' hex string
                        builder.setLength(0);
                        hexDigits.type = 2;
                        hexDigits.isHex = true;
                        int low = 0;
                        while (true) {
                            // Whitespace between hex digits is ignored.
                            if (HexDigits.isWhitespace(next)) {
                                next = reader.read();
                                continue;
                            }
                            if (next == 62) {
                                break;
                            }
                            next = HexDigits.hexValue(next);
                            if (next < 0) {
                                break;
                            }
                            for (low = reader.read(); HexDigits.isWhitespace(low); low = reader.read()) {
                            }
                            // A lone final digit d becomes d << 4; a digit of value 7 gives 112.
                            if (low == 62) {
                                builder.append((char) (next << 4));
                                break;
                            }
                            low = HexDigits.hexValue(low);
                            if (low < 0) {
                                break;
                            }
                            // Two digits form one character: the high digit shifted left by four
                            // plus the low digit.
                            builder.append((char) ((next << 4) + low));
                            next = reader.read();
                        }
                        // A character that is not a hex digit (hexValue below zero) ends the
                        // string with an error rather than being skipped.
                        if (next < 0 || low < 0) {
                            hexDigits.fail(PdfMessages.get("error.reading.string"));
                            throw null;
                        }
                    } else {
                        hexDigits.type = 7;
                    }
                }
            }
            // The builder is still empty for bracket tokens and for '<<' and '>>', so their text
            // becomes "".
            hexDigits.text = builder.toString();
        } while (((HexDigits) this.value).type == 4);
        return true;
    }

    /**
     * Inflates the binding, ties it to the activity's lifecycle and stores it in value, and only
     * then sets the content view, because getBinding reads value and throws if it is still null.
     */
    @Override
    public final void setContentViewWithBinding(Activity activity) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        ViewBinding binding =
                ViewBindingInflater.inflateBinding(
                        activity,
                        new ViewBindingInflater(layoutInflater, null));
        ViewBindingInflater.bindLifecycle(binding, activity);
        this.value = binding;
        activity.setContentView(getBinding().getRoot());
    }

    @Override
    public final String toString() {
        // Type 11 wraps a Bundle; if its toString throws, the error is logged and null is returned
        // instead of the default object text.
        int type = this.type;
        if (type == 11) {
            String string = null;
            try {
                string = ((Bundle) this.value).toString();
            } catch (Throwable e) {
                SafeLog.debug("SafeBundle", "toString exception.");
            }
            return string;
        }
        // Every other type uses Object's own text, not the payload's.
        return super.toString();
    }

    @Override
    public final void onSuccess() {
    }
}
