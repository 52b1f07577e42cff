// Stand-in for the native IM SDK's GroupEventListener: the group callbacks the SDK fires.
package io.rong.imlib.listener;

import io.rong.imlib.model.GroupApplicationInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupInfoKeys;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupOperation;
import io.rong.imlib.model.GroupOperationType;

import java.util.List;

public interface GroupEventListener {
    void onGroupOperation(String groupId, GroupMemberInfo operatorInfo, GroupInfo groupInfo, GroupOperation operation,
                          List<GroupMemberInfo> memberInfos, long operationTime);

    void onGroupInfoChanged(GroupMemberInfo operatorInfo, GroupInfo groupInfo, List<GroupInfoKeys> updateKeys, long operationTime);

    void onGroupMemberInfoChanged(String groupId, GroupMemberInfo oldMemberInfo, GroupMemberInfo newMemberInfo, long operationTime);

    void onGroupApplicationEvent(GroupApplicationInfo info);

    void onGroupRemarkChangedSync(String groupId, GroupOperationType operationType, String groupRemark, long operationTime);

    void onGroupFollowsChangedSync(String groupId, GroupOperationType operationType, List<String> userIds, long operationTime);
}
