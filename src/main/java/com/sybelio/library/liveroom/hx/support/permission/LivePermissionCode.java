/*
 * Maps numeric request codes to the permission groups they ask for. Each public static constant
 * pairs one code from 10010 to 10045 with a group from PermissionGroups and passes both to the
 * BasePermission constructor. getByCode finds a constant by its code and returns null for any
 * other code. getRequest offers the same lookup through PermissionProvider, so code that holds a
 * provider can turn a code into its constant.
 */
package com.sybelio.library.liveroom.hx.support.permission;

import com.sybelio.library.liveroom.support.permission.PermissionGroups;
import com.sybelio.library.liveroom.support.permission.v2.BasePermission;
import com.sybelio.library.liveroom.support.permission.v2.PermissionProvider;

public class LivePermissionCode extends BasePermission implements PermissionProvider {

    /**
     * The constants are public and not final, so assigning a new object to one changes what
     * getByCode returns for that code.
     */
    public static LivePermissionCode PERMISSION_10010 = new LivePermissionCode(10010, PermissionGroups.ALL_PERMISSIONS);

    /**
     * Codes are unique but groups repeat: storage is used by 10011, 10016, 10017, 10018, 10040 and
     * 10045, and each code is still its own object.
     */
    public static LivePermissionCode PERMISSION_10011 = new LivePermissionCode(10011, PermissionGroups.STORAGE);

    public static LivePermissionCode PERMISSION_10012 = new LivePermissionCode(10012, PermissionGroups.ALL_PERMISSIONS);

    public static LivePermissionCode PERMISSION_10013 = new LivePermissionCode(10013, PermissionGroups.ALL_PERMISSIONS);

    /**
     * Camera alone is also used by 10022, 10024, 10026, 10032 and 10039.
     */
    public static LivePermissionCode PERMISSION_10014 = new LivePermissionCode(10014, PermissionGroups.CAMERA);

    /**
     * Audio alone is used by eleven codes, from this one up to 10043.
     */
    public static LivePermissionCode PERMISSION_10015 = new LivePermissionCode(10015, PermissionGroups.AUDIO);

    public static LivePermissionCode PERMISSION_10016 = new LivePermissionCode(10016, PermissionGroups.STORAGE);

    public static LivePermissionCode PERMISSION_10017 = new LivePermissionCode(10017, PermissionGroups.STORAGE);

    public static LivePermissionCode PERMISSION_10018 = new LivePermissionCode(10018, PermissionGroups.STORAGE);

    public static LivePermissionCode PERMISSION_10019 = new LivePermissionCode(10019, PermissionGroups.AUDIO);

    public static LivePermissionCode PERMISSION_10020 = new LivePermissionCode(10020, PermissionGroups.AUDIO);

    /**
     * Audio and camera together are used by 10021, 10023, 10025, 10031, 10033, 10036, 10038 and
     * 10044.
     */
    public static LivePermissionCode PERMISSION_10021 = new LivePermissionCode(10021, PermissionGroups.AUDIO_AND_CAMERA);

    public static LivePermissionCode PERMISSION_10023 = new LivePermissionCode(10023, PermissionGroups.AUDIO_AND_CAMERA);

    public static LivePermissionCode PERMISSION_10024 = new LivePermissionCode(10024, PermissionGroups.CAMERA);

    public static LivePermissionCode PERMISSION_10025 = new LivePermissionCode(10025, PermissionGroups.AUDIO_AND_CAMERA);

    public static LivePermissionCode PERMISSION_10026 = new LivePermissionCode(10026, PermissionGroups.CAMERA);

    public static LivePermissionCode PERMISSION_10027 = new LivePermissionCode(10027, PermissionGroups.AUDIO);

    /**
     * ALL_PERMISSIONS is used by 10010, 10012, 10013, 10028 and 10029.
     */
    public static LivePermissionCode PERMISSION_10028 = new LivePermissionCode(10028, PermissionGroups.ALL_PERMISSIONS);

    public static LivePermissionCode PERMISSION_10029 = new LivePermissionCode(10029, PermissionGroups.ALL_PERMISSIONS);

    public static LivePermissionCode PERMISSION_10030 = new LivePermissionCode(10030, PermissionGroups.AUDIO);

    public static LivePermissionCode PERMISSION_10031 = new LivePermissionCode(10031, PermissionGroups.AUDIO_AND_CAMERA);

    public static LivePermissionCode PERMISSION_10032 = new LivePermissionCode(10032, PermissionGroups.CAMERA);

    public static LivePermissionCode PERMISSION_10033 = new LivePermissionCode(10033, PermissionGroups.AUDIO_AND_CAMERA);

