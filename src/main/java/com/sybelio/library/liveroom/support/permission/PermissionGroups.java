/*
 * Named arrays of Android permission strings, plus a helper that turns any permission array into a
 * Chinese feature label for the settings prompt.
 */
package com.sybelio.library.liveroom.support.permission;

import android.Manifest;

import com.sybelio.library.liveroom.common.utils.system.StringUtil;

import java.util.Arrays;
import java.util.List;

public class PermissionGroups {

    public final static String STORAGE[] = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE};

    public final static String CAMERA[] = {android.Manifest.permission.CAMERA};
    public final static String[] AUDIO = {android.Manifest.permission.RECORD_AUDIO};
    public final static String AUDIO_AND_CAMERA[] = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};

    public final static String ALL_PERMISSIONS[] = { Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Labels always appear in the order storage, camera, microphone, whatever the input order, and
     * they are joined with "、". For example, AUDIO_AND_CAMERA yields the camera label followed by
     * the microphone label. Either storage permission adds the storage label once. Permissions
     * outside these four add nothing. An empty array, or one with none of them, falls back to the
     * generic phone-permission label.
     */
    public static String describePermissions(String[] permissions) {
        List<String> permissionList = Arrays.asList(permissions);
        String tip = "";
        if (permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || permissionList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            tip += "存储读写权限";
        }
        if (permissionList.contains(Manifest.permission.CAMERA)) {
            if (tip.length() > 0) tip += "、";
            tip += "照相机权限";
        }
        if (permissionList.contains(Manifest.permission.RECORD_AUDIO)) {
            if (tip.length() > 0) tip += "、";
            tip += "麦克风权限";
        }
        if (StringUtil.isEmpty(tip)) {
            tip = "手机权限";
        }
        return tip;
    }
}
