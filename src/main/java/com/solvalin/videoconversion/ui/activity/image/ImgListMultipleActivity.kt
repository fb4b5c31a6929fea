/*
 * Lists images in a three-column grid, builds one PDF with a page per selected image, and offers
 * the result for sharing. Setup must run first: initListener creates the adapter, and later code
 * dereferences it with !!. A successful onResult calls createPdf(getSelectedItems()). createPdf
 * sizes each page from the image's bounds, loads each image through openImage, which picks a
 * decoder from the file's leading bytes and uses decodeTiff for TIFF, then shows the convert
 * dialog. e(path) stores sharePath before r and t read it, and the sort callbacks reorder
 * selectedList and push it back into the adapter.
 */
package com.solvalin.videoconversion.ui.activity.image

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.FileTool
import com.huawei.hms.videoeditor.ui.support.a7
import com.huawei.hms.videoeditor.ui.support.ab0
import com.huawei.hms.videoeditor.ui.support.al
import com.huawei.hms.videoeditor.ui.support.az
import com.huawei.hms.videoeditor.ui.support.b60
import com.huawei.hms.videoeditor.ui.support.bp
import com.huawei.hms.videoeditor.ui.support.HideKeyboardOnSearchListener
import com.huawei.hms.videoeditor.ui.support.d10
import com.huawei.hms.videoeditor.ui.support.PdfDictionary
import com.huawei.hms.videoeditor.ui.support.d90
import com.huawei.hms.videoeditor.ui.support.df
import com.huawei.hms.videoeditor.ui.support.dr
import com.huawei.hms.videoeditor.ui.support.SearchTextWatcher
import com.huawei.hms.videoeditor.ui.support.PdfMessages
import com.huawei.hms.videoeditor.ui.support.PdfException
import com.huawei.hms.videoeditor.ui.support.f20
import com.huawei.hms.videoeditor.ui.support.f60
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.g6
import com.huawei.hms.videoeditor.ui.support.MediaScanner
import com.huawei.hms.videoeditor.ui.support.h60
import com.huawei.hms.videoeditor.ui.support.ha0
import com.huawei.hms.videoeditor.ui.support.i60
import com.huawei.hms.videoeditor.ui.support.ja0
import com.huawei.hms.videoeditor.ui.support.kx
import com.huawei.hms.videoeditor.ui.support.lm0
import com.huawei.hms.videoeditor.ui.support.mi
import com.huawei.hms.videoeditor.ui.support.mm0
import com.huawei.hms.videoeditor.ui.support.ImgListClickListener
import com.huawei.hms.videoeditor.ui.support.nq
import com.huawei.hms.videoeditor.ui.support.Jbig2Reader
import com.huawei.hms.videoeditor.ui.support.oq0
import com.huawei.hms.videoeditor.ui.support.p50
import com.huawei.hms.videoeditor.ui.support.pj0
import com.huawei.hms.videoeditor.ui.support.pt
import com.huawei.hms.videoeditor.ui.support.pt0
import com.huawei.hms.videoeditor.ui.support.q2
import com.huawei.hms.videoeditor.ui.support.qg
import com.huawei.hms.videoeditor.ui.support.qq
import com.huawei.hms.videoeditor.ui.support.rg0
import com.huawei.hms.videoeditor.ui.support.ri0
import com.huawei.hms.videoeditor.ui.support.rr0
import com.huawei.hms.videoeditor.ui.support.PdfArray
import com.huawei.hms.videoeditor.ui.support.PdfText
import com.huawei.hms.videoeditor.ui.support.sf0
import com.huawei.hms.videoeditor.ui.support.si0
import com.huawei.hms.videoeditor.ui.support.t40
import com.huawei.hms.videoeditor.ui.support.tr
import com.huawei.hms.videoeditor.ui.support.TimeFormatter
import com.huawei.hms.videoeditor.ui.support.tv
import com.huawei.hms.videoeditor.ui.support.ResultCallback2
import com.huawei.hms.videoeditor.ui.support.uv
import com.huawei.hms.videoeditor.ui.support.uy
import com.huawei.hms.videoeditor.ui.support.v70
import com.huawei.hms.videoeditor.ui.support.wp
import com.huawei.hms.videoeditor.ui.support.xx0
import com.huawei.hms.videoeditor.ui.support.y3
import com.huawei.hms.videoeditor.ui.support.yn
import com.huawei.hms.videoeditor.ui.support.PdfName
import com.huawei.hms.videoeditor.ui.support.PdfWriter
import com.huawei.hms.videoeditor.ui.support.zk
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.base.BaseApplication
import com.solvalin.videoconversion.bean.ImageScaleInfo
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.databinding.ActivityImgListBinding
import com.solvalin.videoconversion.databinding.FileCoverDialogBinding
import com.solvalin.videoconversion.ui.adapter.ImgListMultiAdapter
import com.solvalin.videoconversion.view.FileConverDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Stack
import java.util.TreeMap
import com.huawei.hms.videoeditor.ui.support.ShareResultHandler

