/*
 * Lazily created singleton; the volatile field plus double-checked locking make every thread see
 * one fully constructed instance.
 */
package app.util2;

public class AppSingleton {
    public static volatile AppSingleton instance;

    public static AppSingleton getInstance() {
        if (instance == null) {
            synchronized (AppSingleton.class) {
                if (instance == null) {
                    instance = new AppSingleton();
                }
            }
        }
        return instance;
    }
}
