// Stand-in for the Pangle ad SDK's web landing page: a plain Activity.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;

public class TTWebPageActivity extends Activity {
}
