/*
 * Registers custom message types with the native client and remembers each registration by object
 * name. The public register methods convert the persistence flag through RCIMIWMessageConverter.
 * They then reflectively call the client's registration method, obtained via
 * RongCoreClientImpl.getInstanceForInterior, with either the NORMAL or the MEDIA type. Finally
 * they record the name and flag type in one of two static maps, which callers read only through
 * copies. Helper factories build empty CustomMessageContent and CustomMediaMessageContent objects
 * either reflectively or with a null byte array.
 */
package cn.rongcloud.im.wrapper.utils;

import cn.rongcloud.im.wrapper.constants.RCIMIWNativeCustomMessagePersistentFlag;
import cn.rongcloud.im.wrapper.messages.RCIMIWMessageConverter;

import io.rong.imlib.RongCoreClientImpl;
import io.rong.imlib.model.CustomMessageInfo;
import io.rong.message.custommessage.CustomMediaMessageContent;
import io.rong.message.custommessage.CustomMessageContent;
import io.rong.message.custommessage.CustomMessageType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义消息工具类
 */
public class RCIMIWNativeCustomMessageUtils {
    /**
     * Maps object name to persistence type for normal custom messages and is shared by all
     * callers; registering the same name again overwrites the earlier entry.
     */
    private static Map<String, Integer> customMsg = new HashMap<>();
    private static Map<String, Integer> customMediaMsg = new HashMap<>();

    /**
     * 创建 CustomMediaMessageContent 实例
     *
     * @return CustomMediaMessageContent 实例，如果创建失败则返回 null
     */
    public static CustomMediaMessageContent createCustomMediaMessageContentInstance() {
        try {
            // setAccessible is not called here, so the no-arg constructor must be accessible from
            // this class. Any reflection failure returns null.
            Constructor<CustomMediaMessageContent> constructor = CustomMediaMessageContent.class.getDeclaredConstructor();
            return constructor.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static CustomMediaMessageContent createCustomMediaMessageContentInstance2() {
        // The byte[] cast selects the byte-array constructor overload and passes it null.
        return new CustomMediaMessageContent((byte[]) null);
    }

    /**
     * 创建 CustomMessageContent 实例
     *
     * @return CustomMessageContent 实例，如果创建失败则返回 null
     */
    public static CustomMessageContent createCustomMessageContentInstance() {
        try {
            Constructor<CustomMessageContent> constructor = CustomMessageContent.class.getDeclaredConstructor();
            // setAccessible allows a non-public no-arg constructor to be used; any reflection
            // failure returns null.
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static CustomMessageContent createCustomMessageContentInstance2() {
        return new CustomMessageContent((byte[]) null);
    }

    public static Map<String, Integer> getCustomMediaMsg() {
        // Returns a copy, so callers cannot change the registry through the returned map.
        return new HashMap<>(customMediaMsg);
    }

    public static Map<String, Integer> getCustomMsg() {
        return new HashMap<>(customMsg);
    }

    /**
     * 申明自定义媒体消息类型
     *
     * @param objectName 对象名
     * @param persistent 存储类型
     */
    public static void registerCustomMediaMessageType(String objectName, RCIMIWNativeCustomMessagePersistentFlag persistent) {
        registerCustomMessageType(objectName, persistent, CustomMessageType.MEDIA);
        // The name is recorded after the registration attempt, whether or not it succeeded,
        // because the private helper swallows its exceptions.
        customMediaMsg.put(objectName, persistent.getType());
    }

    /**
     * 申明自定义消息类型
     *
     * @param objectName 对象名
     * @param persistent 类型
     */
    public static void registerCustomMessageType(String objectName, RCIMIWNativeCustomMessagePersistentFlag persistent) {
        registerCustomMessageType(objectName, persistent, CustomMessageType.NORMAL);
        // As with media types, the entry is stored even if the reflective registration failed.
        customMsg.put(objectName, persistent.getType());
    }

    /**
     * 申明自定义消息
     *
     * @param customMessageInfoList 信息列表
     */
    public static void registerCustomMessageTypeList(List<CustomMessageInfo> customMessageInfoList) {
        // Hands the whole list to the client in a single reflective call. Any failure, including a
        // missing method, is caught and ignored, and the caller gets no result to check.
        try {
            // 使用反射获取 RongCoreClient 实例
            Method getInstanceMethod = RongCoreClientImpl.class.getDeclaredMethod("getInstanceForInterior");
            getInstanceMethod.setAccessible(true);
            Object coreClient = getInstanceMethod.invoke(null);

            // 使用反射调用 registerCustomMessageInfoListForInterior 方法
            Method registerMethod = coreClient.getClass().getDeclaredMethod("registerCustomMessageInfoListForInterior", List.class);
            registerMethod.setAccessible(true);
            registerMethod.invoke(coreClient, customMessageInfoList);
        } catch (Exception e) {
        }
    }

    /**
     * 注册自定义消息类型
     *
     * @param objectName      消息对象名
     * @param persistentFlag  消息持久化类型
     * @param customMsgType   自定义消息类型 NORMAL-普通消息类型， MEDIA-媒体消息
     */
    private static void registerCustomMessageType(String objectName, RCIMIWNativeCustomMessagePersistentFlag persistentFlag, CustomMessageType customMsgType) {
        // The flag is converted before the try block, so anything the conversion throws is not
        // caught here and reaches the caller.
        int persistent = RCIMIWMessageConverter.covertNativeCustomMessagePersistent(persistentFlag);
        try {
            // 使用反射获取 RongCoreClient 的单例实例
            Method getInstanceMethod = RongCoreClientImpl.class.getDeclaredMethod("getInstanceForInterior");
            getInstanceMethod.setAccessible(true);
            Object coreClientInstance = getInstanceMethod.invoke(null);

            // 使用反射调用 registerCustomMessageTypeForInterior
            Method registerMethod = coreClientInstance.getClass().getDeclaredMethod(
                "registerCustomMessageTypeForInterior",
                String.class,
                int.class,
                CustomMessageType.class
            );
            // The lookup needs the exact parameter types String, int and CustomMessageType. If
            // they differ, the lookup throws and the catch below ends the call silently.
            registerMethod.setAccessible(true);
            registerMethod.invoke(coreClientInstance, objectName, persistent, customMsgType);
        } catch (Exception e) {
            // 静默处理异常
        }
    }

}
