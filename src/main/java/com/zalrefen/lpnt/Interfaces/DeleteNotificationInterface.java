package com.zalrefen.lpnt.Interfaces;

/**
 * Deletes the notification with this id.
 */
public interface DeleteNotificationInterface {
    void deleteNotification(String id);
}
