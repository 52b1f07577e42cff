/*
 * Runs the wrapper end to end from a plain main method, doing the host's part. It turns a host map
 * into a wrapper group, then into the SDK's GroupInfo, then back into a map. It feeds a native
 * group operation into RCIMIWGroupEventListenerImpl, whose wrapped PrintingListener prints what
 * arrives. It also converts a profile map through to a UserProfile and calls the user id check and
 * the custom message registry. Each step prints to standard output, and only the native group
 * built first is reused by a later step.
 */
package cn.rongcloud.im.wrapper.example;

import cn.rongcloud.im.wrapper.constants.RCIMIWNativeCustomMessagePersistentFlag;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupApplicationInfo;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupConverter;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupInfo;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupMemberInfo;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupOperation;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupOperationType;
import cn.rongcloud.im.wrapper.listener.IRCIMIWListener;
import cn.rongcloud.im.wrapper.listener.RCIMIWGroupEventListenerImpl;
import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfileConverter;
import cn.rongcloud.im.wrapper.utils.RCIMIWCallbackValidator;
import cn.rongcloud.im.wrapper.utils.RCIMIWNativeCustomMessageUtils;

import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.GroupOperation;
import io.rong.imlib.model.UserProfile;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the host's part: hands the library plain maps and a listener, fires one event in the SDK's
 * place, and prints what comes back.
 */
public class RCIMIWExample {

    /**
     * The host's own listener: prints the group operations it receives.
     */
    private static class PrintingListener implements IRCIMIWListener {
        /**
         * Left empty, since this listener reports only group operations; the interface still needs
         * all six handlers.
         */
        @Override
        public void onGroupApplicationEvent(RCIMIWGroupApplicationInfo info) {
        }

        @Override
        public void onGroupOperation(String groupId, RCIMIWGroupMemberInfo operatorInfo, RCIMIWGroupInfo groupInfo,
                                     RCIMIWGroupOperation operation, List<RCIMIWGroupMemberInfo> memberInfos, long operationTime) {
            // The operation prints as its constant name, such as Join. The operator and the member
            // list are read without a null check, so this handler expects both to be present.
            System.out.println("group operation: " + operation + " in " + groupId + " by " + operatorInfo.getUserId());
            for (RCIMIWGroupMemberInfo member : memberInfos) {
                System.out.println("  member: " + RCIMIWGroupConverter.convertGroupMemberInfoToMap(member));
            }
        }

        @Override
        public void onGroupInfoChanged(RCIMIWGroupMemberInfo operatorInfo, RCIMIWGroupInfo oldInfo, RCIMIWGroupInfo newInfo,
                                       long operationTime) {
        }

        @Override
        public void onGroupRemarkChangedSync(String groupId, RCIMIWGroupOperationType operationType, String groupRemark,
                                             long operationTime) {
        }

        @Override
        public void onGroupFollowsChangedSync(String groupId, RCIMIWGroupOperationType operationType, List<String> userIds,
                                              long operationTime) {
        }

        @Override
        public void onGroupMemberInfoChanged(String groupId, RCIMIWGroupMemberInfo oldMemberInfo,
                                             RCIMIWGroupMemberInfo newMemberInfo, long operationTime) {
        }
    }

    /**
     * Builds a bare native member whose name repeats the user id. Only userId, name and role are
     * set, so every other field keeps what a new GroupMemberInfo starts with.
     */
    private static GroupMemberInfo member(String userId, GroupMemberRole role) {
        GroupMemberInfo member = new GroupMemberInfo();
        member.setUserId(userId);
        member.setName(userId);
        member.setRole(role);
        return member;
    }

    public static void main(String[] args) {
        Map<String, Object> groupMap = new HashMap<>();
        groupMap.put("groupId", "hikers");
        groupMap.put("groupName", "Hikers");
        groupMap.put("notice", "Meet at nine");
        // 1 is Free's ordinal in RCIMIWGroupJoinPermission (OwnerVerify is 0), and the converter
        // test shows that 1 reaches the SDK as GroupJoinPermission.Free.
        groupMap.put("joinPermission", 1);
        // The inner call turns the map into an RCIMIWGroupInfo, and the outer overload, chosen by
        // that argument type, turns it into the SDK's GroupInfo.
        GroupInfo nativeGroup = RCIMIWGroupConverter.convertGroupInfo(RCIMIWGroupConverter.convertGroupInfo(groupMap));
        System.out.println("native group: " + nativeGroup.getGroupName() + ", join " + nativeGroup.getJoinPermission());
        // Goes the other way, from SDK model to wrapper to map, so the join permission prints
        // again as the number 1.
        System.out.println("group map back: " + RCIMIWGroupConverter.convertGroupInfoToMap(RCIMIWGroupConverter.convertGroupInfo(nativeGroup)));

        // The bridge takes the host's listener. Calling its SDK-side method directly below stands
        // in for the SDK firing the event.
        RCIMIWGroupEventListenerImpl bridge = new RCIMIWGroupEventListenerImpl(new PrintingListener());
        // Ann is the operator as Owner, and Bob and Cat are the members who joined, so the
        // listener prints two member lines.
        bridge.onGroupOperation("hikers", member("ann", GroupMemberRole.Owner), nativeGroup, GroupOperation.Join,
                Arrays.asList(member("bob", GroupMemberRole.Normal), member("cat", GroupMemberRole.Normal)), 1L);

        Map<String, Object> profileMap = new HashMap<>();
        profileMap.put("userId", "ann");
        profileMap.put("name", "Ann");
        // 2 is FEMALE's value in RCIMIWUserGender.
        profileMap.put("gender", 2);
        UserProfile profile = RCIMIWUserProfileConverter.convertToNativeUserProfile(
                RCIMIWUserProfileConverter.convertUserProfileFromMap(profileMap));
        System.out.println("native profile: " + profile.getUserId() + ", " + profile.getName() + ", gender " + profile.getGender());

        // The two calls differ only in the space inside the id, so the printed pair shows how the
        // check treats it.
        System.out.println("userId ann valid: " + RCIMIWCallbackValidator.isUserIdValid("ann", "main"));
        System.out.println("userId 'ann smith' valid: " + RCIMIWCallbackValidator.isUserIdValid("ann smith", "main"));

        // COUNTED carries the wrapper number 2, while RCIMIWMessageConverter maps the same flag to
        // the SDK bits 0x1 | 0x2, which is 3.
        RCIMIWNativeCustomMessageUtils.registerCustomMessageType("app:poll", RCIMIWNativeCustomMessagePersistentFlag.COUNTED);
        System.out.println("custom message types: " + RCIMIWNativeCustomMessageUtils.getCustomMsg());
    }
}
