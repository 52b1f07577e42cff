/*
 * Translates user profiles between the native SDK UserProfile and the wrapper's RCIMIWUserProfile,
 * and between RCIMIWUserProfile and a string-keyed Map. Gender travels as the SDK ints 0, 1 and 2,
 * and visibility as SDK enum constants. Each is mapped through a switch whose fallback is UNKNOWN
 * or NOT_SET/NotSet. The list methods reuse the single-item converters and drop any item that
 * converts to null, so a null list gives null but a list with null entries gives a shorter list.
 * Every method is static and the class holds no state.
 */
package cn.rongcloud.im.wrapper.userprofile;

import io.rong.imlib.model.UserProfile;
import io.rong.imlib.model.UserProfileVisibility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户属性转换器
 */
public class RCIMIWUserProfileConverter {

    /**
     * 将 SDK 类型转换为包装类型
     *
     * @param userProfile SDK 类型的 UserProfile，可以为 null
     * @return 返回包装类型的 RCIMIWUserProfile，如果输入为 null 则返回 null
     */
    public static RCIMIWUserProfile convertFromNativeUserProfile(UserProfile userProfile) {
        // A null SDK profile yields null rather than an empty wrapper, which lets the list
        // converter skip it.
        if (userProfile == null) {
            return null;
        }
        // The no-arg constructor leaves gender UNKNOWN and role and level 0 until the setters
        // below overwrite them. userId, name and uniqueId are coerced from null to "", while
        // portraitUri, email, birthday and location are copied as-is and may stay null.
        RCIMIWUserProfile result = new RCIMIWUserProfile();

        // 用户ID
        result.setUserId(userProfile.getUserId() != null ? userProfile.getUserId() : "");

        // 用户名称
        result.setName(userProfile.getName() != null ? userProfile.getName() : "");

        // 用户头像URL
        result.setPortraitUri(userProfile.getPortraitUri());

        // 用户唯一识别ID
        result.setUniqueId(userProfile.getUniqueId() != null ? userProfile.getUniqueId() : "");

        // 用户邮箱
        result.setEmail(userProfile.getEmail());

        // 用户生日
        result.setBirthday(userProfile.getBirthday());

        // 用户性别
        result.setGender(RCIMIWUserProfileConverter.convertFromNativeUserGender(userProfile.getGender()));

        // 用户地区
        result.setLocation(userProfile.getLocation());

        // 用户角色
        result.setRole(userProfile.getRole());

        // 用户等级
        result.setLevel(userProfile.getLevel());

        // 用户扩展属性
        result.setUserExtProfile(userProfile.getUserExtProfile());

        return result;
    }

    /**
     * 将 SDK 性别枚举转换为包装类型
     *
     * @param nativeGender SDK 性别枚举值
     * @return 返回包装类型的性别枚举
     */
    public static RCIMIWUserGender convertFromNativeUserGender(int nativeGender) {
        // Only 0, 1 and 2 are recognised; any other SDK value, such as 5 or -1, also becomes
        // UNKNOWN, so this never returns null.
        switch (nativeGender) {
            case 0:
                return RCIMIWUserGender.UNKNOWN;
            case 1:
                return RCIMIWUserGender.MALE;
            case 2:
                return RCIMIWUserGender.FEMALE;
            default:
                return RCIMIWUserGender.UNKNOWN;
        }
    }

    /**
     * 将 SDK 性别枚举数字转换为包装类型数字
     *
     * @param nativeGender SDK 性别
     * @return 返回包装类型性别
     */
    public static int convertFromNativeUserGenderToInt(int nativeGender) {
        // Normalises an SDK gender int through the enum, so an out-of-range value like 9 comes
        // back as UNKNOWN's wrapper value.
        return convertFromNativeUserGender(nativeGender).getValue();
    }

    /**
     * 将 SDK 类型列表转换为包装类型列表
     *
     * @param userProfileList SDK 类型的 UserProfile 列表，可以为 null
     * @return 返回包装类型的 RCIMIWUserProfile 列表，如果输入为 null 则返回 null
     */
    public static List<RCIMIWUserProfile> convertFromNativeUserProfiles(List<UserProfile> userProfileList) {
        if (userProfileList == null) {
            return null;
        }

        // The result is always a new list, even when the input list is empty.
        List<RCIMIWUserProfile> userProfiles = new ArrayList<>();
        for (UserProfile userProfile : userProfileList) {
            RCIMIWUserProfile converted = convertFromNativeUserProfile(userProfile);
            // Null entries in the source list convert to null and are skipped, so [a, null, b]
            // yields two profiles.
            if (converted != null) {
                userProfiles.add(converted);
            }
        }
        return userProfiles;
    }

