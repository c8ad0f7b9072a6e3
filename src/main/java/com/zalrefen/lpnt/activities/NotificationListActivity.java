/*
 * Shows the user's notifications in two lists, unread and read, fetched from the server by
 * getAllNotification on every resume and on pull-to-refresh. Each reply is split by read_status
 * into the two backing lists, each bound to its own RecyclerView under a section that is hidden
 * when empty. A delete request from an adapter reaches deleteNotification, which opens a
 * bottom-sheet confirmation; confirming calls the delete API and then reloads without the loader.
 * Leaving the screen by either back path sets the shared dashboard reload flag.
 */
package com.zalrefen.lpnt.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalrefen.lpnt.Interfaces.DeleteNotificationInterface;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.adapters.NotificationAdapter;
import com.zalrefen.lpnt.databinding.ActivityNotificationListBinding;
import com.zalrefen.lpnt.mModelClasses.NotificationModel;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationListActivity extends BaseActivity implements DeleteNotificationInterface, View.OnClickListener {

    ActivityNotificationListBinding binding;
    /**
     * Controls the confirmation sheet in alertLayout; openAlertSheet toggles it and each of its
     * buttons collapses it.
     */
    private BottomSheetBehavior sheetBehavior;

    /**
     * Unread notifications, those whose read_status is anything but "1", bound to
     * notificationRecyclerView.
     */
    ArrayList<NotificationModel> notificationsModelArrayList = new ArrayList<>();
    /**
     * Read notifications, those whose read_status is "1", bound to oldNotificationRecyclerView.
     */
    ArrayList<NotificationModel> oldNotificationsModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_list);
        dev();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so the list is fetched again
        // each time the screen returns to the front.
        getAllNotification(true);
    }

    private void dev() {
        parentView= binding.getRoot();
        sheetBehavior = BottomSheetBehavior.from(binding.alertLayout.bottomSheet);
        binding.noItemLayout.tryButton.setVisibility(View.GONE);
        binding.toolbar.toolbarTitle.setText(getString(R.string.notifications));
        binding.toolbar.backFrame.setOnClickListener(this);

        binding.notificationRecyclerView.setLayoutManager(Functions.layoutManager(context, "1", 0));
        binding.oldNotificationRecyclerView.setLayoutManager(Functions.layoutManager(context, "1", 0));

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllNotification(true);
            }
        });

        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Pull-to-refresh is enabled only while the scroll view is at the very top;
                // otherwise a downward drag in mid-list would start a refresh instead of
                // scrolling.
                if (scrollY == 0) {
                    binding.swipeRefreshLayout.setEnabled(true);
                } else {
                    binding.swipeRefreshLayout.setEnabled(false);
                }
            }
        });

    }

    public void getAllNotification(boolean showLoader) {
        // Both lists are emptied before the request so that a reload replaces the old entries
        // instead of adding to them.
        notificationsModelArrayList.clear();
        oldNotificationsModelArrayList.clear();
        ApiCalls.getAllNotifications(context, binding.getRoot(), showLoader, new VolleyResponse() {
            @Override
            public void onResult(String response, String code, String message) {

                // The server's message is shown by default; an empty notification array overwrites
                // it below.
                binding.noItemLayout.messageTV.setText(""+message);

                // The spinner is stopped on every reply, whatever its code.
                if (binding.swipeRefreshLayout.isRefreshing())
                    binding.swipeRefreshLayout.setRefreshing(false);
                Log.d("allNotificationsss", response + "//");
                if (code.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The reply must hold data as an object and data.notification as an array;
                        // any other shape shows the empty-state layout, and a missing key throws
                        // into the catch, which does the same.
                        if (jsonObject.get("data") instanceof JSONObject) {

                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            if (dataObject.get("notification") instanceof JSONArray) {
                                JSONArray getJsonArray = dataObject.getJSONArray("notification");

                                if (getJsonArray.length() > 0) {
                                    binding.noItemLayout.notItemLinear.setVisibility(View.GONE);
                                } else  {
                                    binding.noItemLayout.messageTV.setText("No Notification Found !");
                                    binding.noItemLayout.notItemLinear.setVisibility(View.VISIBLE);
                                }

                                for (int i = 0; i < getJsonArray.length(); i++) {
                                    JSONObject getChildObject = getJsonArray.getJSONObject(i);

                                    String id = getChildObject.optString("id");
                                    String userID = getChildObject.optString("user_id");
                                    String subject = getChildObject.optString("subject");
                                    String body = getChildObject.optString("body");
                                    String createDate = getChildObject.optString("create_date");
                                    String image = getChildObject.optString("image");
                                    String readStatus = getChildObject.optString("read_status");

                                    // Only the text "1" counts as read. Any other value, including
                                    // a missing field that optString turns into "", goes to
                                    // unread, so values "1", "0" and "" give one read and two
                                    // unread.
                                    if (readStatus.equalsIgnoreCase("1")) {
                                        oldNotificationsModelArrayList.add(new NotificationModel(id, userID, subject, body, createDate, image, readStatus, false));
                                    } else {
                                        notificationsModelArrayList.add(new NotificationModel(id, userID, subject, body, createDate, image, readStatus, false));
                                    }
                                }


                                // Each section header is shown only when its list has items, so an
                                // all-read reply hides the unread section.
                                if (notificationsModelArrayList.size() > 0) {
                                    binding.unreadNotificationLinear.setVisibility(View.VISIBLE);
                                } else {
                                    binding.unreadNotificationLinear.setVisibility(View.GONE);
                                }

                                if (oldNotificationsModelArrayList.size() > 0) {
                                    binding.seenNotificationLinear.setVisibility(View.VISIBLE);
                                } else {
                                    binding.seenNotificationLinear.setVisibility(View.GONE);
                                }

                                // New adapters are built on each reload, and both get this
                                // activity as the DeleteNotificationInterface that brings delete
                                // taps back to deleteNotification.
                                binding.notificationRecyclerView.setAdapter(new NotificationAdapter(context, notificationsModelArrayList, NotificationListActivity.this));
                                binding.oldNotificationRecyclerView.setAdapter(new NotificationAdapter(context, oldNotificationsModelArrayList, NotificationListActivity.this));


                            } else {
                                binding.noItemLayout.notItemLinear.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.noItemLayout.notItemLinear.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        binding.noItemLayout.notItemLinear.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-200 code hides the empty-state layout, and the server message set
                    // above stays in its text view.
                    binding.noItemLayout.notItemLinear.setVisibility(View.GONE);

                }
            }


            @Override
            public void onError(String result) {
                // On error only the refresh spinner is stopped.
                if (binding.swipeRefreshLayout.isRefreshing())
                    binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void deleteNotification(String id) {
        openAlertSheet(id);
    }

    public void openAlertSheet(final String id) {
        binding.alertLayout.noTV.setText(getString(R.string.cancel));
        binding.alertLayout.yesTV.setText(getString(R.string.yes));
        binding.alertLayout.titleTV.setText(getString(R.string.confirmation));
        binding.alertLayout.messageTV.setText(getString(R.string.areYouSureToDeleteNotification));

        // Toggles the sheet, so a call made while it is already expanded collapses it instead of
        // showing the new question.
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // The listeners are rebound on every call, so Yes always deletes the id from the most
        // recent call.
        binding.alertLayout.yesTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                ApiCalls.deleteNotifications(context, binding.getRoot(), id, new VolleyResponse() {
                    @Override
                    public void onResult(String response, String code, String message) {
                        // Reloads on any reply, whatever its code, with showLoader false; a failed
                        // request leaves the list as it is.
                        getAllNotification(false);
                    }

                    @Override
                    public void onError(String result) {

                    }
                });
            }
        });

        binding.alertLayout.noTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        binding.alertLayout.closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both exits, the toolbar back here and system back below, set
        // Constants.reloadDashboardAPI, so the flag is raised however the screen is left.
        if(v==binding.toolbar.backFrame){
            finish();
            Constants.reloadDashboardAPI = true;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Constants.reloadDashboardAPI = true;
    }
}
