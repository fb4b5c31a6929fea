/*
 * Collects app-wide helpers that share no state except appContext, which getPackageName and
 * MessageHandler's reporting branch read. They cover decoding a Base64 image into a density-scaled
 * drawable, picking a RomAdapter from Build.BRAND and system properties, a gate that reports
 * missing authorization to a ShareListener, and an in-place RC4 transform with an embedded key.
 * They also cover PBKDF2 and SHA-256 hashing, surrogate-pair checks, caching a ViewBinding in a
 * view tag, a printability probe for okio buffers, stream skipping, percent-decoding and drawable
 * rescaling. Several of them catch failures and return null, an empty array, false or an empty
 * string instead of throwing.
 */
package com.huawei.hms.videoeditor.ui.support

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.R
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import okio.Buffer

/**
 * 支持库：通用工具集
 */
object SupportUtils {
    var appContext: Context? = null
    /**
     * sha256Hex accepts its algorithm only if "SHA-256" appears in this list.
     */
    val SHA_ALGORITHMS = arrayOf("SHA-256", "SHA-384", "SHA-512")

    /**
     * 加载base64的texture资源，并且将其转化成是bitmapDrawable
     *
     * @param activity activity
     * @param textureBase64 textureBase64
     * @return BitmapDrawable，解码失败时为 null
     */
    fun loadBase64Drawable(activity: Activity, textureBase64: String): BitmapDrawable? {
        // Any failure, including invalid Base64, lands in the catch and returns null. The finally
        // block closes the stream in either case.
        var isr: ByteArrayInputStream? = null
        var drawable: BitmapDrawable? = null
        try {
            isr = ByteArrayInputStream(Base64.decode(textureBase64, Base64.DEFAULT))
            val mBitmapOptions = BitmapFactory.Options()
            // The source is treated as 480 dpi and scaled to the device density. A 300 px wide
            // image on a 320 dpi screen decodes to 300*320/480 = 200 px.
            mBitmapOptions.inDensity = 480
            val metrics = activity.resources.displayMetrics
            mBitmapOptions.inTargetDensity = metrics.densityDpi
            val bitmap = BitmapFactory.decodeStream(isr, null, mBitmapOptions)
            // decodeStream returns null for bytes that are not an image, and the method then
            // returns null.
            if (bitmap != null) {
                drawable = BitmapDrawable(activity.resources, bitmap)
            }
        } catch (exception: Throwable) {
            // 解码失败时返回 null
        } finally {
            isr?.run {
                try {
                    close()
                } catch (exception: Throwable) {
                    // 关闭失败时忽略
                }
            }
        }
        return drawable
    }

    /**
     * 根据设备品牌返回对应的适配器
     *
     * @return RomAdapter?
     */
    fun brandAdapter(): RomAdapter? {
        // An empty or null brand yields no adapter without reading any system property.
        val brand = Build.BRAND
        if (TextUtils.isEmpty(brand)) {
            return null
        }
        // Brands are compared case-insensitively, and the first matching group decides the
        // adapter, so the order of these checks matters.
        if (brand.equals("huawei", ignoreCase = true)
            || brand.equals("honor", ignoreCase = true) //荣耀和华为
            || brand.equals("华为", ignoreCase = true)
        ) {
            return MultiModeHelper(8)
        }
        if (brand.equals("xiaomi", ignoreCase = true)
            || brand.equals("redmi", ignoreCase = true)
            || brand.equals("meitu", ignoreCase = true)
            || brand.equals("小米", ignoreCase = true)
            || brand.equals("blackshark", ignoreCase = true)
        ) {
            return MultiModeHelper(13)
        }
        if (brand.equals("vivo", ignoreCase = true)) {
            return MultiModeHelper(12)
        }
        if (brand.equals("oppo", ignoreCase = true)
            || brand.equals("oneplus", ignoreCase = true)
            || brand.equals("realme", ignoreCase = true)
        ) {
            // These brands get an OppoAdapter with checkEnabled turned off.
            val adapter = OppoAdapter()
            adapter.checkEnabled = false
            return adapter
        }
        if (brand.equals("lenovo", ignoreCase = true)
            || brand.equals("zuk", ignoreCase = true)
        ) {
            // These brands get a DefaultAdapter with both checkEnabled and requestEnabled turned
            // off.
            val adapter = DefaultAdapter()
            adapter.checkEnabled = false
            adapter.requestEnabled = false
            return adapter
        }
        if (brand.equals("nubia", ignoreCase = true)) {
            return MultiModeHelper(10)
        }
        if (brand.equals("samsung", ignoreCase = true)) {
            return MultiModeHelper(11)
        }
        // Reached only for brands not listed above. getSystemProperty gives "" on failure, and
        // TextUtils.isEmpty treats "" and null alike.
        val emuiVersion = getSystemProperty("ro.build.version.emui")
        val magicUi = getSystemProperty("hw_sc.build.platform.version")
        // With both properties empty, only meizu or mblu get an adapter. If either property is
        // set, the device gets the same MultiModeHelper(8) as the first brand group.
        if (TextUtils.isEmpty(emuiVersion) && TextUtils.isEmpty(magicUi)) {
            if (brand.equals("meizu", ignoreCase = true) || brand.equals("mblu", ignoreCase = true)) {
                return MultiModeHelper(9)
            }
            return null
        }
        return MultiModeHelper(8)
    }

