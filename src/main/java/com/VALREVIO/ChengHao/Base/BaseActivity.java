/*
 * Adds each subclass activity to Global's shared list when it is created and removes it when it is
 * destroyed.
 */
package com.VALREVIO.ChengHao.Base;

import android.app.Activity;
import android.os.Bundle;

import com.VALREVIO.ChengHao.Other.Global;

/**
 * Keeps each of the app's activities in Global's list while it exists.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.getInstance().activities.add(this);
    }

    @Override
    protected void onDestroy() {
        // Removal comes first, so the list drops the activity before the framework tears it down.
        Global.getInstance().activities.remove(this);
        super.onDestroy();
    }

}
