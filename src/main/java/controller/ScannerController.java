package controller;

/** The camera scanner a CodeScannerFragment is given by its host (field scannerController); nothing calls it yet. */
public interface ScannerController {
}
