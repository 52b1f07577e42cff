package cn.rongcloud.im.wrapper.listener;

import cn.rongcloud.im.wrapper.group.RCIMIWGroupApplicationInfo;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupInfo;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupMemberInfo;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupOperation;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupOperationType;

import java.util.List;

/**
 * The library's caller implements this to receive group events, already converted to wrapper
 * models, and hands it to RCIMIWGroupEventListenerImpl.
 */
public interface IRCIMIWListener {

    /**
     * Every implementation must provide all six methods; the example leaves the ones it ignores
     * empty.
     */
    void onGroupApplicationEvent(RCIMIWGroupApplicationInfo info);

    /**
     * operation arrives as a wrapper enum; its ordinal, not its name, is what a host map would
     * carry.
     */
    void onGroupOperation(String groupId, RCIMIWGroupMemberInfo operatorInfo, RCIMIWGroupInfo groupInfo,
                          RCIMIWGroupOperation operation, List<RCIMIWGroupMemberInfo> memberInfos, long operationTime);

    /**
     * @param newInfo null when the event came through onGroupInfoChangedEx, which puts the changed
     *                group info in oldInfo
     */
    void onGroupInfoChanged(RCIMIWGroupMemberInfo operatorInfo, RCIMIWGroupInfo oldInfo, RCIMIWGroupInfo newInfo,
                            long operationTime);

    /**
     * operationType is Add or Remove; operationTime is a long, like every event time here.
     */
    void onGroupRemarkChangedSync(String groupId, RCIMIWGroupOperationType operationType, String groupRemark,
                                  long operationTime);

    void onGroupFollowsChangedSync(String groupId, RCIMIWGroupOperationType operationType, List<String> userIds,
                                   long operationTime);

    void onGroupMemberInfoChanged(String groupId, RCIMIWGroupMemberInfo oldMemberInfo,
                                  RCIMIWGroupMemberInfo newMemberInfo, long operationTime);
}
