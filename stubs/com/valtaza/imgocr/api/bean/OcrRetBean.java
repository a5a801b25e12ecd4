// Replacement for the OCR cloud SDK's result bean (com.valtaza.imgocr.api.bean.OcrRetBean): one
// Word holds the text of one recognized line.
package com.valtaza.imgocr.api.bean;

public class OcrRetBean {

    public static class Word {
        private final String words;

        public Word(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }
    }
}
