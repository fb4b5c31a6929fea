/*
 * Builds a dialog that explains permissions. It shows a fixed message and buttons, then one row
 * for each distinct permission group in the given list, with icons and button text tinted by the
 * light or dark colour that matches the current night mode. All the work happens in onCreate, and
 * the constructor only stores its inputs. How the group is looked up depends on the SDK level, and
 * rows are deduplicated through a set of groups or names already shown. The window width is set
 * last, from the screen's orientation.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.R;
import com.permissionx.guolindev.databinding.PermissionxDefaultDialogLayoutBinding;
import com.permissionx.guolindev.databinding.PermissionxPermissionItemBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PermissionDialog extends Dialog {

    /**
     * Assigned in onCreate, so it is null until the dialog is first created.
     */
    public PermissionxDefaultDialogLayoutBinding binding;
    /**
     * These are the colours for night and day mode. A value of -1 in either means no custom
     * colour, so buttons and icons keep their default look in that mode.
     */
    public final int darkColor;
    public final String message;
    /**
     * Iterated in order, so the first permission of each group decides that group's row text and
     * icon.
     */
    public final List<String> permissions;
    public final String positiveText = "我已明白";
    public final String negativeText = "取消";
    public final int lightColor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 初始化ViewBinding
        binding = PermissionxDefaultDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        // 设置消息文本
        binding.messageText.setText(message);
        
        // 设置按钮文本
        binding.positiveBtn.setText(positiveText);
        
        if (negativeText != null) {
            binding.negativeLayout.setVisibility(View.VISIBLE);
            binding.negativeBtn.setText(negativeText);
        } else {
            binding.negativeLayout.setVisibility(View.GONE);
        }

        // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits, so other mode flags
        // don't affect the comparison.
        boolean isDarkMode = (getContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (isDarkMode) {
            if (darkColor != -1) {
                binding.positiveBtn.setTextColor(darkColor);
                binding.negativeBtn.setTextColor(darkColor);
            }
        } else {
            if (lightColor != -1) {
                binding.positiveBtn.setTextColor(lightColor);
                binding.negativeBtn.setTextColor(lightColor);
            }
        }

        // For each row added, holds the group name, or the permission name when no group was
        // found. It is checked so that repeats are skipped.
        Set<String> permissionsToRequest = new HashSet<>();
        int systemVersion = Build.VERSION.SDK_INT;
        try {
            for (String permission : permissions) {
                String permissionGroup = null;
                // Before Android 10 the group comes from the installed PermissionInfo. If that
                // lookup fails, the stack trace is printed and the group stays null.
                if (systemVersion < Build.VERSION_CODES.Q) {
                    PackageManager pm = getContext().getPackageManager();
                    try {
                        PermissionInfo permissionInfo = pm.getPermissionInfo(permission, 0);
                        permissionGroup = permissionInfo.group;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (systemVersion == Build.VERSION_CODES.Q) {
                    permissionGroup = (String) PermissionGroupMaps.groupsOnQ.get(permission);
                } else if (systemVersion == Build.VERSION_CODES.R) {
                    permissionGroup = (String) PermissionGroupMaps.groupsOnR.get(permission);
                } else if (systemVersion == Build.VERSION_CODES.S) {
                    permissionGroup = (String) PermissionGroupMaps.groupsOnS.get(permission);
                } else if (systemVersion == Build.VERSION_CODES.TIRAMISU) {
                    permissionGroup = (String) PermissionGroupMaps.groupsOnT.get(permission);
                } else {
                    // Levels above TIRAMISU reuse the Android 13 map.
                    permissionGroup = (String) PermissionGroupMaps.groupsOnT.get(permission);
                }
                // A row is added when the permission is special and its name isn't recorded yet,
                // or when it has a group that isn't recorded yet. For example, two permissions in
                // group G both resolve to G: the first adds a row and records G, and the second is
                // skipped. A non-special permission with no group gets no row.
                if ((PermissionGroupMaps.specialPermissions.contains(permission) && !permissionsToRequest.contains(permission))
                        || (permissionGroup != null && !permissionsToRequest.contains(permissionGroup))) {
                    // 为每个权限创建单独的布局项
                    PermissionxPermissionItemBinding itemBinding = PermissionxPermissionItemBinding.inflate(getLayoutInflater(), binding.permissionsLayout, false);
                    
                    // These special cases use fixed string resources. Background location,
                    // external storage management and background body sensors still take the icon
                    // of their group, so their group must be non-null.
                    if (permission.equals("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        itemBinding.permissionText.setText(getContext().getString(R.string.permissionx_access_background_location));
                        NullChecks.checkNotNull(permissionGroup);
                        itemBinding.permissionIcon.setImageResource(getContext().getPackageManager().getPermissionGroupInfo(permissionGroup, 0).icon);
                    } else if (permission.equals("android.permission.SYSTEM_ALERT_WINDOW")) {
                        itemBinding.permissionText.setText(getContext().getString(R.string.permissionx_system_alert_window));
                        itemBinding.permissionIcon.setImageResource(R.drawable.permissionx_ic_alert);
                    } else if (permission.equals("android.permission.WRITE_SETTINGS")) {
                        itemBinding.permissionText.setText(getContext().getString(R.string.permissionx_write_settings));
                        itemBinding.permissionIcon.setImageResource(R.drawable.permissionx_ic_setting);
                    } else if (permission.equals("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        itemBinding.permissionText.setText(getContext().getString(R.string.permissionx_manage_external_storage));
                        NullChecks.checkNotNull(permissionGroup);
                        itemBinding.permissionIcon.setImageResource(getContext().getPackageManager().getPermissionGroupInfo(permissionGroup, 0).icon);
                    } else if (permission.equals("android.permission.REQUEST_INSTALL_PACKAGES")) {
                        itemBinding.permissionText.setText(getContext().getString(R.string.permissionx_request_install_packages));
                        itemBinding.permissionIcon.setImageResource(R.drawable.permissionx_ic_install);
                    } else if (permission.equals("android.permission.POST_NOTIFICATIONS") && Build.VERSION.SDK_INT < 33) {
                        itemBinding.permissionText.setText(getContext().getString(R.string.permissionx_post_notification));
                        itemBinding.permissionIcon.setImageResource(R.drawable.permissionx_ic_notification);
                    } else if (permission.equals("android.permission.BODY_SENSORS_BACKGROUND")) {
                        itemBinding.permissionText.setText(getContext().getString(R.string.permissionx_body_sensor_background));
                        NullChecks.checkNotNull(permissionGroup);
                        itemBinding.permissionIcon.setImageResource(getContext().getPackageManager().getPermissionGroupInfo(permissionGroup, 0).icon);
                    } else {
                        // Generic row: both the label and the icon come from the system's
                        // PermissionGroupInfo for the group.
                        NullChecks.checkNotNull(permissionGroup);
                        itemBinding.permissionText.setText(getContext().getString(getContext().getPackageManager().getPermissionGroupInfo(permissionGroup, 0).labelRes));
                        itemBinding.permissionIcon.setImageResource(getContext().getPackageManager().getPermissionGroupInfo(permissionGroup, 0).icon);
                    }

                    // 设置图标颜色
                    int isDarkMode1 = getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                    // SRC_ATOP paints the chosen colour only over the icon's opaque pixels, so the
                    // icon keeps its shape.
                    if (isDarkMode1 == Configuration.UI_MODE_NIGHT_YES) {
                        if (darkColor != -1) {
                            itemBinding.permissionIcon.setColorFilter(darkColor, PorterDuff.Mode.SRC_ATOP);
                        }
                    } else if (lightColor != -1) {
                        itemBinding.permissionIcon.setColorFilter(lightColor, PorterDuff.Mode.SRC_ATOP);
                    }
                    
                    // 将新创建的布局项添加到容器中
                    binding.permissionsLayout.addView(itemBinding.getRoot());
                    
                    // Recording the group rather than the permission is what makes later members
                    // of the same group skip their row.
                    permissionsToRequest.add(permissionGroup == null ? permission : permissionGroup);
                }
            }
        } catch (PackageManager.NameNotFoundException notFound) {
            // Any NameNotFoundException from getPermissionGroupInfo ends the loop and leaves
            // onCreate as that same checked exception, unwrapped.
            throw sneakyThrow(notFound);
        }
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getContext().getResources().getDisplayMetrics().heightPixels;
        // Portrait screens get 86% of the width and other screens 60%. A 1080-pixel-wide portrait
        // screen gives (int) 928.8 = 928, and a 2400-pixel-wide landscape screen gives 1440.
        if (widthPixels < heightPixels) {

            Window window = getWindow();
            if (window != null) {
                // The width is changed on the window's own attributes and then written back with
                // setAttributes.
                WindowManager.LayoutParams params = window.getAttributes();
                window.setGravity(Gravity.CENTER);
                params.width = (int) (widthPixels * 0.86);
                window.setAttributes(params);
            }

        } else {
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                window.setGravity(Gravity.CENTER);
                params.width = (int) (widthPixels * 0.6);
                window.setAttributes(params);
            }
        }
    }


    public PermissionDialog(FragmentActivity activity, List<String> permissions, String message,  @ColorInt int lightColor, @ColorInt int darkColor) {
        // The PermissionXDefaultDialog style from the permissionx resources themes the dialog
        // window.
        super(activity, R.style.PermissionXDefaultDialog);
        this.permissions = permissions;
        this.message = message;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original checked exception propagates.
        // The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }

}
