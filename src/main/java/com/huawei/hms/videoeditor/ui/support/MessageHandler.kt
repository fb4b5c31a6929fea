/*
 * Routes Handler messages to one of several unrelated receivers, choosing the behaviour from the
 * integer kind set by the constructor and the receiver stored in target. Each kind expects target
 * to be one particular type, and the branches cast it without checking, so a mismatched kind and
 * target throws ClassCastException on the first message. The pay, audio-cursor, timeout, share,
 * reporting, image-load and GIF branches each read message.what, arg1 or obj in their own way. A
 * sender must therefore build its messages for the kind of the handler it posts to.
 */
package com.huawei.hms.videoeditor.ui.support

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.solvalin.videoconversion.bean.pay.PayResult
import com.solvalin.videoconversion.databinding.ActivityAudioCutBinding
import com.solvalin.videoconversion.ui.activity.PayVipActivity
import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity
import com.solvalin.videoconversion.view.AudioEditView
import com.tencent.connect.common.AssistActivity
import pl.droidsonroids.gif.GifDrawable
import java.lang.ref.WeakReference

class MessageHandler : Handler {
    /**
     * Selects the branch in dispatchMessage and handleMessage. The activity and owner constructors
     * take it from the caller; the listener and GifDrawable constructors fix it at 4 and 7.
     */
    val kind: Int
    val target: Any?

    constructor(activity: Activity?, i: Int) : super() {
        // Like the no-argument Handler constructor, this uses the looper of the constructing
        // thread, so it must be created on a thread with a prepared Looper.
        kind = i
        target = activity
    }

    constructor(looper: Looper, listener: QqShareImageListener) : super(looper) {
        kind = 4
        target = listener
    }

    constructor(owner: Any?, looper: Looper, i: Int) : super(looper) {
        kind = i
        target = owner
    }

    /**
     * Holds the drawable only weakly, so queued messages do not keep it alive. The main looper
     * makes invalidateSelf and the listener callbacks run on the UI thread.
     */
    constructor(gifDrawable: GifDrawable) : super(Looper.getMainLooper()) {
        kind = 7
        target = WeakReference(gifDrawable)
    }

    /**
     * For kind 0, every message, whatever its what, is turned into posting
     * ProgressDialogTask(holder, 1) to the holder's activity, and handleMessage is not called. If
     * the activity is null, the message is dropped.
     */
    override fun dispatchMessage(message: Message) {
        when (kind) {
            0 -> {
                val holder = target as ProgressDialogHolder
                val action = holder.activity
                if (action != null) {
                    action.runOnUiThread(ProgressDialogTask(holder, 1))
                }
            }
            else -> super.dispatchMessage(message)
        }
    }