    /**
     * 将包装类型性别枚举转换为 SDK 类型
     *
     * @param gender 包装类型的性别枚举值
     * @return 返回 SDK 类型的性别枚举
     */
    public static int convertToNativeUserGender(RCIMIWUserGender gender) {
        // A null gender maps to 0, the same as UNKNOWN, so a profile whose gender was set to null
        // through setGender still converts.
        if (gender == null) {
            return 0; // Default to UNKNOWN
        }
        switch (gender){
            case UNKNOWN: return 0;
            case MALE: return 1;
            case FEMALE: return 2;
            default:
                return 0;
        }
    }

    /**
     * 将包装类型性别枚举数字转换为 SDK 类型数字
     *
     * @param gender 包装类型性别
     * @return 返回 SDK 类型性别
     */
    public static int convertIntToNativeUserGender(int gender) {
        // The wrapper int is first turned into an enum by RCIMIWUserGender.valueOf; whatever that
        // returns is then mapped by the method above, which gives 0 for null.
        return convertToNativeUserGender(RCIMIWUserGender.valueOf(gender));
    }

    /**
     * 将包装类型转换为 SDK 类型
     *
     * @param userProfile 包装类型的 RCIMIWUserProfile，可以为 null
     * @return 返回 SDK 类型的 UserProfile，如果输入为 null 则返回 null
     */
    public static UserProfile convertToNativeUserProfile(RCIMIWUserProfile userProfile) {
        if (userProfile == null) {
            return null;
        }

        // Unlike the SDK-to-wrapper direction, null strings are passed through here with no ""
        // defaults.
        UserProfile result = new UserProfile();

        // 用户ID
        result.setUserId(userProfile.getUserId());

        // 用户名称
        result.setName(userProfile.getName());

        // 用户头像URL
        result.setPortraitUri(userProfile.getPortraitUri());

        // 用户唯一识别ID
        result.setUniqueId(userProfile.getUniqueId());

        // 用户邮箱
        result.setEmail(userProfile.getEmail());

        // 用户生日
        result.setBirthday(userProfile.getBirthday());

        // 用户性别
        result.setGender(RCIMIWUserProfileConverter.convertToNativeUserGender(userProfile.getGender()));

        // 用户地区
        result.setLocation(userProfile.getLocation());

        // 用户角色
        result.setRole(userProfile.getRole());

        // 用户等级
        result.setLevel(userProfile.getLevel());

        // 用户扩展属性
        Map<String, String> extProfile = userProfile.getUserExtProfile();
        // When the wrapper holds no extension map, the native extension field is not set at all.
        if (extProfile != null) {
            // 确保转换为 HashMap
            if (extProfile instanceof HashMap) {
                // A HashMap is handed over as the same object. Any other Map type, such as a
                // TreeMap, is copied into a new HashMap, because the native setter is called with
                // a HashMap.
                result.setUserExtProfile((HashMap<String, String>) extProfile);
            } else {
                // 如果不是 HashMap，创建一个新的 HashMap 并复制数据
                HashMap<String, String> hashMap = new HashMap<>(extProfile);
                result.setUserExtProfile(hashMap);
            }
        }

        return result;
    }

    /**
     * 将 SDK 可见性枚举转换为包装类型
     *
     * @param userProfileVisibility SDK 可见性枚举值
     * @return 返回包装类型的可见性枚举
     */
    public static RCIMIWUserProfileVisibility convertFromNativeUserProfileVisibility(UserProfileVisibility userProfileVisibility) {
        // A null visibility is treated as not set, in this direction and in the reverse one below.
        if (userProfileVisibility == null) {
            return RCIMIWUserProfileVisibility.NOT_SET;
        }
        switch (userProfileVisibility) {
            case NotSet:
                return RCIMIWUserProfileVisibility.NOT_SET;
            case Invisible:
                return RCIMIWUserProfileVisibility.INVISIBLE;
            case Everyone:
                return RCIMIWUserProfileVisibility.EVERYONE;
            case FriendVisible:
                return RCIMIWUserProfileVisibility.FRIEND_VISIBLE;
            default:
                return RCIMIWUserProfileVisibility.NOT_SET;
        }
    }


    /**
     * 将 SDK 可见性枚举转换为包装类型数字
     *
     * @param userProfileVisibility SDK 可见信息
     * @return 返回包装类型 可见信息
     */
    public static int convertFromNativeUserProfileVisibilityToInt(UserProfileVisibility userProfileVisibility) {
        // Goes through the enum conversion, so a null SDK value gives NOT_SET's wrapper value.
        return convertFromNativeUserProfileVisibility(userProfileVisibility).getValue();
    }

