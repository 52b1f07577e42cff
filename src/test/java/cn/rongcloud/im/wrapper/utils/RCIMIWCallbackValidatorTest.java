/*
 * Tests RCIMIWCallbackValidator, whose static checks on user ids, unique ids, id lists and
 * profiles return false and log a line for bad input. For each test a java.util.logging handler is
 * attached to the logger named after RCWrapperLog and removed afterwards, and it collects each
 * message in lines. assertRejected requires a false result and exactly one logged line naming the
 * method, then clears lines.
 */
package cn.rongcloud.im.wrapper.utils;

import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static cn.rongcloud.im.wrapper.utils.RCIMIWCallbackValidator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RCIMIWCallbackValidatorTest {
    private final Logger logger = Logger.getLogger(RCWrapperLog.class.getName());
    private final List<String> lines = new ArrayList<>();
    private final Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            lines.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void captureLog() {
        // Logger.getLogger returns the same logger for a given name, so without the removal in
        // releaseLog, handlers from earlier tests would stay attached and keep collecting
        // messages.
        logger.addHandler(handler);
    }

    @After
    public void releaseLog() {
        logger.removeHandler(handler);
    }

    private void assertRejected(boolean valid, String methodName) {
        assertFalse(valid);
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains(methodName));
        // Clearing lines makes each rejection's one-line count start from zero.
        lines.clear();
    }

    @Test
    public void goodParametersPassAndBadOnesLogOneLine() {
        RCIMIWUserProfile profile = new RCIMIWUserProfile();
        profile.setUserId("user_1");
        assertTrue(isUserIdValid("user_1-A", "getUser"));
        assertTrue(isUniqueIdValid("ann.smith_1", "findUser"));
        assertTrue(isUserIdsValid(Arrays.asList("a", "b"), "getUsers"));
        assertTrue(isUserProfileValid(profile, "updateProfile"));
        assertTrue(lines.isEmpty());

        // A blank user id and one containing a dot are both rejected, although a dot is accepted
        // in a unique id; a unique id with surrounding spaces is rejected.
        assertRejected(isUserIdValid("  ", "getUser"), "getUser");
        assertRejected(isUserIdValid("ann.smith", "getUser"), "getUser");
        assertRejected(isUniqueIdValid(null, "findUser"), "findUser");
        assertRejected(isUniqueIdValid(" ann ", "findUser"), "findUser");
        // 101 ids are over the limit, while 100 pass in the test below.
        assertRejected(isUserIdsValid(Collections.nCopies(101, "a"), "getUsers"), "getUsers");
        assertRejected(isUserProfileValid(new RCIMIWUserProfile(), "updateProfile"), "updateProfile");
    }

    @Test
    public void limitsAndListRules() {
        // The length boundaries are 64 characters for user ids and 128 for unique ids.
        assertTrue(isUserIdValid(String.join("", Collections.nCopies(64, "a")), "m"));
        assertRejected(isUserIdValid(String.join("", Collections.nCopies(65, "a")), "m"), "m");
        assertTrue(isUniqueIdValid(String.join("", Collections.nCopies(128, "a")), "m"));
        assertRejected(isUniqueIdValid(String.join("", Collections.nCopies(129, "a")), "m"), "m");

        assertTrue(isUserIdsValid(Collections.nCopies(100, "a"), "m"));
        // An empty list and a null list are both rejected.
        assertRejected(isUserIdsValid(Collections.<String>emptyList(), "m"), "m");
        assertRejected(isUserIdsValid(null, "m"), "m");
        // Checking stops at the first bad id, so only it is logged.
        assertRejected(isUserIdsValid(Arrays.asList("a", "b c", "d e"), "m"), "m");
        assertRejected(isUserProfileValid(null, "m"), "m");

        // A profile's userId is only checked for being blank, not against the pattern.
        RCIMIWUserProfile profile = new RCIMIWUserProfile();
        profile.setUserId("ann smith");
        assertTrue(isUserProfileValid(profile, "m"));
        // lines was cleared by the last assertRejected, so an empty list here shows the accepted
        // profile logged nothing.
        assertTrue(lines.isEmpty());
    }
}
