// Stand-in for the target app com.whatsapp: its navigation bar (the bottom bar, and the side rail of
// wide windows). One tab is selected at a time, a tap on a tab selects it, and the bar answers
// getSelectedItemId() like the platform's navigation bars.
package com.whatsapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

public class NavBar extends FrameLayout {

    private int selectedItemId = View.NO_ID;

    public NavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The row (or column) of tabs. */
    private ViewGroup menu() {
        return (ViewGroup) getChildAt(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup menu = menu();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View tab = menu.getChildAt(i);
            String name = getResources().getResourceEntryName(tab.getId());
            ((TextView) tab.findViewById(R.id.navigation_bar_item_label))
                    .setText(name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1));
            tab.setOnClickListener(v -> setSelectedItemId(v.getId()));
        }
        setSelectedItemId(menu.getChildAt(0).getId());
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(int id) {
        selectedItemId = id;
        ViewGroup menu = menu();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View tab = menu.getChildAt(i);
            boolean selected = tab.getId() == id;
            tab.setSelected(selected);
            tab.findViewById(R.id.navigation_bar_item_active_indicator_view)
                    .setVisibility(selected ? VISIBLE : INVISIBLE);
        }
    }
}
