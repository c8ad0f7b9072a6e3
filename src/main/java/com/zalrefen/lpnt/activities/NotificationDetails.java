/*
 * Shows one notification whose fields arrive as Intent extras. The image area has three states:
 * hidden when there is no imagePath extra, a padded placeholder on a blue circle when the path is
 * empty or the text "null", and the loaded image otherwise.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityNotificationDetailsBinding;
import com.zalrefen.lpnt.utils.customViews.Functions;

public class NotificationDetails extends BaseActivity implements View.OnClickListener {

    ActivityNotificationDetailsBinding binding;

    String imagePath = "";
    String title = "";
    String subject = "";
    String datetime = "";
    String message = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_details);
        dev();
    }

    private void dev() {
        parentView = binding.getRoot();

        binding.toolbar.toolbarTitle.setText(getString(R.string.notifications));
        binding.toolbar.backFrame.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing key, which replaces the empty-string
            // defaults above; the imagePath null check below depends on this.
            imagePath = intent.getStringExtra("imagePath");
            title = intent.getStringExtra("title");
            subject = intent.getStringExtra("subject");
            datetime = intent.getStringExtra("datetime");
            message = intent.getStringExtra("body");
        }

        Log.d("notificationImageLOG", String.valueOf(imagePath));

        if (imagePath != null) {

            // The literal text "null" is treated like an empty path.
            if (!imagePath.isEmpty() && !imagePath.equals("null")) {
                binding.notificationIV.setVisibility(View.VISIBLE);
                Functions.loadImageCall(this, imagePath, binding.notificationIV);
            } else {
                binding.notificationIV.setVisibility(View.VISIBLE);
                binding.notificationIV.setImageResource(R.drawable.placeholder);
                binding.notificationIV.setBackgroundResource(R.drawable.circle_blue);
                // Layout sizes are in pixels, so the placeholder is 600 by 600 px whatever the
                // screen density.
                binding.notificationIV.getLayoutParams().height = 600;
                binding.notificationIV.getLayoutParams().width = 600;
                binding.notificationIV.setPadding(40, 10, 40, 10);
            }

        } else {
            binding.notificationIV.setVisibility(View.GONE);
        }

        // The title extra fills the subject view and the subject extra fills the description view.
        binding.notificationSubjectTv.setText(title);
        binding.notificationDescriptionTV.setText(subject);
        binding.tvDatetime.setText(datetime);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.backFrame) {
            finish();
        }
    }
}
