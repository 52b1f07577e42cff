// Stand-in for the native IM SDK's GroupInfoKeys. The wrapper only names the type, so it holds no
// constants.
package io.rong.imlib.model;

public enum GroupInfoKeys {
}
