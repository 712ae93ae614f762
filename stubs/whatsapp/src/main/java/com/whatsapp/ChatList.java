// Stand-in for the target app com.whatsapp: its long scrolling list. Its scroll changes run through
// the framework stand-in, as the framework runs the hooked View.onScrollChanged.
package com.whatsapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import java.lang.reflect.Method;

import xposed.framework.Framework;

public class ChatList extends ScrollView {

    private static final Method ON_SCROLL_CHANGED = HomeActivity.method(
            View.class, "onScrollChanged", int.class, int.class, int.class, int.class);

    public ChatList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        Framework.call(ON_SCROLL_CHANGED, this, new Object[] {l, t, oldl, oldt}, args -> {
            super.onScrollChanged(l, t, oldl, oldt);
            return null;
        });
    }
}
