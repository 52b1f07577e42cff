/*
 * Exercises RCIMIWGroupEventListenerImpl, which takes SDK group callbacks and passes them on to an
 * IRCIMIWListener with the SDK models converted to wrapper types. A dynamic proxy plays the
 * listener and appends every call to calls, with the method name first and then the arguments, so
 * the tests can assert on call order and argument positions. Small builders make SDK members and
 * groups with only an id, a role or a name set. One test traces the conversion of each callback;
 * the other covers the cases where nothing is passed on. JUnit creates a new instance for each
 * test method, so calls starts empty every time.
 */
package cn.rongcloud.im.wrapper.listener;

import cn.rongcloud.im.wrapper.group.RCIMIWGroupApplicationInfo;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupInfo;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupMemberInfo;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupApplicationStatus;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupMemberRole;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupOperation;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupOperationType;

import io.rong.imlib.model.GroupApplicationInfo;
import io.rong.imlib.model.GroupApplicationStatus;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupInfoKeys;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.GroupOperation;
import io.rong.imlib.model.GroupOperationType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RCIMIWGroupEventListenerImplTest {

    /**
     * Each entry holds the method name at index 0, followed by the call's arguments in order.
     */
    private final List<List<Object>> calls = new ArrayList<>();

    /**
     * A listener that records each call as its method name followed by its arguments.
     */
    private final IRCIMIWListener listener = (IRCIMIWListener) Proxy.newProxyInstance(
            IRCIMIWListener.class.getClassLoader(), new Class<?>[]{IRCIMIWListener.class}, (proxy, method, args) -> {
                // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList
                // before the name is inserted at the front.
                List<Object> call = new ArrayList<>(Arrays.asList(args));
                call.add(0, method.getName());
                calls.add(call);
                return null;
            });

    /**
     * Only the user id and role are set; every other member field keeps the SDK default.
     */
    private static GroupMemberInfo member(String userId, GroupMemberRole role) {
        GroupMemberInfo member = new GroupMemberInfo();
        member.setUserId(userId);
        member.setRole(role);
        return member;
    }

    /**
     * Every group has the id g1, so the old and new infos differ only in their name.
     */
    private static GroupInfo group(String name) {
        GroupInfo group = new GroupInfo();
        group.setGroupId("g1");
        group.setGroupName(name);
        return group;
    }

    /**
     * Recorded arguments are plain Objects; a ClassCastException here means the bridge passed on
     * an SDK model without converting it.
     */
    private static String userId(Object member) {
        return ((RCIMIWGroupMemberInfo) member).getUserId();
    }

    private static String groupName(Object group) {
        return ((RCIMIWGroupInfo) group).getGroupName();
    }

    @Test
    public void sdkCallbacksReachListenerConverted() {
        // The seven SDK callbacks are fired in a fixed order with timestamps 1 to 6, so
        // calls.get(i) lines up with the i-th callback.
        RCIMIWGroupEventListenerImpl bridge = new RCIMIWGroupEventListenerImpl(listener);

        bridge.onGroupOperation("g1", member("boss", GroupMemberRole.Owner), group("Hikers"), GroupOperation.Kick,
                Arrays.asList(member("a", GroupMemberRole.Normal), member("b", GroupMemberRole.Manager)), 1L);
        bridge.onGroupInfoChanged(member("boss", GroupMemberRole.Owner), group("Old"), group("New"), 2L);
        bridge.onGroupInfoChangedEx(member("boss", GroupMemberRole.Owner), group("Changed"), Collections.singletonList("groupName"), 3L);
        bridge.onGroupRemarkChangedSync("g1", GroupOperationType.Remove, "mine", 4L);
        bridge.onGroupFollowsChangedSync("g1", GroupOperationType.Add, Arrays.asList("a", "b"), 5L);
        bridge.onGroupMemberInfoChanged("g1", member("a", GroupMemberRole.Normal), member("a", GroupMemberRole.Manager), 6L);
        GroupApplicationInfo application = new GroupApplicationInfo();
        application.setGroupId("g1");
        application.setJoinMemberInfo(member("c", GroupMemberRole.Normal));
        application.setStatus(GroupApplicationStatus.Joined);
        bridge.onGroupApplicationEvent(application);

        // Seven callbacks produce seven records: each callback is passed on exactly once, and the
        // Ex variant arrives as onGroupInfoChanged.
        assertEquals(7, calls.size());

        // In onGroupOperation, index 1 is the group id, 2 the operator, 3 the group, 4 the
        // operation, 5 the member list and 6 the time.
        List<Object> operation = calls.get(0);
        assertEquals("onGroupOperation", operation.get(0));
        assertEquals("g1", operation.get(1));
        assertEquals("boss", userId(operation.get(2)));
        assertEquals(RCIMIWGroupMemberRole.Owner, ((RCIMIWGroupMemberInfo) operation.get(2)).getRole());
        assertEquals("Hikers", groupName(operation.get(3)));
        assertEquals(RCIMIWGroupOperation.Kick, operation.get(4));
        // The member list is converted one element at a time and keeps its order, so b stays
        // second and keeps its Manager role.
        List<?> members = (List<?>) operation.get(5);
        assertEquals(2, members.size());
        assertEquals("b", userId(members.get(1)));
        assertEquals(RCIMIWGroupMemberRole.Manager, ((RCIMIWGroupMemberInfo) members.get(1)).getRole());
        // 1L boxes to Long, so this passes only if the timestamp is passed on as a Long and not
        // narrowed to an Integer.
        assertEquals(1L, operation.get(6));

        // Index 1 holds the operator, which puts the old group at 2 and the new group at 3.
        List<Object> changed = calls.get(1);
        assertEquals("Old", groupName(changed.get(2)));
        assertEquals("New", groupName(changed.get(3)));
        assertEquals(2L, changed.get(4));

        // The Ex path puts the changed info in the old-info slot and null in the new one.
        List<Object> changedEx = calls.get(2);
        assertEquals("onGroupInfoChanged", changedEx.get(0));
        assertEquals("boss", userId(changedEx.get(1)));
        assertEquals("Changed", groupName(changedEx.get(2)));
        assertNull(changedEx.get(3));

        // Whole-list comparison shows that the id, remark, follow list and time pass through
        // unchanged; only the operation type is converted.
        assertEquals(Arrays.asList("onGroupRemarkChangedSync", "g1", RCIMIWGroupOperationType.Remove, "mine", 4L), calls.get(3));
        assertEquals(Arrays.asList("onGroupFollowsChangedSync", "g1", RCIMIWGroupOperationType.Add, Arrays.asList("a", "b"), 5L),
                calls.get(4));

        // The same user moves from Normal to Manager, which shows the before and after infos are
        // converted independently.
        List<Object> memberChanged = calls.get(5);
        assertEquals(RCIMIWGroupMemberRole.Normal, ((RCIMIWGroupMemberInfo) memberChanged.get(2)).getRole());
        assertEquals(RCIMIWGroupMemberRole.Manager, ((RCIMIWGroupMemberInfo) memberChanged.get(3)).getRole());

        // The application event's only argument is at index 1, and its nested join member is
        // converted along with it.
        RCIMIWGroupApplicationInfo forwarded = (RCIMIWGroupApplicationInfo) calls.get(6).get(1);
        assertEquals("c", forwarded.getJoinMemberInfo().getUserId());
        assertEquals(RCIMIWGroupApplicationStatus.Joined, forwarded.getStatus());
    }

    @Test
    public void nothingIsForwardedWithoutListenerOrFromKeyedInfoChange() {
        // A listener is set, yet the overload that takes a GroupInfoKeys list records nothing,
        // even with an empty key list.
        RCIMIWGroupEventListenerImpl bridge = new RCIMIWGroupEventListenerImpl(listener);
        bridge.onGroupInfoChanged(member("boss", GroupMemberRole.Owner), group("Hikers"),
                Collections.<GroupInfoKeys>emptyList(), 1L);
        assertTrue(calls.isEmpty());

        // Clearing the listener on an existing bridge stops forwarding for every callback that
        // follows.
        bridge.setListener(null);
        // Without a listener even a null member list is not read.
        bridge.onGroupOperation("g1", null, null, GroupOperation.Join, null, 1L);
        bridge.onGroupInfoChanged(null, group("Old"), group("New"), 2L);
        bridge.onGroupInfoChangedEx(null, group("Changed"), null, 3L);
        bridge.onGroupRemarkChangedSync("g1", GroupOperationType.Add, "r", 4L);
        bridge.onGroupFollowsChangedSync("g1", GroupOperationType.Add, null, 5L);
        bridge.onGroupMemberInfoChanged("g1", null, null, 6L);
        bridge.onGroupApplicationEvent(new GroupApplicationInfo());
        // calls stays empty and no exception is raised, although the application info is empty and
        // several arguments are null.
        assertTrue(calls.isEmpty());
    }
}
