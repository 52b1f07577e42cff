/*
 * Translates group-related enum values in both directions between the wrapper's RCIMIW* constants
 * and the io.rong.imlib.model SDK enums. Each pair of overloads mirrors the other constant for
 * constant, and Java picks the direction from the argument's type, so for every listed constant a
 * value converted to the SDK and back comes out as it went in. Every method first stores a
 * fallback value, returns it at once for null, and otherwise overwrites it in a switch on the
 * input. Constants without a case also end with the fallback. Operation type, operation and group
 * status convert only from SDK to wrapper, and the group event listener uses them to translate
 * event data.
 */
package cn.rongcloud.im.wrapper.group.constants;

import io.rong.imlib.model.GroupApplicationDirection;
import io.rong.imlib.model.GroupApplicationStatus;
import io.rong.imlib.model.GroupApplicationType;
import io.rong.imlib.model.GroupInviteHandlePermission;
import io.rong.imlib.model.GroupJoinPermission;
import io.rong.imlib.model.GroupMemberInfoEditPermission;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.GroupOperation;
import io.rong.imlib.model.GroupOperationPermission;
import io.rong.imlib.model.GroupOperationType;
import io.rong.imlib.model.GroupStatus;

/**
 * Holds only static methods and no fields, so it needs no instance and keeps no state between
 * calls.
 */
public class RCIMIWGroupConstantsConverter {

    /**
     * Maps a wrapper direction to the SDK direction of the same name. Null and any unlisted
     * constant yield ApplicationSent, so the caller always gets a non-null value to pass on.
     */
    public static GroupApplicationDirection convertGroupApplicationDirection(
            RCIMIWGroupApplicationDirection value) {
        GroupApplicationDirection groupApplicationDirection =
                GroupApplicationDirection.ApplicationSent;
        // This check must come before the switch, because switching on a null enum reference
        // throws NullPointerException.
        if (value == null) {
            return groupApplicationDirection;
        }
        switch (value) {
            case ApplicationSent:
                groupApplicationDirection = GroupApplicationDirection.ApplicationSent;
                break;
            case ApplicationReceived:
                groupApplicationDirection = GroupApplicationDirection.ApplicationReceived;
                break;
            case InvitationSent:
                groupApplicationDirection = GroupApplicationDirection.InvitationSent;
                break;
            case InvitationReceived:
                groupApplicationDirection = GroupApplicationDirection.InvitationReceived;
                break;
            // Reached only by constants without a case above. It repeats the initial fallback, so
            // an unlisted constant gives the same result as null.
            default:
                groupApplicationDirection = GroupApplicationDirection.ApplicationSent;
        }
        return groupApplicationDirection;
    }

    /**
     * Inverse of the method above, chosen when the argument is a GroupApplicationDirection. For
     * example, InvitationReceived becomes RCIMIWGroupApplicationDirection.InvitationReceived, and
     * null becomes ApplicationSent.
     */
    public static RCIMIWGroupApplicationDirection convertGroupApplicationDirection(
            GroupApplicationDirection value) {
        RCIMIWGroupApplicationDirection groupApplicationDirection =
                RCIMIWGroupApplicationDirection.ApplicationSent;
        if (value == null) {
            return groupApplicationDirection;
        }
        switch (value) {
            case ApplicationSent:
                groupApplicationDirection = RCIMIWGroupApplicationDirection.ApplicationSent;
                break;
            case ApplicationReceived:
                groupApplicationDirection = RCIMIWGroupApplicationDirection.ApplicationReceived;
                break;
            case InvitationSent:
                groupApplicationDirection = RCIMIWGroupApplicationDirection.InvitationSent;
                break;
            case InvitationReceived:
                groupApplicationDirection = RCIMIWGroupApplicationDirection.InvitationReceived;
                break;
            default:
                groupApplicationDirection = RCIMIWGroupApplicationDirection.ApplicationSent;
        }
        return groupApplicationDirection;
    }

