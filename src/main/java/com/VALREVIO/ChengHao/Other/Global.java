/*
 * Holds one app-wide instance whose activity list BaseActivity fills and empties.
 */
package com.VALREVIO.ChengHao.Other;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Global {

    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static final Global instance = new Global();

    static public Global getInstance() {
        return instance;
    }

    /**
     * The app's live activities, oldest first
     */
    public List<Activity> activities = new ArrayList<>();

}
