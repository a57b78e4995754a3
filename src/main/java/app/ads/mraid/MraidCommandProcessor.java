/*
 * Contract for handling a command: processCommand receives a command name and an argument object
 * and returns a boolean.
 */
package app.ads.mraid;

public interface MraidCommandProcessor {
    boolean processCommand(String command, kotlinx.serialization.json.c_2 args);
}