    /**
     * 读取系统属性
     *
     * @param key key
     * @return String?
     */
    fun getSystemProperty(key: String?): String? {
        // Starts as "", so a failed reflective lookup or call returns "". If the property call
        // itself returns null, that null is passed on.
        var value: String? = ""
        try {
            val clz = Class.forName("android.os.SystemProperties")
            val get: Method = clz.getDeclaredMethod("get", String::class.java)
            // SystemProperties.get is static, hence the null receiver.
            value = get.invoke(null, key) as String?
        } catch (ignored: Throwable) {
            // 读取失败时返回空字符串
        }
        return value
    }

    /**
     * 检查授权状态，未授权时记录日志并回调错误
     *
     * @param msg msg
     * @param listener listener
     * @return Boolean
     */
    fun checkPermission(msg: String?, listener: ShareListener?): Boolean {
        // Returns false only when DebugConfig.enabled is set and the chosen permission value is
        // non-empty. Every other case logs, notifies the listener with code −6 and returns true.
        if (DebugConfig.enabled) {
            val permission = PermissionHolder.permission
            // Kind 0 reads value, and any other kind reads fallbackValue.
            val value = when (permission.kind) {
                0 -> {
                    permission.value
                }
                else -> {
                    permission.fallbackValue
                }
            }
            if (!TextUtils.isEmpty(value)) {
                return false
            }
        }
        OpenSdkLog.warn(msg, "permission not granted")
        if (listener != null) {
            ShareErrorNotifier.sendError(
                -6,
                "用户未授权，暂时无法使用QQ登录及分享等功能",
                "用户未授权，暂时无法使用QQ登录及分享等功能", listener
            )
        }
        return true
    }

    /**
     * rc4
     *
     * @param data data
     * @return ByteArray?
     */
    fun rc4(data: ByteArray): ByteArray? {
        // A fresh state is built on every call, so applying rc4 twice to the same bytes restores
        // them.
        val initial = RC4State(0)
        var state: RC4State? = initial
        for (n in 0 until 256) {
            (initial.box as IntArray)[n] = n
        }
        initial.i = 0
        initial.j = 0
        var n = 0
        var keyIndex = 0
        var j = 0
        // 密钥调度
        while (n < 256) {
            try {
                val keyChar = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK"[keyIndex]
                val box = initial.box as IntArray
                j = (keyChar.code + box[n] + j) % 256
                val temp = box[n]
                box[n] = box[j]
                box[j] = temp
                keyIndex++
                keyIndex %= 256
                n++
            } catch (e: Exception) {
                state = null
                break
            }
        }
        if (state == null) {
            return null
        }
        var x = state.i
        var y = state.j
        // Each byte is XORed with the next keystream byte in place, so the returned array is the
        // same object as data.
        for (k in data.indices) {
            x = (x + 1) % 256
            val box = state.box as IntArray
            val temp = box[x]
            y = (y + temp) % 256
            box[x] = box[y]
            box[y] = temp
            val index = (box[x] + temp) % 256
            data[k] = (box[index] xor data[k].toInt()).toByte()
        }
        state.i = x
        state.j = y
        return data
    }

