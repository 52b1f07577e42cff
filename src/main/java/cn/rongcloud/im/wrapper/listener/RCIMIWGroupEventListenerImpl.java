/*
 * Adapts the SDK's group event callbacks to the wrapper's IRCIMIWListener. Each handler turns SDK
 * models and enums into RCIMIW* types through RCIMIWGroupConverter and
 * RCIMIWGroupConstantsConverter. It then forwards them, passing ids, strings and timestamps
 * through unchanged. All handlers share one listener reference, which setListener can replace, and
 * handlers that check it return before any conversion while it is null.
 */
package cn.rongcloud.im.wrapper.listener;

import cn.rongcloud.im.wrapper.group.RCIMIWGroupApplicationInfo;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupConverter;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupInfo;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupMemberInfo;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupConstantsConverter;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupOperation;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupOperationType;

import io.rong.imlib.listener.GroupEventExListener;
import io.rong.imlib.listener.GroupEventListener;
import io.rong.imlib.model.GroupApplicationInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupInfoKeys;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupOperation;
import io.rong.imlib.model.GroupOperationType;

import java.util.ArrayList;
import java.util.List;

public class RCIMIWGroupEventListenerImpl
        implements GroupEventListener, GroupEventExListener {

    /**
     * Target of every forwarded event. Null is allowed; in that case the checking handlers drop
     * the event.
     */
    private IRCIMIWListener listener;

    public RCIMIWGroupEventListenerImpl(IRCIMIWListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the target, so later events go to the new listener. Passing null stops forwarding.
     */
    public void setListener(IRCIMIWListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGroupApplicationEvent(GroupApplicationInfo groupApplicationInfo) {
        // Checked first, so no conversion work is done when nobody is listening.
        if (listener == null) {
            return;
        }
        RCIMIWGroupApplicationInfo rcimiwGroupApplicationInfo = RCIMIWGroupConverter.convertGroupApplicationInfo(groupApplicationInfo);
        listener.onGroupApplicationEvent(rcimiwGroupApplicationInfo);
    }

    @Override
    public void onGroupOperation(String groupId, GroupMemberInfo groupMemberInfo, GroupInfo groupInfo, GroupOperation groupOperation, List<GroupMemberInfo> memberInfos, long operationTime) {
        if (listener == null) {
            return;
        }
        RCIMIWGroupMemberInfo rcimiwGroupMemberInfo = RCIMIWGroupConverter.convertGroupMemberInfo(groupMemberInfo);
        RCIMIWGroupInfo rcimiwGroupInfo = RCIMIWGroupConverter.convertGroupInfo(groupInfo);
        RCIMIWGroupOperation rcimiwGroupOperation = RCIMIWGroupConstantsConverter.convertGroupOperation(groupOperation);
        // Builds a new list so the listener receives wrapper objects in the same order and count
        // as memberInfos. An empty input gives an empty list.
        List<RCIMIWGroupMemberInfo> rcimiwGroupMemberInfoList = new ArrayList<>();
        for (GroupMemberInfo memberInfo : memberInfos) {
            rcimiwGroupMemberInfoList.add(RCIMIWGroupConverter.convertGroupMemberInfo(memberInfo));
        }
        listener.onGroupOperation(groupId, rcimiwGroupMemberInfo, rcimiwGroupInfo, rcimiwGroupOperation, rcimiwGroupMemberInfoList, operationTime);
    }

    @Override
    public void onGroupInfoChanged(GroupMemberInfo groupMemberInfo, GroupInfo groupInfo, List<GroupInfoKeys> updateKeys, long operationTime) {

    }

    @Override
    public void onGroupInfoChanged(GroupMemberInfo operatorInfo, GroupInfo oldInfo, GroupInfo newInfo, long timestamp) {
        if (listener == null) {
            return;
        }
        RCIMIWGroupMemberInfo rcimiwOperatorInfo = RCIMIWGroupConverter.convertGroupMemberInfo(operatorInfo);
        RCIMIWGroupInfo rcimiwOldInfo = RCIMIWGroupConverter.convertGroupInfo(oldInfo);
        RCIMIWGroupInfo rcimiwNewInfo = RCIMIWGroupConverter.convertGroupInfo(newInfo);
        listener.onGroupInfoChanged(rcimiwOperatorInfo, rcimiwOldInfo, rcimiwNewInfo, timestamp);
    }

    @Override
    public void onGroupInfoChangedEx(GroupMemberInfo groupMemberInfo, GroupInfo groupInfo, List<String> updateKeys, long operationTime) {
        if (listener == null) {
            return;
        }
        RCIMIWGroupMemberInfo rcimiwGroupMemberInfo = RCIMIWGroupConverter.convertGroupMemberInfo(groupMemberInfo);
        RCIMIWGroupInfo rcimiwGroupInfo = RCIMIWGroupConverter.convertGroupInfo(groupInfo);
        listener.onGroupInfoChanged(rcimiwGroupMemberInfo, rcimiwGroupInfo, null, operationTime);
    }

    /**
     * Only the operation type needs converting; targetId, remark and syncTime pass through
     * unchanged. A null type arrives at the listener as Add.
     */
    @Override
    public void onGroupRemarkChangedSync(String targetId, GroupOperationType type,
                                         String remark, long syncTime) {
        if (listener == null) {
            return;
        }
        RCIMIWGroupOperationType operationType =
                RCIMIWGroupConstantsConverter.convertGroupOperationType(type);
        listener.onGroupRemarkChangedSync(targetId, operationType, remark, syncTime);
    }

    /**
     * Follows the same pattern as the remark sync. channels is forwarded as the same list object,
     * without conversion.
     */
    @Override
    public void onGroupFollowsChangedSync(String targetId, GroupOperationType type,
                                          List<String> channels, long syncTime) {
        if (listener == null) {
            return;
        }
        RCIMIWGroupOperationType operationType =
                RCIMIWGroupConstantsConverter.convertGroupOperationType(type);
        listener.onGroupFollowsChangedSync(targetId, operationType, channels, syncTime);
    }

    /**
     * Converts the old and new member info independently, so each keeps its own values for the
     * listener to compare.
     */
    @Override
    public void onGroupMemberInfoChanged(String targetId, GroupMemberInfo oldMemberInfo,
                                         GroupMemberInfo newMemberInfo, long timestamp) {
        if (listener == null) {
            return;
        }
        RCIMIWGroupMemberInfo rcimiwOldMemberInfo =
                RCIMIWGroupConverter.convertGroupMemberInfo(oldMemberInfo);
        RCIMIWGroupMemberInfo rcimiwNewMemberInfo =
                RCIMIWGroupConverter.convertGroupMemberInfo(newMemberInfo);
        listener.onGroupMemberInfoChanged(targetId, rcimiwOldMemberInfo, rcimiwNewMemberInfo, timestamp);
    }
}
