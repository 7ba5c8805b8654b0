/*
 * A chat message for the Firebase database holds its text, sender id, a numeric time, a formatted
 * date string and a read flag. The two-argument constructor stamps both time fields from DateUtils
 * when the object is created. toMap returns a key-value map of four of these fields.
 */
package com.taldazo.app.Model.CoreData;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import app.payment2.DateUtils;

public class ChatMessageFB {
    private String messageText;
    private String messageUserId;
    private long messageTime;
    private String messageDate;
    private boolean isRead;
    public ChatMessageFB(){

    }

    /**
     * messageTime and messageDate come from two separate DateUtils calls, so they match only as
     * closely as those calls run one after the other; isRead starts false.
     */
    public ChatMessageFB(String messageText, String messageUserId){
        this.messageText = messageText;
        this.messageUserId = messageUserId;

        // Initialize to current time
        messageTime = DateUtils.getCurrentDate().getTime();
        messageDate = DateUtils.getCurrentDateTimeWithSeconds();
    }

    @PropertyName("messageDate")
    public String getMessageDate() {
        return messageDate;
    }

    @PropertyName("messageText")
    public String getMessageText() {
        return messageText;
    }

    @PropertyName("messageTime")
    public long getMessageTime() {
        return messageTime;
    }

    @PropertyName("messageUserId")
    public String getMessageUserId() {
        return messageUserId;
    }

    /**
     * The getter is named getRead, so this annotation is what ties it to the stored key "isRead".
     */
    @PropertyName("isRead")
    public boolean getRead() {
        return isRead;
    }

    public void setMessageDate(String messageDate) {
        this.messageDate = messageDate;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public void setMessageUserId(String messageUserId) {
        this.messageUserId = messageUserId;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("messageText", messageText);
        result.put("messageUserId", messageUserId);
        result.put("messageTime", messageTime);
        result.put("messageDate", messageDate);
        return result;
    }
}