    /**
     * This constant comes after 10033 instead of in numeric order. That has no effect on lookup,
     * because getByCode switches on the code and not on the order of the fields.
     */
    public static LivePermissionCode PERMISSION_10022 = new LivePermissionCode(10022, PermissionGroups.CAMERA);

    public static LivePermissionCode PERMISSION_10034 = new LivePermissionCode(10034, PermissionGroups.AUDIO);

    public static LivePermissionCode PERMISSION_10035 = new LivePermissionCode(10035, PermissionGroups.AUDIO);

    public static LivePermissionCode PERMISSION_10036 = new LivePermissionCode(10036, PermissionGroups.AUDIO_AND_CAMERA);

    public static LivePermissionCode PERMISSION_10037 = new LivePermissionCode(10037, PermissionGroups.AUDIO);

    public static LivePermissionCode PERMISSION_10038 = new LivePermissionCode(10038, PermissionGroups.AUDIO_AND_CAMERA);

    public static LivePermissionCode PERMISSION_10039 = new LivePermissionCode(10039, PermissionGroups.CAMERA);

    public static LivePermissionCode PERMISSION_10040 = new LivePermissionCode(10040, PermissionGroups.STORAGE);

    public static LivePermissionCode PERMISSION_10041 = new LivePermissionCode(10041, PermissionGroups.AUDIO);

    public static LivePermissionCode PERMISSION_10042 = new LivePermissionCode(10042, PermissionGroups.AUDIO);

    public static LivePermissionCode PERMISSION_10043 = new LivePermissionCode(10043, PermissionGroups.AUDIO);

    public static LivePermissionCode PERMISSION_10044 = new LivePermissionCode(10044, PermissionGroups.AUDIO_AND_CAMERA);

    public static LivePermissionCode PERMISSION_10045 = new LivePermissionCode(10045, PermissionGroups.STORAGE);

    /**
     * Hands the code and the permission array straight to BasePermission; these two values are
     * what every constant carries.
     */
    public LivePermissionCode(int requestCode, String[] permissions) {
        super(requestCode, permissions);
    }

    /**
     * Runs BasePermission's no-argument constructor, so code and permissions keep whatever that
     * constructor sets.
     */
    public LivePermissionCode() {
    }

    /**
     * Has one case for every code from 10010 to 10045, 36 in all. For example, 10022 returns
     * PERMISSION_10022 (camera), while 10046 or 0 returns null, so callers must check for null. It
     * returns the field's value at the moment of the call.
     */
    public static BasePermission getByCode(int code) {
        switch (code) {
            case 10010:
                return PERMISSION_10010;
            case 10011:
                return PERMISSION_10011;
            case 10012:
                return PERMISSION_10012;
            case 10013:
                return PERMISSION_10013;
            case 10014:
                return PERMISSION_10014;
            case 10015:
                return PERMISSION_10015;
            case 10016:
                return PERMISSION_10016;
            case 10017:
                return PERMISSION_10017;
            case 10018:
                return PERMISSION_10018;
            case 10019:
                return PERMISSION_10019;
            case 10020:
                return PERMISSION_10020;
            case 10021:
                return PERMISSION_10021;
            case 10022:
                return PERMISSION_10022;
            case 10023:
                return PERMISSION_10023;
            case 10024:
                return PERMISSION_10024;
            case 10025:
                return PERMISSION_10025;
            case 10026:
                return PERMISSION_10026;
            case 10027:
                return PERMISSION_10027;
            case 10028:
                return PERMISSION_10028;
            case 10029:
                return PERMISSION_10029;
            case 10030:
                return PERMISSION_10030;
            case 10031:
                return PERMISSION_10031;
            case 10032:
                return PERMISSION_10032;
            case 10033:
                return PERMISSION_10033;
            case 10034:
                return PERMISSION_10034;
            case 10035:
                return PERMISSION_10035;
            case 10036:
                return PERMISSION_10036;
            case 10037:
                return PERMISSION_10037;
            case 10038:
                return PERMISSION_10038;
            case 10039:
                return PERMISSION_10039;
            case 10040:
                return PERMISSION_10040;
            case 10041:
                return PERMISSION_10041;
            case 10042:
                return PERMISSION_10042;
            case 10043:
                return PERMISSION_10043;
            case 10044:
                return PERMISSION_10044;
            case 10045:
                return PERMISSION_10045;
            // Any code outside 10010 to 10045 ends here.
            default:
                return null;
        }
    }

    /**
     * Uses neither this instance's own code nor its permissions, so every instance returns the
     * same result; getRequest(10011) gives the storage constant whichever object is called.
     */
    @Override
    public BasePermission getRequest(int code) {
        return getByCode(code);
    }
}
