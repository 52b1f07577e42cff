/*
 * Checks caller-supplied user IDs, unique IDs, ID lists and profiles before they are used. Each
 * failure is logged through RCWrapperLog.logParamsError under the calling method's name, and the
 * check returns false instead of throwing. Two regular expressions define the accepted ID formats,
 * and the list check reuses the single user ID check. Two further helpers only log callback
 * invocations and validation outcomes.
 */
package cn.rongcloud.im.wrapper.utils;

import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfile;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 回调验证工具类
 * 用于验证回调参数的正确性
 */
public class RCIMIWCallbackValidator {
    private static final String TAG = "RCIMIWCallbackValidator";

    // 用户ID格式校验规则
    private static final Pattern USER_ID_PATTERN = Pattern.compile("^[a-zA-Z0-9_-]{1,64}$");

    // 唯一标识符格式校验规则
    private static final Pattern UNIQUE_ID_PATTERN = Pattern.compile("^[a-zA-Z0-9_.-]{1,128}$");

    /**
     * 验证uniqueId参数
     * 
     * @param uniqueId 唯一标识符
     * @param methodName 方法名称
     * @return 验证是否通过
     */
    public static boolean isUniqueIdValid(String uniqueId, String methodName) {
        // Blank input is reported separately from a format mismatch. Unique IDs may be 1 to 128
        // letters, digits, underscores, dots or hyphens, so "a.b-1" passes and "a b" fails.
        if (uniqueId == null || uniqueId.trim().isEmpty()) {
            RCWrapperLog.logParamsError(methodName, "uniqueId cannot be null or empty");
            return false;
        }
        if (!UNIQUE_ID_PATTERN.matcher(uniqueId).matches()) {
            RCWrapperLog.logParamsError(methodName, "uniqueId format is invalid: " + uniqueId);
            return false;
        }
        return true;
    }

    /**
     * 验证userId参数
     * 
     * @param userId 用户ID
     * @param methodName 方法名称
     * @return 验证是否通过
     */
    public static boolean isUserIdValid(String userId, String methodName) {
        // User IDs allow 1 to 64 letters, digits, underscores or hyphens but no dots. So "user_01"
        // passes, while "user.01" fails here even though it would pass as a uniqueId.
        if (userId == null || userId.trim().isEmpty()) {
            RCWrapperLog.logParamsError(methodName, "userId cannot be null or empty");
            return false;
        }
        if (!USER_ID_PATTERN.matcher(userId).matches()) {
            RCWrapperLog.logParamsError(methodName, "userId format is invalid: " + userId);
            return false;
        }
        return true;
    }

    /**
     * 验证userIds列表参数
     * 
     * @param userIds 用户ID列表
     * @param methodName 方法名称
     * @return 验证是否通过
     */
    public static boolean isUserIdsValid(List<String> userIds, String methodName) {
        if (userIds == null || userIds.isEmpty()) {
            RCWrapperLog.logParamsError(methodName, "userIds cannot be null or empty");
            return false;
        }
        // Exactly 100 IDs are accepted; 101 are rejected before any single ID is examined.
        if (userIds.size() > 100) {
            RCWrapperLog.logParamsError(methodName, "userIds count cannot exceed 100, current: " + userIds.size());
            return false;
        }
        // Stops at the first bad ID, so only that ID's error is logged.
        for (String userId : userIds) {
            if (!isUserIdValid(userId, methodName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 验证UserProfile对象
     * 
     * @param userProfile 用户信息对象
     * @param methodName 方法名称
     * @return 验证是否通过
     */
    public static boolean isUserProfileValid(RCIMIWUserProfile userProfile, String methodName) {
        if (userProfile == null) {
            RCWrapperLog.logParamsError(methodName, "userProfile cannot be null");
            return false;
        }
        // Only checks that userId is present and not blank; its format is not matched against the
        // user ID pattern here.
        if (userProfile.getUserId() == null || userProfile.getUserId().trim().isEmpty()) {
            RCWrapperLog.logParamsError(methodName, "userProfile.userId cannot be null or empty");
            return false;
        }
        return true;
    }

    /**
     * 记录回调调用信息
     * 
     * @param methodName 方法名称
     * @param callbackType 回调类型
     * @param details 详细信息
     */
    public static void logCallbackInvocation(String methodName, String callbackType, String details) {
        RCWrapperLog.logL(methodName, "callback", callbackType + " " + details);
    }

    /**
     * 记录参数验证结果
     * 
     * @param methodName 方法名称
     * @param paramName 参数名称
     * @param isValid 参数是否有效
     */
    public static void logParameterValidation(String methodName, String paramName, boolean isValid) {
        // A passing result is logged through logL under "param", and a failing one as a parameter
        // error.
        if (isValid) {
            RCWrapperLog.logL(methodName, "param", paramName + " validation passed");
        } else {
            RCWrapperLog.logParamsError(methodName, "parameter " + paramName + " validation failed");
        }
    }

}
