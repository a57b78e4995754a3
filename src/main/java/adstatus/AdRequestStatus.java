package adstatus;

/**
 * Why an ad loader may or may not request an ad now: ready, or one of the denials (offline,
 * premium user, unit switched off, already loading or loaded, session limit, ads not started).
 * Each status names itself in toString.
 */
public abstract class AdRequestStatus {
}
