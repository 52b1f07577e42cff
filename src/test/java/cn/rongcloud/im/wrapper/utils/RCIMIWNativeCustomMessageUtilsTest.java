/*
 * Checks RCIMIWNativeCustomMessageUtils, which registers custom message types with the SDK and
 * also keeps its own maps from object name to persistent-flag int, one for normal types and one
 * for media types. registered() searches the SDK's registered list by object name, so each
 * assertion covers both the utility's own record and the SDK's registration. Every call is static,
 * and each test uses its own object names so that it does not depend on another test's
 * registrations.
 */
package cn.rongcloud.im.wrapper.utils;

import cn.rongcloud.im.wrapper.constants.RCIMIWNativeCustomMessagePersistentFlag;

import io.rong.imlib.RongCoreClientImpl;
import io.rong.imlib.model.CustomMessageInfo;
import io.rong.message.custommessage.CustomMessageType;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

public class RCIMIWNativeCustomMessageUtilsTest {

    /**
     * Throwing AssertionError fails the test with the missing object name instead of returning
     * null to the caller.
     */
    private static CustomMessageInfo registered(String objectName) {
        for (CustomMessageInfo info : RongCoreClientImpl.getRegisteredCustomMessageInfos()) {
            if (info.getObjectName().equals(objectName)) {
                return info;
            }
        }
        throw new AssertionError(objectName + " did not reach the SDK");
    }

    @Test
    public void typesAreRecordedAndReachTheSdk() {
        RCIMIWNativeCustomMessageUtils.registerCustomMessageType("test:normal", RCIMIWNativeCustomMessagePersistentFlag.COUNTED);
        RCIMIWNativeCustomMessageUtils.registerCustomMediaMessageType("test:media", RCIMIWNativeCustomMessagePersistentFlag.STATUS);
        // A prebuilt CustomMessageInfo with flag 1 and type MEDIA goes through the list path; only
        // its SDK registration is checked below.
        RCIMIWNativeCustomMessageUtils.registerCustomMessageTypeList(Arrays.asList(
                new CustomMessageInfo("test:listed", 1, CustomMessageType.MEDIA)));

        // The utility stores each flag's getType() as an Integer under the object name.
        assertEquals(Integer.valueOf(RCIMIWNativeCustomMessagePersistentFlag.COUNTED.getType()),
                RCIMIWNativeCustomMessageUtils.getCustomMsg().get("test:normal"));
        assertEquals(Integer.valueOf(RCIMIWNativeCustomMessagePersistentFlag.STATUS.getType()),
                RCIMIWNativeCustomMessageUtils.getCustomMediaMsg().get("test:media"));
        // A media type is recorded only in the media map.
        assertFalse(RCIMIWNativeCustomMessageUtils.getCustomMsg().containsKey("test:media"));

        CustomMessageInfo normal = registered("test:normal");
        // COUNTED reaches the SDK as 3 and STATUS as 4; the next test shows NONE as 0 and
        // PERSISTED as 1.
        assertEquals(3, normal.getPersistentFlag());
        assertEquals(CustomMessageType.NORMAL, normal.getMessageType());
        CustomMessageInfo media = registered("test:media");
        assertEquals(4, media.getPersistentFlag());
        assertEquals(CustomMessageType.MEDIA, media.getMessageType());
        assertEquals(CustomMessageType.MEDIA, registered("test:listed").getMessageType());

        // Each of the four factory methods returns a non-null content instance.
        assertNotNull(RCIMIWNativeCustomMessageUtils.createCustomMessageContentInstance());
        assertNotNull(RCIMIWNativeCustomMessageUtils.createCustomMessageContentInstance2());
        assertNotNull(RCIMIWNativeCustomMessageUtils.createCustomMediaMessageContentInstance());
        assertNotNull(RCIMIWNativeCustomMessageUtils.createCustomMediaMessageContentInstance2());
    }

    @Test
    public void persistentFlagsReachTheSdkAsItsInts() {
        RCIMIWNativeCustomMessageUtils.registerCustomMessageType("test:none", RCIMIWNativeCustomMessagePersistentFlag.NONE);
        RCIMIWNativeCustomMessageUtils.registerCustomMessageType("test:persisted", RCIMIWNativeCustomMessagePersistentFlag.PERSISTED);
        assertEquals(0, registered("test:none").getPersistentFlag());
        assertEquals(1, registered("test:persisted").getPersistentFlag());
    }

    @Test
    public void gettersHandOutCopies() {
        RCIMIWNativeCustomMessageUtils.registerCustomMessageType("test:copy", RCIMIWNativeCustomMessagePersistentFlag.PERSISTED);
        RCIMIWNativeCustomMessageUtils.registerCustomMediaMessageType("test:copyMedia", RCIMIWNativeCustomMessagePersistentFlag.PERSISTED);
        Map<String, Integer> normal = RCIMIWNativeCustomMessageUtils.getCustomMsg();
        Map<String, Integer> media = RCIMIWNativeCustomMessageUtils.getCustomMediaMsg();
        // Clearing the returned maps leaves the stored entries in place, which shows each getter
        // returns a copy.
        normal.clear();
        media.clear();
        assertEquals(Integer.valueOf(1), RCIMIWNativeCustomMessageUtils.getCustomMsg().get("test:copy"));
        assertEquals(Integer.valueOf(1), RCIMIWNativeCustomMessageUtils.getCustomMediaMsg().get("test:copyMedia"));
    }
}
