/*
 * Checks the static converters between the SDK's group enums and the wrapper's own group enums.
 * Two helpers make every assertion. assertByName walks an SDK enum and requires each constant to
 * become the wrapper constant of the same name. assertBothWays walks a wrapper enum, converts each
 * constant to the SDK and back, and requires it to return to itself. Both helpers also fix what
 * null converts to, and the single test supplies each enum's converters and expected defaults.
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

import java.util.function.Function;

import org.junit.Test;

import static cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupConstantsConverter.*;
import static org.junit.Assert.assertEquals;

public class RCIMIWGroupConstantsConverterTest {

    /**
     * Each SDK constant maps to the wrapper constant of the same name, and a null to the default.
     */
    private static <N extends Enum<N>, W extends Enum<W>> void assertByName(N[] sdkValues, Function<N, W> toWrapper,
                                                                            W wrapperDefault) {
        // Comparing name() strings lets constants of two unrelated enum types be matched; a
        // converter that returns null for a constant throws NullPointerException here, which also
        // fails the test.
        for (N value : sdkValues) {
            assertEquals(value.name(), toWrapper.apply(value).name());
        }
        // Passing null as the SDK type reaches the converter's null branch; the expected result
        // differs per enum, e.g. Add for GroupOperationType and Using for GroupStatus.
        assertEquals(wrapperDefault, toWrapper.apply(null));
    }

    /**
     * The same both ways: the wrapper constant maps to the SDK one of its name and back to itself.
     */
    private static <W extends Enum<W>, N extends Enum<N>> void assertBothWays(W[] values, Function<W, N> toSdk,
                                                                              Function<N, W> toWrapper, N sdkDefault,
                                                                              W wrapperDefault) {
        // The loop runs over the wrapper's constants, so each of them must have an SDK
        // counterpart; SDK constants with no wrapper counterpart are not visited in this
        // direction.
        for (W value : values) {
            N sdk = toSdk.apply(value);
            assertEquals(value.name(), sdk.name());
            // The reverse leg starts from the SDK constant just produced, e.g. ApplicationSent
            // goes to GroupApplicationDirection.ApplicationSent and must come back as
            // RCIMIWGroupApplicationDirection.ApplicationSent.
            assertEquals(value, toWrapper.apply(sdk));
        }
        // Each direction's null default is checked on its own, because the two converters each
        // handle null separately.
        assertEquals(sdkDefault, toSdk.apply(null));
        assertEquals(wrapperDefault, toWrapper.apply(null));
    }

    @Test
    public void everyConstantMapsByNameAndNullToTheDefault() {
        // Both lambdas call the same converter name; the parameter type each lambda takes from its
        // Function slot selects the overload, wrapper-to-SDK first and SDK-to-wrapper second.
        assertBothWays(RCIMIWGroupApplicationDirection.values(), v -> convertGroupApplicationDirection(v),
                v -> convertGroupApplicationDirection(v), GroupApplicationDirection.ApplicationSent,
                RCIMIWGroupApplicationDirection.ApplicationSent);
        assertBothWays(RCIMIWGroupApplicationStatus.values(), v -> convertGroupApplicationStatus(v),
                v -> convertGroupApplicationStatus(v), GroupApplicationStatus.ManagerUnHandled,
                RCIMIWGroupApplicationStatus.ManagerUnHandled);
        assertBothWays(RCIMIWGroupApplicationType.values(), v -> convertGroupApplicationType(v),
                v -> convertGroupApplicationType(v), GroupApplicationType.Application, RCIMIWGroupApplicationType.Application);
        assertBothWays(RCIMIWGroupInviteHandlePermission.values(), v -> convertInviteHandlePermission(v),
                v -> convertInviteHandlePermission(v), GroupInviteHandlePermission.Free, RCIMIWGroupInviteHandlePermission.Free);
        assertBothWays(RCIMIWGroupJoinPermission.values(), v -> convertJoinPermission(v), v -> convertJoinPermission(v),
                GroupJoinPermission.OwnerVerify, RCIMIWGroupJoinPermission.OwnerVerify);
        assertBothWays(RCIMIWGroupMemberInfoEditPermission.values(), v -> convertMemberInfoEditPermission(v),
                v -> convertMemberInfoEditPermission(v), GroupMemberInfoEditPermission.OwnerOrManagerOrSelf,
                RCIMIWGroupMemberInfoEditPermission.OwnerOrManagerOrSelf);
        assertBothWays(RCIMIWGroupMemberRole.values(), v -> convertMemberRole(v), v -> convertMemberRole(v),
                GroupMemberRole.Undef, RCIMIWGroupMemberRole.Undef);
        assertBothWays(RCIMIWGroupOperationPermission.values(), v -> convertOperationPermission(v),
                v -> convertOperationPermission(v), GroupOperationPermission.Owner, RCIMIWGroupOperationPermission.Owner);
        // For these three enums only the SDK-to-wrapper conversion is asserted.
        assertByName(GroupOperationType.values(), v -> convertGroupOperationType(v), RCIMIWGroupOperationType.Add);
        assertByName(GroupOperation.values(), v -> convertGroupOperation(v), RCIMIWGroupOperation.Create);
        assertByName(GroupStatus.values(), v -> convertGroupStatus(v), RCIMIWGroupStatus.Using);
    }
}
