package com.VALREVIO.ChengHao;

import static org.junit.Assert.*;

import com.VALREVIO.ChengHao.Other.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startShowsGaugeAndAboutPage() {
        assertTrue(Global.getInstance().activities.contains(activity));
        assertTrue(activity.findViewById(R.id.oil_round_view).isShown());
        assertTrue(activity.findViewById(R.id.about_image_view).isShown());
    }

}
