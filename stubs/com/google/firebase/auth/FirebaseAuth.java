// Stand-in for Firebase Authentication's FirebaseAuth: signs the device in anonymously with a user
// made here (a random uid) and keeps it as the current user for the process. Nothing is sent.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String UID_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;

    protected FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** One sign-in state for the process, whatever app (bd.h_2) asks. */
    public static FirebaseAuth getInstance(bd.h_2 app) {
        return INSTANCE;
    }

    /** The signed-in user, or null before any sign-in and after signOut(). */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in as an anonymous user made on the device; an existing user stays signed in. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            StringBuilder uid = new StringBuilder();
            for (int i = 0; i < 28; i++) {
                uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
            }
            currentUser = new FirebaseUser(uid.toString(), true);
        }
        final FirebaseUser user = currentUser;
        return Tasks.forResult((AuthResult) new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
