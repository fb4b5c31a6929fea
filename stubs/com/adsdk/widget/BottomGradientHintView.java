// Stand-in for an ad SDK's "slide up" hint view: a plain View without the animation.
package com.adsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BottomGradientHintView extends View {
    public BottomGradientHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startHintAnimation() {
    }
}
