// Stand-in for the native IM SDK's client: only the registry of custom message types that the
// wrapper reaches by reflection.
package io.rong.imlib;

import io.rong.imlib.model.CustomMessageInfo;
import io.rong.message.custommessage.CustomMessageType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongCoreClientImpl {
    private static final RongCoreClientImpl INSTANCE = new RongCoreClientImpl();

    /**
     * Registered types by object name; registering a name again replaces its entry.
     */
    private final Map<String, CustomMessageInfo> customMessageInfos = new LinkedHashMap<>();

    private RongCoreClientImpl() {
    }

    private static RongCoreClientImpl getInstanceForInterior() {
        return INSTANCE;
    }

    /**
     * The types registered so far, in the order they were first registered.
     */
    public static List<CustomMessageInfo> getRegisteredCustomMessageInfos() {
        return new ArrayList<>(INSTANCE.customMessageInfos.values());
    }

    private void registerCustomMessageTypeForInterior(String objectName, int persistentFlag, CustomMessageType messageType) {
        customMessageInfos.put(objectName, new CustomMessageInfo(objectName, persistentFlag, messageType));
    }

    private void registerCustomMessageInfoListForInterior(List<CustomMessageInfo> customMessageInfoList) {
        for (CustomMessageInfo info : customMessageInfoList) {
            registerCustomMessageTypeForInterior(info.getObjectName(), info.getPersistentFlag(), info.getMessageType());
        }
    }
}