    override fun handleMessage(message: Message) {
        when (kind) {
            0 -> {
                super.handleMessage(message)
            }
            1 -> {
                // Only messages whose what equals the activity's payFlag are handled. obj must be
                // a string map that PayResult can read.
                if (message.what == (target as PayVipActivity).payFlag) {
                    val map = message.obj as Map<String?, String?>
                    val aliPay = PayResult(map)
                    // The !! throws NullPointerException when the result carries no status.
                    val resultInfo = aliPay.resultStatus!!
                    // A status equal to the code 9000 goes on to queryPayResult. Any other status,
                    // including an empty one, shows the failure toast.
                    if (TextUtils.equals(resultInfo, "9000")) {
                        target.queryPayResult()
                    } else {
                        target.showPayFailToast()
                    }
                }
            }
            2 -> {
                val activity = target as AudioCutActivity
                val editView: AudioEditView =
                    (activity.binding as ActivityAudioCutBinding).audioEditView
                // what carries the playback position, and the same value is formatted into the
                // time label below.
                val message1: Float = message.what.toFloat()
                // While the view is unmeasured the cursor is left alone, but the time label is
                // still updated.
                if (editView.viewWidth == 0) {
                    Log.i("====", "布局还未测量")
                } else {
                    // Maps the position to an x coordinate. With contentWidth 1000, duration
                    // 10000, position 2500 and startOffset 40, temp = 2500*1000/10000 + 40 = 290,
                    // and the cursor then spans 290 ± cursorWidth/2.
                    var temp = message1 * editView.contentWidth / editView.duration + editView.startOffset
                    editView.cursorRect!!.left = temp - editView.cursorWidth / 2f
                    editView.cursorRect!!.right = editView.cursorRect!!.left + editView.cursorWidth
                    // Past the end marker, the cursor is clamped so that it is centred on
                    // endRect.left. Right becomes end + cursorWidth/2, then left becomes end −
                    // cursorWidth/2.
                    if (temp > editView.endRect!!.left) {
                        temp = editView.endRect!!.left
                        editView.cursorRect!!.left = editView.endRect!!.left
                        editView.cursorRect!!.right = editView.cursorRect!!.left + editView.cursorWidth / 2f
                        editView.cursorRect!!.left = editView.cursorRect!!.left - editView.cursorWidth / 2f
                    }
                    editView.refreshCursor()
                    // Only a cursor that reached the end marker exactly (or was clamped to it)
                    // schedules RunnableUpdate(editView, 1) 20 ms later.
                    if (temp == editView.endRect!!.left) {
                        editView.postDelayed(RunnableUpdate(editView, 1), 20)
                    }
                }
                (activity.binding as ActivityAudioCutBinding).tvCurrentPositionTime.text =
                    TimeFormatter.formatTime(message.what.toLong())
            }
            3 -> {
                // Only what 0 closes the activity; an activity that is already finishing is not
                // finished twice.
                if (message.what == 0) {
                    val activity = target as AssistActivity
                    if (!activity.isFinishing) {
                        OpenSdkLog.info("openSDK_LOG.AssistActivity", "-->finish by timeout")
                        activity.finish()
                    }
                }
            }
            4 -> {
                val i = message.what
                // what 101 carries the image list in obj and what 102 carries a code in arg1.
                // Every other what goes to the base handler.
                if (i != 101) {
                    if (i == 102) {
                        val i2 = message.arg1
                        val v = target as QqShareImageListener
                        v.markerClicked(i2, null)
                        return
                    }
                    super.handleMessage(message)
                    return
                }
                val arrayList = message.obj as ArrayList<String>
                val v = target as QqShareImageListener
                // With requestType 0 the list is ignored. Otherwise the list is stored in the
                // listener's bundle under "imageLocalUrlArray", and the bundle is passed to
                // shareToMobileQq with the listener's activity and callback.
                when (v.requestType) {
                    0 -> {
                    }
                    else -> {
                        val bundle: Bundle = v.bundle
                        bundle.putStringArrayList("imageLocalUrlArray", arrayList)
                        val listener = v.listener
                        val activity = v.activity
                        v.shareConfig.shareToMobileQq(activity, bundle, listener)
                    }
                }
            }
            5 -> {
                // Whatever the what, the base handleMessage runs after this switch.
                when (message.what) {
                    1000 -> {
                        val reporter: EventReporter = target as EventReporter
                    }
                    1001 -> {
                        val reporter: EventReporter = target as EventReporter
                        val appContext: Context? = SupportUtils.appContext
                        // For what 1001, reporter's executor gets UiTaskRunnable(reporter, 28)
                        // only when LogUtils.isAvailable accepts SupportUtils.appContext, which
                        // may still be null.
                        if (LogUtils.isAvailable(appContext)) {
                            reporter.executor.execute(UiTaskRunnable(reporter, 28))
                        }
                    }
                }
                super.handleMessage(message)
            }
            6 -> {
                OpenSdkLog.debug("AsynLoadImg", "handleMessage:" + message.arg1)
                val imageLoadTask = target as AsyncImageLoader
                val code = message.arg1
                // Code 0 passes obj, which must be a String or null, to the listener. Any other
                // code passes null.
                if (code == 0) {
                    imageLoadTask.listener.markerClicked(code, message.obj as String?)
                } else {
                    imageLoadTask.listener.markerClicked(code, null)
                }
            }
            7 -> {
                val weakRef = (target as WeakReference<GifDrawable>)
                val gifDrawable = weakRef.get()
                // Once the drawable has been collected, messages are ignored. what −1 triggers a
                // redraw, and any other value is handed to every registered listener as
                // onAnimationCompleted's argument.
                if (gifDrawable != null) {
                    if (message.what == -1) {
                        gifDrawable.invalidateSelf()
                    } else {
                        val iterator = gifDrawable.mListeners.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().onAnimationCompleted(message.what)
                        }
                    }
                }
            }
            else -> super.handleMessage(message)
        }
    }
}