    /**
     * 将包装类型转换为 SDK 类型
     *
     * @param userProfileVisibility 包装类型的 RCIMIWUserProfileVisibility
     * @return 返回 SDK 类型的 UserProfileVisibility，如果输入为 null 则返回 NotSet
     */
    public static UserProfileVisibility convertToNativeUserProfileVisibility(RCIMIWUserProfileVisibility userProfileVisibility) {
        // Mirrors the SDK-to-wrapper mapping constant for constant, so the two visibility
        // conversions round-trip.
        if (userProfileVisibility == null) {
            return UserProfileVisibility.NotSet;
        }
        switch (userProfileVisibility){
            case NOT_SET: return UserProfileVisibility.NotSet;
            case INVISIBLE: return UserProfileVisibility.Invisible;
            case EVERYONE: return UserProfileVisibility.Everyone;
            case FRIEND_VISIBLE: return UserProfileVisibility.FriendVisible;
            default:
                return UserProfileVisibility.NotSet;
        }
    }

    // ==================== Map 转换方法 ====================

    /**
     * Convert Map to RCIMIWUserProfile
     */
    public static RCIMIWUserProfile convertUserProfileFromMap(Map<String, Object> map) {
        // Reads the same keys that convertUserProfileToMap writes.
        if (map == null) return null;
        
        RCIMIWUserProfile profile = new RCIMIWUserProfile();
        // Each string field is cast directly, so a missing key gives null, but a non-String value
        // such as a number throws ClassCastException.
        profile.setUserId((String) map.get("userId"));
        profile.setName((String) map.get("name"));
        profile.setPortraitUri((String) map.get("portraitUri"));
        profile.setUniqueId((String) map.get("uniqueId"));
        profile.setEmail((String) map.get("email"));
        profile.setBirthday((String) map.get("birthday"));
        
        // Convert gender
        Object genderValue = map.get("gender");
        // Gender is read only when boxed as an Integer; a Long or Double stored under "gender"
        // falls back to UNKNOWN instead of being converted.
        if (genderValue instanceof Integer){
            profile.setGender(RCIMIWUserGender.valueOf(((Integer) genderValue).intValue()));
        } else {
            profile.setGender(RCIMIWUserGender.UNKNOWN);
        }
        
        profile.setLocation((String) map.get("location"));
        
        Object roleValue = map.get("role");
        // Role and level are set only for Integer values; a missing or differently typed value
        // leaves the default 0.
        if (roleValue instanceof Integer) {
            profile.setRole((Integer) roleValue);
        }
        
        Object levelValue = map.get("level");
        if (levelValue instanceof Integer) {
            profile.setLevel((Integer) levelValue);
        }
        
        // This is an unchecked cast: the entries are not checked, so non-String keys or values
        // only fail later, when read as strings.
        profile.setUserExtProfile((Map<String, String>) map.get("userExtProfile"));
        
        return profile;
    }

    /**
     * Convert RCIMIWUserProfile to Map
     */
    public static Map<String, Object> convertUserProfileToMap(RCIMIWUserProfile profile) {
        if (profile == null) return null;
        
        Map<String, Object> map = new HashMap<>();
        // The same "" defaults as the SDK-to-wrapper direction apply to userId, name and uniqueId;
        // the other strings may be null.
        map.put("userId", profile.getUserId() != null ? profile.getUserId() : "");
        map.put("name", profile.getName() != null ? profile.getName() : "");
        map.put("portraitUri", profile.getPortraitUri());
        map.put("uniqueId", profile.getUniqueId() != null ? profile.getUniqueId() : "");
        map.put("email", profile.getEmail());
        map.put("birthday", profile.getBirthday());
        // Gender is stored as its int value, with UNKNOWN's value used for null. Role and level
        // autobox to Integer, which is exactly the type convertUserProfileFromMap checks for when
        // reading them back.
        map.put("gender", profile.getGender() != null ? profile.getGender().getValue() : RCIMIWUserGender.UNKNOWN.getValue());
        map.put("location", profile.getLocation());
        map.put("role", profile.getRole());
        map.put("level", profile.getLevel());
        map.put("userExtProfile", profile.getUserExtProfile());
        
        return map;
    }

    /**
     * Convert List of Map to List of RCIMIWUserProfile
     */
    public static List<RCIMIWUserProfile> convertUserProfileListFromMaps(List<Map<String, Object>> mapList) {
        if (mapList == null) return null;
        
        List<RCIMIWUserProfile> profiles = new ArrayList<>();
        for (Map<String, Object> map : mapList) {
            RCIMIWUserProfile profile = convertUserProfileFromMap(map);
            // Null maps in the list convert to null and are left out, so the result can be shorter
            // than the input.
            if (profile != null) {
                profiles.add(profile);
            }
        }
        return profiles;
    }

    /**
     * Convert List of RCIMIWUserProfile to List of Map
     */
    public static List<Map<String, Object>> convertUserProfileListToMaps(List<RCIMIWUserProfile> profileList) {
        if (profileList == null) return null;
        
        List<Map<String, Object>> maps = new ArrayList<>();
        for (RCIMIWUserProfile profile : profileList) {
            Map<String, Object> map = convertUserProfileToMap(profile);
            // Null profiles in the list produce null maps, which are left out of the result.
            if (map != null) {
                maps.add(map);
            }
        }
        return maps;
    }

}
