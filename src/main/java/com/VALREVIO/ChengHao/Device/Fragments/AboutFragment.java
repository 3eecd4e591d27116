/*
 * Builds the about screen. It shows a button that opens the password-change activity, and an image
 * sized from the screen width. The image is a language-specific asset, chosen from the localized
 * "about" string.
 */
package com.VALREVIO.ChengHao.Device.Fragments;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.VALREVIO.ChengHao.Base.BaseFragment;
import com.VALREVIO.ChengHao.BlueVersion.Activity.ChangePasswordActivity;
import com.VALREVIO.ChengHao.Other.Global;
import com.VALREVIO.ChengHao.R;

import java.io.IOException;
import java.io.InputStream;

public class AboutFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, null);
        Button button = view.findViewById(R.id.change_password_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChangePasswordActivity.class);
                startActivity(intent);
            }
        });

        // Screen metrics come from the last activity in Global's activities list, so that list
        // must not be empty when this view is created.
        DisplayMetrics metrics = new DisplayMetrics();
        Global.getInstance().activities.get(Global.getInstance().activities.size() - 1).getWindowManager()
                .getDefaultDisplay().getMetrics(metrics);
        ImageView imageView = view.findViewById(R.id.about_image_view);
        // The image is made three times as tall as the screen is wide.
        imageView.getLayoutParams().height = metrics.widthPixels * 3;

        // English.png is used only when R.string.about resolves to "About", otherwise Spanish.png.
        // try-with-resources closes the stream, and a failure to open the asset is rethrown
        // unchecked.
        try (InputStream inputStream = context.getAssets().open(
                context.getString(R.string.about).equals("About") ? "English.png" : "Spanish.png")) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(inputStream));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return view;
    }

}
