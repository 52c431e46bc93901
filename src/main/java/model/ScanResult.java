package model;

/** One scanned code: its text and the barcode format it was read in (e.g. "QR_CODE"). */
public final class ScanResult {
    private final String text;
    private final String format;

    public ScanResult(String text, String format) {
        this.text = text;
        this.format = format;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "ScanResult(text=" + text + ", format=" + format + ")";
    }
}
