/*
 * Static conversions for group data between three forms: the wrapper RCIMIW* classes, the
 * io.rong.imlib model classes, and Map<String, Object> representations. Overloads turn wrapper
 * objects into library models and library models into wrapper objects. Wrapper objects become maps
 * through their own toMap, and incoming maps are parsed back into wrapper objects. Enum values
 * passing between wrapper and library types go through RCIMIWGroupConstantsConverter, whereas the
 * map parsers turn integers into wrapper enums by indexing values() directly. Almost every method
 * returns null for a null argument, and the methods share no state.
 */
package cn.rongcloud.im.wrapper.group;

import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupConstantsConverter;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupInviteHandlePermission;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupJoinPermission;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupMemberInfoEditPermission;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupMemberRole;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupOperationPermission;

import io.rong.imlib.model.FollowInfo;
import io.rong.imlib.model.GroupApplicationInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.PagingQueryOption;
import io.rong.imlib.model.QuitGroupConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RCIMIWGroupConverter {
    /**
     * Null in gives null out, so callers can put the result straight into a map field without a
     * check.
     */
    public static Map<String, Object> convertFollowInfo(RCIMIWFollowInfo followInfo) {
        if (followInfo == null) {
            return null;
        }
        return followInfo.toMap();
    }

    /**
     * The three nested member fields use the library-to-wrapper convertGroupMemberInfo overload,
     * which passes a null member through as null, so toMap later omits that key. Status, direction
     * and type are translated by RCIMIWGroupConstantsConverter rather than by ordinal.
     */
    public static RCIMIWGroupApplicationInfo convertGroupApplicationInfo(GroupApplicationInfo groupApplicationInfo) {
        if (groupApplicationInfo == null) {
            return null;
        }
        RCIMIWGroupApplicationInfo result = new RCIMIWGroupApplicationInfo();
        result.setGroupId(groupApplicationInfo.getGroupId());
        result.setJoinMemberInfo(RCIMIWGroupConverter.convertGroupMemberInfo(groupApplicationInfo.getJoinMemberInfo()));
        result.setInviterInfo(RCIMIWGroupConverter.convertGroupMemberInfo(groupApplicationInfo.getInviterInfo()));
        result.setOperatorInfo(RCIMIWGroupConverter.convertGroupMemberInfo(groupApplicationInfo.getOperatorInfo()));
        result.setStatus(RCIMIWGroupConstantsConverter.convertGroupApplicationStatus(groupApplicationInfo.getStatus()));
        result.setDirection(RCIMIWGroupConstantsConverter.convertGroupApplicationDirection(groupApplicationInfo.getDirection()));
        result.setType(RCIMIWGroupConstantsConverter.convertGroupApplicationType(groupApplicationInfo.getType()));
        result.setOperationTime(groupApplicationInfo.getOperationTime());
        result.setReason(groupApplicationInfo.getReason());
        return result;
    }

    /**
     * Each object field is set only when the wrapper value is non-null, so the GroupInfo keeps its
     * own value for anything unset. createTime, membersCount and joinedTime are copied without a
     * check. Permission and role enums are translated by RCIMIWGroupConstantsConverter. Group
     * status and its update time are not carried in this direction.
     */
    public static GroupInfo convertGroupInfo(RCIMIWGroupInfo groupInfo) {

        if (groupInfo == null) {
            return null;
        }
        GroupInfo result = new GroupInfo();
        if (groupInfo.getGroupId() != null) {
            result.setGroupId(groupInfo.getGroupId());
        }
        if (groupInfo.getGroupName() != null) {
            result.setGroupName(groupInfo.getGroupName());
        }
        if (groupInfo.getPortraitUri() != null) {
            result.setPortraitUri(groupInfo.getPortraitUri());
        }
        if (groupInfo.getIntroduction() != null) {
            result.setIntroduction(groupInfo.getIntroduction());
        }
        if (groupInfo.getNotice() != null) {
            result.setNotice(groupInfo.getNotice());
        }
        if (groupInfo.getJoinPermission() != null) {
            result.setJoinPermission(RCIMIWGroupConstantsConverter.convertJoinPermission(groupInfo.getJoinPermission()));
        }
        if (groupInfo.getRemoveMemberPermission() != null) {
            result.setRemoveMemberPermission(RCIMIWGroupConstantsConverter.convertOperationPermission(groupInfo.getRemoveMemberPermission()));
        }
        if (groupInfo.getInvitePermission() != null) {
            result.setInvitePermission(RCIMIWGroupConstantsConverter.convertOperationPermission(groupInfo.getInvitePermission()));
        }
        if (groupInfo.getInviteHandlePermission() != null) {
            result.setInviteHandlePermission(RCIMIWGroupConstantsConverter.convertInviteHandlePermission(groupInfo.getInviteHandlePermission()));
        }
        if (groupInfo.getGroupInfoEditPermission() != null) {
            result.setGroupInfoEditPermission(RCIMIWGroupConstantsConverter.convertOperationPermission(groupInfo.getGroupInfoEditPermission()));
        }
        if (groupInfo.getMemberInfoEditPermission() != null) {
            result.setMemberInfoEditPermission(RCIMIWGroupConstantsConverter.convertMemberInfoEditPermission(groupInfo.getMemberInfoEditPermission()));
        }
        if (groupInfo.getExtProfile() != null) {
            result.setExtProfile(groupInfo.getExtProfile());
        }
        if (groupInfo.getCreatorId() != null) {
            result.setCreatorId(groupInfo.getCreatorId());
        }
        if (groupInfo.getOwnerId() != null) {
            result.setOwnerId(groupInfo.getOwnerId());
        }
        result.setCreateTime(groupInfo.getCreateTime());
        result.setMembersCount(groupInfo.getMembersCount());
        if (groupInfo.getRemark() != null) {
            result.setRemark(groupInfo.getRemark());
        }
        result.setJoinedTime(groupInfo.getJoinedTime());
        if (groupInfo.getRole() != null) {
            result.setRole(RCIMIWGroupConstantsConverter.convertMemberRole(groupInfo.getRole()));
        }
        return result;
    }

    public static Map<String, Object> convertGroupInfoToMap(RCIMIWGroupInfo groupInfo) {
        if (groupInfo == null) {
            return null;
        }
        return groupInfo.toMap();
    }

    /**
     * Copies every field unconditionally, null strings included, and hands the role to
     * RCIMIWGroupConstantsConverter as it is, null included.
     */
    public static GroupMemberInfo convertGroupMemberInfo(RCIMIWGroupMemberInfo groupMemberInfo) {
        if (groupMemberInfo == null) {
            return null;
        }
        GroupMemberInfo result = new GroupMemberInfo();
        result.setUserId(groupMemberInfo.getUserId());
        result.setName(groupMemberInfo.getName());
        result.setPortraitUri(groupMemberInfo.getPortraitUri());
        result.setNickname(groupMemberInfo.getNickname());
        result.setExtra(groupMemberInfo.getExtra());
        result.setRole(RCIMIWGroupConstantsConverter.convertMemberRole(groupMemberInfo.getRole()));
        result.setJoinedTime(groupMemberInfo.getJoinedTime());
        return result;
    }

    public static Map<String, Object> convertGroupMemberInfoToMap(RCIMIWGroupMemberInfo groupMemberInfo) {
        if (groupMemberInfo == null) {
            return null;
        }
        return groupMemberInfo.toMap();
    }

    /**
     * The three settings are copied one to one, and a null pageToken stays null.
     */
    public static PagingQueryOption convertPagingQueryOption(RCIMIWPagingQueryOption option) {
        if (option == null) {
            return null;
        }
        PagingQueryOption result = new PagingQueryOption();
        result.setPageToken(option.getPageToken());
        result.setCount(option.getCount());
        result.setOrder(option.isOrder());
        return result;
    }

    /**
     * The argument must be non-null: toMap is called on it directly, so null raises
     * NullPointerException.
     */
    public static Map<String, Object> convertPagingQueryResult(RCIMIWPagingQueryResult pagingQueryResult){
        return pagingQueryResult.toMap();
    }

    public static QuitGroupConfig convertQuitGroupConfig(RCIMIWQuitGroupConfig quitGroupConfig) {
        if (quitGroupConfig == null) {
            return null;
        }
        // The QuitGroupConfig constructor takes its arguments by position: mute status, whitelist,
        // then follow.
        return new QuitGroupConfig(quitGroupConfig.isRemoveMuteStatus(),
                quitGroupConfig.isRemoveWhiteList(),
                quitGroupConfig.isRemoveFollow());
    }

    /**
     * Returns the int value only for a Number. JSONObject.NULL (the org.json marker for a JSON
     * null), an absent key and any other type all give null. For example, 2.0 yields 2, while the
     * string "2" yields null. convertGroupInfo uses this as a presence test before indexing an
     * enum array.
     */
    private static Integer getIntValueFromMap(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return null;
    }

    /**
     * Built from the user id and time alone.
     */
    public static RCIMIWFollowInfo convertFollowInfo(FollowInfo followInfo) {
        if (followInfo == null) {
            return null;
        }
        return new RCIMIWFollowInfo(followInfo.getUserId(), followInfo.getTime());
    }

    /**
     * Keys that are absent or null leave the RCIMIWPagingQueryOption values untouched. count
     * accepts any Number, so 20L and 20.0 both become 20. pageToken must be a String and order a
     * Boolean, or the cast throws ClassCastException.
     */
    public static RCIMIWPagingQueryOption convertPagingQueryOption(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        RCIMIWPagingQueryOption result = new RCIMIWPagingQueryOption();
        if (map.get("pageToken") != null) {
            result.setPageToken((String) map.get("pageToken"));
        }
        if (map.get("count") != null) {
            result.setCount(((Number) map.get("count")).intValue());
        }
        if (map.get("order") != null) {
            result.setOrder((Boolean) map.get("order"));
        }
        return result;
    }

    /**
     * Reverse of the wrapper-to-library overload: the three flags are copied as they are.
     */
    public static RCIMIWQuitGroupConfig convertQuitGroupConfig(QuitGroupConfig quitGroupConfig) {
        if (quitGroupConfig == null) {
            return null;
        }
        RCIMIWQuitGroupConfig result = new RCIMIWQuitGroupConfig();
        result.setRemoveMuteStatus(quitGroupConfig.isRemoveMuteStatus());
        result.setRemoveWhiteList(quitGroupConfig.isRemoveWhiteList());
        result.setRemoveFollow(quitGroupConfig.isRemoveFollow());
        return result;
    }

    /**
     * Same field set as the wrapper-to-library overload, in the other direction; the role is
     * translated by RCIMIWGroupConstantsConverter.
     */
    public static RCIMIWGroupMemberInfo convertGroupMemberInfo(GroupMemberInfo groupMemberInfo) {
        if (groupMemberInfo == null) {
            return null;
        }
        RCIMIWGroupMemberInfo result = new RCIMIWGroupMemberInfo();
        result.setUserId(groupMemberInfo.getUserId());
        result.setName(groupMemberInfo.getName());
        result.setPortraitUri(groupMemberInfo.getPortraitUri());
        result.setNickname(groupMemberInfo.getNickname());
        result.setExtra(groupMemberInfo.getExtra());
        result.setRole(RCIMIWGroupConstantsConverter.convertMemberRole(groupMemberInfo.getRole()));
        result.setJoinedTime(groupMemberInfo.getJoinedTime());
        return result;
    }

    /**
     * A flag is set only when its key holds a non-null value; otherwise the wrapper's own value
     * remains. Values must be Boolean or the cast throws ClassCastException.
     */
    public static RCIMIWQuitGroupConfig convertQuitGroupConfig(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        RCIMIWQuitGroupConfig result = new RCIMIWQuitGroupConfig();
        if (map.get("removeMuteStatus") != null) {
            result.setRemoveMuteStatus((Boolean) map.get("removeMuteStatus"));
        }
        if (map.get("removeWhiteList") != null) {
            result.setRemoveWhiteList((Boolean) map.get("removeWhiteList"));
        }
        if (map.get("removeFollow") != null) {
            result.setRemoveFollow((Boolean) map.get("removeFollow"));
        }
        return result;
    }

    /**
     * Overloaded by parameter type with the library-to-wrapper method of the same name; this one
     * produces the map form.
     */
    public static Map<String, Object> convertGroupApplicationInfo(RCIMIWGroupApplicationInfo groupApplicationInfo) {
        if (groupApplicationInfo == null) {
            return null;
        }
        return groupApplicationInfo.toMap();
    }

    /**
     * Each key is read only when its value is non-null. Strings are cast directly, and joinedTime
     * goes through longValue, so an Integer and a Long both work.
     */
    public static RCIMIWGroupMemberInfo convertGroupMemberInfo(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        RCIMIWGroupMemberInfo result = new RCIMIWGroupMemberInfo();
        if (map.get("userId") != null) {
            result.setUserId((String) map.get("userId"));
        }
        if (map.get("name") != null) {
            result.setName((String) map.get("name"));
        }
        if (map.get("portraitUri") != null) {
            result.setPortraitUri((String) map.get("portraitUri"));
        }
        if (map.get("nickname") != null) {
            result.setNickname((String) map.get("nickname"));
        }
        if (map.get("extra") != null) {
            result.setExtra((String) map.get("extra"));
        }
        if (map.get("role") != null) {
            // The number is used as an index into the declared constants, so 1 selects the second
            // RCIMIWGroupMemberRole. A value outside the array throws
            // ArrayIndexOutOfBoundsException.
            result.setRole(RCIMIWGroupMemberRole.values()[((Number)map.get("role")).intValue()]);
        }
        if (map.get("joinedTime") != null) {
            result.setJoinedTime(((Number) map.get("joinedTime")).longValue());
        }
        return result;
    }

    /**
     * The constructor takes its values by position, so this argument order has to match its
     * parameter list. This direction copies every value without null checks and also carries group
     * status and its update time.
     */
    public static RCIMIWGroupInfo convertGroupInfo(GroupInfo groupInfo) {
        if (groupInfo == null) {
            return null;
        }
        return new RCIMIWGroupInfo(
                groupInfo.getGroupId(),
                groupInfo.getGroupName(),
                groupInfo.getPortraitUri(),
                groupInfo.getIntroduction(),
                groupInfo.getNotice(),
                groupInfo.getExtProfile(),
                RCIMIWGroupConstantsConverter.convertJoinPermission(groupInfo.getJoinPermission()),
                RCIMIWGroupConstantsConverter.convertOperationPermission(groupInfo.getRemoveMemberPermission()),
                RCIMIWGroupConstantsConverter.convertOperationPermission(groupInfo.getInvitePermission()),
                RCIMIWGroupConstantsConverter.convertInviteHandlePermission(groupInfo.getInviteHandlePermission()),
                RCIMIWGroupConstantsConverter.convertOperationPermission(groupInfo.getGroupInfoEditPermission()),
                RCIMIWGroupConstantsConverter.convertMemberInfoEditPermission(groupInfo.getMemberInfoEditPermission()),
                groupInfo.getCreatorId(),
                groupInfo.getOwnerId(),
                groupInfo.getRemark(),
                groupInfo.getCreateTime(),
                groupInfo.getMembersCount(),
                groupInfo.getJoinedTime(),
                RCIMIWGroupConstantsConverter.convertMemberRole(groupInfo.getRole()),
                RCIMIWGroupConstantsConverter.convertGroupStatus(groupInfo.getGroupStatus()),
                groupInfo.getGroupStatusUpdateTime()
        );
    }

    /**
     * Reads only the identity and text fields, extProfile and the six permission keys. Creator,
     * owner, counts, times, role and status are not taken from the map and are left unset.
     */
    public static RCIMIWGroupInfo convertGroupInfo(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        RCIMIWGroupInfo result = new RCIMIWGroupInfo();
        // The text fields are cast to String, so a non-string value throws ClassCastException.
        if (map.get("groupId") != null) {
            result.setGroupId((String) map.get("groupId"));
        }
        if (map.get("groupName") != null) {
            result.setGroupName((String) map.get("groupName"));
        }
        if (map.get("portraitUri") != null) {
            result.setPortraitUri((String) map.get("portraitUri"));
        }
        if (map.get("introduction") != null) {
            result.setIntroduction((String) map.get("introduction"));
        }
        if (map.get("notice") != null) {
            result.setNotice((String) map.get("notice"));
        }
        if (map.get("extProfile") != null) {
            // The cast is unchecked: the value must be a HashMap instance or ClassCastException
            // follows, and its entries are not checked to be strings.
            result.setExtProfile((HashMap<String, String>) map.get("extProfile"));
        }
        // getIntValueFromMap first filters out JSONObject.NULL and non-number values. The value is
        // then reread and used as an ordinal, so "joinPermission": 1 selects the second
        // RCIMIWGroupJoinPermission constant, and an index past the end throws
        // ArrayIndexOutOfBoundsException.
        if (getIntValueFromMap(map, "joinPermission") != null) {
            result.setJoinPermission(RCIMIWGroupJoinPermission.values()[((Number) map.get("joinPermission")).intValue()]);
        }
        // The same guard-then-index pattern applies to each remaining permission key, each with
        // its own enum type.
        if (getIntValueFromMap(map, "removeMemberPermission") != null) {
            result.setRemoveMemberPermission(RCIMIWGroupOperationPermission.values()[((Number) map.get("removeMemberPermission")).intValue()]);
        }
        if (getIntValueFromMap(map, "invitePermission") != null) {
            result.setInvitePermission(RCIMIWGroupOperationPermission.values()[((Number) map.get("invitePermission")).intValue()]);
        }
        if (getIntValueFromMap(map, "inviteHandlePermission") != null) {
            result.setInviteHandlePermission(RCIMIWGroupInviteHandlePermission.values()[((Number) map.get("inviteHandlePermission")).intValue()]);
        }
        if (getIntValueFromMap(map, "groupInfoEditPermission") != null) {
            result.setGroupInfoEditPermission(RCIMIWGroupOperationPermission.values()[((Number) map.get("groupInfoEditPermission")).intValue()]);
        }
        if (getIntValueFromMap(map, "memberInfoEditPermission") != null) {
            result.setMemberInfoEditPermission(RCIMIWGroupMemberInfoEditPermission.values()[((Number) map.get("memberInfoEditPermission")).intValue()]);
        }
        return result;
    }
}
