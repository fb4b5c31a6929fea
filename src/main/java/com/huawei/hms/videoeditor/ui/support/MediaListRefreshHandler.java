/*
 * One-argument function that reloads the audio list of the held MediaListFragment and returns
 * Unit. The outer and inner switches on kind all end in the same reloadAudioList call, so kind
 * never changes the outcome. The argument is cast to Boolean and unboxed, but its value is not
 * used. A non-Boolean argument therefore throws ClassCastException, and null throws
 * NullPointerException.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.fragment.MediaListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediaListRefreshHandler extends Lambda implements Function1 {
    public final int kind;
    public final MediaListFragment fragment;

    public MediaListRefreshHandler(MediaListFragment mediaListFragment, int i) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.kind = i;
        this.fragment = mediaListFragment;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        MediaListFragment mediaListFragment = this.fragment;
        int i = this.kind;
        switch (i) {
            case 0:
                // 每个分支的逻辑完全一样
                ((Boolean) it).booleanValue();
                // The inner switch tests the same kind, so inside case 0 only its case 0 can
                // match.
                switch (i) {
                    case 0:
                        MediaListFragment.reloadAudioList(mediaListFragment);
                        break;
                    case 1:
                        MediaListFragment.reloadAudioList(mediaListFragment);
                        break;
                    default:
                        MediaListFragment.reloadAudioList(mediaListFragment);
                        break;
                }
                // Unit.INSTANCE is returned because Function1.invoke must return an Object.
                return unit;
            case 1:
                ((Boolean) it).booleanValue();
                switch (i) {
                    case 0:
                        MediaListFragment.reloadAudioList(mediaListFragment);
                        break;
                    case 1:
                        MediaListFragment.reloadAudioList(mediaListFragment);
                        break;
                    default:
                        MediaListFragment.reloadAudioList(mediaListFragment);
                        break;
                }
                return unit;
            default:
                ((Boolean) it).booleanValue();
                switch (i) {
                    case 0:
                        MediaListFragment.reloadAudioList(mediaListFragment);
                        break;
                    case 1:
                        MediaListFragment.reloadAudioList(mediaListFragment);
                        break;
                    default:
                        MediaListFragment.reloadAudioList(mediaListFragment);
                        break;
                }
                return unit;
        }
    }
}
