/*
 * One class serves the three buttons, told apart by kind. The turn buttons only change the
 * activity's rotationAngle and the preview's rotation, and nothing is written until kind 2. That
 * kind reads the angle to build the ffmpeg command, which goes to nu.a with the input path, the
 * tag and a ProcessCallback holding the output.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.databinding.ActivityImageRatateBinding;
import com.solvalin.videoconversion.ui.activity.image.ImageRatateActivity;

import java.util.ArrayList;

/**
 * Buttons of the image rotation screen: 0 turns the preview 90 degrees counter-clockwise, 1
 * clockwise, 2 writes the image turned by the chosen angle (ffmpeg transpose filters), keeping its
 * format.
 */
public final class ImageRotateClickListener implements View.OnClickListener {
    public final ImageRatateActivity activity;
    public final int kind;

    public ImageRotateClickListener(ImageRatateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ImageRatateActivity activity = this.activity;
        ActivityImageRatateBinding binding = activity.getBinding();
        switch (this.kind) {
            case 0:
                // Adding 270 and wrapping is a turn of minus 90 kept in 0 to 359: 0 becomes 270,
                // and 90 becomes 0.
                activity.rotationAngle = (activity.rotationAngle + 270) % 360;
                binding.viewImage.setRotation(activity.rotationAngle);
                return;
            case 1:
                activity.rotationAngle = (activity.rotationAngle + 90) % 360;
                binding.viewImage.setRotation(activity.rotationAngle);
                return;
            default: {
                activity.showLoadingDialog("图片正在处理中...");
                String input = activity.imagePath;
                // The new file takes the input's extension, so a .png stays a .png.
                String output = String.valueOf(kx.l(activity, FileTool.insertImageUri(activity, "." + FileTool.getFileExtension(input), "图片旋转")));
                ArrayList<String> args = new ArrayList<>();
                args.add("-i");
                args.add(fi0.y(input, " ") ? pt.C("\"", input, "\"") : input);
                // transpose=1 turns 90 degrees clockwise, transpose=2 counter-clockwise.
                if (activity.rotationAngle == 90) {
                    args.add("-vf");
                    args.add("transpose=1");
                } else if (activity.rotationAngle == 180) {
                    // Half a turn is two clockwise transposes in one filter chain; an angle of 0
                    // adds no filter, and the image is written unturned.
                    args.add("-vf");
                    args.add("transpose=1,transpose=1");
                } else if (activity.rotationAngle == 270) {
                    args.add("-vf");
                    args.add("transpose=2");
                }
                // The output comes last, after every option, which is where ffmpeg takes its
                // output file.
                args.add(fi0.y(output, " ") ? pt.C("\"", output, "\"") : output);
                nu.a("IMAGE_TAG_ROTATE", input, String.join(" ", args), new ProcessCallback(activity, output, 5));
                return;
            }
        }
    }
}