    /**
     * pbkdf2
     *
     * @param password password
     * @param salt salt
     * @param keyLength keyLength
     * @param useSha256 useSha256
     * @return ByteArray
     */
    fun pbkdf2(password: CharArray?, salt: ByteArray?, keyLength: Int, useSha256: Boolean): ByteArray {
        try {
            // Uses 10000 iterations, and keyLength is in bits, as PBEKeySpec defines it.
            // PBEKeySpec itself throws for a null or empty salt or a non-positive length, and
            // those exceptions are not caught here.
            val keySpec = PBEKeySpec(password, salt, 10000, keyLength)
            val secretKeyFactory = if (useSha256) {
                SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            } else {
                SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            }
            return secretKeyFactory.generateSecret(keySpec).encoded
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.error("PBKDF2", "pbkdf exception : ${e.message}")
        } catch (e: InvalidKeySpecException) {
            LogUtils.error("PBKDF2", "pbkdf exception : ${e.message}")
        }
        // Reached only after an unsupported algorithm or a rejected key spec, and signals failure
        // with an empty array.
        return ByteArray(0)
    }

    fun getPackageName(): String {
        // Returns "" until appContext has been assigned.
        return if (appContext != null) appContext!!.packageName else ""
    }

    /**
     * 根据索引返回对应代理项的码点值，必须保证为代理对
     *
     * @param index index
     * @param chars seq
     * @return int
     */
    fun decodeSurrogatePair(index: Int, chars: String): Int {
        // Equals (high−0xD800)*0x400 + (low−0xDC00) + 0x10000 folded into one constant. For
        // example, D83D DE00 gives 0x3D*0x400 + 0xDE00 + 0x2400 = 0x1F600. Callers must check
        // isSurrogatePairAt first.
        return (chars[index].code - 0xD800) * 0x400 + chars[index + 1].code + 0x2400
    }

    fun bindingOf(view: View, viewBindingClass: Class<*>): ViewBinding {
        // The binding is cached in the view's tag, so the reflective bind call runs only once per
        // view.
        var binding = view.getTag(R.id.tag_view_binding) as? ViewBinding
        if (binding == null) {
            // Calls the binding class's static bind(View). A null result becomes a
            // NullPointerException, and a missing method throws from getMethod.
            val result = viewBindingClass.getMethod(
                "bind",
                View::class.java
            ).invoke(null, view)
                ?: throw NullPointerException(
                    "null cannot be cast to non-null " +
                            "type VB of com.dylanc.viewbinding.ViewKt.getBinding"
                )
            binding = result as ViewBinding
            view.setTag(R.id.tag_view_binding, binding)
        }
        return binding
    }

    fun Buffer.isPrintable(): Boolean {
        return try {
            val buffer = Buffer()
            val size = this.size
            // Inspects at most the first 64 bytes of a copy, so the receiver's content and
            // position are left unchanged.
            this.copyTo(buffer, 0L, if (size > 64L) 64L else size)
            var i = 0
            var done = false
            // Stops after 16 code points or when the copy runs out. An empty buffer counts as
            // printable.
            while (i < 16 && !done) {
                if (buffer.exhausted()) {
                    done = true
                } else {
                    val codePoint: Int = buffer.readUtf8CodePoint()
                    // Tab, newline and other whitespace controls are allowed; any other ISO
                    // control code point makes the buffer non-printable.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    i++
                }
            }
            true
        } catch (_: EOFException) {
            false // 缓冲区中的字节数少于预期。
        }
    }

    /**
     * 检查chars[index]起始的两个字符，是否是有效的代理对
     *
     * @param index index
     * @param chars seq
     * @return Boolean
     */
    fun isSurrogatePairAt(index: Int, chars: String): Boolean {
        // The bounds test comes first, so the two indexed reads below never go out of range. The
        // first char must be a high surrogate (D800–DBFF) and the second a low surrogate
        // (DC00–DFFF).
        return index >= 0 && index <= chars.length - 2 && chars[index] >= '\uD800'
                && chars[index] <= '\uDBFF' && chars[index + 1] >= '\uDC00'
                && chars[index + 1] <= '\uDFFF'
    }

    /**
     * 检查chars[index]起始的两个字符，是否是有效的代理对
     *
     * @param index index
     * @param chars seq
     * @return Boolean
     */
    fun isSurrogatePairAt(index: Int, chars: CharArray): Boolean {
        // Same rule as the String overload, applied to a CharArray.
        return index >= 0 && index <= chars.size - 2 && chars[index] >= '\uD800'
                && chars[index] <= '\uDBFF' && chars[index + 1] >= '\uDC00'
                && chars[index + 1] <= '\uDFFF'
    }

