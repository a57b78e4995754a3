/*
 * Holds a shared default Logger2 and a volatile array of instances that starts out empty.
 */
package app.registry;

import java.util.ArrayList;

public abstract class SharedStateHolder {

    public static final Logger2 defaultInstance = new Logger2();
    public static volatile Logger2[] instances;

    static {
        new ArrayList<>();
        instances = new Logger2[0];
    }
}
