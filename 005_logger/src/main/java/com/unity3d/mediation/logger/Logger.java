package com.unity3d.mediation.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;

/**
 * The logging API used for logging library debug messages
 */
public class Logger {
    public static Logger instance;
    public java.util.logging.Logger logger;
    /** The console handler that setLevel added last; the next setLevel replaces it. */
    private static ConsoleHandler consoleHandler;

    public Logger() {
        // Every instance looks up the same named logger, so levels and handlers set on it are
        // shared.
        logger = java.util.logging.Logger.getLogger("com.unity3d.mediation.logger");
    }

    /**
     * Get the singleton instance of the Logger
     */
    public static Logger getInstance() {
        if (instance == null) {
            instance = new Logger();
            return instance;
        } else {
            return instance;
        }
    }

    /**
     * Set the level of log messages to be displayed on the console.
     * e.g.
     * Logger.setLevel(Level.SEVERE)
     * will print only errors to the console.
     * Logger.setLevel(Level.WARNING)
     * will print warnings and above
     * etc
     *
     * @param level will print the level and above messages to the console.
     */
    public static void setLevel(Level level) {
        // The logger level decides which records are created and the handler level decides what
        // this console prints, so both get the same level.
        getInstance().logger.setLevel(level);
        getInstance().logger.removeHandler(consoleHandler);
        consoleHandler = new ConsoleHandler();

        consoleHandler.setLevel(level);

        getInstance().logger.addHandler(consoleHandler);
    }

    public static void config(String msg) {
        getInstance().logger.config(msg);
    }

    public static void fine(String msg) {
        getInstance().logger.fine(msg);
    }

    public static void finer(String msg) {
        getInstance().logger.finer(msg);
    }

    public static void finest(String msg) {
        getInstance().logger.finest(msg);
    }

    public static void info(String msg)  {
        getInstance().logger.info(msg);
    }

    /**
     * Log a severe error message to the console
     *
     * @param msg the String message
     */
    public static void severe(@NonNull String msg) {
        severe(msg, null);
    }

    /**
     * Log a severe error message to the console
     *
     * @param throwable an error to print the stack trace for
     */
    public static void severe(@NonNull Throwable throwable) {
        severe(null, throwable);
    }

    /**
     * Log a severe message to the console, encouraged to always use context when providing a Throwable
     *
     * @param msg               the context of the error
     * @param throwable         an error to print the stack trace for
     */
    public static void severe(@Nullable String msg, @Nullable Throwable throwable) {
        // A null msg becomes empty, so only the stack trace is logged; with both arguments null an
        // empty severe record is still written.
        String message = msg != null ? msg : "";

        if (throwable != null) {
            // The trace is appended right after msg with no separator between them.
            message += getStackTraceString(throwable);
        }

        getInstance().logger.severe(message);
    }

    public static void warning(String msg) {
        getInstance().logger.warning(msg);
    }

    public static String getStackTraceString(Throwable throwable) {
        String stackTrace = "";

        // A null throwable yields an empty string, never null.
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            // Flushing pushes any buffered PrintWriter output into the StringWriter before it is
            // read.
            printWriter.flush();
            stackTrace = stringWriter.toString();
        }
        return stackTrace;
    }

}
