// Replacement for the image-editing library's picture sticker view: the layer that picture
// stickers are put on. The project puts none on it, so it draws nothing.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StickerView extends View {
    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
