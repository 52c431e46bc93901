package viewmodel;

/** The state holder a CodeScannerFragment is given by its host (field viewModel); nothing reads it yet. */
public final class CodeScannerViewModel {
}
