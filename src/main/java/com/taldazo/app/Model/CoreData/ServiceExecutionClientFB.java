/*
 * Per-execution chat summary with a read flag, the last message text and an execution id. It keeps
 * them in public fields with matching accessors, and toMap returns a three-key map.
 */
package com.taldazo.app.Model.CoreData;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.Exclude;

public class ServiceExecutionClientFB {

    /**
     * With the no-argument constructor this is false, while lastMessage and ssdetid start null.
     */
    public boolean isRead;
    public String lastMessage;
    public Long ssdetid;

    public ServiceExecutionClientFB(){
    }

    public ServiceExecutionClientFB(boolean isRead, String lastMessage, Long ssdetid){
        this.isRead = isRead;
        this.lastMessage = lastMessage;
        this.ssdetid = ssdetid;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public Long getSsdetid() {
        return ssdetid;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setSsdetid(Long ssdetid) {
        this.ssdetid = ssdetid;
    }

    /**
     * The keys match the field names exactly, including "isRead", and all three values go in even
     * when null.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("isRead", isRead);
        result.put("lastMessage", lastMessage);
        result.put("ssdetid", ssdetid);
        return result;
    }
}
