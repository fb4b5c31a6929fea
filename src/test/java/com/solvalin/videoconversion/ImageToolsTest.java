/*
 * Runs the image tools end to end under Robolectric with native graphics. Gallery, a fake media
 * store, serves image files that ffmpeg makes, and the list screens pick from it. Each tool then
 * runs, and ffprobe or PDFBox reads its output back. The static gallery list is the shared state:
 * the test adds the source files, Gallery lists them by 1-based row id, and its insert appends
 * each file a tool saves, so outputs come after the inputs. setUp clears the list and registers
 * the provider before each test.
 */
package com.solvalin.videoconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.solvalin.videoconversion.databinding.ActivityImagCutSizeBinding;
import com.solvalin.videoconversion.databinding.ActivityImageRatateBinding;
import com.solvalin.videoconversion.databinding.ActivityImageZipBinding;
import com.solvalin.videoconversion.databinding.ActivityImg02Binding;
import com.solvalin.videoconversion.databinding.ActivityImgListBinding;
import com.solvalin.videoconversion.databinding.DialogAudioShareBinding;
import com.solvalin.videoconversion.databinding.ImgActivityBinding;
import com.solvalin.videoconversion.ui.activity.HomeActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageCutSizeActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageRatateActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageZipActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgBachFormatActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgFormatActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgShowActivity;
import com.solvalin.videoconversion.view.CommentDialog;
import com.solvalin.videoconversion.view.CommentVipDialog;
import com.solvalin.videoconversion.view.FileConverDialog;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ReNameDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The image tools: pick images the way the lists offer them, run the tool, read its output back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToolsTest {

    /**
     * File paths in row order, where row id is index + 1. The list is static because Robolectric
     * creates Gallery itself, and a static nested class can reach only static state.
     */
    private static final List<String> gallery = new ArrayList<>();
    private AppHost host;
    private File dir;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // A new directory for each test's source images.
        dir = Files.createTempDirectory("images").toFile();
        // Clearing the list keeps rows from an earlier test out of this one.
        gallery.clear();
        // Registers Gallery under the authority media, the one MediaStore content URIs use, so the
        // app's queries and inserts reach it.
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void convertsOnePngToJpg() throws Exception {
        gallery.add(image("a.png", 320, 240));
        ImgListMultipleActivity list = list(ImgListMultipleActivity.multipleConfig.id, "IMAGE_TAG_FORMAT",
                ImgListMultipleActivity.class);
        // Taps the only row to select it; the convert button then opens the format tool for it.
        tap(((ActivityImgListBinding) list.bindingHolder.getBinding()).viewList, 0);
        ((ActivityImgListBinding) list.bindingHolder.getBinding()).immediatelyConvertBtn.performClick();
        ImgFormatActivity tool = AppHost.next(list, ImgFormatActivity.class);
        ActivityImg02Binding binding = (ActivityImg02Binding) tool.bindingHolder.getBinding();

        binding.targetFormatLay.performClick();
        DialogAudioShareBinding dialog = (DialogAudioShareBinding) ((FormatDialog) ShadowDialog.getLatestDialog()).binding;
        // Row 1 of the format dialog is expected to be jpg, as the next assertion confirms.
        tap(dialog.videoFormatList, 1);
        dialog.convertBtn.performClick();
        assertEquals("jpg", binding.targetFormatText.getText().toString());
        binding.immediatelyConvertBtn.performClick();
        AppHost.idle(4000);

        // The saved file decodes as JPEG at the source's 320x240.
        assertEquals("mjpeg 320x240", probe(tool.targetPath));
        assertTrue(tool.targetPath.endsWith(tool.imageName + ".jpg"));
    }

    @Test
    public void batchConvertAsksForVip() throws Exception {
        ImgBachFormatActivity tool = batchOfTwo();
        ((ImgActivityBinding) tool.bindingHolder.getBinding()).immediatelyConvertBtn.performClick();
        AppHost.idle(2000);

        assertTrue(ShadowDialog.getLatestDialog() instanceof CommentVipDialog);
        // Without VIP the batch stops at the VIP dialog and leaves the output path empty.
        assertEquals("", tool.getOutputPath());
    }

    @Test
    public void aPaidVipBatchConvertsBothImagesToThePickedFormat() throws Exception {
        // The VIP state is set up from a home screen before the batch screen opens.
        Vip.become(host, Robolectric.buildActivity(HomeActivity.class).setup());
        ImgBachFormatActivity tool = batchOfTwo();
        ImgActivityBinding binding = (ImgActivityBinding) tool.bindingHolder.getBinding();
        binding.targetFormatLay.performClick();
        DialogAudioShareBinding dialog = (DialogAudioShareBinding) ((FormatDialog) ShadowDialog.getLatestDialog()).binding;
        tap(dialog.videoFormatList, 1);
        dialog.convertBtn.performClick();
        binding.immediatelyConvertBtn.performClick();
        AppHost.idle(4000);

        // The inputs are rows 0 and 1, so the two outputs are the rows the tool inserted, 2 and 3.
        // Each is named with the base name plus its input's index, in input order.
        assertEquals(List.of(tool.getImgName() + "0.jpg", tool.getImgName() + "1.jpg"),
                List.of(new File(gallery.get(2)).getName(), new File(gallery.get(3)).getName()));
        // The sizes tie each output to its own input: 64x48 came from a.png and 80x60 from b.png.
        assertEquals("mjpeg 64x48", probe(gallery.get(2)));
        assertEquals("mjpeg 80x60", probe(gallery.get(3)));
        // When both are done, the tool finishes and its last dialog is no longer showing.
        assertTrue(tool.isFinishing() && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aBatchConvertsANameWithASpaceAndEndsOnAnUnreadableImageWithTheFailure() throws Exception {
        Vip.become(host, Robolectric.buildActivity(HomeActivity.class).setup());
        gallery.add(image("a.png", 64, 48));
        gallery.add(image("b c.png", 80, 60));
        File broken = new File(dir, "broken.png");
        // Three bytes that are not an image, so converting them fails.
        Files.write(broken.toPath(), new byte[] {1, 2, 3});
        gallery.add(broken.getPath());
        ImgBachFormatActivity tool = batch();
        ((ImgActivityBinding) tool.bindingHolder.getBinding()).immediatelyConvertBtn.performClick();
        // Waits until the tool finishes, which it also does after a failed input.
        AppHost.idle(8000, tool::isFinishing);

        // The inputs fill rows 0 to 2, so outputs start at row 3. No target format was picked, and
        // the outputs come back as PNG. The name with a space converted like the others.
        assertEquals("png 64x48", probe(gallery.get(3)));
        assertEquals("png 80x60", probe(gallery.get(4)));
        assertTrue(tool.isFinishing());
        // Among all dialogs shown, one must be a showing HintDialog whose visible text includes
        // this exact string.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof HintDialog && d.isShowing()
                && AppHost.visibleTexts(d.getWindow().getDecorView()).contains("转换失败")));
    }

    @Test
    public void compressesAnImageToJpeg() throws Exception {
        gallery.add(image("a.jpg", 320, 240));
        ImageZipActivity tool = pickOne("IMAGE_TAG_ZIP", ImageZipActivity.class);
        ((ActivityImageZipBinding) tool.bindingHolder.getBinding()).saveVideo.performClick();
        AppHost.idle(4000);

        String out = shown(tool);
        // The JPEG keeps 320x240, and it is smaller than the -q:v 1 source.
        assertEquals("mjpeg 320x240", probe(out));
        assertTrue(new File(out).length() < new File(gallery.get(0)).length());
        // One use is counted for the compress tag.
        assertEquals(1, (int) AppConfig.get("IMAGE_TAG_ZIP"));
    }

    @Test
    public void rotatesAnImageClockwise() throws Exception {
        gallery.add(image("a.png", 320, 240));
        ImageRatateActivity tool = pickOne("IMAGE_TAG_ROTATE", ImageRatateActivity.class);
        ActivityImageRatateBinding binding = (ActivityImageRatateBinding) tool.bindingHolder.getBinding();
        binding.btClockwise.performClick();
        // One clockwise press turns the preview by 90 degrees.
        assertEquals(90f, binding.viewImage.getRotation(), 0f);
        binding.saveVideo.performClick();
        AppHost.idle(4000);

        String out = shown(tool);
        assertTrue(out.endsWith(".png"));
        // The saved PNG has width and height swapped, 240x320, so the pixels themselves were
        // rotated, not only the view.
        assertEquals("png 240x320", probe(out));
    }

    @Test
    public void cropsAnImageToASquare() throws Exception {
        gallery.add(image("a.png", 320, 240));
        ImageCutSizeActivity tool = pickOne("IMAGE_TAG_CUT", ImageCutSizeActivity.class);
        ActivityImagCutSizeBinding binding = (ActivityImagCutSizeBinding) tool.bindingHolder.getBinding();
        // Lets posted main-thread work run before the ratio button is pressed.
        AppHost.idle(1000);
        // btn11 picks a square. The largest square in 320x240 is 240x240, and the assertion below
        // expects it as JPEG.
        binding.btn11.performClick();
        binding.saveVideo.performClick();
        AppHost.idle(4000);

        assertEquals("mjpeg 240x240", probe(shown(tool)));
    }

    @Test
    public void combinesImagesIntoOnePdfPageEach() throws Exception {
        gallery.add(image("a.png", 320, 240));
        gallery.add(image("b.jpg", 200, 400));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The tv_file entry on the home screen opens the multi-pick image list.
        home.findViewById(R.id.tv_file).performClick();
        ImgListMultipleActivity list = AppHost.next(home, ImgListMultipleActivity.class);
        AppHost.idle(1000);
        ActivityImgListBinding binding = (ActivityImgListBinding) list.bindingHolder.getBinding();
        tap(binding.viewList, 0);
        tap(binding.viewList, 1);
        binding.immediatelyConvertBtn.performClick();
        AppHost.idle(1000);

        FileConverDialog dialog = (FileConverDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The result dialog exposes the PDF's path. Each page's media box matches its image in
        // points: 320x240 and 200x400, in either order.
        try (PDDocument pdf = Loader.loadPDF(new File(dialog.getFilePath()))) {
            assertEquals(2, pdf.getNumberOfPages());
            List<String> pages = new ArrayList<>();
            pdf.getPages().forEach(p -> pages.add((int) p.getMediaBox().getWidth() + "x" + (int) p.getMediaBox().getHeight()));
            assertTrue(pages.toString(), pages.contains("320x240") && pages.contains("200x400"));
        }
    }

    @Test
    public void aPdfWithAnUnreadablePictureEndsWithoutCrashingOrAResult() throws Exception {
        gallery.add(image("a.png", 320, 240));
        File broken = new File(dir, "broken.png");
        Files.write(broken.toPath(), new byte[] {1, 2, 3});
        gallery.add(broken.getPath());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_file).performClick();
        ImgListMultipleActivity list = AppHost.next(home, ImgListMultipleActivity.class);
        AppHost.idle(1000);
        ActivityImgListBinding binding = (ActivityImgListBinding) list.bindingHolder.getBinding();
        tap(binding.viewList, 0);
        tap(binding.viewList, 1);
        binding.immediatelyConvertBtn.performClick();
        AppHost.idle(1000);

        // The loading dialog is closed and no FileConverDialog was ever shown, so the broken
        // picture ends the run without a result.
        assertTrue(!list.getLoadingDialog().isShowing());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof FileConverDialog));
    }

    @Test
    public void convertsToARenamedOutputWithASpace() throws Exception {
        gallery.add(image("a.png", 320, 240));
        ImgListMultipleActivity list = list(ImgListMultipleActivity.multipleConfig.id, "IMAGE_TAG_FORMAT",
                ImgListMultipleActivity.class);
        tap(((ActivityImgListBinding) list.bindingHolder.getBinding()).viewList, 0);
        ((ActivityImgListBinding) list.bindingHolder.getBinding()).immediatelyConvertBtn.performClick();
        ImgFormatActivity tool = AppHost.next(list, ImgFormatActivity.class);
        ActivityImg02Binding binding = (ActivityImg02Binding) tool.bindingHolder.getBinding();

        binding.fileNameLay.performClick();
        ReNameDialog rename = (ReNameDialog) ShadowDialog.getLatestDialog();
        // The name holds a space; the output path keeps it as typed.
        rename.binding.inputText.setText("my pic");
        rename.binding.viewConfirm.performClick();
        binding.targetFormatLay.performClick();
        DialogAudioShareBinding dialog = (DialogAudioShareBinding) ((FormatDialog) ShadowDialog.getLatestDialog()).binding;
        tap(dialog.videoFormatList, 1);
        dialog.convertBtn.performClick();
        binding.immediatelyConvertBtn.performClick();
        AppHost.idle(4000);

        // The message shows the actual path if the check fails.
        assertTrue(tool.targetPath, tool.targetPath.endsWith("/my pic.jpg"));
        assertEquals("mjpeg 320x240", probe(tool.targetPath));
    }

    @Test
    public void freeUsesRunOutThenTheToolOffersItsUnlocks() throws Exception {
        gallery.add(image("a.png", 64, 48));
        // MAX_TIMES and the tool's count are both 2, so the count already reaches the maximum and
        // the save click is gated.
        AppConfig.put(2, "MAX_TIMES");
        AppConfig.put(2, "IMAGE_TAG_ZIP");
        ImageZipActivity tool = pickOne("IMAGE_TAG_ZIP", ImageZipActivity.class);
        ((ActivityImageZipBinding) tool.bindingHolder.getBinding()).saveVideo.performClick();
        AppHost.idle(2000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommentDialog && dialog.isShowing());
        assertEquals(null, shadowOf(tool).getNextStartedActivity());
        // The gated click starts no viewer and leaves the count at 2.
        assertEquals(2, (int) AppConfig.get("IMAGE_TAG_ZIP"));
    }

    @Test
    public void aFailingCommandShowsItsErrorAndCountsNoUse() throws Exception {
        File broken = new File(dir, "broken.png");
        Files.write(broken.toPath(), new byte[] {1, 2, 3});
        // The only row is a three-byte file, so the rotate command fails.
        gallery.add(broken.getPath());
        ImageRatateActivity tool = pickOne("IMAGE_TAG_ROTATE", ImageRatateActivity.class);
        ((ActivityImageRatateBinding) tool.bindingHolder.getBinding()).saveVideo.performClick();
        AppHost.idle(4000);

        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof HintDialog && hint.isShowing());
        // The visible texts are joined with |, so one contains check covers all of them.
        assertTrue(String.join("|", AppHost.visibleTexts(hint.getWindow().getDecorView())).contains("转换失败"));
        assertEquals(null, shadowOf(tool).getNextStartedActivity());
        // The failed run leaves the rotate tag with no counted use.
        assertEquals(0, (int) AppConfig.getInt(0, "IMAGE_TAG_ROTATE"));
    }

    /** Opens the list screen as its launcher does, and lets its scan of the gallery come in. */
    private <T extends Activity> T list(int id, String tag, Class<T> screen) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The config id and the tool tag are what the list receives; the tag decides which tool a
        // pick opens.
        new y3(id, 0).c(from, tag);
        T list = AppHost.next(from, screen);
        // Gives the list's scan time to fill the rows from Gallery.
        AppHost.idle(1000);
        return list;
    }

    /** Picks two images in the format list, which opens the batch screen. */
    private ImgBachFormatActivity batchOfTwo() throws Exception {
        gallery.add(image("a.png", 64, 48));
        gallery.add(image("b.png", 80, 60));
        return batch();
    }

    /** Picks every image of the gallery in the format list, which opens the batch screen. */
    private ImgBachFormatActivity batch() throws Exception {
        ImgListMultipleActivity list = list(ImgListMultipleActivity.multipleConfig.id, "IMAGE_TAG_FORMAT",
                ImgListMultipleActivity.class);
        ActivityImgListBinding binding = (ActivityImgListBinding) list.bindingHolder.getBinding();
        // Taps each row in gallery order, so every file added so far is picked.
        for (int i = 0; i < gallery.size(); i++) {
            tap(binding.viewList, i);
        }
        binding.immediatelyConvertBtn.performClick();
        return AppHost.next(list, ImgBachFormatActivity.class);
    }

    /** Picks the first image of the single-pick list for the tool tag and opens the tool. */
    private <T extends Activity> T pickOne(String tag, Class<T> tool) throws Exception {
        ImgListActivity list = list(ImgListActivity.defaultConfig.id, tag, ImgListActivity.class);
        tap(((ActivityImgListBinding) list.bindingHolder.getBinding()).viewList, 0);
        return AppHost.next(list, tool);
    }

    private static void tap(RecyclerView view, int position) {
        // A RecyclerView binds no rows until it is measured and laid out.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
        // 1080x1920 is tall enough for the few rows these tests make.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The file the tool hands to the image viewer when it ends. */
    private static String shown(Activity tool) {
        ImgShowActivity show = AppHost.next(tool, ImgShowActivity.class);
        // The viewer gets its files as a list under INTENT_KER; these tools pass one file, read at
        // index 0.
        return show.getIntent().getStringArrayListExtra("INTENT_KER").get(0);
    }

    private String image(String name, int width, int height) throws Exception {
        File out = new File(dir, name);
        // A single testsrc frame at the given size, encoded by the name's extension. With -q:v 1,
        // JPEG sources get the top quality, so a compressed copy can come out smaller.
        AppHost.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=" + width + "x" + height, "-frames:v", "1",
                "-q:v", "1", out.getPath());
        return out.getPath();
    }

    /** "codec WxH" of the file's first picture, as ffprobe reads it. */
    private static String probe(String path) throws Exception {
        // ffprobe prints "png,64,48". The first comma becomes a space, giving "png 64,48", and the
        // remaining comma becomes x, giving "png 64x48".
        return AppHost.run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=codec_name,width,height",
                "-of", "csv=p=0", path).trim().replaceFirst(",", " ").replace(',', 'x');
    }


    /**
     * The media store as the app uses it: the gallery scan lists the rows (first the images this
     * test made), an insert adds a row for a new file under its RELATIVE_PATH, a row gives its _data.
     */
    public static final class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Nothing to set up; the rows live in the static gallery list.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has exactly the columns the caller asked for.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < gallery.size(); i++) {
                // A URI ending in a number returns only that row; any other URI, such as the
                // collection URI, returns all rows. For example, once an insert makes the list 3
                // long, .../3 matches only i = 2.
                if (uri.getLastPathSegment().equals(String.valueOf(i + 1)) || !uri.getLastPathSegment().matches("\\d+")) {
                    File file = new File(gallery.get(i));
                    // The values are placed by position: id, path, name, size, then two zeros.
                    // They line up only with a projection in that column order.
                    Object[] row = {i + 1, file.getPath(), file.getName(), file.length(), 0, 0};
                    // A one-column projection, used to resolve a single row, gets only the path.
                    cursor.addRow(projection.length == 1 ? new Object[] {file.getPath()} : row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The path is external storage plus RELATIVE_PATH plus DISPLAY_NAME. Only the folder
            // is made here; the file must be written at that path before a test probes it.
            File file = new File(Environment.getExternalStorageDirectory(),
                    values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            file.getParentFile().mkdirs();
            gallery.add(file.getPath());
            // The new id is the list's new size, the 1-based id that query matches for this row.
            return ContentUris.withAppendedId(uri, gallery.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
