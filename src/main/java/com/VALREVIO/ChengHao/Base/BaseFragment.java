/*
 * Remembers the Context the fragment attaches to, for subclasses to use; the field stays null
 * until onAttach runs.
 */
package com.VALREVIO.ChengHao.Base;

import android.app.Fragment;
import android.content.Context;

public class BaseFragment extends Fragment {

    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

}