    /**
     * Maps each of the six wrapper application statuses to the SDK status of the same name. Null
     * or an unlisted status comes back as ManagerUnHandled rather than raising an error.
     */
    public static GroupApplicationStatus convertGroupApplicationStatus(
            RCIMIWGroupApplicationStatus value) {
        GroupApplicationStatus groupApplicationStatus =
                GroupApplicationStatus.ManagerUnHandled;
        if (value == null) {
            return groupApplicationStatus;
        }
        switch (value) {
            case ManagerUnHandled:
                groupApplicationStatus = GroupApplicationStatus.ManagerUnHandled;
                break;
            case Expired:
                groupApplicationStatus = GroupApplicationStatus.Expired;
                break;
            case Joined:
                groupApplicationStatus = GroupApplicationStatus.Joined;
                break;
            case InviteeUnHandled:
                groupApplicationStatus = GroupApplicationStatus.InviteeUnHandled;
                break;
            case InviteeRefused:
                groupApplicationStatus = GroupApplicationStatus.InviteeRefused;
                break;
            case ManagerRefused:
                groupApplicationStatus = GroupApplicationStatus.ManagerRefused;
                break;
            default:
                groupApplicationStatus = GroupApplicationStatus.ManagerUnHandled;
        }
        return groupApplicationStatus;
    }

    /**
     * Mirror of the status mapping for values coming from the SDK. ManagerRefused becomes
     * RCIMIWGroupApplicationStatus.ManagerRefused, and null gives ManagerUnHandled.
     */
    public static RCIMIWGroupApplicationStatus convertGroupApplicationStatus(
            GroupApplicationStatus value) {
        RCIMIWGroupApplicationStatus groupApplicationStatus =
                RCIMIWGroupApplicationStatus.ManagerUnHandled;
        if (value == null) {
            return groupApplicationStatus;
        }
        switch (value) {
            case ManagerUnHandled:
                groupApplicationStatus = RCIMIWGroupApplicationStatus.ManagerUnHandled;
                break;
            case Expired:
                groupApplicationStatus = RCIMIWGroupApplicationStatus.Expired;
                break;
            case Joined:
                groupApplicationStatus = RCIMIWGroupApplicationStatus.Joined;
                break;
            case InviteeUnHandled:
                groupApplicationStatus = RCIMIWGroupApplicationStatus.InviteeUnHandled;
                break;
            case InviteeRefused:
                groupApplicationStatus = RCIMIWGroupApplicationStatus.InviteeRefused;
                break;
            case ManagerRefused:
                groupApplicationStatus = RCIMIWGroupApplicationStatus.ManagerRefused;
                break;
            default:
                groupApplicationStatus = RCIMIWGroupApplicationStatus.ManagerUnHandled;
        }
        return groupApplicationStatus;
    }

    /**
     * Two-way choice between Application and Invitation. Any other input, including null, becomes
     * Application.
     */
    public static GroupApplicationType convertGroupApplicationType(
            RCIMIWGroupApplicationType value) {
        GroupApplicationType groupApplicationType =
                GroupApplicationType.Application;
        if (value == null) {
            return groupApplicationType;
        }
        switch (value) {
            case Application:
                groupApplicationType = GroupApplicationType.Application;
                break;
            case Invitation:
                groupApplicationType = GroupApplicationType.Invitation;
                break;
            default:
                groupApplicationType = GroupApplicationType.Application;
        }
        return groupApplicationType;
    }

    /**
     * SDK-to-wrapper form of the type mapping, with the same Application fallback. Converting
     * Invitation there and back therefore yields Invitation again.
     */
    public static RCIMIWGroupApplicationType convertGroupApplicationType(
            GroupApplicationType value) {
        RCIMIWGroupApplicationType groupApplicationType =
                RCIMIWGroupApplicationType.Application;
        if (value == null) {
            return groupApplicationType;
        }
        switch (value) {
            case Application:
                groupApplicationType = RCIMIWGroupApplicationType.Application;
                break;
            case Invitation:
                groupApplicationType = RCIMIWGroupApplicationType.Invitation;
                break;
            default:
                groupApplicationType = RCIMIWGroupApplicationType.Application;
        }
        return groupApplicationType;
    }

