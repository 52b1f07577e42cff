/*
 * Checks RCIMIWGroupConverter's overloads in both directions between host maps, wrapper models and
 * the SDK's models. Most tests chain two calls so that the result of one overload feeds the next.
 * Two helpers build fully filled SDK members and groups with distinct values, so every field can
 * be traced through. Together the tests pin the map format: which numeric types are accepted as
 * ordinals, which keys appear, how values are boxed, what null and missing input give, and that an
 * ordinal past the last constant throws.
 */
package cn.rongcloud.im.wrapper.group;

import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupJoinPermission;

import io.rong.imlib.model.FollowInfo;
import io.rong.imlib.model.GroupApplicationDirection;
import io.rong.imlib.model.GroupApplicationInfo;
import io.rong.imlib.model.GroupApplicationStatus;
import io.rong.imlib.model.GroupApplicationType;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupInviteHandlePermission;
import io.rong.imlib.model.GroupJoinPermission;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberInfoEditPermission;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.GroupOperationPermission;
import io.rong.imlib.model.GroupStatus;
import io.rong.imlib.model.PagingQueryOption;
import io.rong.imlib.model.QuitGroupConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

import static cn.rongcloud.im.wrapper.group.RCIMIWGroupConverter.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class RCIMIWGroupConverterTest {

    /**
     * Every field gets a value derived from the user id, and joinedTime is 42, so a converted
     * member shows which source it came from.
     */
    static GroupMemberInfo nativeMember(String userId, GroupMemberRole role) {
        GroupMemberInfo member = new GroupMemberInfo();
        member.setUserId(userId);
        member.setName("name-" + userId);
        member.setPortraitUri("http://p/" + userId);
        member.setNickname("nick-" + userId);
        member.setExtra("extra-" + userId);
        member.setRole(role);
        member.setJoinedTime(42L);
        return member;
    }

    /**
     * Sets all 21 fields to non-null, non-zero values, so toMap drops nothing. The three operation
     * permissions use three different constants, so crossed fields would show.
     */
    static GroupInfo nativeGroup(String groupId) {
        GroupInfo group = new GroupInfo();
        group.setGroupId(groupId);
        group.setGroupName("Hikers");
        group.setPortraitUri("http://g");
        group.setIntroduction("intro");
        group.setNotice("notice");
        HashMap<String, String> ext = new HashMap<>();
        ext.put("k", "v");
        group.setExtProfile(ext);
        group.setJoinPermission(GroupJoinPermission.Free);
        group.setRemoveMemberPermission(GroupOperationPermission.Everyone);
        group.setInvitePermission(GroupOperationPermission.OwnerOrManager);
        group.setInviteHandlePermission(GroupInviteHandlePermission.InviteeVerify);
        group.setGroupInfoEditPermission(GroupOperationPermission.Owner);
        group.setMemberInfoEditPermission(GroupMemberInfoEditPermission.Self);
        group.setCreatorId("c");
        group.setOwnerId("o");
        group.setRemark("remark");
        group.setCreateTime(100L);
        group.setMembersCount(7);
        group.setJoinedTime(200L);
        group.setRole(GroupMemberRole.Manager);
        group.setGroupStatus(GroupStatus.Muted);
        group.setGroupStatusUpdateTime(300L);
        return group;
    }

    @Test
    public void groupInfoFromHostMapReachesNative() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", "g1");
        map.put("groupName", "Hikers");
        map.put("notice", "Meet at nine");
        HashMap<String, String> ext = new HashMap<>();
        ext.put("city", "Oslo");
        map.put("extProfile", ext);
        // The ordinals arrive as Integer, Long and Double. 1 is Free, 2 is OwnerOrManager, 0L is
        // Everyone and 1.0 is Owner, which shows any Number is read by its int value.
        map.put("joinPermission", 1);
        map.put("removeMemberPermission", 2);
        map.put("invitePermission", 0L);
        map.put("inviteHandlePermission", 1);
        map.put("groupInfoEditPermission", 1.0);
        map.put("memberInfoEditPermission", 2);

        // Map to wrapper, then wrapper to SDK; the static type of each argument picks the
        // overload.
        GroupInfo result = convertGroupInfo(convertGroupInfo(map));

        assertEquals("g1", result.getGroupId());
        assertEquals("Hikers", result.getGroupName());
        assertEquals("Meet at nine", result.getNotice());
        assertEquals("Oslo", result.getExtProfile().get("city"));
        assertEquals(GroupJoinPermission.Free, result.getJoinPermission());
        assertEquals(GroupOperationPermission.OwnerOrManager, result.getRemoveMemberPermission());
        assertEquals(GroupOperationPermission.Everyone, result.getInvitePermission());
        assertEquals(GroupInviteHandlePermission.InviteeVerify, result.getInviteHandlePermission());
        assertEquals(GroupOperationPermission.Owner, result.getGroupInfoEditPermission());
        assertEquals(GroupMemberInfoEditPermission.Self, result.getMemberInfoEditPermission());
        // Fields the map does not carry keep the native object's own defaults.
        assertNull(result.getPortraitUri());
        assertNull(result.getRole());
    }

    @Test
    public void nativeGroupInfoToMapCarriesEveryField() {
        Map<String, Object> map = convertGroupInfoToMap(
                convertGroupInfo(nativeGroup("g1")));

        // 21 is the full field count, reached only because nativeGroup sets every enum.
        assertEquals(21, map.size());
        assertEquals("g1", map.get("groupId"));
        assertEquals("Hikers", map.get("groupName"));
        assertEquals("http://g", map.get("portraitUri"));
        assertEquals("intro", map.get("introduction"));
        assertEquals("notice", map.get("notice"));
        // A singleton map equals a HashMap with the same single entry under Map.equals.
        assertEquals(Collections.singletonMap("k", "v"), map.get("extProfile"));
        assertEquals(1, map.get("joinPermission"));
        assertEquals(0, map.get("removeMemberPermission"));
        assertEquals(2, map.get("invitePermission"));
        assertEquals(1, map.get("inviteHandlePermission"));
        assertEquals(1, map.get("groupInfoEditPermission"));
        assertEquals(2, map.get("memberInfoEditPermission"));
        assertEquals("c", map.get("creatorId"));
        assertEquals("o", map.get("ownerId"));
        assertEquals("remark", map.get("remark"));
        // A Long and an Integer box never compare equal, so 100L and 7 also fix that times go out
        // as Long and the member count as Integer.
        assertEquals(100L, map.get("createTime"));
        assertEquals(7, map.get("membersCount"));
        assertEquals(200L, map.get("joinedTime"));
        assertEquals(2, map.get("role"));
        assertEquals(1, map.get("groupStatus"));
        assertEquals(300L, map.get("groupStatusUpdateTime"));
    }

    @Test
    public void groupMemberInfoBothWays() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", "u1");
        map.put("name", "Ann");
        map.put("portraitUri", "http://a");
        map.put("nickname", "annie");
        map.put("extra", "x");
        map.put("role", 1);
        // joinedTime goes in as the Integer 5 and comes back as a long, which is why the loop
        // below compares string forms.
        map.put("joinedTime", 5);
        GroupMemberInfo toNative = convertGroupMemberInfo(convertGroupMemberInfo(map));
        assertEquals("u1", toNative.getUserId());
        assertEquals("Ann", toNative.getName());
        assertEquals("http://a", toNative.getPortraitUri());
        assertEquals("annie", toNative.getNickname());
        assertEquals("x", toNative.getExtra());
        assertEquals(GroupMemberRole.Owner, toNative.getRole());
        assertEquals(5L, toNative.getJoinedTime());

        Map<String, Object> back = convertGroupMemberInfoToMap(
                convertGroupMemberInfo(toNative));
        // Seven keys each way. role goes in as 1 and comes back as Owner's ordinal, also 1.
        assertEquals(map.size(), back.size());
        for (String key : map.keySet()) {
            // String.valueOf turns the Integer 5 and the Long 5 both into "5".
            assertEquals(key, String.valueOf(map.get(key)), String.valueOf(back.get(key)));
        }
    }

    @Test
    public void groupApplicationToMapNestsMembers() {
        GroupApplicationInfo application = new GroupApplicationInfo();
        application.setGroupId("g1");
        application.setJoinMemberInfo(nativeMember("joiner", GroupMemberRole.Normal));
        application.setInviterInfo(nativeMember("inviter", GroupMemberRole.Manager));
        application.setStatus(GroupApplicationStatus.InviteeRefused);
        application.setDirection(GroupApplicationDirection.InvitationReceived);
        application.setType(GroupApplicationType.Invitation);
        application.setOperationTime(9L);
        application.setReason("please");

        Map<String, Object> map = convertGroupApplicationInfo(
                convertGroupApplicationInfo(application));

        assertEquals("g1", map.get("groupId"));
        Map<?, ?> joiner = (Map<?, ?>) map.get("joinMemberInfo");
        assertEquals("joiner", joiner.get("userId"));
        assertEquals(0, joiner.get("role"));
        Map<?, ?> inviter = (Map<?, ?>) map.get("inviterInfo");
        assertEquals("nick-inviter", inviter.get("nickname"));
        assertEquals(2, inviter.get("role"));
        // No operator was set on the application, so its key is left out rather than sent as null.
        assertFalse(map.containsKey("operatorInfo"));
        // InviteeRefused is ordinal 4 in the wrapper's status enum, InvitationReceived is 3 in
        // direction and Invitation is 1 in type.
        assertEquals(4, map.get("status"));
        assertEquals(3, map.get("direction"));
        assertEquals(1, map.get("type"));
        assertEquals(9L, map.get("operationTime"));
        assertEquals("please", map.get("reason"));
    }

    @Test
    public void followInfoToMap() {
        FollowInfo follow = new FollowInfo();
        follow.setUserId("u1");
        follow.setTime(77L);
        Map<String, Object> map = convertFollowInfo(convertFollowInfo(follow));
        assertEquals("u1", map.get("userId"));
        // The time stays a Long through both steps.
        assertEquals(77L, map.get("time"));
    }

    @Test
    public void pagingOptionFromMapAndResultToMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageToken", "t1");
        // A Double count is cut to its int part: 20.9 gives 20, not 21.
        map.put("count", 20.9);
        map.put("order", true);
        PagingQueryOption option = convertPagingQueryOption(convertPagingQueryOption(map));
        assertEquals("t1", option.getPageToken());
        assertEquals(20, option.getCount());
        assertTrue(option.isOrder());

        List<RCIMIWGroupInfo> groups = Arrays.asList(convertGroupInfo(nativeGroup("g1")),
                convertGroupInfo(nativeGroup("g2")));
        // Each group in the page goes out as its own map, so the second item keeps groupId g2 and
        // Muted as 1, while totalCount stays the Long 40.
        Map<String, Object> page = convertPagingQueryResult(new RCIMIWPagingQueryResult("t2", 40L, groups));
        assertEquals("t2", page.get("pageToken"));
        assertEquals(40L, page.get("totalCount"));
        List<?> data = (List<?>) page.get("data");
        assertEquals(2, data.size());
        assertEquals("g2", ((Map<?, ?>) data.get(1)).get("groupId"));
        assertEquals(1, ((Map<?, ?>) data.get(1)).get("groupStatus"));
    }

    @Test
    public void quitGroupConfigBothWays() {
        Map<String, Object> map = new HashMap<>();
        map.put("removeMuteStatus", true);
        map.put("removeWhiteList", false);
        map.put("removeFollow", true);
        QuitGroupConfig toNative = convertQuitGroupConfig(convertQuitGroupConfig(map));
        assertTrue(toNative.isRemoveMuteStatus());
        assertFalse(toNative.isRemoveWhiteList());
        assertTrue(toNative.isRemoveFollow());

        // The SDK constructor takes the flags in the order mute status, white list, follow, which
        // the asserts below check in that order.
        RCIMIWQuitGroupConfig back = convertQuitGroupConfig(new QuitGroupConfig(false, true, false));
        assertFalse(back.isRemoveMuteStatus());
        assertTrue(back.isRemoveWhiteList());
        assertFalse(back.isRemoveFollow());
    }

    @Test
    public void nullInputsGiveNullExceptPagingResult() {
        // The casts pick each overload for a null argument, and every one of these returns null.
        assertNull(convertGroupInfo((Map<String, Object>) null));
        assertNull(convertGroupInfo((GroupInfo) null));
        assertNull(convertGroupInfo((RCIMIWGroupInfo) null));
        assertNull(convertGroupMemberInfo((Map<String, Object>) null));
        assertNull(convertGroupMemberInfo((GroupMemberInfo) null));
        assertNull(convertGroupMemberInfo((RCIMIWGroupMemberInfo) null));
        assertNull(convertGroupApplicationInfo((GroupApplicationInfo) null));
        assertNull(convertFollowInfo((FollowInfo) null));
        assertNull(convertPagingQueryOption((Map<String, Object>) null));
        assertNull(convertQuitGroupConfig((Map<String, Object>) null));
        assertNull(convertQuitGroupConfig((QuitGroupConfig) null));
        try {
            // This is the one overload that uses its argument at once, so a null page throws
            // NullPointerException.
            convertPagingQueryResult(null);
            fail("a null page has no guard");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void absentOrNullKeysKeepDefaults() {
        Map<String, Object> group = new HashMap<>();
        // JSONObject.NULL and the string "1" both leave the permission null, so only Number values
        // count as ordinals.
        group.put("joinPermission", JSONObject.NULL);
        group.put("invitePermission", "1");
        RCIMIWGroupInfo info = convertGroupInfo(group);
        assertNull(info.getJoinPermission());
        assertNull(info.getInvitePermission());
        assertNull(info.getGroupName());
        // A wrapper without permissions still reaches the SDK, which keeps its own defaults.
        GroupInfo toNative = convertGroupInfo(info);
        assertNull(toNative.getJoinPermission());
        assertNull(toNative.getGroupId());

        // An empty map gives a member with no role, and the member's toMap then leaves out the
        // role key.
        RCIMIWGroupMemberInfo member = convertGroupMemberInfo(new HashMap<String, Object>());
        assertNull(member.getRole());
        assertFalse(member.toMap().containsKey("role"));
        // Unlike group info, a member's null role is converted and reaches the SDK as Undef.
        assertEquals(GroupMemberRole.Undef, convertGroupMemberInfo(member).getRole());

        // With no keys the option keeps Java defaults: a null token, count 0 and order false.
        RCIMIWPagingQueryOption option = convertPagingQueryOption(new HashMap<String, Object>());
        assertNull(option.getPageToken());
        assertEquals(0, option.getCount());
        assertFalse(option.isOrder());

        Map<String, Object> quit = new HashMap<>();
        // Only removeFollow is given, so the two missing flags read as false.
        quit.put("removeFollow", true);
        RCIMIWQuitGroupConfig config = convertQuitGroupConfig(quit);
        assertFalse(config.isRemoveMuteStatus());
        assertFalse(config.isRemoveWhiteList());
        assertTrue(config.isRemoveFollow());
    }

    @Test
    public void ordinalOutOfRangeThrows() {
        Map<String, Object> map = new HashMap<>();
        // values().length is 2, one past Free's ordinal 1. The number is used to index the
        // constants, so the call throws ArrayIndexOutOfBoundsException instead of leaving the
        // field null.
        map.put("joinPermission", RCIMIWGroupJoinPermission.values().length);
        try {
            convertGroupInfo(map);
            fail("an ordinal past the last constant is not a permission");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }
}
