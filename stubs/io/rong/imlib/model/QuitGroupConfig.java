// Stand-in for the native IM SDK's QuitGroupConfig: which of the user's group settings go when
// they quit.
package io.rong.imlib.model;

public class QuitGroupConfig {
    private final boolean removeMuteStatus;
    private final boolean removeWhiteList;
    private final boolean removeFollow;

    public QuitGroupConfig(boolean removeMuteStatus, boolean removeWhiteList, boolean removeFollow) {
        this.removeMuteStatus = removeMuteStatus;
        this.removeWhiteList = removeWhiteList;
        this.removeFollow = removeFollow;
    }

    public boolean isRemoveMuteStatus() {
        return removeMuteStatus;
    }

    public boolean isRemoveWhiteList() {
        return removeWhiteList;
    }

    public boolean isRemoveFollow() {
        return removeFollow;
    }
}
