// Replacement for the OCR cloud SDK (lib.kit.ocr.OcrManager), whose server can't be had: it
// recognizes text for real by writing the bitmap to a PNG and running Debian's `tesseract`
// program on it (`tesseract in.png stdout`), one Word per non-empty line it prints. A failure
// answers onResult(code, msg, null). The callback runs on the main thread.
package lib.kit.ocr;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.kit.ocr.api.KeyDecoder;
import lib.kit.ocr.api.OcrCallback;

public class OcrManager {
    public static final String CODE_OK = "0";
    public static final String CODE_ERROR = "-1";

    private static final OcrManager INSTANCE = new OcrManager();
    private static KeyDecoder sKey;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "OcrManager");
        thread.setDaemon(true);
        return thread;
    });

    public static void init(KeyDecoder key) {
        sKey = key;
    }

    public static OcrManager getInstance() {
        return INSTANCE;
    }

    public void recognize(final Bitmap bitmap, final OcrCallback<List<OcrRetBean.Word>> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String code = CODE_OK;
                String msg = "success";
                List<OcrRetBean.Word> words = null;
                File png = null;
                File err = null;
                try {
                    png = File.createTempFile("ocr", ".png");
                    err = File.createTempFile("ocr", ".err");
                    try (OutputStream out = new FileOutputStream(png)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout")
                            .redirectError(err).start();
                    List<OcrRetBean.Word> lines = new ArrayList<>();
                    try (BufferedReader reader = new BufferedReader(
                            new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            if (!line.trim().isEmpty()) {
                                lines.add(new OcrRetBean.Word(line.trim()));
                            }
                        }
                    }
                    int exit = process.waitFor();
                    if (exit == 0) {
                        words = lines;
                    } else {
                        code = String.valueOf(exit);
                        msg = new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8).trim();
                    }
                } catch (Exception e) {
                    code = CODE_ERROR;
                    msg = String.valueOf(e.getMessage());
                } finally {
                    if (png != null) png.delete();
                    if (err != null) err.delete();
                }
                final String fCode = code;
                final String fMsg = msg;
                final List<OcrRetBean.Word> fWords = words;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(fCode, fMsg, fWords);
                    }
                });
            }
        });
    }
}
