// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: answers a registration token made on
// the device (random, kept for the process until deleteToken). No message is ever received.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final String TOKEN_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_";

    private final SecureRandom random = new SecureRandom();
    private String token;

    protected FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The device's token, in the real format (instance id, ":APA91b", then random text). */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = randomText(22) + ":APA91b" + randomText(134);
        }
        return Tasks.forResult(token);
    }

    /** Forgets the token; the next getToken() makes a new one. */
    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }

    private String randomText(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(TOKEN_CHARS.charAt(random.nextInt(TOKEN_CHARS.length())));
        }
        return sb.toString();
    }
}
