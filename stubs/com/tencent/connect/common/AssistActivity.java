// Stand-in for the QQ open SDK's helper activity: a plain Activity.
package com.tencent.connect.common;

import android.app.Activity;

public class AssistActivity extends Activity {
}
