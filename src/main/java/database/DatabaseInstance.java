package database;

/**
 * Opens the Realtime Database under the name the chat screen uses.
 */
public final class DatabaseInstance {

    private DatabaseInstance() {
    }

    public static Database forApp(bd.h_2 app) {
        return Database.getInstance(app);
    }
}
