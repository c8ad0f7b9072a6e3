package com.zalrefen.lpnt.utils.customViews;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Small helpers shared by the screens.
 */
public class Functions {

    /**
     * Rewrites a date from one pattern to another. Input that does not parse is returned as it is.
     * The input is read with English names, as the server and Date.toString write them.
     */
    public static String changeDateFormat(String date, String fromPattern, String toPattern) {
        try {
            return new SimpleDateFormat(toPattern, Locale.getDefault())
                    .format(new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * mode is Constants.VERTICAL, HORIZONTAL or GRID; span is the column count of a grid.
     */
    public static RecyclerView.LayoutManager layoutManager(Context context, String mode, int span) {
        if (Constants.GRID.equals(mode)) {
            return new GridLayoutManager(context, span);
        } else if (Constants.HORIZONTAL.equals(mode)) {
            return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        }
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    public static void loadImageCall(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows message as a toast, long when isLong. view only supplies the context; with no view
     * (a fragment not yet shown) nothing is shown.
     */
    public static void customToast(View view, String message, boolean isLong) {
        if (view == null) {
            return;
        }
        Toast.makeText(view.getContext(), message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Logs a long text in pieces, since one log line is cut at about 4000 characters.
     */
    public static void longLog(String tag, String message) {
        for (int i = 0; i < message.length(); i += 4000) {
            Log.d(tag, message.substring(i, Math.min(message.length(), i + 4000)));
        }
    }

    /**
     * Writes the picked date into target as yyyy-MM-dd. Unless allowFuture, dates after today
     * can't be picked.
     */
    public static void openDatePicker(final TextView target, boolean allowFuture, Activity activity) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                target.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (!allowFuture) {
            dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        }
        dialog.show();
    }
}
