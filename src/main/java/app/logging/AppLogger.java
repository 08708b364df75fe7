/*
 * Wraps a java.util.logging Logger looked up by name and logs warnings through it, taking the JDK
 * level from the nested LogLevel enum.
 */
package app.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for logging.
 */
public class AppLogger {

    private final Logger logger;

    private AppLogger(String name) {
        // Logger.getLogger returns the same logger for the same name, so AppLogger instances
        // created with one name share its handlers and level.
        this.logger = Logger.getLogger(name);
    }

    public static AppLogger create(String name) {
        return new AppLogger(name);
    }

    public void warn(String message) {
        logger.log(AppLogger.LogLevel.WARNING.level, message);
    }

    public enum LogLevel {
        WARNING(Level.WARNING);

        private final Level level;

        LogLevel(Level level) {
            this.level = level;
        }
    }

}
