package app.webview;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import cn.torretia.permissions.ui.PermissionsActivity;

import data.PermissionsData;

import java.util.Collections;

import result.PermissionResult;

/**
 * Items of the web page's file chooser: 0 takes a photo, 1 picks an image from the gallery. Each
 * first asks for its permission through PermissionsActivity, whose result starts the handler.
 */
public final class FileChooserClickListener implements DialogInterface.OnClickListener {
    private final WebViewHelper helper;

    public FileChooserClickListener(WebViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = (Activity) helper.context;
        PermissionsData data;
        if (which == 0) {
            PermissionResult.setCallback(new CameraCaptureHandler(activity));
            data = new PermissionsData(Collections.singletonList(Manifest.permission.CAMERA),
                    "我们需要使用相机权限，用于拍照上传图片。", true, true, false);
        } else {
            PermissionResult.setCallback(new GalleryPickerHandler(activity));
            data = new PermissionsData(Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE),
                    "我们需要使用存储权限，用于从相册选择图片。", true, true, false);
        }
        activity.startActivity(new Intent(activity, PermissionsActivity.class).putExtra("dataList", data));
    }
}
