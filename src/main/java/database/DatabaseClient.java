package database;

/**
 * Opens the Realtime Database under the name the dashboard and the service-detail screen use.
 */
public final class DatabaseClient {

    private DatabaseClient() {
    }

    public static Database getInstance(bd.h_2 app) {
        return Database.getInstance(app);
    }
}
