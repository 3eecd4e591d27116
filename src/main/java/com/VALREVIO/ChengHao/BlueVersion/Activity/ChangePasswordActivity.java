/*
 * Shows an entry screen with a confirm button. An empty entry gets an error and the screen stays
 * open; any other text becomes the shared pairing code and the screen closes.
 */
package com.VALREVIO.ChengHao.BlueVersion.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.VALREVIO.ChengHao.Base.BaseActivity;
import com.VALREVIO.ChengHao.Device.Data.DeviceInfoModel;
import com.VALREVIO.ChengHao.R;

/**
 * Changes the device pairing code: a non-empty entry becomes DeviceInfoModel.pairCode.
 */
public class ChangePasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        final EditText editText = findViewById(R.id.password_edit);
        findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = editText.getText().toString();
                // An empty entry leaves pairCode unchanged; whitespace-only text is not empty
                // here, so it is accepted.
                if (password.isEmpty()) {
                    editText.setError(getString(R.string.password_empty));
                } else {
                    // pairCode is static, so every other screen reads the new value without a
                    // result being passed back.
                    DeviceInfoModel.pairCode = password;
                    finish();
                }
            }
        });
    }

}
