/*
 * Exercises RCIMIWUserProfileConverter, whose static methods convert between the SDK UserProfile,
 * the wrapper RCIMIWUserProfile and a String-keyed map. The first test takes an SDK profile
 * through the wrapper into a map, edits the map, and brings it back through the wrapper to the
 * SDK, so both chains are checked field by field. The remaining tests fix the int codes for gender
 * and visibility, the fallbacks for null and unknown input, and which fields default to empty
 * strings, zero or null.
 */
package cn.rongcloud.im.wrapper.userprofile;

import io.rong.imlib.model.UserProfile;
import io.rong.imlib.model.UserProfileVisibility;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import static cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfileConverter.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class RCIMIWUserProfileConverterTest {

    @Test
    public void nativeProfileToMapAndHostMapToNative() {
        UserProfile sdk = new UserProfile();
        sdk.setUserId("u1");
        sdk.setName("Ann");
        sdk.setPortraitUri("http://a");
        sdk.setUniqueId("ann.1");
        sdk.setEmail("ann@example.org");
        sdk.setBirthday("2000-01-01");
        sdk.setGender(2);
        sdk.setLocation("Oslo");
        sdk.setRole(3);
        sdk.setLevel(4);
        HashMap<String, String> ext = new HashMap<>();
        ext.put("k", "v");
        sdk.setUserExtProfile(ext);

        // The list converters skip null elements: two inputs, one of them null, give a single map.
        List<Map<String, Object>> maps = convertUserProfileListToMaps(
                convertFromNativeUserProfiles(Arrays.asList(sdk, null)));
        assertEquals(1, maps.size());
        Map<String, Object> map = maps.get(0);
        assertEquals("u1", map.get("userId"));
        assertEquals("Ann", map.get("name"));
        assertEquals("http://a", map.get("portraitUri"));
        assertEquals("ann.1", map.get("uniqueId"));
        assertEquals("ann@example.org", map.get("email"));
        assertEquals("2000-01-01", map.get("birthday"));
        // SDK gender 2 becomes FEMALE in the wrapper, and the map stores that enum's getValue()
        // rather than the enum itself.
        assertEquals(RCIMIWUserGender.FEMALE.getValue(), map.get("gender"));
        assertEquals("Oslo", map.get("location"));
        assertEquals(3, map.get("role"));
        assertEquals(4, map.get("level"));
        assertEquals(ext, map.get("userExtProfile"));

        // The map is edited before converting back, so the reverse chain must read the map's
        // values; gender 1 comes out as 1 on the SDK profile.
        map.put("gender", 1);
        // The new extension map is a TreeMap, which sets up the HashMap copy checked at the end of
        // this test.
        map.put("userExtProfile", new TreeMap<>(Collections.singletonMap("k", "w")));
        // The null map in the input list is dropped, leaving one profile.
        List<RCIMIWUserProfile> profiles = convertUserProfileListFromMaps(Arrays.asList(map, null));
        assertEquals(1, profiles.size());
        UserProfile back = convertToNativeUserProfile(profiles.get(0));
        assertEquals("u1", back.getUserId());
        assertEquals("Ann", back.getName());
        assertEquals("http://a", back.getPortraitUri());
        assertEquals("ann.1", back.getUniqueId());
        assertEquals("ann@example.org", back.getEmail());
        assertEquals("2000-01-01", back.getBirthday());
        assertEquals(1, back.getGender());
        assertEquals("Oslo", back.getLocation());
        assertEquals(3, back.getRole());
        assertEquals(4, back.getLevel());
        // A map that is not a HashMap is copied into one.
        assertEquals(Collections.singletonMap("k", "w"), back.getUserExtProfile());
    }

    @Test
    public void genderAndVisibilityCodesBothWays() {
        // Codes 0 to 2 survive both the enum round trip and the int-only converters unchanged.
        for (int code = 0; code <= 2; code++) {
            RCIMIWUserGender gender = convertFromNativeUserGender(code);
            assertEquals(code, convertToNativeUserGender(gender));
            assertEquals(code, convertFromNativeUserGenderToInt(code));
            assertEquals(code, convertIntToNativeUserGender(code));
        }
        assertEquals(RCIMIWUserGender.MALE, convertFromNativeUserGender(1));
        assertEquals(RCIMIWUserGender.FEMALE, convertFromNativeUserGender(2));

        // The pairing relies on the wrapper enum's declaration order matching this array: index i
        // is also the int code, e.g. Everyone at index 2 gives 2.
        RCIMIWUserProfileVisibility[] wrapper = RCIMIWUserProfileVisibility.values();
        UserProfileVisibility[] sdk = {UserProfileVisibility.NotSet, UserProfileVisibility.Invisible,
                UserProfileVisibility.Everyone, UserProfileVisibility.FriendVisible};
        for (int i = 0; i < sdk.length; i++) {
            assertEquals(wrapper[i], convertFromNativeUserProfileVisibility(sdk[i]));
            assertEquals(i, convertFromNativeUserProfileVisibilityToInt(sdk[i]));
            assertEquals(sdk[i], convertToNativeUserProfileVisibility(wrapper[i]));
        }
    }

    @Test
    public void nullAndUnknownGenderFallToUnknown() {
        // Out-of-range codes, whether -1 or 9, fall back to UNKNOWN, or to 0 in the int forms.
        assertEquals(RCIMIWUserGender.UNKNOWN, convertFromNativeUserGender(-1));
        assertEquals(0, convertFromNativeUserGenderToInt(9));
        assertEquals(0, convertIntToNativeUserGender(9));
        assertEquals(0, convertToNativeUserGender(null));

        // A profile whose gender is null is written as UNKNOWN's value in the map and as 0 on the
        // SDK profile.
        RCIMIWUserProfile profile = new RCIMIWUserProfile();
        profile.setGender(null);
        assertEquals(RCIMIWUserGender.UNKNOWN.getValue(), convertUserProfileToMap(profile).get("gender"));
        assertEquals(0, convertToNativeUserProfile(profile).getGender());
        // This constructor, given null for every object argument, reports UNKNOWN from getGender
        // instead of null.
        assertEquals(RCIMIWUserGender.UNKNOWN,
                new RCIMIWUserProfile("u", null, null, null, null, null, null, null, 0, 0, null).getGender());

        // Only an Integer is read as a gender code.
        Map<String, Object> map = new HashMap<>();
        map.put("gender", 1L);
        assertEquals(RCIMIWUserGender.UNKNOWN, convertUserProfileFromMap(map).getGender());

        // A null visibility becomes NOT_SET on the wrapper side and NotSet on the SDK side.
        assertEquals(RCIMIWUserProfileVisibility.NOT_SET, convertFromNativeUserProfileVisibility(null));
        assertEquals(UserProfileVisibility.NotSet, convertToNativeUserProfileVisibility(null));
    }

    @Test
    public void nullInputsAndMissingFields() {
        // Every single and list converter returns null for a null input rather than an empty
        // result.
        assertNull(convertFromNativeUserProfile(null));
        assertNull(convertFromNativeUserProfiles(null));
        assertNull(convertToNativeUserProfile(null));
        assertNull(convertUserProfileFromMap(null));
        assertNull(convertUserProfileToMap(null));
        assertNull(convertUserProfileListFromMaps(null));
        assertNull(convertUserProfileListToMaps(null));

        // The SDK's null ids and name become "", its other strings stay null.
        RCIMIWUserProfile fromNative = convertFromNativeUserProfile(new UserProfile());
        assertEquals("", fromNative.getUserId());
        assertEquals("", fromNative.getName());
        assertEquals("", fromNative.getUniqueId());
        assertNull(fromNative.getEmail());

        // Missing keys leave userId null, gender UNKNOWN, and role and level 0.
        RCIMIWUserProfile fromMap = convertUserProfileFromMap(new HashMap<String, Object>());
        assertNull(fromMap.getUserId());
        assertEquals(RCIMIWUserGender.UNKNOWN, fromMap.getGender());
        assertEquals(0, fromMap.getRole());
        assertEquals(0, fromMap.getLevel());
        // Like the SDK path, the map conversion turns a null userId, name and uniqueId into empty
        // strings, but leaves userExtProfile null.
        Map<String, Object> map = convertUserProfileToMap(fromMap);
        assertEquals("", map.get("userId"));
        assertEquals("", map.get("name"));
        assertEquals("", map.get("uniqueId"));
        assertNull(map.get("userExtProfile"));
        assertNull(convertToNativeUserProfile(fromMap).getUserExtProfile());

        // A HashMap extension reaches the SDK profile as the same instance, unlike the TreeMap
        // that was copied above.
        HashMap<String, String> ext = new HashMap<>();
        fromMap.setUserExtProfile(ext);
        assertSame(ext, convertToNativeUserProfile(fromMap).getUserExtProfile());
    }
}
