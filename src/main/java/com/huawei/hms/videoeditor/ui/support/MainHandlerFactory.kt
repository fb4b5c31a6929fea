/*
 * Builds asynchronous main-thread handlers, whose messages are not held back by synchronization
 * barriers, using reflection to reach APIs the public SDK hides. A single handler wrapper is made
 * when the object initializes.
 */
package com.huawei.hms.videoeditor.ui.support

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    // Created once when the class loads; a failure leaves it null
    private val mainHandler: MainHandler? = try {
        MainHandler(createHandler(Looper.getMainLooper()))
    } catch (e: Throwable) {
        null
    }

    /**
     * Wrapper on Handler to create asynchronous message
     *
     * @param looper handler's looper
     * @return Handler
     */
    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createHandler(looper: Looper): Handler {
        // From API 28 (P), the static createAsync(Looper) is looked up and invoked with a null
        // receiver; reflection errors there propagate to the caller.
        val handler: Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val cs:Array<Class<*>> = arrayOf(Looper::class.java)
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", *cs)
            createAsync.invoke(null, looper) as Handler
        } else {
            try {
                // Older releases try the hidden (Looper, Callback, boolean) constructor with async
                // set to true; only NoSuchMethodException falls back to a plain synchronous
                // Handler.
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
                constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor, fallback to normal constructor
                Handler(looper)
            }
        }
        return handler
    }
}