/**
 * Callbacks from the implemented interfaces are routed here: a picks a sort, e shares through the
 * system chooser, r and t send through the WeChat SDK, o and close post a refresh and finish, and
 * onResult starts PDF creation.
 */
class ImgListMultipleActivity :
    BaseActivityKt<ActivityImgListBinding>(),
    Toolbar.OnMenuItemClickListener,
    t40, rg0, mi, ResultCallback2, sf0 {

    companion object {
        @JvmField
        val multipleConfig = y3(23, 0)
    }

    /**
     * Stays null until initListener assigns it, and every later use goes through !!, so any method
     * touching it must run after initListener.
     */
    @JvmField var adapter: ImgListMultiAdapter? = null

    /**
     * Built on first access by nq(this, 0); createPdf casts it to FileConverDialog and fills its
     * fields before showing it.
     */
    private val convertDialog by lazy(nq(this, 0))

    /**
     * The four sort methods reorder this list in place and submit it to the adapter as the grid's
     * contents.
     */
    val selectedList = ArrayList<MediaInfo>()

    /**
     * Holds the bare timestamp without ".pdf" and is what the result dialog shows as the name.
     */
    private var fileName = ""

    /**
     * Set by createPdf, then used as the stream target, for the size shown in the dialog, for
     * deletion on failure and for the media scan.
     */
    private var outputPath = ""

    /**
     * Empty until e() runs, so r and t send whatever path e stored most recently.
     */
    private var sharePath = ""

    /**
     * getStringExtra returns null when the "INTENT_KER" extra is absent, so this can become null
     * despite the "" start value.
     */
    var intentExtra: String? = ""

    /**
     * Created lazily by nq(this, 1) on first read, like convertDialog but with a different index.
     */
    val popupDialog by lazy(nq(this, 1))

    /**
     * Passed to mm0.f on every activity result.
     */
    private val resultHandler = ShareResultHandler(1);

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // Lets content draw behind the status bar while keeping the layout stable when system bars
        // change.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun initView() {
        // Read here rather than in a field initializer because the intent is only available once
        // the activity exists.
        intentExtra = intent.getStringExtra("INTENT_KER")
        LiveDataBus.getChannel("WX_CODE_SHARE").observeSticky(this, uy(wp.h, 9));
        d10.i
        rr0.g(this, pt0(this, 11));
        // Posts on the REFRESH_IMG_CONVER channel are delivered to az(this, 8) while this activity
        // observes it.
        LiveDataBus.getChannel("REFRESH_IMG_CONVER").observe(this, az(this, 8));
    }

    override fun initListener() {
        // One listener class serves all buttons, and the second argument selects the behaviour: 0
        // convert, 1 search, 2 close, 3 return, and 4 on the sort layout below.
        binding.immediatelyConvertBtn.setOnClickListener(ImgListClickListener(this, 0));
        binding.btnSearch.setOnClickListener(ImgListClickListener(this, 1));
        binding.btnClose.setOnClickListener(ImgListClickListener(this, 2));
        binding.btnReturn.setOnClickListener(ImgListClickListener(this, 3));
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this, 3));
        binding.etSearch.setOnEditorActionListener(HideKeyboardOnSearchListener(this, 3));
        // Three columns per row.
        val gridLayoutManager = GridLayoutManager(this,3);
        binding.viewList.setLayoutManager(gridLayoutManager);
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false;
        val imgListAdapter = ImgListMultiAdapter(0)
        imgListAdapter.context = this;
        // Mode 1 is the same value sortNameAsc sets, and the sort methods switch it among 1–4.
        imgListAdapter.mode = 1;
        adapter = imgListAdapter
        binding.viewList.setAdapter(adapter);
        // Item taps are handled by dr(this, 9) through a bound method reference.
        adapter!!.setOnItemClickListener(dr(this, 9)::onClick);
        binding.sortImgLay.setOnClickListener(ImgListClickListener(this, 4));
        //开启动画效果
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom);
        adapter!!.isEmptyViewEnable = true
        // The empty layout is shown when the adapter holds no items.
        adapter!!.setEmptyViewLayout(this, R.layout.empty);
    }

    /**
     * Walks the adapter items in display order and copies those whose select flag is true. If
     * nothing is selected it returns an empty list, and it throws NullPointerException if called
     * before initListener.
     */
    fun getSelectedItems(): ArrayList<MediaInfo>{
        val newList = ArrayList<MediaInfo>();
        adapter!!.items.let { mediaList ->
            for (i in mediaList.indices) {
                if (mediaList[i].select) {
                    newList.add(mediaList[i])
                }
            }
        }

        return newList;
    }

    /**
     * Shows a loading dialog, creates a Downloads entry, and measures every image. It then writes
     * one page per image into a new document. On success it shows the convert dialog, passes the
     * file to MediaScanner and posts REFRESH_FILE_CONVER. On any exception inside the try it logs,
     * closes the stream, deletes the partial output, hides the loading dialog and returns without
     * showing the dialog.
     */
    fun createPdf(selectedList: ArrayList<MediaInfo>){
        showLoadingDialog("PDF生成中...")
        // The fixed-width yyyyMMdd_HHmmss pattern makes names sort in time order, and two runs in
        // the same second produce the same name.
        val currentTime = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(System.currentTimeMillis()))
        fileName = currentTime;
        // This local shadows the field: the field keeps the bare stamp for the dialog, while the
        // stored entry gets the ".pdf" name.
        val fileName = "$currentTime.pdf"

        val values = ContentValues();
        //设置文件名
        values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
        //设置文件类型
        values.put(MediaStore.Downloads.MIME_TYPE, "application/pdf");
        var fileUri: Uri? = null;
        // From Android Q the file goes through a MediaStore Downloads insert with a relative path,
        // and insert can return null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.Downloads.RELATIVE_PATH,
                "Download/VideoconversionFile"
            );
            fileUri = contentResolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                values
            );
        } else {
            // Before Q the folder is created directly and the target is a file Uri under the
            // public Downloads directory.
            val targetFolder = File("/storage/emulated/0/Download/VideoconversionFile")
            if (!targetFolder.exists()) {
                targetFolder.mkdirs()
            }
            val external = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(
                external,
                "/VideoconversionFile/" + fileName
            );
            values.put(
                MediaStore.Downloads.DATA,
                file.absolutePath
            );
            fileUri = Uri.fromFile(file);
        }
        // The output path is derived from fileUri by kx.l and is used below as a plain filesystem
        // path.
        outputPath = kx.l(this, fileUri).toString()
        val scaleInfoList = ArrayList<ImageScaleInfo>();
        var pageHeight = 0
        var pageWidth = 0;
        for (info in selectedList){
            val filePath = info.path;
            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
            // allocates no pixels. A file that fails to decode reports -1 for both.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)
            val imageWidth = options.outWidth
            // Tracks the largest width and height separately: images of 800x600 and 640x1024 give
            // 800x1024.
            if (imageWidth > pageWidth) {
                pageWidth = imageWidth;
            }
            val imageHeight = options.outHeight
            if (imageHeight > pageHeight) {
                pageHeight = imageHeight
            }
            scaleInfoList.add(ImageScaleInfo(imageWidth,imageHeight,filePath));
        }
        val stream = FileOutputStream(outputPath);
        try {
        // pageBuilder starts from a rectangle of the largest width and height found above, plus
        // four 0f arguments.
        val pageBuilder = df(ab0(pageWidth.toFloat(), pageHeight.toFloat()),0f,0f,0f,0f);
        val version = PdfWriter.VERSION;
        /**
         * 页面大小
         */
        val pageSize = pj0.b;
        /**
         * 页边距
         */
        val marginLeft = 36f;
        val marginRight = 36f;
        val marginTop = 36f;
        val marginBottom = 36f;
        val doc = i60(
            pageSize,
            marginLeft,
            marginRight,
            marginTop,
            marginBottom
        );
        // 初始化文档的内部状态
        doc.apply {
            HashMap<Any, Any>()
            HashMap<Any, Any>()
            HashMap<Any, Any>()
            this.o = 0f
            this.p = 0
            this.q = 0f
            this.r = Stack()
            this.w = null
            this.x = ArrayList()
            this.y = -1
            this.z = f60().apply {
                this.a = 0f;
                this.b = 0f;
                this.c = 0f;
                this.d = 0f;
            }
            this.A = h60().apply {
                this.put(PdfName.PRODUCER, PdfText(oq0.a().a))
                val filter = b60()
                this.put(PdfName.CREATIONDATE, filter);
                this.put(PdfName.MODDATE, filter);
            }
            this.C = v70().apply {
                this.a = PdfDictionary();
            }
            this.D = TreeMap();
            this.E = HashMap();
            this.F = HashMap();
            this.I = null;
            this.J = HashMap();
            this.K = HashMap();
            this.L = true
            this.N = -1f
            this.O = null;
            this.P = ArrayList();
            try {
                this.d(f20(5, oq0.a().a))
            } catch (ef1: PdfException) {
                throw qg(ef1)
            }
            try {
                // This pattern uses the default locale, so the day and month names follow the
                // device language.
                val dateFormat: DateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy")
                this.d(f20(6, dateFormat.format(Date())))
            } catch (ef1: PdfException) {
                throw qg(ef1)
            }
        };
        // Registers doc in pageBuilder.a and copies i, k and every entry of j from pageBuilder, so
        // doc matches the builder before the writer is attached.
        pageBuilder.a.add(doc);
        doc.i = pageBuilder.i;
        doc.k = pageBuilder.k;
        if (pageBuilder.j != null) {
            for (name in pageBuilder.j.keys) doc.e(name, pageBuilder.j[name])
        }

        val writer = PdfWriter(doc,stream);
        // 一个文档只能绑定一个写入器
        if (doc.l != null) {
            throw PdfException(PdfMessages.get("you.can.only.add.a.writer.to.a.pdfdocument.once"))
        }
        doc.l = writer;
        // A fresh context with empty containers is linked to the writer and attached as doc.G
        // before pageBuilder.open, which comes before any page is added.
        val pdfContext = xx0().apply {
            this.d = ArrayList();
            this.b = p50().apply {
                this.i = HashSet();
                this.j = PdfArray();
                this.k = PdfArray();
                this.h = writer;
            };
        };
        doc.G = pdfContext;
        pageBuilder.open();
        // Each page takes its own image's measured size. pageBuilder.c(pageRect) runs before
        // d(img), so every image lands on a page of its own dimensions.
        for (info in scaleInfoList){
            val pageRect = ab0(info.width.toFloat(), info.height.toFloat())
            pageBuilder.c(pageRect);
            // A plain path such as "/storage/emulated/0/a.jpg" has no protocol, so URL() throws
            // and the fallback turns it into a file: URL.
            val imageUrl = try {
                URL(info.path)
            } catch (e: Exception) {
                File(info.path).toURI().toURL()
            }
            val img: bp = openImage(imageUrl)
            // Scales the image to its measured width and height and sets y to 1 before adding it.
            img.s(info.width.toFloat(), info.height.toFloat())
            img.y = 1
            pageBuilder.d(img);
        }
        // close runs only when every page was added; an exception skips it and goes to the catch.
        pageBuilder.close();
        } catch (e: Exception) {
            Log.e("===ImageActivity", "PDF creation failed", e)
            stream.close()
            // On Q and later with a non-null Uri the MediaStore row is removed; otherwise the file
            // at outputPath is deleted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && fileUri != null) {
                contentResolver.delete(fileUri, null, null)
            } else {
                File(outputPath).delete()
            }
            dismissLoadingDialog()
            return
        }
        // The dialog fields are filled first because the binding texts below are read from them,
        // and a duration of 0 is passed through TimeFormatter.
        val dialog = convertDialog as FileConverDialog
        dialog.fileName = this.fileName
        dialog.fileSize = File(outputPath).length()
        dialog.fileDuration = 0L
        dialog.filePath = outputPath
        val dialogBinding = dialog.binding as FileCoverDialogBinding
        dialogBinding.fileFormatText.text = "pdf"
        dialogBinding.fileName.text = dialog.fileName
        dialogBinding.fileTotalSize.text = Formatter.formatFileSize(dialog.context, dialog.fileSize)
        dialogBinding.fileTimeText.text = TimeFormatter.formatTime(dialog.fileDuration)
        dialog.show();
        MediaScanner(this, outputPath, q2<Any>(5));
        dismissLoadingDialog();
        // Posted after the loading dialog is dismissed, so observers of this channel can reload
        // their file lists.
        LiveDataBus.getChannel("REFRESH_FILE_CONVER").postValue("REFRESH_FILE_CONVER");
    }

    /**
     * 按文件头识别格式并加载图像（gif、jpeg、jpeg 2000、png、wmf、bmp、tiff、jbig2）
     */
    private fun openImage(url: URL): bp {
        // Reads the first eight bytes, the length of the longest signature checked (JBIG2), then
        // closes that probe stream before any decoder reopens the URL. read returns -1 past the
        // end, so a file shorter than a signature matches no branch and ends in the unknown-format
        // IOException.
        val ja = ja0()
        var `is`: InputStream? = null
        val c = IntArray(8)
        var img: bp
        try {
            `is` = url.openStream()
            for (k in c.indices) c[k] = `is`.read()
            `is`.close()
            `is` = null
            // For GIF the image is taken from the first element of gif.u.
            if (c[0].toChar() == 'G' && c[1].toChar() == 'I' && c[2].toChar() == 'F') {
                val gif = al(url)
                img = (gif.u[0] as zk).a
            } else if (c[0].toInt() == 0xFF && c[1].toInt() == 0xD8) {
                // JPEG is recognised by its two-byte start marker, and x() is called on the new uv
                // before it is returned.
                img = uv(url)
                (img as uv).x()
            } else if (c[0].toInt() == 0x00 && c[1].toInt() == 0x00 && c[2].toInt() == 0x00 && c[3].toInt() == 0x0c) {
                img = tv(url)
            } else if (c[0].toInt() == 0xFF && c[1].toInt() == 0x4F && c[2].toInt() == 0xFF && c[3].toInt() == 0x51) {
                img = tv(url)
            } else if (c[0].toInt() == d90.H[0] && c[1].toInt() == d90.H[1] && c[2].toInt() == d90.H[2] && c[3].toInt() == d90.H[3]) {
                var pngStream: InputStream? = null
                try {
                    // PNG and BMP decoders read from a second stream that is closed in finally
                    // even if decoding throws, and the URL is stored in img.u afterwards.
                    pngStream = url.openStream()
                    img = d90.d(pngStream)
                    img.u = url
                } finally {
                    pngStream?.close()
                }
            } else if (c[0].toInt() == 0xd7 && c[1].toInt() == 0xcd) {
                img = qq(url)
            } else if (c[0].toChar() == 'B' && c[1].toChar() == 'M') {
                var bmpStream: InputStream? = null
                try {
                    bmpStream = url.openStream()
                    img = g6.e(bmpStream, false, 0)
                    img.u = url
                } finally {
                    bmpStream?.close()
                }
            } else if (c[0].toInt() == 77 && c[1].toInt() == 77 && c[2].toInt() == 0 && c[3].toInt() == 42 || c[0].toInt() == 73 && c[1].toInt() == 73 && c[2].toInt() == 42 && c[3].toInt() == 0) {
                // file: URLs are opened by path through ja.b, and other protocols go through
                // ja0.c. decodeTiff closes the ha0 wrapper itself.
                val ra = if (url.protocol == "file") {
                    ja.b(File(url.toURI()).path)
                } else {
                    ja0.c(url)
                }
                val ha = ha0(ra)
                img = decodeTiff(ha)
                img.u = url
            } else if (c[0].toInt() == 0x97 && c[1].toInt() == 'J'.toInt()
                && c[2].toInt() == 'B'.toInt()
                && c[3].toInt() == '2'.toInt()
                && c[4].toInt() == 13 && c[5].toInt() == 10 && c[6].toInt() == 0x1a && c[7].toInt() == 10
            ) {
                val ra = if (url.protocol == "file") {
                    ja.b(File(url.toURI()).path)
                } else {
                    ja0.c(url)
                }
                val jb2 = ha0(ra)
                // The JBIG2 source is closed in finally whether or not reading succeeds.
                try {
                    img = Jbig2Reader.read(jb2)
                    img.u = url
                } finally {
                    jb2.close()
                }
            } else {
                throw IOException(PdfMessages.get("unknown.image.format", url.toString()))
            }
            return img
        } finally {
            // is is non-null here only if an exception came before the probe stream was closed and
            // cleared.
            `is`?.close()
        }
    }
    /**
     * Decodes the first TIFF page read from [ha] and closes it afterwards.
     *
     * @param ha the source containing the image
     * @return the decoded image
     */
    private fun decodeTiff(ha: ha0): bp {
        // Only single-image, strip-based data is decoded here. Each strip is read by offset and
        // decoded into packed rows, and the rows are collected in frameRaster. Resolution, an ICC
        // profile and rotation are then applied to the result. Any exception, including the
        // IllegalArgumentExceptions thrown below, leaves wrapped in qg.
        try {
            val ri = ri0(ha,0);
            val dir: Int
            val compression: Int
            var rotation = 0f
            if (ri.f(322)) {
                throw IllegalArgumentException(PdfMessages.get("tiles.are.not.supported"))
            }
            compression = ri.e(259).toInt()
            // Only these four compression values are decoded here. Every other value is handed to
            // ri0.o, and ha is still closed by the finally.
            when (compression) {
                2, 3, 4, 32771 -> {}
                else -> return ri0.o(ri, ha);
            }
            if (ri.f(274)) {
                when (ri.e(274).toInt()) {
                    // Orientation values map to a turn: 3 or 4 give π, 5 or 8 give π/2, 6 or 7
                    // give −π/2, and any other value leaves 0.
                    3, 4 -> rotation = Math.PI.toFloat()
                    5, 8 -> rotation = Math.PI.toFloat() / 2f
                    6, 7 -> rotation = -Math.PI.toFloat() / 2f
                }
            }
            dir = ri.e(257).toInt()

            val width: Int = ri.e(256).toInt();
            // Rows are packed at one bit per pixel, so bytes per row are (width + 7) / 8. For
            // width 10 and 100 rows that is 2 × 100 = 200 bytes. The product must fit in Int
            // because the raster arrays are indexed by Int.
            if (width <= 0 || dir <= 0 || width > Int.MAX_VALUE / 2 || (width.toLong() + 7) / 8 * dir > Int.MAX_VALUE) {
                throw IllegalArgumentException("Invalid TIFF image dimensions")
            }
            var rowsStored:Int;
            var xdpi:Int = 0;
            var ydpi:Int = 0;
            var c:Long = 0L;
            val ifd = ri;
            var k = 2

            // k defaults to 2, and when it reads as 1 both dpi values are reset to 0 after
            // conversion.
            if (ifd.f(296)) {
                k = ifd.e(296).toInt()
            }
            xdpi = ri0.m(ifd.d(282), k)
            ydpi = ri0.m(ifd.d(283), k)
            if (k == 1) {
                xdpi = 0;
                ydpi = 0;
            }

            // Falls back to dir when the tag is absent and clamps out-of-range values: with dir
            // 1000, a stored 0 or 5000 both become 1000.
            rowsStored = if (ifd.f(278)) ifd.e(278).toInt() else dir
            if (rowsStored <= 0 || rowsStored > dir) {
                rowsStored = dir
            }

            val stripOffsets =  ri0.k(ifd,273)
            var stripCounts = ri0.k(ri, 279)
            val rf = ha.b

            // A lone strip whose count is 0 or runs past the end of the file, covering all rows,
            // is given the rest of the file. For a file of 10000 bytes with the strip at offset 8,
            // that is 9992 bytes.
            if (stripCounts == null || stripCounts.size == 1 && (stripCounts[0] == 0L || stripCounts[0] + stripOffsets.get(0) > rf.length())) {
                if (dir == rowsStored) {
                    stripCounts = longArrayOf(rf.length() - stripOffsets.get(0).toInt())
                }
            }
            if (stripCounts == null || stripCounts.size < stripOffsets.size) {
                throw IllegalArgumentException("Invalid TIFF strip byte counts")
            }

            val fillOrderField = ri.d(266)
            // A missing fill-order entry means 1.
            val fillOrder = if (fillOrderField != null)
                fillOrderField.b()
            else
                1;
            var h = dir;
            var options = 0;
            // Bit 0 is set when the tag 262 value is 1, and it is the only part of options passed
            // to bp.o later.
            if (ri.f(262) && ri.e(262) == 1L) {
                options = 1
            }
            if (compression == 2 || compression == 32771)
                options = options or 0xa;
            // For compression 3, c keeps the option word, and its bit 4 decides whether 0x2 joins
            // options.
            if (compression == 3) {
                options = options or 0xc
                val t4OptionsEntry = ri.d(292)
                if (t4OptionsEntry != null) {
                    c = t4OptionsEntry.c()
                    if ((c and 4L) != 0L) options = options or 0x2
                }
            }
            if (compression == 4) {
                ri.d(293)?.c()
            }

            val frameRaster = a7(width)
            // h counts rows still to decode and drops by rowsStored per strip. With dir 100 and
            // rowsStored 32 the strips decode 32, 32, 32 and then 4 rows.
            for (strip in stripOffsets.indices) {
                val stripCount = stripCounts[strip]
                val stripOffset = stripOffsets[strip]
                // Each strip must lie inside the file and have a size that fits an Int before its
                // bytes are read.
                if (stripCount < 0L || stripOffset < 0L || stripCount > Int.MAX_VALUE || stripOffset + stripCount > rf.length()) {
                    throw IllegalArgumentException("Invalid TIFF strip size")
                }
                val size = stripCount.toInt();
                val bs = ByteArray(size)
                // Seeks to the strip offset and then reads exactly stripCount bytes; readFully
                // throws if fewer are available.
                ha.f(stripOffsets[strip])
                ha.readFully(bs, 0, size)
                val rowsToDo = if ((h < rowsStored)) h else rowsStored
                // A fresh decoder per strip starts from clean state, and its two work arrays hold
                // width * 2 ints.
                val decoder = si0()

                decoder.f = 0

                decoder.i = 0;
                decoder.j = 2
                decoder.k = 0
                decoder.e = fillOrder
                decoder.d = width
                decoder.a = 0
                decoder.b = 0
                decoder.g = IntArray(width * 2)
                decoder.h = IntArray(width * 2)
                decoder.m = false

                // Sized for the rows of this strip only: width 10 with 4 rows gives 2 × 4 = 8
                // bytes.
                val raster = ByteArray((width + 7) / 8 * rowsToDo)
                if (compression == 3) {
                    try {
                        decoder.a(raster, bs, rowsToDo, c)
                    } catch (rte: RuntimeException) {
                        // let's flip the fill bit and try again
                        c = c xor 4L
                        try {
                            decoder.a(raster, bs, rowsToDo, c)
                        } catch (rte2: RuntimeException) {
                            throw rte;
                        }
                    }
                    frameRaster.b(frameRaster.a * rowsToDo , raster);
                } else if (compression == 4) {
                    try {
                        decoder.d(raster, bs, rowsToDo)
                    } catch (e: tr) {
                        throw e;
                    }
                    frameRaster.b(frameRaster.a * rowsToDo , raster);
                } else if (compression == 2 || compression == 32771) {
                    // For compressions 2 and 32771 the decoder reads from the strip bytes one row
                    // per call, and the output offset bo advances by one packed row each time.
                    decoder.c = bs;
                    val rowbytes = (width + 7) / 8
                    var bo = 0
                    decoder.a = 0
                    decoder.b = 0
                    for (lines in 0 until rowsToDo) {
                        decoder.c(bo, raster);
                        bo += rowbytes
                    }
                    frameRaster.b(frameRaster.a * rowsToDo, raster);
                }
                h -= rowsStored
            }
            // The image is built from the width, dir rows, 256, bit 0 of options and the collected
            // raster.
            val im = bp.o(width, dir, 256, options and 1, frameRaster.a());
            im.N = xdpi
            im.O = ydpi

            if (ri.f(34675)) {
                try {
                    // The parsed profile is attached only when its b field is 1, and a
                    // RuntimeException while parsing is swallowed so the image still decodes
                    // without it.
                    val iccProfile = yn.b(ri.d(34675).d as ByteArray?);
                    if (iccProfile.b == 1) {
                        im.S = iccProfile;
                    }
                } catch (e: RuntimeException) {
                }
            }
            if (rotation != 0f) {
                // w is computed from the old J before J is replaced with rotation, then passed to
                // v.
                val w = im.I - im.J

                im.J = rotation;
                im.v(w);
            }
            return im
        } catch (e: Exception) {
            throw qg(e)
        } finally {
            // ha is closed on every exit, including the early ri0.o return.
            ha.close()
        }
    }

    /**
     * Only the select flags on the adapter's items are reset here; the sort methods call
     * notifyDataSetChanged afterwards so the grid redraws.
     */
    fun clearSelection(){
        adapter!!.items.let { mediaList ->
            for (i in mediaList.indices) {
                mediaList[i].select = false;
            }
        };
    }

    /**
     * Each of the four sort methods clears selection, sorts selectedList with an lm0 comparator
     * (codes 16–19), sets adapter.mode to the same number a() received, then submits the list and
     * redraws.
     */
    private fun sortNameAsc(){
        val modelList = selectedList
        clearSelection();
        modelList.sortWith(lm0(17))
        adapter!!.mode = 1;
        adapter!!.submitList(modelList);
        adapter!!.notifyDataSetChanged();
    }

    private fun sortNameDesc(){
        val modelList = selectedList
        clearSelection();
        modelList.sortWith(lm0(16))
        adapter!!.mode = 2;
        adapter!!.submitList(modelList);
        adapter!!.notifyDataSetChanged();
    }

    private fun sortSizeAsc(){
        val modelList = selectedList
        clearSelection();
        modelList.sortWith(lm0(19))
        adapter!!.mode = 3;
        adapter!!.submitList(modelList);
        adapter!!.notifyDataSetChanged();
    }

    private fun sortSizeDesc(){
        val modelList = selectedList
        clearSelection();
        modelList.sortWith(lm0(18))
        adapter!!.mode = 4;
        adapter!!.submitList(modelList);
        adapter!!.notifyDataSetChanged();
    }

    /**
     * Values outside 1–4 fall through the when and change nothing.
     */
    override fun a(mode: Int) {
        when(mode){
            1 -> sortNameAsc();
            2 -> sortNameDesc();
            3 -> sortSizeAsc();
            4 -> sortSizeDesc();
        }
    }

    override fun b() {
        
    }

    override fun e(path: String) {
        // The path is stored before the chooser opens so that r and t can send the same file
        // later.
        sharePath = path;
        val intent = Intent(Intent.ACTION_SEND);
        // The authority is the package name plus ".fileprovider", and getUriForFile throws
        // IllegalArgumentException if the path is outside the provider's configured paths.
        val contentUri = FileProvider.getUriForFile(this, this.applicationContext.packageName.toString() + ".fileprovider", File(path));
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        intent.type = "*/*";
        startActivity(Intent.createChooser(intent, "分享到"));
        // The activity finishes right after the chooser starts, and REFRESH_IMG_LIST is posted
        // after finish is called.
        finish();
        LiveDataBus.getChannel("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST");
    }

    override fun onResult(
        z: Boolean,
        resultCode: String?,
        resultData: Int?
    ) {
        // On success the PDF is built from the current selection and pt.A is called; on failure
        // only a non-null resultCode is logged, and a null code is ignored.
        if (z) {
            createPdf(getSelectedItems());
            if (!TextUtils.isEmpty("WATCH_TV_IMAGE_PDF")) {
                pt.A(0,"WATCH_TV_IMAGE_PDF",1,"WATCH_TV_IMAGE_PDF");
            }

        } else if (resultCode != null) {
            // 调用失败
            val errorInfo = resultCode
            Log.e("===ImageActivity", errorInfo)
        }
    }

    override fun j() {
        
    }

    override fun n() {
        
    }

    /**
     * o posts REFRESH_FILE_LIST before finishing, while close posts REFRESH_IMG_LIST.
     */
    override fun o() {
        LiveDataBus.getChannel("REFRESH_FILE_LIST").postValue("REFRESH_FILE_LIST");
        finish();
    }
    override fun close() {
        LiveDataBus.getChannel("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST");
        finish();
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===","requestCode:" + requestCode);
        Log.i("===","resultCode:" + resultCode);
        // Every result is handed to mm0.f together with resultHandler, whatever the request code.
        mm0.f(requestCode,resultCode,data,resultHandler);
    }

    /**
     * Returning false leaves every toolbar menu click unconsumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        item!!.itemId
        return false
    }

    override fun s() {
    }

    /**
     * Sends the file at sharePath as a WeChat SDK file message to scene 0; t does the same with
     * scene 1. The whole file is read into memory, and the transaction id is the current time in
     * milliseconds.
     */
    override fun r() {
        val path = sharePath;
        // The analytics event is recorded before the file is read or sent.
        MobclickAgent.onEvent(this,"shareToWeChatFriend","shareToWeChatFriend");
        val wXImageObject = WXFileObject();
        val filePath = path
        wXImageObject.fileData = FileTool.readFileBytes(filePath);
        wXImageObject.filePath = filePath;
        val wXImageBitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.app_icon);
        val wXThumbBitmap = if (wXImageBitmap != null) {
            Bitmap.createScaledBitmap(wXImageBitmap, 200, 200, true)
        } else {
            null;
        };
        // Throws IllegalStateException if the app icon cannot be decoded into a bitmap.
        checkNotNull(wXThumbBitmap) { "Failed to create scaled bitmap" }

        val wXMediaMessage = WXMediaMessage(wXImageObject);
        val fileName = FileTool.getFileName(path);
        wXMediaMessage.title = fileName;
        val req = SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis().toString();
        req.message = wXMediaMessage;
        req.scene = 0;
        // wxApi!! throws if the application has not created the API object.
        BaseApplication.wxApi!!.sendReq(req);
    }

    override fun t() {
        val path = sharePath;
        // Records its own event name, so the two share targets can be counted separately.
        MobclickAgent.onEvent(this,"shareToWeChatTimeline","shareToWeChatTimeline");
        val wXImageObject = WXFileObject();
        val filePath = path
        wXImageObject.fileData = FileTool.readFileBytes(filePath);
        wXImageObject.filePath = filePath;
        val wXImageBitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.app_icon);
        val wXThumbBitmap = if (wXImageBitmap != null) {
            Bitmap.createScaledBitmap(wXImageBitmap, 200, 200, true)
        } else {
            null;
        };
        checkNotNull(wXThumbBitmap) { "Failed to create scaled bitmap" }

        val wXMediaMessage = WXMediaMessage(wXImageObject);
        val fileName = FileTool.getFileName(path)
        wXMediaMessage.title = fileName;
        val req = SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis().toString()
        req.message = wXMediaMessage;
        // Scene 1 is the only difference from the send built in r.
        req.scene = 1;
        BaseApplication.wxApi!!.sendReq(req);
    }

}
