/*
 * Holds one notification's server strings and a local open flag. Only open can change after
 * construction.
 */
package com.zalrefen.lpnt.mModelClasses;

/**
 * One notification of api/notification.
 */
public class NotificationModel {

    private String id;
    private String user_id;
    private String subject;
    private String body;
    private String create_date;
    private String image;
    /**
     * "1" once read.
     */
    private String read_status;
    /**
     * Whether the row is expanded in the list.
     */
    private boolean open;

    /**
     * Seven strings are taken by position and then the flag, so callers must keep this order. A
     * row usually starts with open set to false.
     */
    public NotificationModel(String id, String user_id, String subject, String body, String create_date, String image, String read_status, boolean open) {
        this.id = id;
        this.user_id = user_id;
        this.subject = subject;
        this.body = body;
        this.create_date = create_date;
        this.image = image;
        this.read_status = read_status;
        this.open = open;
    }

    /**
     * Holds the text "1" once the notification is read. Compare it as a string; don't parse it.
     */
    public String getRead_status() {
        return read_status;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Changes only this object, so the list must redraw the row to show it expanded or collapsed.
     */
    public void setOpen(boolean open) {
        this.open = open;
    }
}
