/*
 * Binds notification models to swipeable rows that show a read-state dot, subject, body, relative
 * time and image. The delete action in the swipe panel hands the item's id to
 * DeleteNotificationInterface. A tap on the main area goes through read(), which opens
 * NotificationDetails once ApiCalls.readNotification answers, and a tap elsewhere on the row
 * toggles how much of the body shows. Expansion is stored in each model's open flag and the
 * one-time swipe hint in SharedPreferences, so both outlast row recycling.
 */
package com.zalrefen.lpnt.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.zalrefen.lpnt.Interfaces.DeleteNotificationInterface;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.NotificationDetails;
import com.zalrefen.lpnt.mModelClasses.NotificationModel;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {

    Context context;
    ArrayList<NotificationModel> notificationsModelArrayList;
    DeleteNotificationInterface deleteNotificationInterface;
    /**
     * Only the showDelHint key is used from this preferences file; it reads as true until the hint
     * has run once.
     */
    SharedPreferences sp;

    public NotificationAdapter(Context context, ArrayList<NotificationModel> NotificationArrayList, DeleteNotificationInterface deleteNotificationInterface) {
        this.context = context;
        notificationsModelArrayList = NotificationArrayList;
        this.deleteNotificationInterface = deleteNotificationInterface;
        sp = context.getSharedPreferences("NONE_CLEAR_SP", Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.notification_item_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int pos) {
        // The hint runs when the flag is true and the first row is unread ("0"): the panel opens
        // at 1000 ms and closes at 3000 ms, and the flag is cleared at that point. If the row is
        // bound again before then, both steps are posted again.
        if (sp.getBoolean("showDelHint", true)) {
            if (pos == 0 && notificationsModelArrayList.get(holder.getAbsoluteAdapterPosition()).getRead_status().equals("0")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.srLayout.open(true);
                    }
                }, 1000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.srLayout.close(true);
                        sp.edit().putBoolean("showDelHint", false).apply();

                    }
                }, 3000);
            }
        }

        // Only "1", in any case, counts as read and gets circle_blue; every other value gets
        // circle_fill.
        if (notificationsModelArrayList.get(pos).getRead_status().equalsIgnoreCase("1")) {
            holder.indicator.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_blue));
        } else {
            holder.indicator.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_fill));
        }
        // create_date must match this 24-hour pattern; the main-area tap below reuses the same
        // formatter.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(notificationsModelArrayList.get(pos).getCreate_date());
            PrettyTime prettyTime = new PrettyTime();
            // The relative text is computed at bind time, so it changes only when the row is bound
            // again. On a ParseException, timeTV is not touched.
            datetime = prettyTime.format(date);
            holder.timeTV.setText(datetime);

            holder.timeTV.setTextColor(ContextCompat.getColor(context, R.color.disableColor));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.notificationTitleTV.setText(notificationsModelArrayList.get(pos).getSubject());
        holder.bodyTV.setText(notificationsModelArrayList.get(pos).getBody());
        // Open models show up to 500 lines and closed ones 3; the row tap below switches between
        // the same two values.
        holder.bodyTV.setMaxLines(notificationsModelArrayList.get(pos).isOpen() ? 500 : 3);
        // An empty image string, or the text "null" in any case, gets the placeholder.
        if (!notificationsModelArrayList.get(pos).getImage().isEmpty() && !notificationsModelArrayList.get(pos).getImage().equalsIgnoreCase("null")) {
            Functions.loadImageCall(context, notificationsModelArrayList.get(pos).getImage(), holder.notificationIcon);
        } else {
            holder.notificationIcon.setImageResource(R.drawable.placeholder);
        }

        holder.deleteLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete callback fires 300 ms after the panel starts closing and looks up the
                // id by the holder's position at that moment.
                holder.srLayout.close(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With no listener, a delete tap only closes the panel.
                        if (deleteNotificationInterface != null) {
                            deleteNotificationInterface.deleteNotification(notificationsModelArrayList.get(holder.getAbsoluteAdapterPosition()).getId());
                        }
                    }
                }, 300);
            }
        });

        // Gathers the details for the tapped item by its current position. datetopass is a field
        // that read() copies when it is called, so each callback keeps the value from its own
        // tap.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // title carries the subject and subject carries the body text into read().
                String image = notificationsModelArrayList.get(holder.getAbsoluteAdapterPosition()).getImage();
                String title = notificationsModelArrayList.get(holder.getAbsoluteAdapterPosition()).getSubject();
                String subject = notificationsModelArrayList.get(holder.getAbsoluteAdapterPosition()).getBody();
                String notificationId = notificationsModelArrayList.get(holder.getAbsoluteAdapterPosition()).getId();
                message = notificationsModelArrayList.get(holder.getAbsoluteAdapterPosition()).getBody();
                Date date = new Date();
                try {
                    // If parsing fails, date keeps the current time, so the details screen gets
                    // PrettyTime's text for the present moment.
                    date = simpleDateFormat.parse(notificationsModelArrayList.get(holder.getAbsoluteAdapterPosition()).getCreate_date());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                PrettyTime prettyTime = new PrettyTime();
                datetopass = prettyTime.format(date);

                read(notificationId, view, image, title, subject);
            }
        });

        // Toggles the model's open flag and the line limit in place without notifying the adapter;
        // because the flag lives in the model, later binds of this item show the same length.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notificationsModelArrayList.get(holder.getAbsoluteAdapterPosition()).isOpen()) {
                    notificationsModelArrayList.get(holder.getAbsoluteAdapterPosition()).setOpen(false);
                    holder.bodyTV.setMaxLines(3);
                } else {
                    notificationsModelArrayList.get(holder.getAbsoluteAdapterPosition()).setOpen(true);
                    holder.bodyTV.setMaxLines(500);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return notificationsModelArrayList.size();
    }

    /**
     * Finds each child view once per inflated row; every id must exist in
     * notification_item_layout.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ImageView notificationIcon;
        TextView notificationTitleTV, bodyTV, timeTV;
        LinearLayout deleteLinear, mainLayout;

        SwipeRevealLayout srLayout;
        View indicator;

        public Holder(@NonNull View itemView) {
            super(itemView);
            srLayout = itemView.findViewById(R.id.srLayout);
            notificationIcon = itemView.findViewById(R.id.notificationIcon);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            deleteLinear = itemView.findViewById(R.id.deleteLinear);
            notificationTitleTV = itemView.findViewById(R.id.notificationTitleTV);
            bodyTV = itemView.findViewById(R.id.bodyTV);
            timeTV = itemView.findViewById(R.id.timeTV);
            indicator = itemView.findViewById(R.id.indicator);
        }
    }

    /**
     * datetime is scratch space for binding; datetopass carries the relative time from the latest
     * main-area tap into read().
     */
    String datetime, datetopass, message;

    /**
     * Opens NotificationDetails only from onResult. The body extra is mainData from the response
     * rather than the list text, and onError does nothing, so a failed call opens no screen.
     */
    public void read(String id, View view, String imagePath, String title, String subject) {
        final String dateForScreen = datetopass;
        ApiCalls.readNotification(context, view, id, new VolleyResponse() {
            @Override
            public void onResult(String result, String msg, String mainData) {

                Intent inext = new Intent(context, NotificationDetails.class);
                inext.putExtra("imagePath", imagePath);
                inext.putExtra("title", title);
                inext.putExtra("subject", subject);
                inext.putExtra("datetime", dateForScreen);
                inext.putExtra("body", mainData);
                context.startActivity(inext);

            }

            @Override
            public void onError(String result) {

            }
        });
    }
}
