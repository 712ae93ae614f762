// Stand-in for the target app com.whatsapp: its home screen, a long list of chats with the
// navigation bar below it (res/layout/home.xml) or a side rail beside it on windows 600dp wide or
// more (res/layout-w600dp/home.xml). Its onCreate and onResume run through the framework stand-in,
// as the framework runs the hooked Activity methods.
package com.whatsapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

import xposed.framework.Framework;

public class HomeActivity extends Activity {

    private static final Method ON_CREATE = method(Activity.class, "onCreate", Bundle.class);
    private static final Method ON_RESUME = method(Activity.class, "onResume");
    private static final int[] ROW_COLORS = {R.color.row_a, R.color.row_b, R.color.row_c, R.color.row_d};

    static Method method(Class<?> owner, String name, Class<?>... params) {
        try {
            return owner.getDeclaredMethod(name, params);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Framework.call(ON_CREATE, this, new Object[] {savedInstanceState}, args -> {
            super.onCreate(savedInstanceState);
            return null;
        });
        setContentView(R.layout.home);
        LinearLayout rows = findViewById(R.id.chat_rows);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < 40; i++) {
            TextView row = new TextView(this);
            row.setText("Chat " + (i + 1));
            row.setTextSize(18);
            row.setTextColor(getColor(R.color.text));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (24 * density), 0, 0, 0);
            row.setBackgroundColor(getColor(ROW_COLORS[i % ROW_COLORS.length]));
            rows.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, (int) (72 * density));
        }
    }

    @Override
    protected void onResume() {
        Framework.call(ON_RESUME, this, new Object[0], args -> {
            super.onResume();
            return null;
        });
    }
}
