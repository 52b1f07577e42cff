// Stand-in for the native IM SDK's GroupEventExListener: the further group info callbacks the SDK
// fires.
package io.rong.imlib.listener;

import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;

import java.util.List;

public interface GroupEventExListener {
    void onGroupInfoChanged(GroupMemberInfo operatorInfo, GroupInfo oldInfo, GroupInfo newInfo, long operationTime);

    void onGroupInfoChangedEx(GroupMemberInfo operatorInfo, GroupInfo groupInfo, List<String> updateKeys, long operationTime);
}
