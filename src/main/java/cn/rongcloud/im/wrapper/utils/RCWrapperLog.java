package cn.rongcloud.im.wrapper.utils;

import java.util.logging.Logger;

/**
 * The wrapper's log: each call writes one line through java.util.logging.
 */
public class RCWrapperLog {
    /**
     * Both methods write through this one logger, so its level decides which lines appear: logL at
     * INFO, logParamsError at WARNING.
     */
    private static final Logger LOGGER = Logger.getLogger(RCWrapperLog.class.getName());

    /**
     * Logs a rejected parameter as a warning.
     */
    public static void logParamsError(String methodName, String message) {
        LOGGER.warning("[" + methodName + "] params error: " + message);
    }

    public static void logL(String methodName, String key, String value) {
        LOGGER.info("[" + methodName + "] " + key + ": " + value);
    }
}
