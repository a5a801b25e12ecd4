// Replacement for the OCR cloud SDK's result callback (lib.kit.ocr.api.OcrCallback): OcrManager
// calls it once on the main thread, with data null when recognition failed.
package lib.kit.ocr.api;

import androidx.annotation.Nullable;

public interface OcrCallback<T> {
    void onResult(String code, String msg, @Nullable T data);
}
