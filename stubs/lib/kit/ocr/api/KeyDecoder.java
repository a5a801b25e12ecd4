// Stand-in for the OCR cloud SDK's key decoder (lib.kit.ocr.api.KeyDecoder): it decodes nothing,
// it only carries the app id and secret as given to OcrManager.init (the local tesseract
// replacement needs no key).
package lib.kit.ocr.api;

public class KeyDecoder {
    public final String appId;
    public final String appSecret;

    private KeyDecoder(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public static KeyDecoder decode(String appId, String appSecret) {
        return new KeyDecoder(appId, appSecret);
    }
}
