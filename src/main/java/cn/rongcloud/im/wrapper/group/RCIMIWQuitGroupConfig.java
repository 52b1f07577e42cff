/*
 * Holds three independent flags, each false until set, which the group converter copies to and
 * from the SDK's QuitGroupConfig. A host map fills them by keys named like the fields, and a key
 * left out of the map stays false.
 */
package cn.rongcloud.im.wrapper.group;

/**
 * Which of the user's settings in a group are removed when they quit it.
 */
public class RCIMIWQuitGroupConfig {

    private boolean removeMuteStatus;
    private boolean removeWhiteList;
    private boolean removeFollow;

    public boolean isRemoveFollow() {
        return removeFollow;
    }

    public boolean isRemoveMuteStatus() {
        return removeMuteStatus;
    }

    public boolean isRemoveWhiteList() {
        return removeWhiteList;
    }

    public void setRemoveFollow(boolean removeFollow) {
        this.removeFollow = removeFollow;
    }

    public void setRemoveMuteStatus(boolean removeMuteStatus) {
        this.removeMuteStatus = removeMuteStatus;
    }

    public void setRemoveWhiteList(boolean removeWhiteList) {
        this.removeWhiteList = removeWhiteList;
    }
}
