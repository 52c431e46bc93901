package unnamed;

/**
 * What the Activity that shows the onboarding does for the buttons on its pages: the QR code to
 * print (the codes feature) and a preview of the emergency task (the emergency task feature).
 */
public interface OnboardingHost {
    void downloadQrCode();

    void previewEmergencyTask();
}