    /**
     * sha256Hex
     *
     * @param content content
     * @return String
     */
    fun sha256Hex(content: String?): String {
        // An empty or null content returns "" without hashing.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty("SHA-256")) {
            LogUtils.error("SHA", "content or algorithm is null.")
            return ""
        }
        var flag = false
        for (value in SHA_ALGORITHMS) {
            if (value == "SHA-256") {
                flag = true
                break
            }
        }
        if (!flag) {
            LogUtils.error("SHA", "algorithm is not safe or legal")
            return ""
        }
        var bytes: ByteArray?
        try {
            // When the charset call throws, bytes becomes an empty array, and the digest of empty
            // input is then encoded.
            bytes = content?.toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            bytes = ByteArray(0)
            LogUtils.error("SHA", "Error in generate SHA UnsupportedEncodingException")
        }
        var digest = ByteArray(0)
        if (bytes != null && !TextUtils.isEmpty("SHA-256")) {
            flag = false
            for (value in SHA_ALGORITHMS) {
                if (value == "SHA-256") {
                    flag = true
                    break
                }
            }
            if (!flag) {
                digest = ByteArray(0)
                LogUtils.error("SHA", "algorithm is not safe or legal")
            } else {
                try {
                    // If SHA-256 is unavailable, the digest stays empty, and the result is
                    // whatever HexUtils.encode returns for an empty array.
                    val instance = MessageDigest.getInstance("SHA-256")
                    instance.update(bytes)
                    digest = instance.digest()
                } catch (e: NoSuchAlgorithmException) {
                    digest = ByteArray(0)
                    LogUtils.error("SHA", "Error in generate SHA NoSuchAlgorithmException")
                }
            }
        } else {
            LogUtils.error("SHA", "content or algorithm is null.")
        }
        return HexUtils.encode(digest)
    }

    /**
     * Skips up to the given number of bytes, stopping early as soon as the stream
     * skips nothing.
     *
     * @param `in` in
     * @param count the number of bytes to skip
     */
    fun skipFully(`in`: InputStream, count: Int) {
        var skip = count
        // A skip that returns 0 or less ends the loop, so at end of stream fewer than count bytes
        // may be skipped without any error.
        while (skip > 0) {
            val skipped: Long = `in`.skip(skip.toLong())
            if (skipped <= 0L) {
                break
            }
            skip -= skipped.toInt()
        }
    }

    /**
     * url 解码
     *
     * @param urlString urlString
     * @return String
     */
    fun urlDecode(urlString: String): String {
        val strBuff = StringBuffer()
        val str = urlString.toCharArray()
        var i = 0
        while (i < str.size) {
            val value = str[i]
            // A '%' needs two more chars after it; otherwise, or if either char is not a hex
            // digit, the '%' is kept literally. With digit values 4 and 1, "a%41b" yields the char
            // 4*16+1 = 65, giving "aAb".
            if (value == '%' && i + 2 < str.size) {
                val h = HexDigits.hexValue(str[i + 1].code)
                val l = HexDigits.hexValue(str[i + 2].code)
                if (h >= 0 && l >= 0) {
                    strBuff.append((h * 16 + l).toChar())
                    // This skips the two hex digits, and i++ below then moves past the last of
                    // them.
                    i = i + 2
                } else {
                    strBuff.append(value)
                }
            } else {
                strBuff.append(value)
            }
            i++
        }
        return strBuff.toString()
    }

    //缩放到指定宽高
    fun scaleDrawable(drawable: Drawable, w: Int, h: Int): BitmapDrawable? {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        // Renders at intrinsic size first. Non-opaque drawables get ARGB_8888 to keep alpha, and
        // opaque ones use RGB_565. A drawable without a positive intrinsic size makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight, if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(
            0, 0, drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        drawable.draw(canvas)
        val matrix = Matrix()
        // The scale factors stretch each axis independently. A 100×50 drawable with w=200 and
        // h=200 gets factors 2 and 4, giving a filtered 200×200 bitmap.
        val scaleWidth = w.toFloat() / width
        val scaleHeight = h.toFloat() / height
        matrix.postScale(scaleWidth, scaleHeight)
        val newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        // The null Resources means the new drawable does not take the display's density from
        // resources.
        return BitmapDrawable(null as Resources?, newbmp)
    }

}
