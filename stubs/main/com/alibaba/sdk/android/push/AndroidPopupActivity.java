/* Stand-in for Alibaba Cloud Push (a push service, not served): the activity a vendor-channel notification opens. */
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("title")) {
            Map<String, String> extMap = new HashMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !key.equals("title") && !key.equals("summary")) extMap.put(key, (String) value);
            }
            onSysNoticeOpened(extras.getString("title", ""), extras.getString("summary", ""), extMap);
        }
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