    /**
     * Maps Free and InviteeVerify by name. Null or unlisted input gives Free, the same value the
     * first case produces.
     */
    public static GroupInviteHandlePermission convertInviteHandlePermission(RCIMIWGroupInviteHandlePermission value) {
        GroupInviteHandlePermission inviteHandlePermission =
                GroupInviteHandlePermission.Free;
        if (value == null) {
            return inviteHandlePermission;
        }
        switch (value) {
            case Free:
                inviteHandlePermission = GroupInviteHandlePermission.Free;
                break;
            case InviteeVerify:
                inviteHandlePermission = GroupInviteHandlePermission.InviteeVerify;
                break;
            default:
                inviteHandlePermission = GroupInviteHandlePermission.Free;
        }
        return inviteHandlePermission;
    }

    /**
     * Converts the SDK invite-handle permission back to the wrapper enum with the same Free
     * fallback, so both directions treat missing input alike.
     */
    public static RCIMIWGroupInviteHandlePermission convertInviteHandlePermission(GroupInviteHandlePermission value) {
        RCIMIWGroupInviteHandlePermission inviteHandlePermission =
                RCIMIWGroupInviteHandlePermission.Free;
        if (value == null) {
            return inviteHandlePermission;
        }
        switch (value) {
            case Free:
                inviteHandlePermission = RCIMIWGroupInviteHandlePermission.Free;
                break;
            case InviteeVerify:
                inviteHandlePermission = RCIMIWGroupInviteHandlePermission.InviteeVerify;
                break;
            default:
                inviteHandlePermission = RCIMIWGroupInviteHandlePermission.Free;
        }
        return inviteHandlePermission;
    }

    /**
     * Null and unlisted input give OwnerVerify, not Free. A caller that passes nothing therefore
     * gets OwnerVerify.
     */
    public static GroupJoinPermission convertJoinPermission(RCIMIWGroupJoinPermission value) {
        GroupJoinPermission joinPermission =
                GroupJoinPermission.OwnerVerify;
        if (value == null) {
            return joinPermission;
        }
        switch (value) {
            case OwnerVerify:
                joinPermission = GroupJoinPermission.OwnerVerify;
                break;
            case Free:
                joinPermission = GroupJoinPermission.Free;
                break;
            default:
                joinPermission = GroupJoinPermission.OwnerVerify;
        }
        return joinPermission;
    }

    /**
     * SDK-to-wrapper mirror of the join permission mapping, again with OwnerVerify as the
     * fallback.
     */
    public static RCIMIWGroupJoinPermission convertJoinPermission(GroupJoinPermission value) {
        RCIMIWGroupJoinPermission joinPermission =
                RCIMIWGroupJoinPermission.OwnerVerify;
        if (value == null) {
            return joinPermission;
        }
        switch (value) {
            case OwnerVerify:
                joinPermission = RCIMIWGroupJoinPermission.OwnerVerify;
                break;
            case Free:
                joinPermission = RCIMIWGroupJoinPermission.Free;
                break;
            default:
                joinPermission = RCIMIWGroupJoinPermission.OwnerVerify;
        }
        return joinPermission;
    }

    /**
     * Three-way mapping by name. Null and unlisted values give OwnerOrManagerOrSelf. For example,
     * RCIMIWGroupMemberInfoEditPermission.Self becomes GroupMemberInfoEditPermission.Self.
     */
    public static GroupMemberInfoEditPermission convertMemberInfoEditPermission(RCIMIWGroupMemberInfoEditPermission value) {
        GroupMemberInfoEditPermission memberInfoEditPermission =
                GroupMemberInfoEditPermission.OwnerOrManagerOrSelf;
        if (value == null) {
            return memberInfoEditPermission;
        }
        switch (value) {
            case OwnerOrManagerOrSelf:
                memberInfoEditPermission = GroupMemberInfoEditPermission.OwnerOrManagerOrSelf;
                break;
            case OwnerOrSelf:
                memberInfoEditPermission = GroupMemberInfoEditPermission.OwnerOrSelf;
                break;
            case Self:
                memberInfoEditPermission = GroupMemberInfoEditPermission.Self;
                break;
            default:
                memberInfoEditPermission = GroupMemberInfoEditPermission.OwnerOrManagerOrSelf;
        }
        return memberInfoEditPermission;
    }

