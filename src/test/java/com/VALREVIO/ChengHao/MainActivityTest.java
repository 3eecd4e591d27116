/*
 * Robolectric tests that launch MainActivity and drive its screens. They cover registration in
 * Global, the About image's size and locale, the pairing-code screen reached from
 * change_password_button, and the oil gauge's text, fill height, wave image and colours. The
 * activity is rebuilt for each test through the field initialisers, but DeviceInfoModel is a
 * singleton, so restoreDevice puts back the pairing code and battery flags after every test.
 */
package com.VALREVIO.ChengHao;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.VALREVIO.ChengHao.BlueVersion.Activity.ChangePasswordActivity;
import com.VALREVIO.ChengHao.Device.Data.AromaModel;
import com.VALREVIO.ChengHao.Device.Data.DeviceInfoModel;
import com.VALREVIO.ChengHao.Device.View.OilRoundView;
import com.VALREVIO.ChengHao.Other.Global;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume, so the views exist before the fields below look them
     * up.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ImageView image = activity.findViewById(R.id.about_image_view);
    private final OilRoundView gauge = activity.findViewById(R.id.oil_round_view);
    private final TextView text = gauge.findViewById(R.id.text_percent);
    private final ImageView waves = gauge.findViewById(R.id.image_waves);
    private final View fill = gauge.findViewById(R.id.view_amount);
    private final DeviceInfoModel device = DeviceInfoModel.getInstance();

    @After
    public void restoreDevice() {
        // Restored after each test because the empty-entry test expects this value to be
        // unchanged, and test order is not fixed.
        DeviceInfoModel.pairCode = "AW01";
        device.battery = device.roundBattery = false;
    }

    private EditText enterPassword(String password) {
        activity.findViewById(R.id.change_password_button).performClick();
        // Under Robolectric the click only records the Intent, so the target screen is built by
        // hand from it below.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), intent.getComponent().getClassName());
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        EditText editText = screen.findViewById(R.id.password_edit);
        editText.setText(password);
        screen.findViewById(R.id.confirm_button).performClick();
        // A non-empty entry finishes the screen; an empty one keeps it open.
        assertEquals(!password.isEmpty(), screen.isFinishing());
        return editText;
    }

    /**
     * Gives the gauge a fresh model directly, bypassing the device list, so only remainder and
     * total matter.
     */
    private void show(int remainder, int total) {
        AromaModel model = new AromaModel();
        model.remainder = remainder;
        model.total = total;
        gauge.setOilAmount(model);
    }

    @Test
    public void startShowsGaugeAndAboutPage() {
        assertTrue(Global.getInstance().activities.contains(activity));
        assertTrue(gauge.isShown());
        assertTrue(image.isShown());
    }

    @Test
    public void aboutPageShowsEnglishImageThreeWidthsTall() {
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels * 3, image.getLayoutParams().height);
        assertEquals(Color.rgb(40, 90, 200), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    @Config(qualifiers = "es")
    public void aboutPageShowsSpanishImageUnderSpanish() {
        assertEquals(Color.rgb(230, 160, 30), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void changePasswordSetsPairCodeAndCloses() {
        enterPassword("AB12");
        assertEquals("AB12", DeviceInfoModel.pairCode);
    }

    @Test
    public void emptyPasswordKeepsPairCodeAndShowsError() {
        assertNotNull(enterPassword("").getError());
        assertEquals("AW01", DeviceInfoModel.pairCode);
    }

    @Test
    public void gaugeFillsToRemainderOfTotal() {
        // 30 of 120 is 25%, so the text reads 25% and the fill is a quarter of the gauge height;
        // at 102 of 120 (85%) the waves switch to FIT_XY.
        show(30, 120);
        assertEquals("25%", text.getText().toString());
        assertEquals(gauge.getLayoutParams().height / 4, fill.getLayoutParams().height);
        assertEquals(R.drawable.oil_waves, shadowOf(waves.getDrawable()).getCreatedFromResId());
        assertEquals(ImageView.ScaleType.FIT_END, waves.getScaleType());
        show(102, 120);
        assertEquals(ImageView.ScaleType.FIT_XY, waves.getScaleType());
    }

    @Test
    public void gaugeAtTenPercentOrLessTurnsRed() {
        // 12 of 120 is exactly 10%, the boundary that still counts as low.
        show(12, 120);
        assertEquals(R.drawable.oil_waves_red, shadowOf(waves.getDrawable()).getCreatedFromResId());
        assertEquals(Color.argb(255, 255, 96, 87), ((ColorDrawable) fill.getBackground()).getColor());
    }

    @Test
    public void gaugeOnRoundBatteryShowsBatteryLevel() {
        // With both flags set, the text shows batteryAmount instead of the oil ratio.
        device.battery = device.roundBattery = true;
        device.batteryAmount = 80;
        show(30, 120);
        assertEquals("80%", text.getText().toString());
    }

    @Test
    public void gaugeWithEmptyTotalAndNoRoundBatteryChangesNothing() {
        // A zero total is skipped, so the gauge keeps its initial empty text and zero fill. This
        // holds first with no battery flag, then with battery set but roundBattery still false.
        show(30, 0);
        device.battery = true;
        show(30, 0);
        assertEquals("", text.getText().toString());
        assertEquals(0, fill.getLayoutParams().height);
    }

}
