package app.diagnose.args;

/**
 * Empty marker type; GeneratedComponentScanFragment casts its fragment component to it before injecting.
 */
public interface ScanFragmentComponent {
}