    /**
     * Reverse of the edit permission mapping, with the same OwnerOrManagerOrSelf fallback.
     */
    public static RCIMIWGroupMemberInfoEditPermission convertMemberInfoEditPermission(GroupMemberInfoEditPermission value) {
        RCIMIWGroupMemberInfoEditPermission memberInfoEditPermission =
                RCIMIWGroupMemberInfoEditPermission.OwnerOrManagerOrSelf;
        if (value == null) {
            return memberInfoEditPermission;
        }
        switch (value) {
            case OwnerOrManagerOrSelf:
                memberInfoEditPermission = RCIMIWGroupMemberInfoEditPermission.OwnerOrManagerOrSelf;
                break;
            case OwnerOrSelf:
                memberInfoEditPermission = RCIMIWGroupMemberInfoEditPermission.OwnerOrSelf;
                break;
            case Self:
                memberInfoEditPermission = RCIMIWGroupMemberInfoEditPermission.Self;
                break;
            default:
                memberInfoEditPermission = RCIMIWGroupMemberInfoEditPermission.OwnerOrManagerOrSelf;
        }
        return memberInfoEditPermission;
    }

    /**
     * The fallback here is Undef, which also has its own case, so Undef, null and any unlisted
     * role all come out as GroupMemberRole.Undef. Normal, Owner and Manager map by name.
     */
    public static GroupMemberRole convertMemberRole(RCIMIWGroupMemberRole value) {
        GroupMemberRole memberRole =
                GroupMemberRole.Undef;
        if (value == null) {
            return memberRole;
        }
        switch (value) {
            case Normal:
                memberRole = GroupMemberRole.Normal;
                break;
            case Owner:
                memberRole = GroupMemberRole.Owner;
                break;
            case Manager:
                memberRole = GroupMemberRole.Manager;
                break;
            case Undef:
                memberRole = GroupMemberRole.Undef;
                break;
            default:
                memberRole = GroupMemberRole.Undef;
        }
        return memberRole;
    }

    /**
     * SDK-to-wrapper role mapping. As in the other direction, only Normal, Owner and Manager
     * produce something other than Undef.
     */
    public static RCIMIWGroupMemberRole convertMemberRole(GroupMemberRole value) {
        RCIMIWGroupMemberRole memberRole =
                RCIMIWGroupMemberRole.Undef;
        if (value == null) {
            return memberRole;
        }
        switch (value) {
            case Normal:
                memberRole = RCIMIWGroupMemberRole.Normal;
                break;
            case Owner:
                memberRole = RCIMIWGroupMemberRole.Owner;
                break;
            case Manager:
                memberRole = RCIMIWGroupMemberRole.Manager;
                break;
            case Undef:
                memberRole = RCIMIWGroupMemberRole.Undef;
                break;
            default:
                memberRole = RCIMIWGroupMemberRole.Undef;
        }
        return memberRole;
    }

    /**
     * The fallback is Owner, not Everyone, so null converts to GroupOperationPermission.Owner. The
     * three listed permissions map by name.
     */
    public static GroupOperationPermission convertOperationPermission(RCIMIWGroupOperationPermission value) {
        GroupOperationPermission operationPermission =
                GroupOperationPermission.Owner;
        if (value == null) {
            return operationPermission;
        }
        switch (value) {
            case Everyone:
                operationPermission = GroupOperationPermission.Everyone;
                break;
            case Owner:
                operationPermission = GroupOperationPermission.Owner;
                break;
            case OwnerOrManager:
                operationPermission = GroupOperationPermission.OwnerOrManager;
                break;
            default:
                operationPermission = GroupOperationPermission.Owner;
        }
        return operationPermission;
    }

