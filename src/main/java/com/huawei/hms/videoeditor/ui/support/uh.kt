/*
 * Builds one of several objects from the captured value g, chosen by the integer f, each time it
 * is invoked as a no-argument function. invoke() is the only entry point that routes every code;
 * b(), c() and d() each handle a group of codes. b() builds share dialogs, c() builds sort
 * dialogs, and d() returns lists, including certificate lists. Both fields are fixed at
 * construction, and f also decides which type g is cast to, so a g of the wrong type for its code
 * throws ClassCastException.
 */
package com.huawei.hms.videoeditor.ui.support

import com.solvalin.videoconversion.ui.activity.FeedBackActivity
import com.solvalin.videoconversion.ui.activity.M3u8FileListActivity
import com.solvalin.videoconversion.ui.activity.PhoneVideoFileListActivity
import com.solvalin.videoconversion.ui.activity.SpalshActivity
import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity
import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity
import com.solvalin.videoconversion.ui.activity.huawei.VideoAddAudioHwActivity
import com.solvalin.videoconversion.ui.activity.image.ImgListActivity
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity
import com.solvalin.videoconversion.ui.activity.video.VideoClearAudioActivity
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity
import com.solvalin.videoconversion.ui.activity.video.VideoListActivity
import com.solvalin.videoconversion.ui.activity.video.VideoMultiListActivity
import com.solvalin.videoconversion.ui.activity.video.VideoStepActivity
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity
import com.solvalin.videoconversion.ui.fragment.ImgListFragment
import com.solvalin.videoconversion.ui.fragment.SecrecyDialogFragment
import com.solvalin.videoconversion.view.HintDialog
import com.solvalin.videoconversion.view.ShareDialog
import com.solvalin.videoconversion.view.SortDialog
import com.solvalin.videoconversion.view.SortDialog02
import com.solvalin.videoconversion.view.SortDialog03
import okhttp3.Handshake
import okhttp3.internal.connection.RealConnection
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

// Shared factory; f selects which object is built from the captured value g
class uh(@JvmField val g: Any, @JvmField val f: Int) : Lambda<Any>(0), Function0<Any> {

    /**
     * Handles codes 5, 6, 8, 9, 10, 11 and 14 by casting g to the matching activity. Any other
     * code, which is 15 when called from invoke(), takes the final branch and must be a
     * VideoZipActivity. The same activity is passed as both constructor arguments.
     */
    fun b(): ShareDialog {
        return when (f) {
            5 -> {
                val activity: AudioMergeActivity = g as AudioMergeActivity
                ShareDialog(activity, activity)
            }
            6 -> {
                val activity: VideoAddAudioHwActivity = g as VideoAddAudioHwActivity
                ShareDialog(activity, activity)
            }
            8 -> {
                val activity: VideoAddAudioActivity = g as VideoAddAudioActivity
                ShareDialog(activity, activity)
            }
            9 -> {
                val activity: VideoAddTextActivity = g as VideoAddTextActivity
                ShareDialog(activity, activity)
            }
            10 -> {
                val activity: VideoClearAudioActivity = g as VideoClearAudioActivity
                ShareDialog(activity, activity)
            }
            11 -> {
                val activity: VideoClearLogoActivity = g as VideoClearLogoActivity
                ShareDialog(activity, activity)
            }
            14 -> {
                val activity: VideoStepActivity = g as VideoStepActivity
                ShareDialog(activity, activity)
            }
            else -> {
                val activity: VideoZipActivity = g as VideoZipActivity
                ShareDialog(activity, activity)
            }
        }
    }

    /**
     * Handles codes 1, 4, 12 and 13 with activities. Any other code, which is 16 from invoke(),
     * casts g to ImgListFragment. That branch passes the fragment's context as the first argument
     * and the fragment itself as the second.
     */
    fun c(): SortDialog {
        return when (f) {
            1 -> {
                val activity: M3u8FileListActivity = g as M3u8FileListActivity
                SortDialog(activity, activity)
            }
            4 -> {
                val activity: AudioListActivity = g as AudioListActivity
                SortDialog(activity, activity)
            }
            12 -> {
                val activity: VideoListActivity = g as VideoListActivity
                SortDialog(activity, activity)
            }
            13 -> {
                val activity: VideoMultiListActivity = g as VideoMultiListActivity
                SortDialog(activity, activity)
            }
            else -> {
                val fragment: ImgListFragment = g as ImgListFragment
                SortDialog(fragment.context, fragment)
            }
        }
    }

    /**
     * 19 returns g as a list unchanged, 20 gets the list by calling g, and any higher code reads
     * certificates from a connection's handshake.
     */
    fun d(): List<*> {
        return when (f) {
            // Only the outer type is checked here; the elements are returned as they are, without
            // any check on their type.
            19 -> g as List<*>
            20 -> {
                var certificates: List<*>
                try {
                    // g is invoked on every call, so the list reflects whatever g produces at that
                    // moment. Only SSLPeerUnverifiedException is turned into an empty list; any
                    // other exception thrown by g propagates to the caller.
                    certificates = ((g as Function0<*>)() as List<*>)
                } catch (e: SSLPeerUnverifiedException) {
                    certificates = emptyList<Certificate>()
                }
                certificates
            }
            else -> {
                // Throws if the connection has no handshake. Every certificate must be an
                // X509Certificate, or the cast in the mapping throws.
                val certificateHolder: Handshake = (g as RealConnection).handshake()!!
                val certificates: List<Certificate> = certificateHolder.peerCertificates
                // The ArrayList is presized to the certificate count, and the result keeps the
                // peer certificates in their original order.
                certificates.mapTo(ArrayList<X509Certificate>(certificates.size)) { it as X509Certificate }
            }
        }
    }

    /**
     * Each code from 0 to 20 has its own branch. Any code outside that range, including a negative
     * one, falls through to d(). d() then takes its handshake branch, so g must be a
     * RealConnection. For example, f = 15 goes to b(), misses every listed code there, and builds
     * a ShareDialog for a VideoZipActivity.
     */
    public override operator fun invoke(): Any {
        return when (f) {
            0 -> HintDialog(g as FeedBackActivity)
            1 -> c()
            2 -> {
                val activity: PhoneVideoFileListActivity = g as PhoneVideoFileListActivity
                // Unlike the other dialogs built here, the second argument is a separate
                // ActivityTaskListener object rather than the activity itself.
                SortDialog02(activity, ActivityTaskListener(activity, 2))
            }
            3 -> {
                val activity: SpalshActivity = g as SpalshActivity
                SecrecyDialogFragment(activity, activity)
            }
            4 -> c()
            5 -> b()
            6 -> b()
            7 -> {
                val activity: ImgListActivity = g as ImgListActivity
                SortDialog03(activity, activity)
            }
            8 -> b()
            9 -> b()
            10 -> b()
            11 -> b()
            12 -> c()
            13 -> c()
            14 -> b()
            15 -> b()
            16 -> c()
            // A new iterator is created on each call, so every invocation starts again from the
            // first element of g.
            17 -> (g as Iterable<*>).iterator()
            // Code 18 returns g itself without any cast or copy.
            18 -> g
            19 -> d()
            20 -> d()
            else -> d()
        }
    }
}
