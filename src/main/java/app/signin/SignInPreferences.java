/*
 * Keeps a single lazily created instance that wraps a private SharedPreferences file. A static
 * lock guards creation, and a separate per-instance lock is held in the lock field.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.ActivityUtils;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
  public static SignInPreferences instance;
  public static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
  public final ReentrantLock lock = new ReentrantLock();
  public final SharedPreferences preferences;

  /**
   * Holding INSTANCE_LOCK makes concurrent first calls create only one instance. Later calls
   * return it whatever context they pass.
   */
  public static SignInPreferences getInstance(Context c) {
    ActivityUtils.checkNotNull(c);
    INSTANCE_LOCK.lock();
    try {
      if (instance == null) {
        // The application context is passed so the long-lived singleton never holds the caller's
        // activity or service context.
        instance = new SignInPreferences(c.getApplicationContext());
      }
      return instance;
    } finally {
      INSTANCE_LOCK.unlock();
    }
  }

  public SignInPreferences(Context context) {
    preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
  }
}