    /**
     * Reverse of the operation permission mapping, with the same Owner fallback.
     */
    public static RCIMIWGroupOperationPermission convertOperationPermission(GroupOperationPermission value) {
        RCIMIWGroupOperationPermission operationPermission =
                RCIMIWGroupOperationPermission.Owner;
        if (value == null) {
            return operationPermission;
        }
        switch (value) {
            case Everyone:
                operationPermission = RCIMIWGroupOperationPermission.Everyone;
                break;
            case Owner:
                operationPermission = RCIMIWGroupOperationPermission.Owner;
                break;
            case OwnerOrManager:
                operationPermission = RCIMIWGroupOperationPermission.OwnerOrManager;
                break;
            default:
                operationPermission = RCIMIWGroupOperationPermission.Owner;
        }
        return operationPermission;
    }

    /**
     * SDK-to-wrapper only; the listener uses it for remark and follow sync events. Add and Remove
     * map by name, and null or unlisted values give Add.
     */
    public static RCIMIWGroupOperationType convertGroupOperationType(GroupOperationType value) {
        RCIMIWGroupOperationType operationType =
                RCIMIWGroupOperationType.Add;
        if (value == null) {
            return operationType;
        }
        switch (value) {
            case Add:
                operationType = RCIMIWGroupOperationType.Add;
                break;
            case Remove:
                operationType = RCIMIWGroupOperationType.Remove;
                break;
            default:
                operationType = RCIMIWGroupOperationType.Add;
        }
        return operationType;
    }

    /**
     * SDK-to-wrapper only, used when the listener reports a group operation. Eight operations map
     * by name, and null or an unlisted operation becomes Create. Because of this, the result alone
     * cannot tell a real Create from a missing value.
     */
    public static RCIMIWGroupOperation convertGroupOperation(GroupOperation value) {
        RCIMIWGroupOperation groupOperation =
                RCIMIWGroupOperation.Create;
        if (value == null) {
            return groupOperation;
        }
        switch (value) {
            case Create:
                groupOperation = RCIMIWGroupOperation.Create;
                break;
            case Join:
                groupOperation = RCIMIWGroupOperation.Join;
                break;
            case Kick:
                groupOperation = RCIMIWGroupOperation.Kick;
                break;
            case Quit:
                groupOperation = RCIMIWGroupOperation.Quit;
                break;
            case Dismiss:
                groupOperation = RCIMIWGroupOperation.Dismiss;
                break;
            case AddManager:
                groupOperation = RCIMIWGroupOperation.AddManager;
                break;
            case RemoveManager:
                groupOperation = RCIMIWGroupOperation.RemoveManager;
                break;
            case TransferGroupOwner:
                groupOperation = RCIMIWGroupOperation.TransferGroupOwner;
                break;
            default:
                groupOperation = RCIMIWGroupOperation.Create;
        }
        return groupOperation;
    }

    /**
     * SDK-to-wrapper only. This method starts from Using and has no default branch. A constant
     * without a case leaves Using in place, which matches what a default branch would give.
     */
    public static RCIMIWGroupStatus convertGroupStatus(GroupStatus value) {
        RCIMIWGroupStatus rcimiwGroupStatus = RCIMIWGroupStatus.Using;
        if (value == null) {
            return rcimiwGroupStatus;
        }
        switch (value) {
            case Using:
                rcimiwGroupStatus = RCIMIWGroupStatus.Using;
                break;
            case Muted:
                rcimiwGroupStatus = RCIMIWGroupStatus.Muted;
                break;
            case Dismissed:
                rcimiwGroupStatus = RCIMIWGroupStatus.Dismissed;
                break;
            case Banned:
                rcimiwGroupStatus = RCIMIWGroupStatus.Banned;
                break;
        }
        return rcimiwGroupStatus;
    }

}
